/*
 * Loads the favorite station records for the activity's current road from the app database inside
 * a coroutine, appends them to the activity's records list and returns the loaded array. invoke
 * builds a fresh instance through create for each run, then invokeSuspend runs the blocking query.
 * A missing database, DAO or result makes it return null without touching the list.
 */
package app.ui;

import app.core.ApplicationHolder;
import app.db.video.StationData;
import dao.FavoriteStationDao;
import app.query.RoadFavoritesQuery;

import com.ralbedex.freewaybroadcast.FreewayVideosActivity;
import com.ralbedex.freewaybroadcast.db.FreewayBroadcastDB;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RecordLoader extends SuspendLambda implements Function2<Object, Object, Object> {
public final FreewayVideosActivity activity;

public RecordLoader(FreewayVideosActivity freewayVideosActivity, Continuation continuation) {
super(2, continuation);
this.activity = freewayVideosActivity;
}

@Override
public final Object invoke(Object obj, Object completion) {
CoroutineScope scope = (CoroutineScope) obj;
// Each call gets its own copy bound to the same activity, so one RecordLoader can be started more
// than once.
return ((RecordLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
}

@Override
public final Continuation create(Object obj, Continuation continuation) {
return new RecordLoader(this.activity, continuation);
}

@Override
public final Object invokeSuspend(Object obj) {
ResultKt.throwOnFailure(obj);
FreewayBroadcastDB db = ApplicationHolder.getApplication().database;
if (db != null) {
FavoriteStationDao favoriteStationDao = db.getFavoriteStationDao();
if (favoriteStationDao != null) {
FreewayVideosActivity freewayVideosActivity = this.activity;
RoadFavoritesQuery query = new RoadFavoritesQuery(1, freewayVideosActivity.roadId);
StationData[] loaded = (StationData[]) v2.DBUtil.performBlocking(favoriteStationDao.database, true, false, query);
if (loaded != null) {
// Entries are appended in array order; nothing already in the list is removed or checked for
// duplicates.
for (StationData record : loaded) {
freewayVideosActivity.records.add(record);
}
return loaded;
}
}
}
return null;
}
}
