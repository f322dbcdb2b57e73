// Stand-in for AndroidX RecyclerView.ViewHolder under its second name (see J0.T_2).
package app.recycler;

import android.view.View;

public class RecyclerViewHolder extends J0.T_2 {
    public RecyclerViewHolder(View view) {
        super(view);
    }
}
