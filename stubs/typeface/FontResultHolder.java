// Stand-in for an AndroidX Core font-request callback holder.
package typeface;

import androidx.core.content.res.ResourcesCompat;

public class FontResultHolder {
    public ResourcesCompat.FontCallback callback;
}
