/*
 * Coroutine body that fetches the VideoEntity rows for a route code from the app database. Both
 * branches share one shape: look up the database and VideoDao, then call findVideos. Each falls
 * back to an empty array when anything along the way is null.
 */
package app.ui;

import com.ralbedex.freewaybroadcast.db.FreewayBroadcastDB;

import app.core.ApplicationHolder;
import dao.VideoDao;
import app.db.video.VideoEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class LoadRouteEntries extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String routeCode;

    public LoadRouteEntries(String routeCode, Continuation continuation) {
        super(2, continuation);
        // The route code is kept so create can rebuild the lambda with it for each invocation.
        this.routeCode = routeCode;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((LoadRouteEntries) create(scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadRouteEntries(routeCode, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        VideoEntity[] videoEntities;
        ResultKt.throwOnFailure(result);

        String route = routeCode;
        // Route "166" is queried together with "147", that is findVideos("166", "147"), while
        // every other code passes an empty second argument, so "1" becomes findVideos("1", "").
        if (Intrinsics.areEqual(route, "166")) {

            FreewayBroadcastDB database = ApplicationHolder.getApplication().database;
            if (database != null) {
                VideoDao videoDao = database.getVideoDao();
                if (videoDao != null) {
                    VideoEntity[] data = videoDao.findVideos(route, "147");
                    if (data != null) {
                        videoEntities = data;
                        return videoEntities;
                    }
                }
            }
            videoEntities = new VideoEntity[0];
            return videoEntities;

        } else {

            FreewayBroadcastDB database = ApplicationHolder.getApplication().database;
            if (database != null) {
                VideoDao videoDao = database.getVideoDao();
                if (videoDao != null) {
                    VideoEntity[] data = videoDao.findVideos(route, "");
                    if (data != null) {
                        videoEntities = data;
                        return videoEntities;
                    }
                }
            }
            videoEntities = new VideoEntity[0];
            return videoEntities;
        }
    }
}
