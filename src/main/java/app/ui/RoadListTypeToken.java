/*
 * Captures VideoEntity[] as a generic TypeToken so that Gson can parse the decrypted video list
 * directly into that array type.
 */
package app.ui;

import app.db.video.VideoEntity;
import com.google.gson.reflect.TypeToken;

public final class RoadListTypeToken extends TypeToken<VideoEntity[]> {
}
