// Stand-in for an AndroidX Core font-request callback holder.
package typeface;

public class FontResultHolder {
    public TypefaceListener callback;
}
