// Stand-in for AndroidX Core ContextCompat's API 34 helpers, handed to the framework.
package app.platform;

import android.content.Context;

public class DeviceContextCompat {
    public static Context createDeviceContext(Context context, int deviceId) {
        return context.createDeviceContext(deviceId);
    }

    public static int getDeviceId(Context context) {
        return context.getDeviceId();
    }
}
