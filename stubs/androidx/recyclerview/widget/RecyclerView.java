// Stand-in for AndroidX RecyclerView: a vertical LinearLayout that shows one row per adapter item,
// each made by the adapter's create method and bound by its bind method. Only the members this app
// calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

import J0.T_2;
import J0.y_2;
import app.recycler.BaseItemAnimator;

public class RecyclerView extends LinearLayout {
    public BaseItemAnimator J0_3;
    public boolean g1;
    private y_2 adapter;
    private final ArrayList<T_2> holders = new ArrayList<>();
    private final Runnable refresher = this::rebuild;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(y_2 newAdapter) {
        if (adapter != null) {
            adapter.a.observers.remove(refresher);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.a.observers.add(refresher);
        }
        rebuild();
    }

    public void setHasFixedSize(boolean fixed) {
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    // The holder's adapter position, or -1 when its row is not shown here.
    public int D(T_2 holder) {
        return holder.q == this ? indexOfChild(holder.itemView) : -1;
    }

    private void rebuild() {
        for (T_2 holder : holders) {
            holder.q = null;
        }
        holders.clear();
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.a();
        for (int position = 0; position < count; position++) {
            T_2 holder = adapter.c(this);
            holder.q = this;
            holders.add(holder);
            addView(holder.itemView);
            adapter.b(holder, position);
        }
    }
}
