package app.ui;

import android.util.Log;

import app.freeway.ResponseString;
import app.freeway.RoadSpeed;
import app.json.JsonParser;
import app.mjpeg.ServiceHolder;

import java.io.Reader;

public final class SpeedResponseParser extends L4.g_2 implements T4.p_2 {
public final String roadId;

public final Reader reader;

public SpeedResponseParser(Reader reader, String str, J4.d_2 continuation) {
super(2, continuation);
this.reader = reader;
this.roadId = str;
}

@Override
public final Object g(Object obj, Object obj2) {
c5.x_2 scope = (c5.x_2) obj;
return ((SpeedResponseParser) i((J4.d_2) obj2, scope)).m(F4.k_2.a);
}

@Override
public final J4.d_2 i(J4.d_2 continuation, Object obj) {
return new SpeedResponseParser(this.reader, this.roadId, continuation);
}

@Override
public final Object m(Object result) {
K4.a_2 suspended = K4.a_2.COROUTINE_SUSPENDED;
x2.e_2.H(result);
F4.i service = ServiceHolder.SERVICE;
l4.m_2 parser = JsonParser.getGson();
s4.a_2 type = new s4.a_2<>(ResponseString.class);
// Consumes the reader; it cannot be re-read after parsing.
Object fromJson = parser.a(reader, type);
ResponseString responseString = (ResponseString) n4.d_2.l(ResponseString.class).cast(fromJson);
// The first 32 characters and the last 16 characters of the hash are used. For a 40-character hash
// these are chars 0–31 and 24–39, so they overlap. A hash shorter than 32 characters throws
// StringIndexOutOfBoundsException.
String substring = responseString.getHash().substring(0, 32);
U4.h_2.d(substring, "substring(...)");
String substring2 = responseString.getHash().substring(responseString.getHash().length() - 16);
U4.h_2.d(substring2, "substring(...)");
// The content string is passed to x2.e_2.i with both slices; its result must be JSON for an array
// of RoadSpeed.
String decrypted = x2.e_2.i(substring, substring2, responseString.getContent());
StringBuilder sb = new StringBuilder("getRoadSpeed(");
sb.append(roadId);
sb.append("): ");
sb.append(decrypted);
String sb2 = sb.toString();
U4.h_2.e(sb2, "strLog");
String concat = "[API Log] ".concat(sb2);
U4.h_2.e(concat, "strLog");
Log.d("##DANA##", concat);
l4.m_2 gson = JsonParser.getGson();
RoadSpeed[] speeds = (RoadSpeed[]) gson.b(RoadSpeed[].class, decrypted);
return speeds;
}
}
