// Stand-in for Guava FutureCallback.
package app.concurrent;

public interface ResultReceiver {
    void onResult(Object result);

    void fail(Throwable error);
}
