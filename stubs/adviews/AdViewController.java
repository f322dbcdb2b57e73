// Stand-in for a Google Mobile Ads SDK internal: only the members this app calls.
package adviews;

import android.view.View;

public class AdViewController {
    public void addView(View view) {
    }
}
