/*
 * A Function2 called with a coroutine context and an error from FreewayEventActivity's work. It
 * clears the loading state, then hands the error to a new ErrorDialogHandler built for the
 * activity.
 */
package a5;

import android.view.View;

import app.ui.ErrorDialogHandler;

import com.ralbedex.freewaybroadcast.FreewayEventActivity;


import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

// FreewayEventActivity's error callback (kind 2): hides the loading overlay, then shows the usual
// error dialog.
public final class EventErrorCallback implements Function2<CoroutineContext, Throwable, Unit> {
    public final FreewayEventActivity activity;

    public EventErrorCallback(int kind, FreewayEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(CoroutineContext context, Throwable error) {
        // The overlay is hidden first so it does not stay over the dialog. The view change needs
        // invoke to be called on the UI thread.
        this.activity.binding.linearLayout.setVisibility(View.GONE);
        new ErrorDialogHandler(this.activity, null).handleException(context, error);
        return Unit.INSTANCE;
    }
}
