// Stand-in for AndroidX Core ResourcesCompat: only its FontCallback.
package androidx.core.content.res;

import android.graphics.Typeface;

public class ResourcesCompat {
    public static class FontCallback {
        public void onFontRetrieved(Typeface typeface) {
        }
    }
}
