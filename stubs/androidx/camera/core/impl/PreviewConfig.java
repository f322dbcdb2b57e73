// Stand-in for CameraX PreviewConfig.
package androidx.camera.core.impl;

public class PreviewConfig {
    public PreviewConfig(Object options) {
    }
}
