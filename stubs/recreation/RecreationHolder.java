// Stand-in for AndroidX Core ActivityRecreator's value holder.
package recreation;

public class RecreationHolder {
    public Object value;
}
