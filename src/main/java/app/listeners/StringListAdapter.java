/*
 * RecyclerView adapter that shows each string in items as one row. onCreateViewHolder inflates the
 * row layout and fills an ItemViewHolder's text and clickable views. onBindViewHolder then puts
 * the string at the row's position into the text view.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class StringListAdapter
extends RecyclerView.Adapter {
    /**
     * Elements must be Strings, since onBindViewHolder casts each one.
     */
    public ArrayList items;

    /**
     * Reports 0 while items is null. onBindViewHolder reads items without a null check and depends
     * on that count.
     */
    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        int n = arrayList != null ? arrayList.size() : 0;
        return n;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        ItemViewHolder itemViewHolder = (ItemViewHolder)viewHolder;
        String string = (String)this.items.get(n);
        itemViewHolder.titleView.setText(string);
        // A new EmptyClickListener with mode 2 is attached on every bind, so row taps do nothing.
        itemViewHolder.clickableLayout.setOnClickListener(new EmptyClickListener(2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131427399, viewGroup, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        // Both holder fields are filled here, right after construction and before the holder is
        // returned for binding.
        itemViewHolder.titleView = view.findViewById(2131230882);
        ImageView imageView = view.findViewById(2131230814);
        itemViewHolder.clickableLayout = view.findViewById(2131230970);
        return itemViewHolder;
    }
}
