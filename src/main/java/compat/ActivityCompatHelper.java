package compat;

import android.app.Activity;

/**
 * Whether the system advises showing a rationale before asking for the permission again.
 */
public final class ActivityCompatHelper {
    private ActivityCompatHelper() {}

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
