// Stand-in for AndroidX Room's observer wrapper.
package app.room;

import java.util.Set;

public class TrackedObserver {
    public void notifyTables(Set tableIds) {
    }
}
