// Stand-in for a Play services / Mobile Ads internal Runnable wrapper: runs the wrapped task.
package app.concurrent;

public class RunnableWrapper implements Runnable {
    private final Runnable task;

    public RunnableWrapper(Runnable task, int kind) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
