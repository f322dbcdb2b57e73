// Stand-in for AndroidX Core BuildCompat: isAtLeastT, from the framework's SDK level.
package androidx.core.os;

import android.os.Build;

public final class BuildCompat {
    private BuildCompat() {}

    /** Android 13 (API 33) or newer. */
    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
