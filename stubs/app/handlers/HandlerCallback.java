// Stand-in for CameraX's scheduled-future resolver (holds the future and its handler).
package app.handlers;

import android.os.Handler;

import java.util.concurrent.Callable;

public class HandlerCallback {
    public final Object future;
    public final Object handler;

    public HandlerCallback(Object future, Handler handler, Callable callable, int kind) {
        this.future = future;
        this.handler = handler;
    }
}
