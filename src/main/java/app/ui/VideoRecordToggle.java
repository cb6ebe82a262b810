package app.ui;

import app.core.ApplicationHolder;
import app.db.DeleteFavoriteAction;
import app.db.FavoriteRecord;
import app.db.FavoriteStationDao;
import app.db.InsertFavoriteAction;

import com.ralbedex.freewaybroadcast.FreewayVideosActivity;
import com.ralbedex.freewaybroadcast.MyyApplication;
import com.ralbedex.freewaybroadcast.db.FreewayBroadcastDB;
import com.ralbedex.freewaybroadcast.db.FreewayBroadcastDB_Impl;

public final class VideoRecordToggle extends L4.g_2 implements T4.p_2 {
public final int recordId;
public final FreewayVideosActivity activity;
public final boolean adding;
public final String key;

public VideoRecordToggle(int i, J4.d_2 continuation, FreewayVideosActivity freewayVideosActivity, String str, boolean z) {
super(2, continuation);
this.adding = z;
this.activity = freewayVideosActivity;
this.recordId = i;
this.key = str;
}

@Override
public final Object g(Object obj, Object obj2) {
c5.x_2 scope = (c5.x_2) obj;
return ((VideoRecordToggle) i((J4.d_2) obj2, scope)).m(F4.k_2.a);
}

@Override
public final J4.d_2 i(J4.d_2 continuation, Object obj) {
// Passes the fields back in constructor parameter order (id, continuation, activity, key, adding),
// which differs from field order.
return new VideoRecordToggle(this.recordId, continuation, this.activity, this.key, this.adding);
}

@Override
public final Object m(Object obj) {
K4.a_2 suspended = K4.a_2.COROUTINE_SUSPENDED;
x2.e_2.H(obj);
// The in-memory list is updated after the database call and also when no database or DAO is
// available, so the list can differ from storage.
if (this.adding) {
// The third argument is always 0 for records created here; the key and road come from the
// activity.
FavoriteRecord record = new FavoriteRecord(this.activity.roadId, this.key, 0, this.recordId);
MyyApplication companion = MyyApplication.instance;
FreewayBroadcastDB db = ApplicationHolder.getInstance().database;
if (db != null) {
FavoriteStationDao favoriteStationDao = db.getFavoriteStationDao();
if (favoriteStationDao != null) {
InsertFavoriteAction insertAction = new InsertFavoriteAction(favoriteStationDao, 0, record);
v2.a_2.y((FreewayBroadcastDB_Impl) favoriteStationDao.db, false, true, insertAction);
}
}
// Returns whether the list accepted the record, as a Boolean.
return Boolean.valueOf(this.activity.records.add(record));
} else {
MyyApplication companion2 = MyyApplication.instance;
FreewayBroadcastDB db2 = ApplicationHolder.getInstance().database;
if (db2 != null) {
FavoriteStationDao favoriteStationDao2 = db2.getFavoriteStationDao();
if (favoriteStationDao2 != null) {
DeleteFavoriteAction deleteAction = new DeleteFavoriteAction(this.recordId, this.activity.roadId);
v2.a_2.y((FreewayBroadcastDB_Impl) favoriteStationDao2.db, false, true, deleteAction);
}
}
// The scan does not stop at the first match, so with duplicate ids only the last match is removed;
// the others stay in the list.
FavoriteRecord found = null;
for (FavoriteRecord existing : this.activity.records) {
if (existing.getRecordId() == this.recordId) {
found = existing;
}
}
if (found != null) {
this.activity.records.remove(found);
return found;
}
// Null means no record with this id was in the list; the database delete has already been issued.
return null;
}
}
}
