package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResponseBodyReader extends SuspendLambda implements Function2 {
    public final m5.E_2 responseBody;

    public ResponseBodyReader(m5.E_2 response, Continuation continuation) {
        super(2, continuation);
        this.responseBody = response;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        CoroutineScope scope = (CoroutineScope) value1;
        return ((ResponseBodyReader) i((Continuation) value2, scope))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation i(Continuation completion, Object value) {
        return new ResponseBodyReader(responseBody, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        x2.e_2.H(obj);

        m5.I_2 body = this.responseBody.D;
        String result = null;
        if (body != null) {
            result = body.string();
        }

        return result != null ? result : "";
    }
}
