// Stand-in for AndroidX CallbackToFutureAdapter.Completer (second name of app.futures.BatchCallback).
package batch;

public class BatchCallback extends app.futures.BatchCallback {
}
