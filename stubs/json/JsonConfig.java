// Stand-in for the Firebase encoders JSON configuration: only the members this app calls.
package json;

public class JsonConfig {
    public Object objectEncoders;
    public Object valueEncoders;
    public Object fallbackEncoder;
    public Object ignoreNullValues;
}
