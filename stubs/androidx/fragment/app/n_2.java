// Stand-in for an AndroidX Fragment internal: only the members this app calls.
package androidx.fragment.app;

public class n_2 {
    public void J() {
    }
}
