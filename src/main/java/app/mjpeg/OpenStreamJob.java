package app.mjpeg;

import T4.p_2;

import app.coroutine.x_2;

import m5.C_2;
import m5.I_2;

public final class OpenStreamJob extends L4.g_2 implements p_2 {
    public final MjpegController controller;

    public OpenStreamJob(MjpegController controller, J4.d_2 continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        x_2 scope = (x_2) obj;
        return ((OpenStreamJob) i((J4.d_2) obj2, scope)).m(F4.k_2.a);
    }

    @Override
    public final J4.d_2 i(J4.d_2 continuation, Object obj) {
        return new OpenStreamJob(this.controller, continuation);
    }

    /**
     * Requests controller.videoUrl with keep-alive and basic-auth headers. Returns the body as an
     * InputStream, or null when the response has no body.
     */
    @Override
    public final Object m(Object obj) {
        K4.a_2 coroutineSingletons = K4.a_2.COROUTINE_SUSPENDED;
        x2.e_2.H(obj);
        A3.x_2 requestBuilder = new A3.x_2(21);
        ((U0.j_2) requestBuilder.z).a("Connection", "keep-alive");
        ((U0.j_2) requestBuilder.z).a("Authorization", "Basic <BASIC_AUTH_CREDENTIALS>");
        requestBuilder.u(this.controller.videoUrl);
        C_2 request = requestBuilder.m();
        q5.h_2 newCall = new q5.h_2(this.controller.client, request);
        // Stored before the request runs, so a later startMjpeg can reach it through activeCall.
        this.controller.activeCall = newCall;
        I_2 responseBody = newCall.f().D;
        if (responseBody != null) {
            return responseBody.byteStream();
        }
        return null;
    }
}
