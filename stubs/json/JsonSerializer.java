// Stand-in for the Firebase encoders JSON writer (nothing is encoded): only the members this app calls.
package json;

import java.io.IOException;
import java.io.StringWriter;

public class JsonSerializer {
    public final StringWriter writer;

    public JsonSerializer(StringWriter writer, Object objectEncoders, Object valueEncoders, Object fallbackEncoder, Object ignoreNullValues) {
        this.writer = writer;
    }

    public void write(Object value) throws IOException {
    }

    public void finish() throws IOException {
    }
}
