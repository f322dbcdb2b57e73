// Stand-in for AndroidX RecyclerView.Adapter: only the members this app calls.
package J0;

import android.view.ViewGroup;

import java.util.ArrayList;

public class y_2 {
    // The adapter's observers; a() (notifyDataSetChanged) makes every attached RecyclerView
    // rebuild its rows.
    public final Observable a = new Observable();

    // Item count.
    public int a() {
        return 0;
    }

    // Binds the item at the position to the holder.
    public void b(T_2 holder, int position) {
    }

    // Creates a holder for one row.
    public T_2 c(ViewGroup parent) {
        return null;
    }

    public static class Observable {
        public final ArrayList<Runnable> observers = new ArrayList<>();

        public void a() {
            for (Runnable observer : new ArrayList<>(observers)) {
                observer.run();
            }
        }

        public void notifyChanged() {
            a();
        }
    }
}
