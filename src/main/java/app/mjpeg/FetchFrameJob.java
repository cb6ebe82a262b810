/*
 * A coroutine body that returns the next frame from a FrameSource, so the launching coroutine
 * receives that frame as its result.
 */
package app.mjpeg;

import kotlin.jvm.functions.Function2;

import app.mjpegview.FrameSource;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FetchFrameJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FrameSource source;

    public FetchFrameJob(FrameSource frameSource, Continuation continuation) {
        super(2, continuation);
        this.source = frameSource;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Unlike the draw jobs, this returns the body's value, which is the frame, straight to the
        // caller.
        return ((FetchFrameJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchFrameJob(this.source, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Whatever nextFrame returns or throws is passed through unchanged.
        return this.source.nextFrame();
    }
}
