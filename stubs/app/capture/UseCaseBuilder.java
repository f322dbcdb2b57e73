// Stand-in for a CameraX use-case builder with its options bundle.
package app.capture;

import androidx.camera.core.impl.MutableOptionsBundle;

public class UseCaseBuilder {
    public final MutableOptionsBundle mMutableConfig = new MutableOptionsBundle();

    public UseCaseBuilder(int kind) {
    }
}
