// Stand-in for a CameraX use-case builder with its options bundle.
package x;

import androidx.camera.core.impl.MutableOptionsBundle;

public class A_2 {
    public final MutableOptionsBundle mMutableConfig = new MutableOptionsBundle();

    public A_2(int kind) {
    }
}
