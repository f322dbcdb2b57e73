// Stand-in for CameraX Preview: only the members this app calls.
package androidx.camera.core;

import androidx.camera.core.impl.PreviewConfig;

public class Preview {
    public static final Object DEFAULT_SURFACE_PROVIDER_EXECUTOR = new Object();
    public Object mSurfaceProviderExecutor;
    public Object surfaceProvider;

    public Preview(PreviewConfig config) {
    }

    public void setSurfaceProvider(Object surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }
}
