// Stand-in for a Google Play services measurement (Analytics) internal: only the members this app calls.
package app.measurement;

public class ScreenEvent {
    public String screenClass;
    public long screenId;
    public String screenName;
}
