// Stand-in for AndroidX LiveData: i = setValue; postValue hands the value to the main thread
// through app.concurrent.TaskRunner task 26, which reads f under lock a.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import app.concurrent.TaskRunner;

public class r_2 {
    public static final Object k_3 = new Object();
    public final Object a = new Object();
    // The value posted but not yet delivered, or k_3.
    public volatile Object f = k_3;
    private volatile Object value = k_3;
    private final CopyOnWriteArrayList<Consumer<Object>> observers = new CopyOnWriteArrayList<>();

    public r_2() {
    }

    public r_2(Object value) {
        this.value = value;
    }

    // Adds the observer; it gets the current value at once when there is one.
    public void observe(Consumer<Object> observer) {
        observers.add(observer);
        if (value != k_3) {
            observer.accept(value);
        }
    }

    public void removeObserver(Consumer<Object> observer) {
        observers.remove(observer);
    }

    public Object getValue() {
        Object v = value;
        return v == k_3 ? null : v;
    }

    // setValue: main thread only.
    public void i(Object newValue) {
        value = newValue;
        for (Consumer<Object> observer : observers) {
            observer.accept(newValue);
        }
    }

    public void setValue(Object newValue) {
        i(newValue);
    }

    public void postValue(Object newValue) {
        boolean post;
        synchronized (a) {
            post = f == k_3;
            f = newValue;
        }
        if (post) {
            new Handler(Looper.getMainLooper()).post(new TaskRunner(this, 26));
        }
    }
}
