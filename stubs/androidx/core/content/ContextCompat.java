// Stand-in for AndroidX Core ContextCompat and its API 30 and 34 helpers, all handed to the framework.
package androidx.core.content;

import android.content.Context;

import java.util.concurrent.Executor;

public class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        // Unlike AndroidX, POST_NOTIFICATIONS below API 33 is not answered from whether
        // notifications are enabled.
        return context.checkSelfPermission(permission);
    }

    public static int getColor(Context context, int colorId) {
        return context.getColor(colorId);
    }

    public static Executor getMainExecutor(Context context) {
        // Unlike AndroidX, there is no fallback below API 28.
        return context.getMainExecutor();
    }

    public static class Api30Impl {
        public static Context createAttributionContext(Context context, String tag) {
            return context.createAttributionContext(tag);
        }

        public static String getAttributionTag(Context context) {
            return context.getAttributionTag();
        }
    }

    public static class Api34Impl {
        public static Context createDeviceContext(Context context, int deviceId) {
            return context.createDeviceContext(deviceId);
        }

        public static int getDeviceId(Context context) {
            return context.getDeviceId();
        }
    }
}
