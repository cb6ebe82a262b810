// Stand-in for firebase-encoders-json's JSON encoder context; it writes nothing.
package U3;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class JsonEncoder {
    public final Writer writer;

    public JsonEncoder(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
    }

    /**
     * Writes nothing to the writer in this stub, unlike firebase-encoders-json, which writes the
     * value there as JSON.
     */
    public void encode(Object value) throws IOException {
    }

    public void finish() throws IOException {
    }
}
