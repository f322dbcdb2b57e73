// Stand-in for CameraX Preview: only the members this app calls.
package x;

public class b0_2 {
    public static final Object w = new Object();
    public Object p;
    public Object surfaceProvider;

    public b0_2(z.i0_2 config) {
    }

    /** setSurfaceProvider */
    public void C(Object surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }
}
