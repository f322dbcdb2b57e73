// Stand-in for AndroidX WorkManager's default (direct) executor lookup.
package work;

import executors.CallbackExecutor;

public class ExecutorProvider {
    public static CallbackExecutor defaultExecutor() {
        return new CallbackExecutor();
    }
}
