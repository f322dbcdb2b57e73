// Stand-in for CameraX Logger.
package androidx.camera.core;

import android.util.Log;

public final class Logger {
    public static void w(String tag, String message, RuntimeException error) {
        Log.w(tag, message, error);
    }
}
