// Stand-in for Google Play services Task (second name of z2.n_2, with the public listener names).
package app.tasks;

import java.util.concurrent.Executor;

public class JobRunner extends z2.n_2 {
    public void addOnSuccessListener(Executor executor, ResultCallback listener) {
        b(executor, listener);
    }

    public void addOnFailureListener(Executor executor, ErrorCallback listener) {
        a(executor, listener);
    }
}
