/*
 * Drives MainActivity's live scanning under Robolectric by writing a 300×300 QR PNG with ZXing,
 * pointing the camera at it through the qrcodereader.camera.image system property, and launching
 * the app. Frames arrive on a background thread, so waitFor and settle sleep and then idle the
 * main looper until the UI shows what a decoded frame caused. Each test checks what a scan or a
 * click produces: the result panel, history rows, clipboard, vibration, icons and started intents.
 * launch keeps the activity in a field so that the @After method can clear the property and shut
 * down cameraExecutor, ending the frame thread before the next test.
 */
package altelix.app.tools.qrcodereader;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.listeners.QrHistoryDbHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Live scan on MainActivity: the camera stand-in's frames of a QR picture made here with ZXing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {
    /**
     * Set by launch and read by stopCamera to stop this test's frame thread.
     */
    private MainActivity main;

    /** A PNG file of a QR code holding text; all white when text is null. */
    static File qrPng(String text) throws Exception {
        // BitMatrix(300) is a square matrix with every bit clear, which the loop below turns into
        // an all-white picture with nothing to decode.
        BitMatrix m = text == null ? new BitMatrix(300)
                : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        // Row-major ARGB buffer: index i maps to column i % 300 and row i / 300, so i = 301 is x =
        // 1, y = 1.
        int[] pixels = new int[300 * 300];
        for (int i = 0; i < pixels.length; i++) {
            // A set module becomes opaque black and a clear one opaque white.
            pixels[i] = m.get(i % 300, i / 300) ? 0xFF000000 : 0xFFFFFFFF;
        }
        File file = File.createTempFile("code", ".png");
        // The file is only deleted when the JVM exits, so it stays readable for the whole test.
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality argument, so every pixel keeps the exact
            // value written above.
            Bitmap.createBitmap(pixels, 300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Idles the main looper until the check holds (frames come from the camera thread). */
    static void waitFor(BooleanSupplier check) throws Exception {
        // Up to 100 rounds of 50 ms, about five seconds, with the check made before each sleep so
        // a condition that already holds returns at once.
        for (int i = 0; i < 100 && !check.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Idling runs whatever the camera thread posted to the main looper, which is where UI
            // updates land.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(check.getAsBoolean());
    }

    /**
     * Counts history rows whose _contents equal text and whose _is_create_code is 0; rows with any
     * other _is_create_code value are not counted.
     */
    static int historyRows(Context context, String text) {
        // try-with-resources closes the database once the count is taken.
        try (SQLiteDatabase db = new QrHistoryDbHelper(context).getReadableDatabase()) {
            return (int) DatabaseUtils.queryNumEntries(db, "TB_QR_SCAN_HISTORY",
                    "_contents = ? AND _is_create_code = 0", new String[]{text});
        }
    }

    /** Starts the app with the camera pointed at a picture of text (no picture: no frames). */
    private MainActivity launch(String text, boolean picture) throws Exception {
        if (picture) {
            // Set before launchToMain so the path is already in place when MainActivity comes up;
            // stopCamera clears it after each test.
            System.setProperty("qrcodereader.camera.image", qrPng(text).getPath());
        }
        // Kept in the field so stopCamera can reach its executor.
        main = (MainActivity) LaunchApp.launchToMain();
        return main;
    }

    private MainActivity scan(String text) throws Exception {
        MainActivity a = launch(text, true);
        // Returns only after a frame has been decoded and the result panel shown, or fails once
        // waitFor runs out of rounds.
        waitFor(() -> a.resultLayout.getVisibility() == View.VISIBLE);
        return a;
    }

    /**
     * Gives the frame thread about 600 ms more and then runs what it posted, so any effect that
     * follows a decode, or a repeat decode of the same picture, has had time to happen.
     */
    private static void settle() throws Exception {
        Thread.sleep(600); // a few more frames
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String clip(Context context) {
        // Returns the text of the first item in the primary clip, which is whatever the scan or a
        // click copied last.
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static int iconId(android.widget.ImageView view) {
        // The resource id the drawable was created from, so an icon can be compared with
        // R.drawable constants.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @After
    public void stopCamera() {
        // Cleared so a later test that launches without a picture does not pick up this test's
        // image.
        System.clearProperty("qrcodereader.camera.image");
        // Both checks cover a test that launched nothing or whose activity has no executor.
        if (main != null && main.cameraExecutor != null) {
            main.cameraExecutor.shutdownNow(); // the stand-in's frame thread ends with it
        }
    }

    @Test
    public void liveScanShowsTextSavesOnceThenSearchesAndShares() throws Exception {
        // Stored before launch so MainActivity starts with these values for c, b and se; the
        // clipboard, vibration and search checks below run under them.
        RuntimeEnvironment.getApplication().getSharedPreferences("d_qr2021", 0).edit()
                .putBoolean("c", true).putBoolean("b", true).putInt("se", 1).commit();
        // the host has no notification sound: give its default one a length so the beep can play
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                RingtoneManager.getDefaultUri(2)), new ShadowMediaPlayer.MediaInfo(100, 0));
        MainActivity a = scan("hello 123");
        assertEquals("hello 123", a.resultText.getText().toString());
        assertEquals(View.VISIBLE, a.textActionButton.getVisibility());
        assertEquals(View.GONE, a.openLinkButton.getVisibility());
        // After the extra frames the history still holds one row for the text, so repeated decodes
        // of the same picture are not saved again.
        settle();
        assertEquals(1, historyRows(a, "hello 123"));
        assertEquals("hello 123", clip(a));
        assertEquals(50L, shadowOf((Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        a.textActionButton.performClick();
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        // The space in the scanned text is percent-encoded as %20 in the query.
        assertEquals("https://www.bing.com/search?q=hello%20123", search.getDataString());
        a.copyButton.performClick(); // share
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("hello 123", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void frameWithoutCodeChangesNothingAndActionsDoNothing() throws Exception {
        // Launches on the all-white picture: frames keep arriving but none of them decodes.
        MainActivity a = launch(null, true);
        // Two settle rounds, about 1.2 s of frames, give a wrong decode time to show up.
        settle();
        settle();
        assertEquals(View.GONE, a.resultLayout.getVisibility());
        // With no result, clicking each of the four buttons must start no activity and show no
        // toast.
        a.textActionButton.performClick();
        a.saveButton.performClick();
        a.copyButton.performClick();
        a.openLinkButton.performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void wifiPayloadShowsPanelAndOpensSettingsWithPassword() throws Exception {
        // In the Java literal \\; is a backslash and semicolon, an escaped semicolon in the
        // payload, so the SSID shown is My;Home.
        MainActivity a = scan("WIFI:S:My\\;Home;T:WPA;P:abc;;");
        assertEquals("SSID: My;Home\nPassword: abc", a.resultText.getText().toString());
        assertEquals(View.VISIBLE, a.wifiResultLayout.getVisibility());
        assertEquals(View.GONE, a.textResultLayout.getVisibility());
        // Clicking the Wi-Fi panel copies the password and opens the system Wi-Fi settings.
        a.wifiResultLayout.performClick();
        assertEquals("abc", clip(a));
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void linkIsOpenedAtOnce() throws Exception {
        MainActivity a = scan("https://example.org/a");
        assertEquals(View.VISIBLE, a.openLinkButton.getVisibility());
        // The scan itself has already started the link, before any click; the click below starts
        // it a second time.
        assertEquals("https://example.org/a", shadowOf(a).getNextStartedActivity().getDataString());
        a.openLinkButton.performClick();
        assertEquals("https://example.org/a", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void continuousModeClosesPanelAfterOneSecond() throws Exception {
        MainActivity a = scan("hello 123");
        // The toggle is the icon's parent view, so the click goes there.
        View modeToggle = (View) a.scanModeIcon.getParent();
        modeToggle.performClick();
        assertEquals(getString(R.string.text_scan_mode_continuous), a.scanModeLabel.getText().toString());
        assertEquals(R.drawable.ic_close, iconId(a.scanModeIcon));
        a.shareButton.performClick(); // scan again
        // The panel hides at once and reopens when the next frame decodes.
        assertEquals(View.GONE, a.resultLayout.getVisibility());
        waitFor(() -> a.resultLayout.getVisibility() == View.VISIBLE);
        a.cameraExecutor.shutdownNow(); // no more frames: else the next one reopens the panel at once
        // Fake time: at 990 ms the panel is still open and after 10 ms more it has closed, so the
        // delay is one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(990));
        assertEquals(View.VISIBLE, a.resultLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertEquals(View.GONE, a.resultLayout.getVisibility());
        // Two rows now: the rescan in continuous mode saved the same text again, unlike the
        // repeated frames of a single scan in the first test.
        assertEquals(2, historyRows(a, "hello 123"));
        // A second click switches back to the once mode with its own label and icon.
        modeToggle.performClick();
        assertEquals(getString(R.string.text_scan_mode_once), a.scanModeLabel.getText().toString());
        assertEquals(R.drawable.ic_done, iconId(a.scanModeIcon));
    }

    @Test
    public void torchTurnsOnAndOffAndIconFollows() throws Exception {
        // No picture is set: the torch is driven without any frames.
        MainActivity a = launch(null, false);
        View torch = (View) a.logoView.getParent();
        torch.performClick();
        // Idling runs the torch change and the icon update posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // The torch state read through the camera's info objects is 1 after the first click and 0
        // after the second, while the icon switches with it.
        assertEquals(1, a.camera.cameraUseCaseAdapter.cameraInfo.torchControl.getTorchState().getValue());
        assertEquals(R.drawable.ic_flash_on, iconId(a.logoView));
        torch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, a.camera.cameraUseCaseAdapter.cameraInfo.torchControl.getTorchState().getValue());
        assertEquals(R.drawable.ic_flash_off, iconId(a.logoView));
    }

    @Test
    public void menuOpensHistorySettingsAndCreate() throws Exception {
        MainActivity a = launch(null, false);
        // flashButton starts HistoryActivity with HIST_TYPE "0", galleryButton starts
        // SettingsActivity for a result, and button_back starts CreateCodeActivity.
        a.flashButton.performClick();
        Intent history = shadowOf(a).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("0", history.getStringExtra("HIST_TYPE"));
        a.galleryButton.performClick();
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
        a.findViewById(R.id.button_back).performClick();
        assertEquals(CreateCodeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Resolves a string through the test application so expected labels follow the current
     * resources.
     */
    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
