/*
 * Coroutine body that turns the "response" string of a JSON object into an array of FreewayEvent,
 * newest first. It sorts by incTime ascending with EventComparator and then reverses the array in
 * place. The value returned is the same array object that was sorted.
 */
package app.ui;

import java.util.Arrays;

import org.json.JSONObject;

import app.mjpeg.JsonHolder;
import app.mjpeg.ServiceHolder;
import app.freeway.FreewayEvent;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class IncidentResponseParser extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JSONObject json;

    public IncidentResponseParser(JSONObject jSONObject, Continuation continuation) {
        super(2, continuation);
        this.json = jSONObject;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((IncidentResponseParser) create(scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new IncidentResponseParser(json, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);

            Lazy service = ServiceHolder.SERVICE$delegate;
            Object incidents = JsonHolder.JSON.fromJson(this.json.getString("response"), FreewayEvent[].class);

            // 排序：事件時間由大到小
            FreewayEvent[] events = (FreewayEvent[]) incidents;
            Intrinsics.checkNotNull(events);

            // Arrays with zero or one element skip the sort.
            if (events.length > 1) {
                EventComparator comparator = new EventComparator(0);
                if (events.length > 1) {
                    Arrays.sort(events, comparator);
                }
            }

            // 反轉
            int half = events.length / 2 - 1;
            if (half >= 0) {
                int j = events.length - 1;
                if (half >= 0) {
                    int i = 0;
                    while (true) {
                        FreewayEvent tmp = events[i];
                        events[i] = events[j];
                        events[j] = tmp;

                        j--;
                        // The loop exits right after the swap at index half and returns the
                        // reversed array.
                        if (i == half) {
                            return incidents;
                        }
                        i++;
                    }
                }
            }

            return incidents;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // JSONObject.getString 的受檢例外不經包裝直接拋出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves unchanged while the
        // compiler sees only an unchecked call.
        throw (T) thrown;
    }
}
