/*
 * Drives MainActivity's gallery path end to end. A test finds the "Scan picture" control or grants
 * the storage permission, then pick answers the picker opened with request 1212 with a generated
 * PNG and waits for result text. The tests cover a successful scan that survives pause and resume,
 * a picture with no code, and a missing file; the last two both expect the scan-failed text with
 * the result panel shown. The app is launched through LaunchApp, and ScanTest supplies the
 * picture, polling and history-count helpers.
 */
package altelix.app.tools.qrcodereader;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Scanning a picture picked from the gallery (request 1212). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryScanTest {

    /** Hands the picture of text back as the answer of the picker the app opened. */
    private static void pick(MainActivity a, String text) throws Exception {
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        // The picker must be the one started for result 1212 with ACTION_GET_CONTENT; a different
        // request would not reach the gallery scan.
        assertEquals(1212, picker.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(ScanTest.qrPng(text))));
        // The failure path also writes text (the scan-failed message), so waiting for non-empty
        // text ends on success and on failure alike.
        ScanTest.waitFor(() -> a.resultText.getText().length() > 0);
    }

    @Test
    public void pickedPictureShowsItsTextAndStaysOnResume() throws Exception {
        MainActivity a = (MainActivity) LaunchApp.launchToMain();
        ArrayList<View> scanPicture = new ArrayList<>();
        // The control is found by its visible English text, so a changed label breaks this lookup.
        a.rootView.findViewsWithText(scanPicture, "Scan picture", View.FIND_VIEWS_WITH_TEXT);
        scanPicture.get(0).performClick();
        pick(a, "hello gallery");
        assertEquals("hello gallery", a.resultText.getText().toString());
        assertEquals(View.VISIBLE, a.textActionButton.getVisibility());
        // A successful gallery scan must leave exactly one history row with the decoded text.
        assertEquals(1, ScanTest.historyRows(a, "hello gallery"));
        Instrumentation inst = InstrumentationRegistry.getInstrumentation();
        // After pause and resume, the result panel, the picture preview and the text must all
        // still be shown.
        inst.callActivityOnPause(a);
        inst.callActivityOnResume(a);
        assertEquals(View.VISIBLE, a.resultLayout.getVisibility());
        assertEquals(View.VISIBLE, a.imagePreview.getVisibility());
        assertEquals("hello gallery", a.resultText.getText().toString());
    }

    @Test
    public void storageAnswerOpensPickerAndPictureWithoutCodeShowsScanFailed() throws Exception {
        MainActivity a = (MainActivity) LaunchApp.launchToMain();
        // Granting request 2048 must open the picker at once, which pick then asserts.
        a.onRequestPermissionsResult(2048, new String[]{"android.permission.READ_EXTERNAL_STORAGE"},
                new int[]{PackageManager.PERMISSION_GRANTED});
        pick(a, null);
        assertEquals(a.getString(R.string.error_scan_failed), a.resultText.getText().toString());
        assertEquals(View.VISIBLE, a.resultLayout.getVisibility());
    }

    @Test
    public void unreadablePictureShowsScanFailed() throws Exception {
        MainActivity a = (MainActivity) LaunchApp.launchToMain();
        // The result is delivered directly, bypassing the picker, for a file that does not exist.
        a.onActivityResult(1212, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(a.getCacheDir(), "missing.png"))));
        // No wait is used, so the failure text must already be set when onActivityResult returns.
        assertEquals(a.getString(R.string.error_scan_failed), a.resultText.getText().toString());
        assertEquals(View.VISIBLE, a.resultLayout.getVisibility());
    }
}
