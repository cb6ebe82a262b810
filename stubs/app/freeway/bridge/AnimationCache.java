// Stand-in for Lottie's NetworkCache.
package app.freeway.bridge;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public abstract class AnimationCache {
    public static String fileName(String url, AnimationFormat format, boolean temp) {
        // Temp names end .json.temp in this stub; Lottie puts .temp first, as in .temp.json.
        return "lottie_cache_" + url.replaceAll("\\W+", "") + "." + format.name().toLowerCase() + (temp ? ".temp" : "");
    }

    public abstract File cacheDir();

    public abstract File writeTempFile(String url, InputStream stream, AnimationFormat format) throws IOException;
}
