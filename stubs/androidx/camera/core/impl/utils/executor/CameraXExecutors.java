// Stand-in for CameraX CameraXExecutors.directExecutor().
package androidx.camera.core.impl.utils.executor;

public final class CameraXExecutors {
    public static DirectExecutor directExecutor() {
        return DirectExecutor.INSTANCE;
    }
}
