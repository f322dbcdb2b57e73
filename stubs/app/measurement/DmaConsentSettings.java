// Stand-in for a Google Play services measurement (Analytics) internal: only the members this app calls.
package app.measurement;

public class DmaConsentSettings {
    public String serialized;
    public int source;

    public static DmaConsentSettings parse(String value) {
        return null;
    }
}
