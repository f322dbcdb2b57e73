// Stand-in for Google Play services Task: completes once; listeners run on their executors when it is done.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import app.tasks.OnCompleteEntry;

public class Task {
    public final List<OnCompleteEntry> listeners = Collections.synchronizedList(new ArrayList<>());
    public volatile boolean complete;
    public volatile boolean canceled;
    public volatile Object result;
    public volatile Exception exception;

    public void addOnFailureListener(Executor executor, OnFailureListener listener) {
        listeners.add(new OnCompleteEntry(executor, listener, OnCompleteEntry.FAILURE));
        dispatchIfComplete();
    }

    public void addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        listeners.add(new OnCompleteEntry(executor, listener, OnCompleteEntry.SUCCESS));
        dispatchIfComplete();
    }

    /**
     * Returns the bare field in this stub, whereas a Play services Task throws
     * IllegalStateException before completion and wraps a failure in RuntimeExecutionException.
     */
    public Object getResult() {
        return result;
    }

    public void setResult(Object value) {
        finish(value, null, false);
    }

    public void setException(Exception error) {
        finish(null, error, false);
    }

    public void setCanceled() {
        finish(null, new CancellationException(), true);
    }

    private void finish(Object value, Exception error, boolean cancel) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            result = value;
            exception = error;
            canceled = cancel;
            complete = true;
        }
        dispatchIfComplete();
    }

    /** Hands every waiting listener entry to its executor if the task is done; each entry runs once. */
    public void dispatchIfComplete() {
        if (!complete) {
            return;
        }
        List<OnCompleteEntry> ready;
        synchronized (listeners) {
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteEntry entry : ready) {
            entry.dispatch(this);
        }
    }
}
