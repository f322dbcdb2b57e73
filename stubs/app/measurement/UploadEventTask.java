// Stand-in for a Google Play services measurement (Analytics) internal: only the members this app calls.
package app.measurement;

import app.common.HostHolder;

public class UploadEventTask {
    public long delay;
    public HostHolder holder;
    public long timestamp;
}
