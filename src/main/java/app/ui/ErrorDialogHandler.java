/*
 * Coroutine exception handler for BaseActivity screens. Each failure is logged and queued as a
 * non-fatal Crashlytics report. It is then either passed to the optional errorCallback or shown as
 * an alert on the activity. The dialog text depends on whether the exception is a host lookup
 * failure.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.internal.ads.CrashlyticsBackgroundWorker;

import java.net.UnknownHostException;

import app.error.ThrowableInfo;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorDialogHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final BaseActivity context;
    public final Function2 errorCallback;

    public ErrorDialogHandler(BaseActivity context, Function2 errorCallback) {
        super(CoroutineExceptionHandler.Key);
        this.context = context;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        String strLog = "[BaseViewModel] " + th.getMessage();
        Intrinsics.checkNotNullParameter(strLog, "strLog");
        Log.w("##RYAN##", strLog);

        // Only the message and the cause go into the report, wrapped in a ThrowableInfo; the
        // original throwable itself is not passed.
        ThrowableInfo throwableInfo = new ThrowableInfo(th.getMessage(), th.getCause());
        NullPointerException nullPointerException;

        // If the Crashlytics component is missing, a NullPointerException is thrown below, so
        // neither the callback nor the dialog runs.
        C3.FirebaseCrashlytics crashLegacy = (C3.FirebaseCrashlytics) v3.FirebaseApp.getInstance().get(C3.FirebaseCrashlytics.class);
        if (crashLegacy != null) {
            G3.CrashlyticsController crashlyticsCore = crashLegacy.core.controller;
            Thread currentThread = Thread.currentThread();
            crashlyticsCore.getClass();

            long currentTimeMillis = System.currentTimeMillis();
            // The report is stamped with the current time and thread and then handed to
            // Crashlytics' background worker rather than written here.
            G3.WriteNonFatalTask crashlyticsTask = new G3.WriteNonFatalTask(crashlyticsCore, currentTimeMillis, throwableInfo, currentThread);
            CrashlyticsBackgroundWorker executor = crashlyticsCore.backgroundWorker;
            executor.getClass();
            executor.submit(new G3.TaskWrapper(0, crashlyticsTask));
        } else {
            nullPointerException = new NullPointerException("FirebaseCrashlytics component is not present.");
            throw nullPointerException;
        }

        StringBuilder message = new StringBuilder();
        // A host lookup failure picks one string resource and every other error picks another, and
        // each is followed by a newline.
        if (th instanceof UnknownHostException) {
            message.append(this.context.getString(2131820628)).append('\n');
        } else {
            message.append(this.context.getString(2131820627)).append('\n');
        }

        Function2 customErrorHandler = this.errorCallback;
        // A non-null callback replaces the dialog entirely and receives the same coroutine context
        // and throwable.
        if (customErrorHandler != null) {
            customErrorHandler.invoke(coroutineContext, th);
        } else {
            dialog.AlertDialogBuilder showDialog = new dialog.AlertDialogBuilder(this.context);
            alert.AlertDialogParams params = showDialog.params;
            params.title = "提醒您";
            params.message = message.toString();
            showDialog.setPositiveButton("確定", null);
            showDialog.create().show();
        }
    }
}
