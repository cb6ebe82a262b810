/*
 * Runs one HTTP request synchronously on the shared OkHttp client from inside a coroutine and
 * returns the response.
 */
package app.ui;

import app.mjpeg.HttpClientHolder;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResponseFetch extends SuspendLambda implements Function2<Object, Object, Object> {
public final Request request;

public ResponseFetch(Request request, Continuation continuation) {
super(2, continuation);
this.request = request;
}

@Override
public final Object invoke(Object obj, Object completion) {
CoroutineScope scope = (CoroutineScope) obj;
return ((ResponseFetch) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
}

@Override
public final Continuation create(Object obj, Continuation continuation) {
return new ResponseFetch(this.request, continuation);
}

@Override
public final Object invokeSuspend(Object result) {
ResultKt.throwOnFailure(result);
OkHttpClient httpClient = HttpClientHolder.getClient();
Request request = this.request;
// getClass throws NullPointerException if the holder returned no client, before any call is built.
httpClient.getClass();
// A new RealCall is built on each run, and execute blocks the running thread until the response
// arrives, so the coroutine's thread is held for the whole exchange.
RealCall call = new RealCall(httpClient, request, false);
// Returns whatever RealCall.execute gives back; a call failure propagates out of invokeSuspend.
return call.execute();
}
}
