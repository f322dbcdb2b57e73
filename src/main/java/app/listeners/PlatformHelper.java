/*
 * Static one-line wrappers over Android platform calls, for audio output devices and tracks, the
 * notification service, runtime permission requests, the cleartext-traffic policy check and
 * StaticLayout.Builder settings. They hold no state, and each returns or applies exactly what the
 * wrapped call does. noOp does nothing.
 */
package app.listeners;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.security.NetworkSecurityPolicy;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;

import altelix.app.tools.qrcodereader.PermisonActivity;

public abstract class PlatformHelper {
    public static AudioDeviceInfo[] getOutputDevices(AudioManager audioManager) {
        // Flag 2 is AudioManager.GET_DEVICES_OUTPUTS, so only output devices are listed.
        return audioManager.getDevices(2);
    }

    public static AudioTrack.Builder newAudioTrackBuilder() {
        return new AudioTrack.Builder();
    }

    public static Object getNotificationManager(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    public static void requestPermissions(Activity activity, String[] strArr) {
        // The result comes back to the activity's onRequestPermissionsResult with request code
        // 12345, and the handler must check for that code.
        activity.requestPermissions(strArr, 12345);
    }

    public static void applyPreferredDevice(AudioTrack audioTrack, AudioDeviceInfo audioDeviceInfo) {
        audioTrack.setPreferredDevice(audioDeviceInfo);
    }

    public static void checkCleartextTraffic(NetworkSecurityPolicy networkSecurityPolicy) {
        networkSecurityPolicy.isCleartextTrafficPermitted();
    }

    public static void applyAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void applyEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt truncateAt) {
        builder.setEllipsize(truncateAt);
    }

    public static void applyIncludePad(StaticLayout.Builder builder, boolean z) {
        builder.setIncludePad(z);
    }

    public static void requestPermissionsFromPermisonActivity(PermisonActivity permisonActivity, String[] strArr) {
        // This path uses request code 1008 instead of 12345, so a permission result can be told
        // apart from the generic request.
        permisonActivity.requestPermissions(strArr, 1008);
    }

    public static void noOp() {
    }
}
