/*
 * Handles the answer to the app-update config request. The body is parsed on the OkHttp thread
 * into a SystemConfig. Its value chooses between a forced dialog and an optional one, which is
 * then built and shown on the UI thread. The buttons are DialogClickAction kinds: 2 for a forced
 * update, 0 for an optional one and 1 for putting it off.
 */
package U0;

import alert.AlertDialogParams;

import app.freeway.SystemConfig;
import app.mjpeg.JsonHolder;
import app.ui.DialogClickAction;

import com.ralbedex.freewaybroadcast.MainActivity;

import dialog.AlertDialogBuilder;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The APP_UPDATE_FREE answer (kind 27) to a newer app version: the update dialog. Value "1" makes
 * the update compulsory: the only button opens the store and closes the app.
 */
public final class CallbackAdapter implements Callback {
    public final MainActivity activity;

    public CallbackAdapter(int kind, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // A failed request is only logged, so no update dialog appears.
        e.printStackTrace();
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // Any value other than "1", including null, gives the optional dialog. For example, "0"
        // shows both the update and the later button.
        boolean forced = "1".equals(JsonHolder.JSON.fromJson(response.body().string(), SystemConfig.class).getValue());
        MainActivity activity = this.activity;
        activity.runOnUiThread(() -> {
            // The builder and dialog are created inside the UI-thread block, because dialogs must
            // be built and shown on the main thread.
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
            AlertDialogParams alertDialogParams = alertDialogBuilder.params;
            alertDialogParams.title = "版本更新";
            alertDialogParams.message = forced ? "有新版本，請更新後再使用。" : "有新版本，是否前往更新？";
            alertDialogBuilder.setPositiveButton("前往更新", new DialogClickAction(forced ? 2 : 0, activity));
            if (!forced) {
                alertDialogParams.negativeButtonText = "下次再說";
                alertDialogParams.negativeButtonListener = new DialogClickAction(1, activity);
            }
            alertDialogBuilder.create().show();
        });
    }
}
