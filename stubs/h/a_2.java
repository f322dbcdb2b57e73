// Stand-in for AndroidX AppCompat ActionMode: a() = finish.
package h;

public class a_2 {
    public void a() {
    }
}
