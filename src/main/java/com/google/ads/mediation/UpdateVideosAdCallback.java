/*
 * Keeps the MainActivity given at construction and uses it twice on dismissal: as the target of
 * updateVideosFlow, and as the argument of the MjpegErrorHandler that joins the coroutine's
 * context.
 */
package com.google.ads.mediation;

import com.ralbedex.freewaybroadcast.MainActivity;

import app.coroutine.Coroutines;
import app.ui.MjpegErrorHandler;
import app.ui.UpdateVideosFlowKt;
import kotlin.coroutines.Continuation;

/**
 * The app's full-screen ad callback (kind 1): once the ad is dismissed, MainActivity's camera update
 * runs.
 */
public class UpdateVideosAdCallback {
    public final MainActivity activity;

    public UpdateVideosAdCallback(int kind, MainActivity activity) {
        this.activity = activity;
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
        // Each dismissal launches a new run on a new scope, and nothing here cancels an earlier
        // run.
        Coroutines.launch(Coroutines.createScope(), new MjpegErrorHandler(0, activity), (scope, continuation) -> UpdateVideosFlowKt.updateVideosFlow(activity, (Continuation) continuation), 2);
    }
}
