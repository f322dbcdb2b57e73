// Stand-in for CameraX MutableOptionsBundle; the stand-in camera ignores the options.
package androidx.camera.core.impl;

public final class MutableOptionsBundle {
    public void insertOption(Object option, Object value) {
    }
}
