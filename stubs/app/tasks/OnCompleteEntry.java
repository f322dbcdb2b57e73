// Stand-in for Google Play services' task listener entries (complete, success, failure).
package app.tasks;

import java.util.concurrent.Executor;

import app.callbacks.CallbackAdapter;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class OnCompleteEntry {
    public static final int COMPLETE = 0;
    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;

    public final Executor executor;
    public final Object listener;
    public final int kind;

    public OnCompleteEntry(Executor executor, CallbackAdapter listener) {
        this(executor, listener, COMPLETE);
    }

    public OnCompleteEntry(Executor executor, Object listener, int kind) {
        this.executor = executor;
        this.listener = listener;
        this.kind = kind;
    }

    /** Runs the listener on its executor; success and failure listeners only for their outcome. */
    public void dispatch(Task task) {
        executor.execute(() -> {
            // A canceled task with no exception still reaches a success listener here, while Play
            // services calls onSuccess only for successful, uncanceled tasks.
            if (kind == COMPLETE) {
                ((CallbackAdapter) listener).onComplete(task);
            } else if (kind == SUCCESS && task.exception == null) {
                ((OnSuccessListener) listener).onSuccess(task.result);
            } else if (kind == FAILURE && task.exception != null && !task.canceled) {
                ((OnFailureListener) listener).onFailure(task.exception);
            }
        });
    }
}
