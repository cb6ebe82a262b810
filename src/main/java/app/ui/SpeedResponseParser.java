/*
 * Turns a JSON speed response for one road into an array of Station. It reads the Reader into a
 * ResponseString, takes two slices of its hash and passes them with the content to Payload.unwrap.
 * It then logs the unwrapped text with the road id and parses that text with the shared Gson
 * instance.
 */
package app.ui;

import android.util.Log;

import app.freeway.ResponseString;
import app.freeway.Station;
import app.mjpeg.JsonHolder;
import app.mjpeg.ServiceHolder;
import com.google.gson.Gson;
import com.google.gson.internal.Primitives;
import com.google.gson.reflect.TypeToken;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.io.Reader;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SpeedResponseParser extends SuspendLambda implements Function2<Object, Object, Object> {
public final String roadId;

public final Reader reader;

public SpeedResponseParser(Reader reader, String str, Continuation continuation) {
super(2, continuation);
this.reader = reader;
this.roadId = str;
}

@Override
public final Object invoke(Object obj, Object completion) {
CoroutineScope scope = (CoroutineScope) obj;
return ((SpeedResponseParser) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
}

@Override
public final Continuation create(Object obj, Continuation continuation) {
// The copy shares the same Reader, so the stream can be consumed by only one run.
return new SpeedResponseParser(this.reader, this.roadId, continuation);
}

@Override
public final Object invokeSuspend(Object result) {
ResultKt.throwOnFailure(result);
Lazy service = ServiceHolder.SERVICE$delegate;
Gson parser = JsonHolder.JSON;
TypeToken type = TypeToken.get(ResponseString.class);
Object fromJson = parser.fromJson(reader, type);
ResponseString responseString = Primitives.wrap(ResponseString.class).cast(fromJson);
// Takes the first 32 characters and the last 16; for a 64-character hash these are indexes 0 to 31
// and 48 to 63. A hash shorter than 32 characters throws StringIndexOutOfBoundsException.
String substring = responseString.getHash().substring(0, 32);
Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
String substring2 = responseString.getHash().substring(responseString.getHash().length() - 16);
Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
// The content string is passed to Payload.unwrap with both slices; its result must be JSON for an
// array of Station.
String decrypted = Payload.unwrap(substring, substring2, responseString.getContent());
StringBuilder sb = new StringBuilder("getRoadSpeed(");
sb.append(roadId);
sb.append("): ");
sb.append(decrypted);
String sb2 = sb.toString();
Intrinsics.checkNotNullParameter(sb2, "strLog");
// The logged line reads "[API Log] getRoadSpeed(<roadId>): " followed by the unwrapped text.
String concat = "[API Log] ".concat(sb2);
Intrinsics.checkNotNullParameter(concat, "strLog");
Log.d("##DANA##", concat);
Gson gson = JsonHolder.JSON;
Station[] speeds = gson.fromJson(decrypted, Station[].class);
return speeds;
}
}
