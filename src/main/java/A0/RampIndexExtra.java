/*
 * Reads the RAMP int extra from the activity's current intent on every call and returns it boxed
 * as an Object.
 */
package A0;

import com.ralbedex.freewaybroadcast.FreewayRampActivity;

import kotlin.jvm.functions.Function0;

// The ramp index FreewayRampActivity was opened with (kind 4): its RAMP extra.
public final class RampIndexExtra implements Function0<Object> {
    public final FreewayRampActivity activity;

    public RampIndexExtra(int kind, FreewayRampActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // DEFAULT_RAMP is returned when the intent carries no int extra under RAMP.
        return this.activity.getIntent().getIntExtra("RAMP", FreewayRampActivity.DEFAULT_RAMP);
    }
}
