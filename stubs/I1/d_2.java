// Stand-in for a Google Mobile Ads SDK internal: only the members this app calls.
package I1;

import android.app.Activity;

public class d_2 {
    public Activity Y;
    public int v0;
}
