/*
 * OkHttp callback that reads a SystemConfig JSON body and splits its value at commas. Each piece
 * is inserted at the front of PINNED_HASHES. A failed request is only printed.
 */
package app.ui;

import app.freeway.SystemConfig;
import app.mjpeg.JsonHolder;
import app.mjpeg.PinnedHashes;

import java.io.IOException;

import kotlin.text.StringsKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class VideoListCallback implements Callback {
   @Override
   public final void onFailure(Call call, IOException error) {
      error.printStackTrace();
   }

   @Override
   public final void onResponse(Call call, Response response) throws IOException {
      ResponseBody body = response.body();
      String json;
      // string() reads and consumes the body, and a null body falls back to a JSON object whose
      // value field is present.
      if (body == null || (json = body.string()) == null) {
         json = "{\"value\": \"\"}";
      }

      for (String value : StringsKt.split(JsonHolder.JSON.fromJson(json, SystemConfig.class).getValue(), new String[]{","}, false, 0)) {
         // Inserting at index 0 reverses the order: a value of "a,b" gives [b, a] ahead of the
         // existing entries.
         PinnedHashes.PINNED_HASHES.add(0, value);
      }
   }
}
