// Stand-in for CameraX Threads.checkMainThread (no check).
package androidx.camera.core.impl.utils;

public final class Threads {
    public static void checkMainThread() {
    }
}
