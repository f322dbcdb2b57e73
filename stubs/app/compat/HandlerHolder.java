// Stand-in for an AndroidX Core handler-backed executor: only the field this app reads.
package app.compat;

import android.os.Handler;

public class HandlerHolder {
    public Handler handler;
}
