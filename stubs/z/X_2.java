// Stand-in for CameraX's lens-facing camera filter.
package z;

public class X_2 {
    public final int lensFacing;

    public X_2(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
