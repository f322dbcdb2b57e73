// Stand-in for an AndroidX SavedState holder: only the members this app uses.
package bundles;

import android.os.Bundle;

public class SessionHolder {
    public Delegate delegate;

    public static class Delegate {
        public void restore(Bundle state) {
        }
    }
}
