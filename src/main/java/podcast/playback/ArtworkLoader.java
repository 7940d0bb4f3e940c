/*
 * Coroutine body that downloads an image from a Uri and decodes it into a Bitmap. create copies
 * the Uri into a new instance for each continuation, and invoke runs create and then
 * invokeSuspend. invokeSuspend opens the URL through Firebase Performance's wrapper and hands the
 * stream to BitmapFactory, so the whole body completes in one step.
 */
package podcast.playback;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.InputStream;
import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArtworkLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri uri;

    public ArtworkLoader(Uri uri, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.uri = uri;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ArtworkLoader(this.uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ArtworkLoader) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // Throws if the value passed in carries a failure, so no download starts after a
            // failed step.
            kotlin.ResultKt.throwOnFailure(obj);
            // try-with-resources closes the stream after decoding, even when decoding throws.
            try (InputStream stream = FirebasePerfUrlConnection.openStream(new URL(this.uri.toString()))) {
                // decodeStream returns null rather than throwing when the bytes are not a
                // decodable image.
                return BitmapFactory.decodeStream(stream);
            }
        } catch (Throwable thrown) {
            // IOException and MalformedURLException leave unchanged, not wrapped in a
            // RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it never fails; the original throwable is thrown
        // with its own type and stack trace.
        throw (T) thrown;
    }
}
