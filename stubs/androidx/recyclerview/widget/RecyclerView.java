// Stand-in for AndroidX RecyclerView with its ViewHolder and Adapter.
// A vertical LinearLayout that shows one row per adapter item, each made by the adapter's
// onCreateViewHolder and bound by its onBindViewHolder. Only the members this app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.recycler.BaseItemAnimator;

public class RecyclerView extends LinearLayout {
    public BaseItemAnimator mItemAnimator;
    public boolean mPostedAnimatorRunner;
    private Adapter adapter;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final Runnable refresher = this::rebuild;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.mObservable.observers.remove(refresher);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.mObservable.observers.add(refresher);
        }
        rebuild();
    }

    public void setHasFixedSize(boolean fixed) {
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    // The holder's adapter position, or -1 when its row is not shown here.
    public int getAdapterPositionInRecyclerView(ViewHolder holder) {
        return holder.mOwnerRecyclerView == this ? indexOfChild(holder.itemView) : -1;
    }

    private void rebuild() {
        for (ViewHolder holder : holders) {
            holder.mOwnerRecyclerView = null;
        }
        holders.clear();
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this);
            holder.mOwnerRecyclerView = this;
            holders.add(holder);
            addView(holder.itemView);
            adapter.onBindViewHolder(holder, position);
        }
    }

    // AndroidX RecyclerView.ViewHolder: only the members this app uses.
    public static class ViewHolder {
        public final View itemView;
        // The RecyclerView this holder's row is shown in; null while detached.
        public RecyclerView mOwnerRecyclerView;

        public ViewHolder(View view) {
            if (view == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = view;
        }
    }

    // AndroidX RecyclerView.Adapter: only the members this app uses.
    public static class Adapter {
        // The adapter's observers; notifyChanged makes every attached RecyclerView rebuild its rows.
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public int getItemCount() {
            return 0;
        }

        // Binds the item at the position to the holder.
        public void onBindViewHolder(ViewHolder holder, int position) {
        }

        // Creates a holder for one row.
        public ViewHolder onCreateViewHolder(ViewGroup parent) {
            return null;
        }
    }

    public static class AdapterDataObservable {
        public final ArrayList<Runnable> observers = new ArrayList<>();

        public void notifyChanged() {
            for (Runnable observer : new ArrayList<>(observers)) {
                observer.run();
            }
        }
    }
}
