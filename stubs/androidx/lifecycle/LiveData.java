// Stand-in for AndroidX LiveData: postValue hands the value to the main thread
// through app.concurrent.TaskRunner task 26, which reads mPendingData under mDataLock.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import app.concurrent.TaskRunner;

public class LiveData {
    public static final Object NOT_SET = new Object();
    public final Object mDataLock = new Object();
    // The value posted but not yet delivered, or NOT_SET.
    public volatile Object mPendingData = NOT_SET;
    private volatile Object value = NOT_SET;
    private final CopyOnWriteArrayList<Consumer<Object>> observers = new CopyOnWriteArrayList<>();

    public LiveData() {
    }

    public LiveData(Object value) {
        this.value = value;
    }

    // Adds the observer; it gets the current value at once when there is one.
    public void observe(Consumer<Object> observer) {
        observers.add(observer);
        if (value != NOT_SET) {
            observer.accept(value);
        }
    }

    public void removeObserver(Consumer<Object> observer) {
        observers.remove(observer);
    }

    public Object getValue() {
        Object v = value;
        return v == NOT_SET ? null : v;
    }

    // Main thread only.
    public void setValue(Object newValue) {
        value = newValue;
        for (Consumer<Object> observer : observers) {
            observer.accept(newValue);
        }
    }

    public void postValue(Object newValue) {
        boolean post;
        synchronized (mDataLock) {
            post = mPendingData == NOT_SET;
            mPendingData = newValue;
        }
        if (post) {
            new Handler(Looper.getMainLooper()).post(new TaskRunner(this, 26));
        }
    }
}
