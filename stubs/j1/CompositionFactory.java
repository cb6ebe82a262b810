// Stand-in for Lottie's LottieCompositionFactory: no animation is parsed.
package j1;

import android.content.Context;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

public final class CompositionFactory {
    public static CompositionResult fromZipStream(Context context, ZipInputStream stream, String cacheKey) {
        return new CompositionResult();
    }

    public static CompositionResult fromJsonStream(InputStream stream, String cacheKey) {
        return new CompositionResult();
    }
}
