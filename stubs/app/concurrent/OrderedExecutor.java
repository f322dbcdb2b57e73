// Stand-in for CameraX / Guava SequentialExecutor: only the members this app calls.
package app.concurrent;

import java.util.ArrayDeque;

public class OrderedExecutor {
    public final ArrayDeque queue = new ArrayDeque();
    public int runCount;
    public int state = 1;
}
