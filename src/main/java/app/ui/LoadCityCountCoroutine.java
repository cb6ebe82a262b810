/*
 * Suspend lambda that runs DaoQuery(3) against the application database and returns its Integer
 * result. It returns 0 when either the database or its VideoDao is null. It captures no state, so
 * create ignores its value argument.
 */
package app.ui;

import app.core.ApplicationHolder;
import app.db.query.DaoQuery;
import dao.VideoDao;

import com.ralbedex.freewaybroadcast.db.FreewayBroadcastDB;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadCityCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

   public LoadCityCountCoroutine(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Follows the usual SuspendLambda pattern: build a fresh instance for this completion, then
      // run its body with Unit.
      return ((LoadCityCountCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Arity 2 matches the Function2 interface.
      return new LoadCityCountCoroutine(2, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // If the coroutine was resumed with a failure, that failure is rethrown here before any
      // database work.
      ResultKt.throwOnFailure(result);
      FreewayBroadcastDB database = ApplicationHolder.getApplication().database;
      int count = 0;
      if (database != null) {
         VideoDao videoDao = database.getVideoDao();
         if (videoDao != null) {
            DaoQuery query = new DaoQuery(3);
            // The untyped result is cast to Integer and unboxed, so a null result would throw
            // NullPointerException.
            count = (Integer) v2.DBUtil.performBlocking(videoDao.database, true, false, query);
         }
      }

      return new Integer(count);
   }
}
