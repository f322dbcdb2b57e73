// Stand-in for AndroidX WorkManager Worker: only the members this app uses.
package androidx.work;

import java.util.UUID;

import app.work.WorkResult;

public class Worker {
    public final Future d0 = new Future();
    private final UUID id = UUID.randomUUID();

    public WorkResult doWork() {
        return null;
    }

    public Object startWork() {
        return null;
    }

    public UUID getId() {
        return id;
    }

    // The worker's result future: i = set, j = setException.
    public static class Future {
        public void i(WorkResult result) {
        }

        public void j(Throwable error) {
        }
    }
}
