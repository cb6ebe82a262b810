/*
 * A suspend lambda that, when run, returns the response body as a character Reader, or null when
 * the response has no body.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ResponseBodyCharStream extends SuspendLambda implements Function2<Object, Object, Object> {
public final Response body;

public ResponseBodyCharStream(Response response, Continuation continuation) {
// Arity 2 means the lambda takes a scope and a continuation.
super(2, continuation);
this.body = response;
}

@Override
public final Object invoke(Object obj, Object completion) {
CoroutineScope scope = (CoroutineScope) obj;
// Each invoke makes a fresh copy through create and runs it straight away.
return ((ResponseBodyCharStream) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
}

@Override
public final Continuation create(Object obj, Continuation continuation) {
return new ResponseBodyCharStream(this.body, continuation);
}

@Override
public final Object invokeSuspend(Object obj) {
// A failure result passed in is rethrown before the body is touched.
ResultKt.throwOnFailure(obj);
// Null is returned when the response has no body, so callers must handle a null reader.
ResponseBody responseBody = this.body.body();
if (responseBody != null) {
// charStream decodes with the charset from the body's content type, or UTF-8 when there is none.
// The Reader reads from the body itself, so closing the Reader closes the body.
return responseBody.charStream();
}
return null;
}
}
