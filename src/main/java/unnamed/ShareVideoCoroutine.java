/*
 * Suspend lambda that opens a share chooser for an MP4 video and then calls completion.
 * invokeSuspend builds an ACTION_SEND intent with videoUri as the stream, subject as the subject,
 * and a text body joined from subject, label and description. It starts the chooser through the a
 * field of context and returns without suspending.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShareVideoCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final T2.b context;
    public final Function0 completion;
    public final Uri videoUri;
    public final String subject;
    public final String label;
    public final String description;

    public ShareVideoCoroutine(T2.b context, Function0 onComplete, Uri videoUri, String subject, String label, String description, kotlin.coroutines.Continuation continuationC) {
        super(2, continuationC);
        this.context = context;
        this.completion = onComplete;
        this.videoUri = videoUri;
        this.subject = subject;
        this.label = label;
        this.description = description;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShareVideoCoroutine(this.context, this.completion, this.videoUri, this.subject, this.label, this.description, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareVideoCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("video/mp4");
        intent.putExtra("android.intent.extra.STREAM", this.videoUri);
        String subjectText = this.subject;
        // A null subject becomes an empty subject extra rather than a missing one.
        if (subjectText == null) {
            subjectText = "";
        }
        intent.putExtra("android.intent.extra.SUBJECT", subjectText);
        // Each text part drops out when its source is null. With subject "Goal", label null and
        // description null, the text is "Goal\n"; with all three null it is empty.
        String str2 = this.subject != null ? this.subject + "\n" : null;
        if (str2 == null) {
            str2 = "";
        }
        String string = this.label != null ? A1.c_2.n(new StringBuilder(), this.label, ":\n") : null;
        if (string == null) {
            string = "";
        }
        String str3 = this.description;
        intent.putExtra("android.intent.extra.TEXT", str2 + string + (str3 != null ? str3 : ""));
        // 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read videoUri.
        intent.addFlags(1);
        this.context.a.startActivity(Intent.createChooser(intent, "Share Video"));
        // Runs right after the chooser starts, not after the user picks a target or finishes
        // sharing. If startActivity throws, completion is skipped.
        this.completion.invoke();
        return Unit.INSTANCE;
    }
}
