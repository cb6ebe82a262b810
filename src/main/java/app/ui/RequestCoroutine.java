package app.ui;

import app.mjpeg.HttpClientHolder;

public final class RequestCoroutine extends L4.g_2 implements T4.p_2 {
   public final m5.C_2 client;

   public RequestCoroutine(m5.C_2 client, J4.d_2 completion) {
      super(2, completion);
      this.client = client;
   }

   @Override
   public final Object g(Object scope, Object completion) {
      return ((RequestCoroutine) i((J4.d_2) completion, scope)).m(F4.k_2.a);
   }

   @Override
   public final J4.d_2 i(J4.d_2 completion, Object value) {
      return new RequestCoroutine(this.client, completion);
   }

   @Override
   public final Object m(Object result) {
      x2.e_2.H(result);
      m5.A_2 httpClient = HttpClientHolder.getClient();
      m5.C_2 request = this.client;
      return new q5.h_2(httpClient, request).f();
   }
}
