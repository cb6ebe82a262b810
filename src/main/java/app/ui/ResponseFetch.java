package app.ui;

import app.mjpeg.HttpClientHolder;

public final class ResponseFetch extends L4.g_2 implements T4.p_2 {
public final m5.C_2 request;

public ResponseFetch(m5.C_2 request, J4.d_2 continuation) {
super(2, continuation);
this.request = request;
}

@Override
public final Object g(Object obj, Object obj2) {
c5.x_2 scope = (c5.x_2) obj;
return ((ResponseFetch) i((J4.d_2) obj2, scope)).m(F4.k_2.a);
}

@Override
public final J4.d_2 i(J4.d_2 continuation, Object obj) {
return new ResponseFetch(this.request, continuation);
}

@Override
public final Object m(Object result) {
K4.a_2 suspended = K4.a_2.COROUTINE_SUSPENDED;
x2.e_2.H(result);
m5.A_2 httpClient = HttpClientHolder.getClient();
m5.C_2 request = this.request;
// Dereferences the client so that a null client throws NullPointerException before the call is
// built.
httpClient.getClass();
q5.h_2 call = new q5.h_2(httpClient, request);
// Returns whatever q5.h_2.f gives back; a call failure propagates out of m.
return call.f();
}
}
