// Stand-in for a Google Play services measurement (Analytics) internal: only the members this app calls.
package app.measurement;

public class Flags {
    public static Object RESET_ON_CONSENT;
    public static Object deferredOrder;
    public static ConfigValue staleTriggerFlag;
}
