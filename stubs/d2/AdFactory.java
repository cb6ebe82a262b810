// Stand-in for Mobile Ads' banner ad factory.
package d2;

import android.os.Bundle;

public abstract class AdFactory {
    public Object adContext;

    public abstract Created createAd(Object context, Object size, String format, Object a, Object b, int c, Object d, Bundle extras, Object e);

    public static final class Created {
        public Pending result;
    }

    public interface Pending {
        Object unwrap();
    }
}
