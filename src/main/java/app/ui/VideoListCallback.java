package app.ui;

import app.freeway.VersionResponse;
import app.json.JsonParser;
import app.mjpeg.PinnedHashes;

import java.io.IOException;
import java.util.List;

public final class VideoListCallback implements m5.j_2 {
   @Override
   public final void h(q5.h_2 call, IOException error) {
      error.printStackTrace();
   }

   @Override
   public final void l(q5.h_2 call, m5.E_2 response) {
      m5.I_2 body = response.D;
      String json;
      if (body == null || (json = body.string()) == null) {
         json = "{\"value\": \"\"}";
      }

      for (String value : (List<String>) a5.m_2.e0(((VersionResponse) JsonParser.getGson().b(VersionResponse.class, json)).getValue(), new String[]{","})) {
         PinnedHashes.PINNED_HASHES.add(0, value);
      }
   }
}
