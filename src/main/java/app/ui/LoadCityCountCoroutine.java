package app.ui;

import app.core.ApplicationProvider;
import app.db.query.DaoQuery;
import app.db.video.VideoDao;

import com.ralbedex.freewaybroadcast.db.FreewayBroadcastDB;
import com.ralbedex.freewaybroadcast.db.FreewayBroadcastDB_Impl;

public final class LoadCityCountCoroutine extends L4.g_2 implements T4.p_2 {

   public LoadCityCountCoroutine(int arity, J4.d_2 completion) {
      super(arity, completion);
   }

   @Override
   public final Object g(Object scope, Object completion) {
      return ((LoadCityCountCoroutine) i((J4.d_2) completion, scope)).m(F4.k_2.a);
   }

   @Override
   public final J4.d_2 i(J4.d_2 completion, Object value) {
      return new LoadCityCountCoroutine(2, completion);
   }

   @Override
   public final Object m(Object result) {
      x2.e_2.H(result);
      FreewayBroadcastDB database = ApplicationProvider.getApplication().database;
      int count = 0;
      if (database != null) {
         VideoDao videoDao = database.getVideoDao();
         if (videoDao != null) {
            DaoQuery query = new DaoQuery(3);
            count = (Integer) v2.a_2.y((FreewayBroadcastDB_Impl) videoDao.database, true, false, query);
         }
      }

      return new Integer(count);
   }
}
