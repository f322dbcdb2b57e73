// Stand-in for CameraX DeviceQuirks: the stand-in camera has no quirks.
package registry;

import core.Quirk;

public final class QuirkRegistry {
    public static final Quirks quirks = new Quirks();

    public static final class Quirks {
        public Quirk findQuirk(Class type) {
            return null;
        }
    }
}
