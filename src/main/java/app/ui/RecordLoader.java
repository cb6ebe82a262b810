package app.ui;

import app.core.ApplicationHolder;
import app.db.FavoriteRecord;
import app.db.FavoriteStationDao;
import app.query.RoadFavoritesQuery;

import com.ralbedex.freewaybroadcast.FreewayVideosActivity;
import com.ralbedex.freewaybroadcast.MyyApplication;
import com.ralbedex.freewaybroadcast.db.FreewayBroadcastDB;
import com.ralbedex.freewaybroadcast.db.FreewayBroadcastDB_Impl;

public final class RecordLoader extends L4.g_2 implements T4.p_2 {
public final FreewayVideosActivity activity;

public RecordLoader(FreewayVideosActivity freewayVideosActivity, J4.d_2 continuation) {
super(2, continuation);
this.activity = freewayVideosActivity;
}

@Override
public final Object g(Object obj, Object obj2) {
c5.x_2 scope = (c5.x_2) obj;
return ((RecordLoader) i((J4.d_2) obj2, scope)).m(F4.k_2.a);
}

@Override
public final J4.d_2 i(J4.d_2 continuation, Object obj) {
return new RecordLoader(this.activity, continuation);
}

@Override
public final Object m(Object obj) {
K4.a_2 suspended = K4.a_2.COROUTINE_SUSPENDED;
x2.e_2.H(obj);
// Returns null when the database, DAO or query result is missing; an empty result returns an empty
// array.
MyyApplication companion = MyyApplication.instance;
FreewayBroadcastDB db = ApplicationHolder.getInstance().database;
if (db != null) {
FavoriteStationDao favoriteStationDao = db.getFavoriteStationDao();
if (favoriteStationDao != null) {
FreewayVideosActivity freewayVideosActivity = this.activity;
// The first argument is always 1 here; the road comes from the activity.
RoadFavoritesQuery query = new RoadFavoritesQuery(1, freewayVideosActivity.roadId);
FavoriteRecord[] loaded = (FavoriteRecord[]) v2.a_2.y((FreewayBroadcastDB_Impl) favoriteStationDao.db, true, false, query);
if (loaded != null) {
// Rows are appended without clearing the list first, so running this twice adds every row twice.
for (FavoriteRecord record : loaded) {
freewayVideosActivity.records.add(record);
}
return loaded;
}
}
}
return null;
}
}
