// Stand-in for an ML Kit detector wrapper: only the members this app calls.
package scanning;

public class DetectorWrapper {
    public Object options;
}
