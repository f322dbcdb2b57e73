// Stand-in for AndroidX concurrent-futures' completer cancellation future: only the members this app calls.
package callbacks;

import java.util.concurrent.Executor;

public class CompletionSignal {
    public void addListener(Runnable listener, Executor executor) {
    }
}
