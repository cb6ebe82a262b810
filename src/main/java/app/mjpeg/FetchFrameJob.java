package app.mjpeg;

import T4.p_2;

import app.mjpegview.FrameSource;

import app.coroutine.x_2;

/**
 * Finishes in one step. The result is whatever source.nextFrame() returns, including null.
 */
public final class FetchFrameJob extends L4.g_2 implements p_2 {
    public final FrameSource source;

    public FetchFrameJob(FrameSource frameSource, J4.d_2 continuation) {
        super(2, continuation);
        this.source = frameSource;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        x_2 scope = (x_2) obj;
        return ((FetchFrameJob) i((J4.d_2) obj2, scope)).m(F4.k_2.a);
    }

    @Override
    public final J4.d_2 i(J4.d_2 continuation, Object obj) {
        return new FetchFrameJob(this.source, continuation);
    }

    @Override
    public final Object m(Object obj) {
        K4.a_2 coroutineSingletons = K4.a_2.COROUTINE_SUSPENDED;
        x2.e_2.H(obj);
        return this.source.nextFrame();
    }
}
