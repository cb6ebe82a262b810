/*
 * Suspend lambda that fetches the videos for one city. It POSTs time-derived hashes and the city
 * id, then parses a ResponseString. The content is unwrapped with a key and IV cut from that
 * response's hash, parsed to VideoEntity[], and inserted through VideoDao. It returns true only
 * when the response was successful, had a body, and every step completed; any exception propagates
 * out.
 */
package app.ui;

import android.util.Log;

import app.core.ApplicationHolder;
import dao.VideoDao;
import app.db.video.VideoEntity;
import app.db.video.VideoInsertTask;
import app.freeway.ResponseString;
import app.mjpeg.JsonHolder;
import app.mjpeg.HttpClientHolder;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;
import com.google.gson.reflect.TypeToken;
import com.ralbedex.freewaybroadcast.db.FreewayBroadcastDB;
import com.ralbedex.freewaybroadcast.libraries.Constant;

import java.io.Reader;
import java.io.StringReader;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

public final class VideosByCityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int cityId;

   public VideosByCityCoroutine(int cityId, Continuation completion) {
      super(2, completion);
      this.cityId = cityId;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((VideosByCityCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new VideosByCityCoroutine(this.cityId, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      int cityId = this.cityId;
      Log.d("##ALEX##", "getVideosByCity(" + cityId + ")====BEGIN====");
      String hash = HashUtils.hash(String.valueOf(System.currentTimeMillis()));
      FormBody.Builder form = new FormBody.Builder();
      // Dividing by 86400000 (milliseconds per day) keeps check constant within a UTC day, and
      // 43200000 does the same for verify per half day. For example 1000000000000 ms gives 11574
      // and 23148. The clock is read separately for each field, so the values can straddle a
      // boundary.
      form.add("check", HashUtils.hash(String.valueOf(System.currentTimeMillis() / 86400000)));
      form.add("verify", HashUtils.hash(String.valueOf(System.currentTimeMillis() / 43200000)));
      form.add("hash", hash);
      form.add("city", String.valueOf(cityId));
      Request.Builder requestBuilder = new Request.Builder();
      requestBuilder.addHeader("Authorization", "tw.myself.devname.newsbroadcast");
      requestBuilder.url(Constant.INSTANCE.apiGetVideos());
      requestBuilder.method("POST", form.build());
      Request request = requestBuilder.build();
      OkHttpClient httpClient = HttpClientHolder.getClient();
      // execute blocks and throws IOException on network failure, which leaves the coroutine
      // before the close below.
      Response response = new RealCall(httpClient, request, false).execute();
      Log.d("##ALEX##", "getVideosByCity(" + cityId + "): Response isSuccessful: " + response.isSuccessful());
      boolean success = false;
      if (response.isSuccessful()) {
         ResponseBody body = response.body();
         Reader reader;
         if (body != null) {
            reader = body.charStream();
         } else {
            reader = null;
         }

         // A non-null reader already implies a non-null body; both are checked.
         if (reader != null && body != null) {
            Gson gson = JsonHolder.JSON;
            Object parsed = gson.fromJson(reader, TypeToken.get(ResponseString.class));
            // Primitives.wrap returns a non-primitive class unchanged, so this is a plain checked
            // cast to ResponseString.
            ResponseString responseString = Primitives.wrap(ResponseString.class).cast(parsed);
            // The hash carries the decryption key (first 32 chars) and IV (last 16 chars).
            String key = responseString.getHash().substring(0, 32);
            // The hash must be at least 32 characters long or substring throws. With a
            // 64-character hash the key is characters 0 to 31 and the IV is 48 to 63.
            String iv = responseString.getHash().substring(responseString.getHash().length() - 16);
            String content = Payload.unwrap(key, iv, responseString.getContent());
            String logText = "getVideoByCity(" + cityId + "): " + content;
            Log.d("##ALEX##", "[API Log] ".concat(logText));
            TypeToken listToken = new RoadListTypeToken();
            Gson listGson = JsonHolder.JSON;
            TypeToken typeToken = TypeToken.get(listToken.getType());
            Object videosJson = listGson.fromJson(new StringReader(content), typeToken);
            VideoEntity[] videos = (VideoEntity[]) videosJson;
            FreewayBroadcastDB database = ApplicationHolder.getApplication().database;
            if (database != null) {
               VideoDao videoDao = database.getVideoDao();
               if (videoDao != null) {
                  // The whole array goes to a single insert task, which performBlocking runs on
                  // the database.
                  VideoInsertTask insertTask = new VideoInsertTask(videoDao, 2, videos);
                  v2.DBUtil.performBlocking(videoDao.database, false, true, insertTask);
               }
            }

            // Reached even when the database or DAO is null, so true means the response was
            // parsed, not that rows were stored.
            success = true;
         }
      }

      // Closes the response on every path that reaches here, including unsuccessful responses that
      // were never read.
      response.close();
      return success;
   }
}
