/*
 * Coroutine body that reads all favorite stations from the app database with a blocking Room query
 * and returns them as a StationData array. A missing database, a missing DAO or a null result all
 * give an empty array, so callers never receive null.
 */
package app.ui;

import com.ralbedex.freewaybroadcast.db.FreewayBroadcastDB;

import app.core.ApplicationHolder;
import dao.FavoriteStationDao;
import app.db.video.StationData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class LoadFreewayEntries extends SuspendLambda implements Function2<Object, Object, Object> {
    public LoadFreewayEntries(int i, Continuation continuation) {
        // The arity comes from the caller, but create always rebuilds the lambda with 2, matching
        // the two-argument invoke.
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((LoadFreewayEntries) create(scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadFreewayEntries(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        StationData[] stationDatas;
        ResultKt.throwOnFailure(result);


        FreewayBroadcastDB freewayBroadcastDB = ApplicationHolder.getApplication().database;
        if (freewayBroadcastDB != null) {
            FavoriteStationDao favoriteDao = freewayBroadcastDB.getFavoriteStationDao();
            if (favoriteDao != null) {
                A0.FavoriteStationsReader roomQueryCallable = new A0.FavoriteStationsReader(2);
                // performBlocking runs the query on the calling thread against the DAO's database
                // instead of suspending.
                StationData[] data = (StationData[]) v2.DBUtil.performBlocking(
                        favoriteDao.database, true, false, roomQueryCallable
                );
                if (data != null) {
                    stationDatas = data;
                    return stationDatas;
                }
            }
        }
        stationDatas = new StationData[0];
        return stationDatas;
    }
}
