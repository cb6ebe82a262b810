package app.ui;

import com.ralbedex.freewaybroadcast.libraries.Constant;

import app.mjpeg.HttpClientHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FreewayEventsFetcher extends SuspendLambda implements Function2 {
    public final int freewayId;
    public final String area;
    public final String expresswayId;

    public FreewayEventsFetcher(int freewayId, String area, String expresswayId, Continuation continuation) {
        super(2, continuation);
        this.freewayId = freewayId;
        this.area = area;
        this.expresswayId = expresswayId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((FreewayEventsFetcher) i((Continuation) obj2, scope))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation i(Continuation completion, Object value) {
        String param = this.area;
        String extraParam = this.expresswayId;
        return new FreewayEventsFetcher(freewayId, param, extraParam, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        x2.e_2.H(result);

        String queryString;
        if (freewayId == -1) {
            queryString = "&area=A&freewayid=-1";
        } else {
            String area = this.area;
            if (area.equals("0")) {
                queryString = "&area=0&freewayid=0&expresswayid=".concat(this.expresswayId);
            } else {
                queryString = s0.a_2.k("&area=0&freewayid=", area, "&expresswayid=0");
            }
        }

        A3.x_2 builder = new A3.x_2(21);
        builder.u(Constant.INSTANCE.apiFreewayEvents() + queryString);
        builder.q("GET", null);
        m5.C_2 request = builder.m();

        m5.A_2 client = HttpClientHolder.getClient();
        q5.h_2 call = new q5.h_2(client, request);
        return call.f();
    }
}
