// Stand-in for CameraX CameraXExecutors.directExecutor().
package app.work;

import app.concurrent.DirectExecutor;

public final class TaskExecutors {
    public static DirectExecutor directExecutor() {
        return DirectExecutor.INSTANCE;
    }
}
