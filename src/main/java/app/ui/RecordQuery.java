/*
 * Looks up video entities for a key in the app database inside a coroutine, choosing the second
 * findVideos argument from the key. The result is never null: a missing database, DAO or result
 * gives an empty array.
 */
package app.ui;

import app.core.ApplicationHolder;
import dao.VideoDao;
import app.db.video.VideoEntity;

import com.ralbedex.freewaybroadcast.db.FreewayBroadcastDB;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class RecordQuery extends SuspendLambda implements Function2<Object, Object, Object> {
public final String key;

public RecordQuery(String str, Continuation continuation) {
super(2, continuation);
this.key = str;
}

@Override
public final Object invoke(Object obj, Object completion) {
CoroutineScope scope = (CoroutineScope) obj;
return ((RecordQuery) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
}

@Override
public final Continuation create(Object obj, Continuation continuation) {
return new RecordQuery(this.key, continuation);
}

@Override
public final Object invokeSuspend(Object obj) {
ResultKt.throwOnFailure(obj);
String str = this.key;
// areEqual accepts a null key, which falls to the general branch. For key "166" the call is
// findVideos("166", "147"); for any other key, such as "12", it is findVideos("12", "").
if (Intrinsics.areEqual(str, "166")) {
FreewayBroadcastDB db = ApplicationHolder.getApplication().database;
if (db != null) {
VideoDao videoDao = db.getVideoDao();
if (videoDao != null) {
VideoEntity[] findVideos = videoDao.findVideos(str, "147");
if (findVideos != null) {
return findVideos;
}
}
}
// Returning an empty array here lets callers iterate the result without a null check.
return new VideoEntity[0];
}
FreewayBroadcastDB db = ApplicationHolder.getApplication().database;
if (db != null) {
VideoDao videoDao = db.getVideoDao();
if (videoDao != null) {
VideoEntity[] findVideos = videoDao.findVideos(str, "");
if (findVideos != null) {
return findVideos;
}
}
}
return new VideoEntity[0];
}
}
