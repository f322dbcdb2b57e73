// Stand-in for CameraX SequentialExecutor: only the members this app calls.
package androidx.camera.core.impl.utils.executor;

import java.util.ArrayDeque;

public class SequentialExecutor {
    public final ArrayDeque queue = new ArrayDeque();
    public int runCount;
    public int state = 1;
}
