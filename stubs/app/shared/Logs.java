// Stand-in for CameraX Logger.
package app.shared;

import android.util.Log;

public final class Logs {
    public static void warn(String tag, String message, RuntimeException error) {
        Log.w(tag, message, error);
    }
}
