// Stand-in for ML Kit detector options: only the members this app calls.
package detectoroptions;

public class DetectorOptions {
    public boolean thick;
}
