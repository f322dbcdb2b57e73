// Stand-in for a Google Play services measurement (Analytics) internal: only the members this app calls.
package app.measurement;

import android.os.Parcelable;

public class ConditionalProperty {
    public static Parcelable.Creator CREATOR;
    public String appId;
    public UserProperty property;

    public ConditionalProperty(String appId, String origin, UserProperty property, long creationTime, boolean active, String triggerEventName,
            Object triggeredEvent, long triggerTimeout, Object timedOutEvent, long timeToLive, EventRecord expiredEvent) {
        this.appId = appId;
        this.property = property;
    }
}
