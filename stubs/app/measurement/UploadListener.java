// Stand-in for a Google Play services measurement (Analytics) internal: only the members this app calls.
package app.measurement;

public class UploadListener {
    public UploadListener(ResponseSink sink) {
    }
}
