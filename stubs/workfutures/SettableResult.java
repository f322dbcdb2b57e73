// Stand-in for AndroidX WorkManager SettableFuture: only the members this app uses.
package workfutures;

public class SettableResult {
    public Object value;

    public Object get() {
        return value;
    }

    public void setException(Throwable error) {
    }

    public void setFuture(Object future) {
    }
}
