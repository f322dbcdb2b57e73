package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public final class StringListAdapter
extends J0.y_2 {
    public ArrayList items;

    /**
     * Reports 0 while items is null. b reads items without a null check and depends on that count.
     */
    @Override
    public final int a() {
        ArrayList arrayList = this.items;
        int n = arrayList != null ? arrayList.size() : 0;
        return n;
    }

    @Override
    public final void b(J0.T_2 viewHolder, int n) {
        ItemViewHolder itemViewHolder = (ItemViewHolder)viewHolder;
        String string = (String)this.items.get(n);
        itemViewHolder.titleView.setText(string);
        // Each bind attaches a new EmptyClickListener in mode 2, so row clicks do nothing.
        itemViewHolder.clickableLayout.setOnClickListener(new EmptyClickListener(2));
    }

    @Override
    public final J0.T_2 c(ViewGroup viewGroup) {
        // attachToRoot is false, so the parent only supplies layout params and the view is
        // attached later.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131427399, viewGroup, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        itemViewHolder.titleView = (TextView)view.findViewById(2131230882);
        ImageView imageView = (ImageView)view.findViewById(2131230814);
        itemViewHolder.clickableLayout = (LinearLayout)view.findViewById(2131230970);
        return itemViewHolder;
    }
}
