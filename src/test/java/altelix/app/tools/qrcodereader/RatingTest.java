/*
 * Runs the rating dialog of six screens in one loop. Each screen is started with its extra and its
 * rating button opened; the dialog is dismissed with the negative button, then opened again and
 * accepted. Accepting must store r as true in the d_qr2021 preferences, try to open the store
 * page, and hide the rating button when the screen is started again.
 */
package altelix.app.tools.qrcodereader;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The rating dialog of each screen (each has its own listener). */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Registers an activity answering default ACTION_VIEW intents for the scheme, so a store link
     * with that scheme can be resolved.
     */
    private void addViewer(String scheme) {
        ComponentName viewer = new ComponentName("viewer." + scheme, "viewer." + scheme + ".View");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, filter);
    }

    @Test
    public void positiveOpensStoreStoresRatedAndHidesAdButton() throws Exception {
        // With activity checking on, an intent no activity handles fails instead of being
        // recorded. So the first four screens record no start and show a toast.
        shadowOf(app).checkActivities(true);
        int neg = R.id.btnLayNegRate, pos = R.id.btnLayPosRate;
        // screen, extra, rating button (hidden once rated), negative, positive
        Object[][] screens = {
                {HistoryActivity.class, "HIST_TYPE", "0", R.id.admob, neg, pos},
                {CreateCodeActivity.class, null, null, R.id.admob, neg, pos},
                {GenerateSelectActivity.class, null, null, R.id.admob, neg, pos},
                {OtherTypeBarcodeActivity.class, "BARCODE_FORMAT", "CODE_128", R.id.remove_ad_btn, R.id.btn_cancel, R.id.btn_ok},
                {WifiActivity.class, "BARCODE_FORMAT", "QR_CODE", R.id.btn_remove_ads, neg, pos},
                {BarcodeCreateActivity.class, null, null, R.id.admob, neg, pos}};
        for (int i = 0; i < screens.length; i++) {
            Object[] s = screens[i];
            @SuppressWarnings("unchecked") Class<? extends Activity> type = (Class<? extends Activity>) s[0];
            Intent intent = new Intent(app, type).putExtra((String) s[1], (String) s[2]);
            // Clearing the preferences each round keeps an earlier rating from hiding this
            // screen's button.
            app.getSharedPreferences("d_qr2021", 0).edit().clear().commit();
            Activity screen = StartTest.start(type, intent);
            String name = type.getSimpleName();
            // Viewers stay registered for later rounds, so the last screen has both http and
            // market viewers and must pick the market link.
            if (i == 4) addViewer("http");     // the web store page only
            if (i == 5) addViewer("market");   // the store app

            screen.findViewById((Integer) s[3]).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(name, dialog.isShowing());
            dialog.findViewById((Integer) s[4]).performClick();
            assertFalse(name, dialog.isShowing());

            screen.findViewById((Integer) s[3]).performClick();
            dialog = ShadowDialog.getLatestDialog();
            ShadowToast.reset();
            // Toasts and started activities are reset so that only what the positive button does
            // is checked.
            shadowOf(screen).clearNextStartedActivities();
            dialog.findViewById((Integer) s[5]).performClick();
            assertFalse(name, dialog.isShowing());
            assertTrue(name, app.getSharedPreferences("d_qr2021", 0).getBoolean("r", false));
            Intent store = shadowOf(screen).getNextStartedActivity();
            if (i < 4) {
                assertNull(name, store);
                assertNotNull(name, ShadowToast.getLatestToast());
            } else {
                assertEquals(name, (i == 4 ? "http://play.google.com/store/apps/details?id=" : "market://details?id=")
                        + app.getPackageName(), store.getDataString());
            }
            // A freshly started instance of the same screen hides the rating button once rated.
            assertEquals(name, View.GONE, StartTest.start(type, intent).findViewById((Integer) s[3]).getVisibility());
        }
    }
}
