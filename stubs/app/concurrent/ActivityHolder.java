// Stand-in for a library thread factory (despite the name): numbered, non-daemon threads.
package app.concurrent;

import java.util.concurrent.ThreadFactory;

public class ActivityHolder implements ThreadFactory {
    public final int kind;

    public ActivityHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "worker-" + kind);
    }
}
