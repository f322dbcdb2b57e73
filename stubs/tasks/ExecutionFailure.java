// Stand-in for Google Play services RuntimeExecutionException's checked counterpart.
package tasks;

public class ExecutionFailure extends Exception {
    public ExecutionFailure(Throwable cause) {
        super(cause);
    }
}
