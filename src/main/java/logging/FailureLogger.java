package logging;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure listener of the gallery scan: logs the exception.
 */
public final class FailureLogger implements OnFailureListener {
    public final int mode;

    public FailureLogger(int mode) {
        this.mode = mode;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("QRCode", "Image scan failed", e);
    }
}
