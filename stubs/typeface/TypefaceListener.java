// Stand-in for AndroidX Core ResourcesCompat.FontCallback.
package typeface;

import android.graphics.Typeface;

public class TypefaceListener {
    public void onLoaded(Typeface typeface) {
    }
}
