/*
 * Declares defaultMode, a static constant set to zero by the static initializer, which runs once
 * when the class first loads.
 */
package app.listeners;

import android.os.Environment;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class StorageInfo {
    public static final int defaultMode;

    static {
        defaultMode = 0;
        Environment.getExternalStorageDirectory().getAbsolutePath();
        long time = System.currentTimeMillis();
        new SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(Long.valueOf(time));
    }

}
