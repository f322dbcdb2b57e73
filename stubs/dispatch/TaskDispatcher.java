// Stand-in for a Kotlin coroutine dispatcher: only the members this app calls.
package dispatch;

import limited.BoundedDispatcher;

public class TaskDispatcher {
    public boolean canDispatch() {
        return false;
    }

    public void dispatch(BoundedDispatcher context, Runnable task) {
        task.run();
    }
}
