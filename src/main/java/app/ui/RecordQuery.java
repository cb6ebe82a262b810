package app.ui;

import app.core.ApplicationHolder;
import app.db.VideoDao;
import app.db.video.VideoEntity;

import com.ralbedex.freewaybroadcast.MyyApplication;
import com.ralbedex.freewaybroadcast.db.FreewayBroadcastDB;

public final class RecordQuery extends L4.g_2 implements T4.p_2 {
public final String key;

public RecordQuery(String str, J4.d_2 continuation) {
super(2, continuation);
this.key = str;
}

@Override
public final Object g(Object obj, Object obj2) {
c5.x_2 scope = (c5.x_2) obj;
return ((RecordQuery) i((J4.d_2) obj2, scope)).m(F4.k_2.a);
}

@Override
public final J4.d_2 i(J4.d_2 continuation, Object obj) {
return new RecordQuery(this.key, continuation);
}

@Override
public final Object m(Object obj) {
K4.a_2 suspended = K4.a_2.COROUTINE_SUSPENDED;
x2.e_2.H(obj);
// Always returns a non-null array; a missing database, a missing DAO or a null query result gives
// an empty array.
String str = this.key;
// Only the key "166" queries with "147" as the second argument; every other key passes an empty
// string.
if (U4.h_2.a(str, "166")) {
MyyApplication companion = MyyApplication.instance;
FreewayBroadcastDB db = ApplicationHolder.getInstance().database;
if (db != null) {
VideoDao videoDao = db.getVideoDao();
if (videoDao != null) {
VideoEntity[] findVideos = videoDao.findVideos(str, "147");
if (findVideos != null) {
return findVideos;
}
}
}
return new VideoEntity[0];
}
MyyApplication companion2 = MyyApplication.instance;
FreewayBroadcastDB db2 = ApplicationHolder.getInstance().database;
if (db2 != null) {
VideoDao videoDao2 = db2.getVideoDao();
if (videoDao2 != null) {
VideoEntity[] findVideos2 = videoDao2.findVideos(str, "");
if (findVideos2 != null) {
return findVideos2;
}
}
}
return new VideoEntity[0];
}
}
