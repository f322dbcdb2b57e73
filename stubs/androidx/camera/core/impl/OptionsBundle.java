// Stand-in for CameraX OptionsBundle.from.
package androidx.camera.core.impl;

public final class OptionsBundle {
    public static Object from(MutableOptionsBundle options) {
        return options;
    }
}
