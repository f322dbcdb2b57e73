/*
 * Builds an application-level Context that keeps the caller's device and attribution tag, so
 * long-lived work done through the application context is tied to the same device and attributed
 * the same way. It does this with the ContextCompat API-level helpers, and each adjustment is
 * applied only on the Android versions that support it.
 */
package app.concurrent;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.Objects;

public abstract class ContextCompatUtils {
    public static volatile ContextState state;

    // Returns the application context, aligned with the given context's device and attribution tag.
    public static Context resolveContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        int i = Build.VERSION.SDK_INT;
        // The device is rebound first so that the attribution context created below is derived
        // from the device context and carries both adjustments.
        if (i >= 34) {
            int deviceId = ContextCompat.Api34Impl.getDeviceId(context);
            if (deviceId != ContextCompat.Api34Impl.getDeviceId(applicationContext)) {
                applicationContext = ContextCompat.Api34Impl.createDeviceContext(applicationContext, deviceId);
            }

        }
        if (i >= 30) {
            String attributionTag = ContextCompat.Api30Impl.getAttributionTag(context);
            // Objects.equals treats two null tags as equal, so a caller without a tag leaves an
            // untagged application context unchanged.
            if (!Objects.equals(attributionTag, ContextCompat.Api30Impl.getAttributionTag(applicationContext))) {
                // For example, a caller on device 5 with tag "x" and an application context on
                // device 0 with no tag yields a device-5 context with tag "x" layered on top.
                return ContextCompat.Api30Impl.createAttributionContext(applicationContext, attributionTag);
            }
        }
        // This is reached below API 30, or when the tags already match; the result may still be
        // the device-rebound context from the API 34 branch.
        return applicationContext;
    }

}
