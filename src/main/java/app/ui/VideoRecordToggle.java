/*
 * Adds or removes one favorite record for the activity's road, both in the database and in the
 * activity's in-memory records list, inside a coroutine. The adding flag chooses the branch.
 * Either way the list is updated even when the database or DAO is unavailable, so the list can
 * differ from what was stored.
 */
package app.ui;

import app.core.ApplicationHolder;
import app.db.DeleteFavoriteAction;
import app.db.video.StationData;
import dao.FavoriteStationDao;
import app.db.InsertFavoriteAction;

import com.ralbedex.freewaybroadcast.FreewayVideosActivity;
import com.ralbedex.freewaybroadcast.db.FreewayBroadcastDB;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VideoRecordToggle extends SuspendLambda implements Function2<Object, Object, Object> {
public final int recordId;
public final FreewayVideosActivity activity;
public final boolean adding;
public final String key;

/**
 * The parameter order is id, continuation, activity, key, flag, and create passes them back in
 * that order.
 */
public VideoRecordToggle(int i, Continuation continuation, FreewayVideosActivity freewayVideosActivity, String str, boolean z) {
super(2, continuation);
this.adding = z;
this.activity = freewayVideosActivity;
this.recordId = i;
this.key = str;
}

@Override
public final Object invoke(Object obj, Object completion) {
CoroutineScope scope = (CoroutineScope) obj;
return ((VideoRecordToggle) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
}

@Override
public final Continuation create(Object obj, Continuation continuation) {
return new VideoRecordToggle(this.recordId, continuation, this.activity, this.key, this.adding);
}

@Override
public final Object invokeSuspend(Object obj) {
ResultKt.throwOnFailure(obj);
if (this.adding) {
StationData record = new StationData(this.activity.roadId, this.key, 0, this.recordId);
FreewayBroadcastDB db = ApplicationHolder.getApplication().database;
if (db != null) {
FavoriteStationDao favoriteStationDao = db.getFavoriteStationDao();
if (favoriteStationDao != null) {
InsertFavoriteAction insertAction = new InsertFavoriteAction(favoriteStationDao, 0, record);
v2.DBUtil.performBlocking(favoriteStationDao.database, false, true, insertAction);
}
}
// Returns the result of List.add boxed as a Boolean, not the new record.
return Boolean.valueOf(this.activity.records.add(record));
} else {
FreewayBroadcastDB db = ApplicationHolder.getApplication().database;
if (db != null) {
FavoriteStationDao favoriteStationDao = db.getFavoriteStationDao();
if (favoriteStationDao != null) {
DeleteFavoriteAction deleteAction = new DeleteFavoriteAction(this.recordId, this.activity.roadId);
v2.DBUtil.performBlocking(favoriteStationDao.database, false, true, deleteAction);
}
}
StationData found = null;
// The loop has no break, so the last record with a matching position wins. With positions 3, 5, 3
// and recordId 3, only the third entry is removed and returned.
for (StationData existing : this.activity.records) {
if (existing.getPosition() == this.recordId) {
found = existing;
}
}
if (found != null) {
this.activity.records.remove(found);
return found;
}
return null;
}
}
}
