/*
 * Thirty-four composable lambdas, built once in the static initializer. Each wraps a shared block
 * from ResponseHandler or LayoutTask in androidx.compose.runtime.internal.ComposableLambdaImpl,
 * with its own key and the tracked flag set to false. Callers read the fields directly. Because
 * they are static finals, every read returns the same instance.
 */
package app.login;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TextStyleTokens {

    /**
     * Fields are declared in the string order of their names (1, 10, 11, and so on), but the
     * static block assigns them in numeric order. Declaration order has no effect, because the
     * initializer sets every field before any read outside the class.
     */
    public static final ComposableLambdaImpl styleToken1;

    public static final ComposableLambdaImpl styleToken10;

    public static final ComposableLambdaImpl styleToken11;

    public static final ComposableLambdaImpl styleToken12;

    public static final ComposableLambdaImpl styleToken13;

    public static final ComposableLambdaImpl styleToken14;

    public static final ComposableLambdaImpl styleToken15;

    public static final ComposableLambdaImpl styleToken16;

    public static final ComposableLambdaImpl styleToken17;

    public static final ComposableLambdaImpl styleToken18;

    public static final ComposableLambdaImpl styleToken19;

    public static final ComposableLambdaImpl styleToken2;

    public static final ComposableLambdaImpl styleToken20;

    public static final ComposableLambdaImpl styleToken21;

    public static final ComposableLambdaImpl styleToken22;

    public static final ComposableLambdaImpl styleToken23;

    public static final ComposableLambdaImpl styleToken24;

    public static final ComposableLambdaImpl styleToken25;

    public static final ComposableLambdaImpl styleToken26;

    public static final ComposableLambdaImpl styleToken27;

    public static final ComposableLambdaImpl styleToken28;

    public static final ComposableLambdaImpl styleToken29;

    public static final ComposableLambdaImpl styleToken3;

    public static final ComposableLambdaImpl styleToken30;

    public static final ComposableLambdaImpl styleToken31;

    public static final ComposableLambdaImpl styleToken32;

    public static final ComposableLambdaImpl styleToken33;

    public static final ComposableLambdaImpl styleToken34;

    public static final ComposableLambdaImpl styleToken4;

    public static final ComposableLambdaImpl styleToken5;

    public static final ComposableLambdaImpl styleToken6;

    public static final ComposableLambdaImpl styleToken7;

    public static final ComposableLambdaImpl styleToken8;

    public static final ComposableLambdaImpl styleToken9;

    static {
        // styleToken1 and styleToken10 to styleToken17 are the only fields built on
        // ResponseHandler, using lambda21 to lambda29 in that order.
        ResponseHandler responseHandler = ResponseHandler.lambda21;
        // The first constructor argument is the lambda's key, and each field here carries a
        // different key value.
        styleToken1 = new ComposableLambdaImpl(-1211777619, false, responseHandler);
        // styleToken2 to styleToken9 take LayoutTask lambda2, then lambda13, then lambda19 to
        // lambda24. The skipped ids go to styleToken18 onward.
        LayoutTask layoutTask = LayoutTask.lambda2;
        styleToken2 = new ComposableLambdaImpl(1158935922, false, layoutTask);
        LayoutTask layoutTask2 = LayoutTask.lambda13;
        styleToken3 = new ComposableLambdaImpl(-1132317034, false, layoutTask2);
        LayoutTask layoutTask3 = LayoutTask.lambda19;
        styleToken4 = new ComposableLambdaImpl(1212911052, false, layoutTask3);
        LayoutTask layoutTask4 = LayoutTask.lambda20;
        styleToken5 = new ComposableLambdaImpl(148477191, false, layoutTask4);
        LayoutTask layoutTask5 = LayoutTask.lambda21;
        styleToken6 = new ComposableLambdaImpl(400932453, false, layoutTask5);
        LayoutTask layoutTask6 = LayoutTask.lambda22;
        styleToken7 = new ComposableLambdaImpl(-795535297, false, layoutTask6);
        LayoutTask layoutTask7 = LayoutTask.lambda23;
        styleToken8 = new ComposableLambdaImpl(644419023, false, layoutTask7);
        LayoutTask layoutTask8 = LayoutTask.lambda24;
        styleToken9 = new ComposableLambdaImpl(428164156, false, layoutTask8);
        // Here styleTokenN uses ResponseHandler lambda(N+12) for N from 10 to 17. For example,
        // styleToken10 gets lambda22 and styleToken17 gets lambda29.
        ResponseHandler responseHandler2 = ResponseHandler.lambda22;
        styleToken10 = new ComposableLambdaImpl(-2143986345, false, responseHandler2);
        ResponseHandler responseHandler3 = ResponseHandler.lambda23;
        styleToken11 = new ComposableLambdaImpl(1706617931, false, responseHandler3);
        ResponseHandler responseHandler4 = ResponseHandler.lambda24;
        styleToken12 = new ComposableLambdaImpl(1667976160, false, responseHandler4);
        ResponseHandler responseHandler5 = ResponseHandler.lambda25;
        styleToken13 = new ComposableLambdaImpl(1313525108, false, responseHandler5);
        ResponseHandler responseHandler6 = ResponseHandler.lambda26;
        styleToken14 = new ComposableLambdaImpl(-535461599, false, responseHandler6);
        ResponseHandler responseHandler7 = ResponseHandler.lambda27;
        styleToken15 = new ComposableLambdaImpl(-140800173, false, responseHandler7);
        ResponseHandler responseHandler8 = ResponseHandler.lambda28;
        styleToken16 = new ComposableLambdaImpl(413892074, false, responseHandler8);
        ResponseHandler responseHandler9 = ResponseHandler.lambda29;
        styleToken17 = new ComposableLambdaImpl(793506353, false, responseHandler9);
        // styleToken18 and styleToken19 take lambda0 and lambda1, the lowest LayoutTask ids. From
        // here the ids rise by one per field, skipping lambda2 and lambda13, which styleToken2 and
        // styleToken3 already hold.
        LayoutTask layoutTask9 = LayoutTask.lambda0;
        styleToken18 = new ComposableLambdaImpl(563321131, false, layoutTask9);
        LayoutTask layoutTask10 = LayoutTask.lambda1;
        styleToken19 = new ComposableLambdaImpl(425473714, false, layoutTask10);
        // styleToken20 jumps from lambda1 to lambda3 because lambda2 is taken. styleToken20 to
        // styleToken29 map to lambda3 to lambda12.
        LayoutTask layoutTask11 = LayoutTask.lambda3;
        styleToken20 = new ComposableLambdaImpl(-313407658, false, layoutTask11);
        LayoutTask layoutTask12 = LayoutTask.lambda4;
        styleToken21 = new ComposableLambdaImpl(565682750, false, layoutTask12);
        LayoutTask layoutTask13 = LayoutTask.lambda5;
        styleToken22 = new ComposableLambdaImpl(-2006467751, false, layoutTask13);
        LayoutTask layoutTask14 = LayoutTask.lambda6;
        styleToken23 = new ComposableLambdaImpl(82677959, false, layoutTask14);
        LayoutTask layoutTask15 = LayoutTask.lambda7;
        styleToken24 = new ComposableLambdaImpl(-1314732413, false, layoutTask15);
        LayoutTask layoutTask16 = LayoutTask.lambda8;
        styleToken25 = new ComposableLambdaImpl(-550638319, false, layoutTask16);
        LayoutTask layoutTask17 = LayoutTask.lambda9;
        styleToken26 = new ComposableLambdaImpl(1550958806, false, layoutTask17);
        LayoutTask layoutTask18 = LayoutTask.lambda10;
        styleToken27 = new ComposableLambdaImpl(-1723258898, false, layoutTask18);
        LayoutTask layoutTask19 = LayoutTask.lambda11;
        styleToken28 = new ComposableLambdaImpl(707578252, false, layoutTask19);
        LayoutTask layoutTask20 = LayoutTask.lambda12;
        styleToken29 = new ComposableLambdaImpl(-304868231, false, layoutTask20);
        // styleToken30 skips lambda13 for the same reason. styleToken30 to styleToken34 map to
        // lambda14 to lambda18.
        LayoutTask layoutTask21 = LayoutTask.lambda14;
        styleToken30 = new ComposableLambdaImpl(-671935309, false, layoutTask21);
        LayoutTask layoutTask22 = LayoutTask.lambda15;
        styleToken31 = new ComposableLambdaImpl(194862936, false, layoutTask22);
        LayoutTask layoutTask23 = LayoutTask.lambda16;
        styleToken32 = new ComposableLambdaImpl(11399095, false, layoutTask23);
        LayoutTask layoutTask24 = LayoutTask.lambda17;
        styleToken33 = new ComposableLambdaImpl(408272984, false, layoutTask24);
        LayoutTask layoutTask25 = LayoutTask.lambda18;
        // With this last field, each of LayoutTask lambda0 to lambda24 is wrapped exactly once in
        // this class. ButtonStyleTokens covers lambda25 to lambda29.
        styleToken34 = new ComposableLambdaImpl(272978135, false, layoutTask25);
    }
}
