// Stand-in for a Google Play services measurement (Analytics) internal: only the members this app calls.
package app.measurement;

public class UserProperty {
    private final Object value;

    public UserProperty(long timestamp, Object value, String name, String origin) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
