// Stand-in for Guava FutureCallback.
package app.concurrent2;

public interface ResultReceiver {
    void onResult(Object result);

    void fail(Throwable error);
}
