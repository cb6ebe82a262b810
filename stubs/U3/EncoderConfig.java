// Stand-in for firebase-encoders-json's encoder configuration.
package U3;

import java.util.Map;

public final class EncoderConfig {
    public Map objectEncoders;
    public Map valueEncoders;
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
