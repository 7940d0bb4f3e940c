package app.login;

import k0.c_2;

/**
 * Holder for shared tokens that is never instantiated; every field is set exactly once in the
 * static block when the class is first used.
 */
public abstract class TextStyleTokens {

    /**
     * Fields are declared in text order (1, 10, 11, …) but the static block assigns them in
     * numeric order, so find a token by its name, not its position.
     */
    public static final c_2 styleToken1;

    public static final c_2 styleToken10;

    public static final c_2 styleToken11;

    public static final c_2 styleToken12;

    public static final c_2 styleToken13;

    public static final c_2 styleToken14;

    public static final c_2 styleToken15;

    public static final c_2 styleToken16;

    public static final c_2 styleToken17;

    public static final c_2 styleToken18;

    public static final c_2 styleToken19;

    public static final c_2 styleToken2;

    public static final c_2 styleToken20;

    public static final c_2 styleToken21;

    public static final c_2 styleToken22;

    public static final c_2 styleToken23;

    public static final c_2 styleToken24;

    public static final c_2 styleToken25;

    public static final c_2 styleToken26;

    public static final c_2 styleToken27;

    public static final c_2 styleToken28;

    public static final c_2 styleToken29;

    public static final c_2 styleToken3;

    public static final c_2 styleToken30;

    public static final c_2 styleToken31;

    public static final c_2 styleToken32;

    public static final c_2 styleToken33;

    public static final c_2 styleToken34;

    public static final c_2 styleToken4;

    public static final c_2 styleToken5;

    public static final c_2 styleToken6;

    public static final c_2 styleToken7;

    public static final c_2 styleToken8;

    public static final c_2 styleToken9;

    static {
        // Token numbers do not follow lambda numbers. styleToken1 takes ResponseHandler.lambda21
        // and styleToken2 takes LayoutTask.lambda2, but styleToken3 takes LayoutTask.lambda13.
        // Renumbering either side means checking every pair.
        ResponseHandler responseHandler = ResponseHandler.lambda21;
        // Every token here passes false and an int that differs from every other token in this
        // class; copy both unchanged when adding or moving a token.
        styleToken1 = new c_2(responseHandler, false, -1211777619);
        LayoutTask layoutTask = LayoutTask.lambda2;
        styleToken2 = new c_2(layoutTask, false, 1158935922);
        LayoutTask layoutTask2 = LayoutTask.lambda13;
        styleToken3 = new c_2(layoutTask2, false, -1132317034);
        LayoutTask layoutTask3 = LayoutTask.lambda19;
        styleToken4 = new c_2(layoutTask3, false, 1212911052);
        LayoutTask layoutTask4 = LayoutTask.lambda20;
        styleToken5 = new c_2(layoutTask4, false, 148477191);
        LayoutTask layoutTask5 = LayoutTask.lambda21;
        styleToken6 = new c_2(layoutTask5, false, 400932453);
        LayoutTask layoutTask6 = LayoutTask.lambda22;
        styleToken7 = new c_2(layoutTask6, false, -795535297);
        LayoutTask layoutTask7 = LayoutTask.lambda23;
        styleToken8 = new c_2(layoutTask7, false, 644419023);
        LayoutTask layoutTask8 = LayoutTask.lambda24;
        styleToken9 = new c_2(layoutTask8, false, 428164156);
        ResponseHandler responseHandler2 = ResponseHandler.lambda22;
        styleToken10 = new c_2(responseHandler2, false, -2143986345);
        ResponseHandler responseHandler3 = ResponseHandler.lambda23;
        styleToken11 = new c_2(responseHandler3, false, 1706617931);
        ResponseHandler responseHandler4 = ResponseHandler.lambda24;
        styleToken12 = new c_2(responseHandler4, false, 1667976160);
        ResponseHandler responseHandler5 = ResponseHandler.lambda25;
        styleToken13 = new c_2(responseHandler5, false, 1313525108);
        ResponseHandler responseHandler6 = ResponseHandler.lambda26;
        styleToken14 = new c_2(responseHandler6, false, -535461599);
        ResponseHandler responseHandler7 = ResponseHandler.lambda27;
        styleToken15 = new c_2(responseHandler7, false, -140800173);
        ResponseHandler responseHandler8 = ResponseHandler.lambda28;
        styleToken16 = new c_2(responseHandler8, false, 413892074);
        ResponseHandler responseHandler9 = ResponseHandler.lambda29;
        styleToken17 = new c_2(responseHandler9, false, 793506353);
        // Across this class and ButtonStyleTokens, LayoutTask.lambda0 through lambda29 each back
        // exactly one token. ResponseHandler.lambda21 through lambda29 back styleToken1 and
        // styleToken10 to styleToken17.
        LayoutTask layoutTask9 = LayoutTask.lambda0;
        styleToken18 = new c_2(layoutTask9, false, 563321131);
        LayoutTask layoutTask10 = LayoutTask.lambda1;
        styleToken19 = new c_2(layoutTask10, false, 425473714);
        LayoutTask layoutTask11 = LayoutTask.lambda3;
        styleToken20 = new c_2(layoutTask11, false, -313407658);
        LayoutTask layoutTask12 = LayoutTask.lambda4;
        styleToken21 = new c_2(layoutTask12, false, 565682750);
        LayoutTask layoutTask13 = LayoutTask.lambda5;
        styleToken22 = new c_2(layoutTask13, false, -2006467751);
        LayoutTask layoutTask14 = LayoutTask.lambda6;
        styleToken23 = new c_2(layoutTask14, false, 82677959);
        LayoutTask layoutTask15 = LayoutTask.lambda7;
        styleToken24 = new c_2(layoutTask15, false, -1314732413);
        LayoutTask layoutTask16 = LayoutTask.lambda8;
        styleToken25 = new c_2(layoutTask16, false, -550638319);
        LayoutTask layoutTask17 = LayoutTask.lambda9;
        styleToken26 = new c_2(layoutTask17, false, 1550958806);
        LayoutTask layoutTask18 = LayoutTask.lambda10;
        styleToken27 = new c_2(layoutTask18, false, -1723258898);
        LayoutTask layoutTask19 = LayoutTask.lambda11;
        styleToken28 = new c_2(layoutTask19, false, 707578252);
        LayoutTask layoutTask20 = LayoutTask.lambda12;
        styleToken29 = new c_2(layoutTask20, false, -304868231);
        LayoutTask layoutTask21 = LayoutTask.lambda14;
        styleToken30 = new c_2(layoutTask21, false, -671935309);
        LayoutTask layoutTask22 = LayoutTask.lambda15;
        styleToken31 = new c_2(layoutTask22, false, 194862936);
        LayoutTask layoutTask23 = LayoutTask.lambda16;
        styleToken32 = new c_2(layoutTask23, false, 11399095);
        LayoutTask layoutTask24 = LayoutTask.lambda17;
        styleToken33 = new c_2(layoutTask24, false, 408272984);
        LayoutTask layoutTask25 = LayoutTask.lambda18;
        styleToken34 = new c_2(layoutTask25, false, 272978135);
    }
}
