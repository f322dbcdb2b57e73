// Stand-in for Kotlin coroutines' LimitedDispatcher: only the members this app calls.
package limited;

import dispatch.TaskDispatcher;

public class BoundedDispatcher {
    public TaskDispatcher dispatcher = new TaskDispatcher();

    public Runnable nextTask() {
        return null;
    }
}
