package app.ui;

import android.util.Log;

import app.core.ApplicationProvider;
import app.db.video.VideoDao;
import app.db.video.VideoEntity;
import app.db.video.VideoInsertTask;
import app.freeway.ResponseString;
import app.json.JsonParser;
import app.mjpeg.HttpClientHolder;

import com.google.android.gms.internal.measurement.G1;
import com.ralbedex.freewaybroadcast.db.FreewayBroadcastDB;
import com.ralbedex.freewaybroadcast.db.FreewayBroadcastDB_Impl;
import com.ralbedex.freewaybroadcast.libraries.Constant;

import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;

public final class VideosByCityCoroutine extends L4.g_2 implements T4.p_2 {
   public final int cityId;

   public VideosByCityCoroutine(int cityId, J4.d_2 completion) {
      super(2, completion);
      this.cityId = cityId;
   }

   @Override
   public final Object g(Object scope, Object completion) {
      return ((VideosByCityCoroutine) i((J4.d_2) completion, scope)).m(F4.k_2.a);
   }

   @Override
   public final J4.d_2 i(J4.d_2 completion, Object value) {
      return new VideosByCityCoroutine(this.cityId, completion);
   }

   @Override
   public final Object m(Object result) {
      x2.e_2.H(result);
      int cityId = this.cityId;
      Log.d("##ALEX##", "getVideosByCity(" + cityId + ")====BEGIN====");
      String hash = a.a_2.F(String.valueOf(System.currentTimeMillis()));
      G1 form = new G1(14);
      form.a("check", a.a_2.F(String.valueOf(System.currentTimeMillis() / 86400000)));
      form.a("verify", a.a_2.F(String.valueOf(System.currentTimeMillis() / 43200000)));
      form.a("hash", hash);
      form.a("city", String.valueOf(cityId));
      A3.x_2 requestBuilder = new A3.x_2(21);
      ((U0.j_2) requestBuilder.z).a("Authorization", "tw.myself.devname.newsbroadcast");
      requestBuilder.u(Constant.Companion.apiGetVideos());
      requestBuilder.q("POST", new m5.q_2((ArrayList) form.x, (ArrayList) form.y));
      m5.C_2 request = requestBuilder.m();
      m5.A_2 httpClient = HttpClientHolder.getClient();
      m5.E_2 response = new q5.h_2(httpClient, request).f();
      Log.d("##ALEX##", "getVideosByCity(" + cityId + "): Response isSuccessful: " + response.i());
      boolean success = false;
      if (response.i()) {
         m5.I_2 body = response.D;
         Reader reader;
         if (body != null) {
            reader = body.charStream();
         } else {
            reader = null;
         }

         if (reader != null && body != null) {
            l4.m_2 gson = JsonParser.getGson();
            Object parsed = gson.a(reader, new s4.a_2<>(ResponseString.class));
            ResponseString responseString = (ResponseString) n4.d_2.l(ResponseString.class).cast(parsed);
            // The hash carries the decryption key (first 32 chars) and IV (last 16 chars).
            String key = responseString.getHash().substring(0, 32);
            String iv = responseString.getHash().substring(responseString.getHash().length() - 16);
            String content = x2.e_2.i(key, iv, responseString.getContent());
            String logText = "getVideoByCity(" + cityId + "): " + content;
            Log.d("##ALEX##", "[API Log] ".concat(logText));
            s4.a_2 listToken = new RoadListTypeToken();
            l4.m_2 listGson = JsonParser.getGson();
            s4.a_2 typeToken = new s4.a_2<>(listToken.b);
            Object videosJson = listGson.a(new StringReader(content), typeToken);
            VideoEntity[] videos = (VideoEntity[]) videosJson;
            FreewayBroadcastDB database = ApplicationProvider.getApplication().database;
            if (database != null) {
               VideoDao videoDao = database.getVideoDao();
               if (videoDao != null) {
                  VideoInsertTask insertTask = new VideoInsertTask(videoDao, 2, videos);
                  v2.a_2.y((FreewayBroadcastDB_Impl) videoDao.database, false, true, insertTask);
               }
            }

            success = true;
         }
      }

      return success;
   }
}
