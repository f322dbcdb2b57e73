// Stand-in for AndroidX AppCompat SearchView: only the members this app uses.
package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    public boolean O0;
    public boolean P0;
    public boolean W0;
    public Editable X0;
    public AutoCompleteTextView r0;
    public View t0;
    public View w0;
    public View y0;
    public View z0;

    public SearchView(Context context) {
        super(context);
    }

    public void q() {
    }

    public void r() {
    }

    public void u() {
    }

    public void v(boolean hasText) {
    }
}
