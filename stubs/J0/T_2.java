// Stand-in for AndroidX RecyclerView.ViewHolder: only the members this app calls.
package J0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class T_2 {
    public final View itemView;
    // The RecyclerView this holder's row is shown in; null while detached.
    public RecyclerView q;

    public T_2(View view) {
        if (view == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = view;
    }
}
