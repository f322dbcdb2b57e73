// Stand-in for AndroidX RecyclerView.Adapter under its second name: maps the named methods onto
// J0.y_2's a()/b()/c(), so one RecyclerView.setAdapter takes both kinds.
package app.recycler;

import android.view.ViewGroup;

import J0.T_2;

public class RecyclerAdapter extends J0.y_2 {
    public final Observable observers = a;

    public int getItemCount() {
        return 0;
    }

    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
    }

    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public final int a() {
        return getItemCount();
    }

    @Override
    public final void b(T_2 holder, int position) {
        onBindViewHolder((RecyclerViewHolder) holder, position);
    }

    @Override
    public final T_2 c(ViewGroup parent) {
        return onCreateViewHolder(parent);
    }
}
