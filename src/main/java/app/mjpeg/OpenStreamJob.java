/*
 * A coroutine body that opens the controller's stream URL with a blocking HTTP GET and returns the
 * body's InputStream, or null if the response has no body.
 */
package app.mjpeg;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

public final class OpenStreamJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MjpegController controller;

    public OpenStreamJob(MjpegController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((OpenStreamJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenStreamJob(this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.addHeader("Connection", "keep-alive");
        // Every request sends this fixed Basic authorization value.
        requestBuilder.addHeader("Authorization", "Basic <BASIC_AUTH_CREDENTIALS>");
        // Reads videoUrl when the job runs, not when it was created.
        requestBuilder.url(this.controller.videoUrl);
        Request request = requestBuilder.build();
        RealCall newCall = new RealCall(this.controller.client, request, false);
        // Stored before execute, so stop() or a new start can cancel the call while it blocks.
        this.controller.activeCall = newCall;
        // execute blocks this coroutine's thread until headers arrive. IOException, including from
        // cancellation, propagates to the job.
        ResponseBody responseBody = newCall.execute().body();
        if (responseBody != null) {
            // The caller owns the returned stream and must close it to release the connection.
            return responseBody.byteStream();
        }
        return null;
    }
}
