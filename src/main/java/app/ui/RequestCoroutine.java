/*
 * Suspend lambda that runs one prepared OkHttp request on the shared client and returns the
 * Response. The call is synchronous, so it must not run on the main thread. A network failure
 * propagates out of the coroutine as an IOException. The Response is returned open.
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

public final class RequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Despite its name, this holds the Request; create copies it into each new instance.
    */
   public final Request client;

   public RequestCoroutine(Request client, Continuation completion) {
      super(2, completion);
      this.client = client;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RequestCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new RequestCoroutine(this.client, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      OkHttpClient httpClient = HttpClientHolder.getClient();
      Request request = this.client;
      // The false argument marks the call as not a WebSocket, and execute blocks until response
      // headers arrive.
      return new RealCall(httpClient, request, false).execute();
   }
}
