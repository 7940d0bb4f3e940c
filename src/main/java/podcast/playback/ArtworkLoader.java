package podcast.playback;

import Oe.E_2;

import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that downloads the image at uri through a Firebase Performance–monitored stream
 * and decodes it to a Bitmap.
 */
public final class ArtworkLoader extends ve.i_2 implements Function2 {
    public final Uri uri;

    public ArtworkLoader(Uri uri, te.c_2 continuation) {
        super(2, continuation);
        this.uri = uri;
    }

    @Override
    public final te.c_2 create(Object obj, te.c_2 continuation) {
        return new ArtworkLoader(this.uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ArtworkLoader) create((E_2) obj, (te.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ue.a_2 coroutineSingletons = ue.a_2.COROUTINE_SUSPENDED;
            com.bumptech.glide.d_2.D(obj);
            // decodeStream returns null rather than throwing when the bytes are not a decodable
            // image.
            return BitmapFactory.decodeStream(FirebasePerfUrlConnection.openStream(new URL(this.uri.toString())));
        } catch (Throwable thrown) {
            // Malformed URL and I/O errors reach the awaiting coroutine unchanged, without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
