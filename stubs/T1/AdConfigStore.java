// Stand-in for Mobile Ads' AdRequest.Builder store: network extras and test devices.
package T1;

import android.os.Bundle;

import java.util.HashSet;

public final class AdConfigStore {
    public final Bundle networkExtras = new Bundle();
    public final HashSet<String> testDeviceIds = new HashSet<>();
}
