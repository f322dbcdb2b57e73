package callbacks;

import altelix.app.tools.qrcodereader.MainActivity;
import altelix.app.tools.qrcodereader.R;

/**
 * Runs on the UI thread: shows the torch state on MainActivity's flash icon (img_logo).
 */
public final class FlashStateRunnable implements Runnable {
    public final MainActivity activity;
    public final boolean torchOn;
    public final int mode;

    public FlashStateRunnable(MainActivity activity, boolean torchOn, int mode) {
        this.activity = activity;
        this.torchOn = torchOn;
        this.mode = mode;
    }

    @Override
    public void run() {
        activity.logoView.setImageResource(torchOn ? R.drawable.ic_flash_on : R.drawable.ic_flash_off);
    }
}
