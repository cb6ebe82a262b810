/*
 * An OkHttp callback that turns the ramp request's outcome into changes on the screen. A network
 * failure goes to the view model's handleException on the UI thread. A successful body is parsed
 * with the shared Gson into a FreewayRamp and stored on the activity from the OkHttp thread. The
 * ramp is then bound to the views on the UI thread.
 */
package A0;

import app.adapter.RouteGroupAdapter;
import app.freeway.FreewayRamp;
import app.mjpeg.JsonHolder;
import app.ui.BaseActivity;

import com.ralbedex.freewaybroadcast.FreewayRampActivity;

import databinding.FreewayRampBinding;

import java.io.IOException;

import kotlin.coroutines.EmptyCoroutineContext;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The ramp response (kind 26): kept in the activity's ramp, its time shown in tv and its route groups listed.
 * A failed request shows the usual error dialog; an error answer leaves the screen as it is.
 */
public final class RampResponseCallback implements Callback {
    public final FreewayRampActivity activity;

    public RampResponseCallback(int kind, FreewayRampActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // Views and dialogs may only be touched on the UI thread, so the report is posted there;
        // the context passed is empty because no coroutine is involved.
        this.activity.runOnUiThread(() -> BaseActivity.createViewModel(this.activity).handleException(EmptyCoroutineContext.INSTANCE, e));
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        if (!response.isSuccessful()) return;
        // string() reads the whole body on the OkHttp background thread, and malformed JSON makes
        // fromJson throw here before anything is stored.
        FreewayRamp ramp = JsonHolder.JSON.fromJson(response.body().string(), FreewayRamp.class);
        // ramp is assigned before the UI work is posted, so code that runs later on the UI thread
        // already sees the new ramp.
        this.activity.ramp = ramp;
        this.activity.runOnUiThread(() -> {
            FreewayRampBinding binding = this.activity.binding;
            binding.tv.setText(ramp.getDatetime());
            binding.recyclerView.setAdapter(new RouteGroupAdapter(ramp.getDataArray()));
        });
    }
}
