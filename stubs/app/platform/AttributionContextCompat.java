// Stand-in for AndroidX Core ContextCompat's API 30 helpers, handed to the framework.
package app.platform;

import android.content.Context;

public class AttributionContextCompat {
    public static Context createAttributionContext(Context context, String tag) {
        return context.createAttributionContext(tag);
    }

    public static String getAttributionTag(Context context) {
        return context.getAttributionTag();
    }
}
