// Stand-in for AndroidX RecyclerView.ViewHolder as the item animator sees it.
package app.recycler;

import android.view.View;

public class ListViewHolder extends J0.T_2 {
    public ListViewHolder(View view) {
        super(view);
    }
}
