/*
 * Coroutine body that reads the whole body of an OkHttp Response into a String. create copies the
 * response into a fresh instance each time the lambda is invoked.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.io.TextStreamsKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.ResultKt;

public final class ResponseBodyReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Response responseBody;

    public ResponseBodyReader(Response response, Continuation continuation) {
        super(2, continuation);
        this.responseBody = response;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        CoroutineScope scope = (CoroutineScope) value1;
        return ((ResponseBodyReader) create(scope, (Continuation) value2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResponseBodyReader(responseBody, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        ResponseBody body = this.responseBody.body();
        String result = null;
        // A response without a body gives an empty string and never null; readText consumes the
        // stream, so the body cannot be read a second time.
        if (body != null) {
            result = TextStreamsKt.readText(body.charStream());
        }

        return result != null ? result : "";
    }
}
