/*
 * One class serves three result APIs: a success listener that forwards its result to the Function1
 * held in target, an activity-result callback for a permission request, and a rewarded-ad
 * listener. Which role applies depends only on where the instance is registered, so target must be
 * the Function1 or Activity that matches that use.
 */
package A1;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

import java.util.Map;

import K2.OnSuccessListener;
import kotlin.jvm.functions.Function1;

// Kind 3: hands a location result to its Function1. Kind 16: the location permission answer. Kind 18: the
// rewarded ad's reward.
public final class ResultCallback implements OnSuccessListener, ActivityResultCallback<Object>, OnUserEarnedRewardListener {
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        ((Function1) target).invoke(result);
    }

    // Once both permissions are granted the screen starts again and takes the granted path.
    @Override
    public void onActivityResult(Object result) {
        Map grants = (Map) result;
        // An empty map, or any permission that was denied, leaves the screen as it is; recreate
        // runs only when every entry is true.
        if (!grants.isEmpty() && !grants.containsValue(false)) {
            ((Activity) target).recreate();
        }
    }

    // The update behind the ad runs once the ad is dismissed, so the reward itself needs nothing.
    @Override
    public void onUserEarnedReward(Object reward) {
    }
}
