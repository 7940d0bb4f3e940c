/*
 * Suspend lambda that logs a message through NetworkHelper.sendLog and then opens url in whatever
 * app handles an ACTION_VIEW intent. invoke creates a fresh instance for the given continuation
 * and runs invokeSuspend once, and the body never suspends.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.renvevik.util.NetworkHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OpenUrlCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String url;

    public OpenUrlCoroutine(Context context, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.url = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new OpenUrlCoroutine(this.context, this.url, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenUrlCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Context context = this.context;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            NetworkHelper.sendLog(context, "INFO", "newVersionDialogClickListener : RestartActivity");
        } catch (Exception e) {
            // logging failures do not stop opening the link
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(this.url));
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when context is
        // not an Activity.
        intent.setFlags(268435456);
        // If no app can handle the URI, startActivity throws ActivityNotFoundException, which
        // propagates out of invokeSuspend.
        context.startActivity(intent, null);
        return Unit.INSTANCE;
    }
}
