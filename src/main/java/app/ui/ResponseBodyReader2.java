package app.ui;

public final class ResponseBodyReader2 extends L4.g_2 implements T4.p_2 {
public final m5.E_2 body;

public ResponseBodyReader2(m5.E_2 response, J4.d_2 continuation) {
super(2, continuation);
this.body = response;
}

@Override
public final Object g(Object obj, Object obj2) {
c5.x_2 scope = (c5.x_2) obj;
return ((ResponseBodyReader2) i((J4.d_2) obj2, scope)).m(F4.k_2.a);
}

@Override
public final J4.d_2 i(J4.d_2 continuation, Object obj) {
return new ResponseBodyReader2(this.body, continuation);
}

@Override
public final Object m(Object obj) {
K4.a_2 suspended = K4.a_2.COROUTINE_SUSPENDED;
x2.e_2.H(obj);
// Null is returned when the response has no body, so callers must handle a null reader.
m5.I_2 responseBody = this.body.D;
if (responseBody != null) {
return responseBody.charStream();
}
return null;
}
}
