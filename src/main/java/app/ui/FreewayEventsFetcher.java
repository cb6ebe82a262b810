/*
 * Coroutine body that builds the freeway events URL from its three parameters and performs a
 * blocking GET with the shared OkHttp client. It returns the raw Response without reading it.
 * invoke copies the parameters into a fresh instance through create and runs it once, so each call
 * makes a separate request. ResponseBodyReader can then turn the returned Response into text.
 */
package app.ui;

import com.ralbedex.freewaybroadcast.libraries.Constant;

import app.mjpeg.HttpClientHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;
import kotlin.ResultKt;

public final class FreewayEventsFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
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
    public final Object invoke(Object obj, Object completion) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((FreewayEventsFetcher) create(scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String param = this.area;
        String extraParam = this.expresswayId;
        return new FreewayEventsFetcher(freewayId, param, extraParam, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        String queryString;
        // Query choice: freewayId -1 asks for area A. Otherwise, area "0" selects by expresswayId,
        // so "5" gives "&area=0&freewayid=0&expresswayid=5". Any other area value is sent as the
        // freewayid with expresswayid 0, and freewayId itself is only compared with -1.
        if (freewayId == -1) {
            queryString = "&area=A&freewayid=-1";
        } else {
            String area = this.area;
            if (area.equals("0")) {
                queryString = "&area=0&freewayid=0&expresswayid=".concat(this.expresswayId);
            } else {
                queryString = "&area=0&freewayid=" + area + "&expresswayid=0";
            }
        }

        Request.Builder builder = new Request.Builder();
        builder.url(Constant.INSTANCE.apiFreewayEvents() + queryString);
        builder.method("GET", null);
        Request request = builder.build();

        OkHttpClient client = HttpClientHolder.getClient();
        // execute runs synchronously on the current thread and throws on network failure, and the
        // returned Response has to be closed by whoever reads it.
        RealCall call = new RealCall(client, request, false);
        return call.execute();
    }
}
