package permissions;

import android.content.Context;

/**
 * Checks a runtime permission of this app (PERMISSION_GRANTED or PERMISSION_DENIED).
 */
public final class PermissionCheckHelper {
    private PermissionCheckHelper() {}

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
