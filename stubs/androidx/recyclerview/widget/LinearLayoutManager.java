// Stand-in for AndroidX LinearLayoutManager: only the members this app calls (RecyclerView lays
// its rows out itself).
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
