package app.concurrent;

import android.content.Context;
import android.os.Build;

import app.platform.AttributionContextCompat;
import app.platform.DeviceContextCompat;

import java.util.Objects;

public abstract class ContextCompatUtils {
    public static volatile ContextState state;

    // Returns the application context, aligned with the given context's device and attribution tag.
    public static Context resolveContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        int i = Build.VERSION.SDK_INT;
        // From API 34 the application context is moved to the caller's device when the device ids
        // differ.
        if (i >= 34) {
            int deviceId = DeviceContextCompat.getDeviceId(context);
            if (deviceId != DeviceContextCompat.getDeviceId(applicationContext)) {
                applicationContext = DeviceContextCompat.createDeviceContext(applicationContext, deviceId);
            }

        }
        // From API 30 the caller's attribution tag is copied onto the possibly device-adjusted
        // context. Objects.equals makes two null tags count as equal.
        if (i >= 30) {
            String attributionTag = AttributionContextCompat.getAttributionTag(context);
            if (!Objects.equals(attributionTag, AttributionContextCompat.getAttributionTag(applicationContext))) {
                return AttributionContextCompat.createAttributionContext(applicationContext, attributionTag);
            }
        }
        return applicationContext;
    }

}
