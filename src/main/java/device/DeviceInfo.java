package device;

import android.os.Build;

/**
 * API-level checks.
 */
public final class DeviceInfo {
    private DeviceInfo() {}

    /** Android 13 (API 33) or newer. */
    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
