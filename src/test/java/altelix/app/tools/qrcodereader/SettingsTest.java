/*
 * Tests SettingsActivity as MainActivity opens it, using StartTest.start, which builds an activity
 * and idles the main looper. openSettings clicks the gallery button, keeps the request intent in a
 * field and starts SettingsActivity from it, so a result can later be delivered to MainActivity
 * with that same intent. The tests flip each switch and the search engine choice and check the
 * d_qr2021 preferences, MainActivity's flags after the result, and a freshly started settings
 * screen; they walk the language dialog through cancel, an empty OK and a confirmed restart; and
 * they click the remaining rows to check the intents those rows start.
 */
package altelix.app.tools.qrcodereader;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import static altelix.app.tools.qrcodereader.StartTest.start;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen, opened from the main screen (1004), and the language change. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The Robolectric application, whose preferences every activity in a test shares.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private Intent request;  // MainActivity's request for Settings

    private MainActivity main() {
        // Granted first so MainActivity starts without asking for the camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        return start(MainActivity.class, new Intent(app, MainActivity.class));
    }

    private SettingsActivity openSettings(MainActivity main) {
        // button_gallery on the main screen is what opens settings, under request code 1004.
        main.findViewById(R.id.button_gallery).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1004, started.requestCode);
        request = started.intent;
        // Starting from the captured intent keeps whatever extras MainActivity put in it.
        return start(SettingsActivity.class, request);
    }

    private static RadioGroup radios(Dialog dialog) {
        // The search engine and language dialogs both hold their choices in R.id.radio_group.
        return (RadioGroup) dialog.findViewById(R.id.radio_group);
    }

    @Test
    public void switchesAreStoredAndUsedByMainScreen() {
        MainActivity main = main();
        // MainActivity's flags with nothing yet stored, to compare with the flags after the
        // result.
        assertTrue(main.vibrationEnabled && main.autoOpenLinks && !main.copyOnScan && !main.beepOnScan);
        SettingsActivity settings = openSettings(main);
        // Switch i pairs with defaults[i] and the one-letter key keys.charAt(i), so switchV is
        // checked by default and is stored under v.
        Switch[] switches = {settings.switchB, settings.switchV, settings.switchC,
                settings.switchF, settings.switchL, settings.switchS};
        boolean[] defaults = {false, true, false, false, true, false};
        String keys = "bvcfls";
        SharedPreferences prefs = app.getSharedPreferences("d_qr2021", 0);
        for (int i = 0; i < 6; i++) {
            assertEquals(defaults[i], switches[i].isChecked());
            switches[i].performClick();
            // Each click must store the flipped value at once; reading with the old default as
            // fallback makes a missing key fail the assertion.
            assertEquals(!defaults[i], prefs.getBoolean(keys.substring(i, i + 1), defaults[i]));
        }

        // search engine: the stored "se" is checked; a choice is stored, labelled and closes the dialog
        settings.findViewById(R.id.search_engine_layout).performClick();
        Dialog engines = ShadowDialog.getLatestDialog();
        // With se not yet stored, the first engine is the one checked.
        assertTrue(((RadioButton) radios(engines).getChildAt(0)).isChecked());
        radios(engines).getChildAt(3).performClick();
        // The index of the clicked child is what gets stored: clicking child 3 stores 3.
        assertEquals(3, prefs.getInt("se", 0));
        assertEquals("DuckDuckGo", settings.searchEngineText.getText().toString());
        assertFalse(engines.isShowing());

        settings.findViewById(R.id.btn_back).performClick();
        // btn_back finishes settings; the result is then delivered by hand with receiveResult.
        assertTrue(settings.isFinishing());
        // Even with RESULT_CANCELED, MainActivity reads the stored values again, as the flags
        // checked next show.
        shadowOf(main).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertTrue(!main.vibrationEnabled && !main.autoOpenLinks && main.copyOnScan && main.beepOnScan
                && main.soundEnabledDefault);

        // opened again, the screen reads back what was stored
        SettingsActivity again = start(SettingsActivity.class, request);
        // A new settings instance reads its switches and engine label back from preferences, not
        // from the earlier instance.
        assertTrue(again.switchB.isChecked() && !again.switchV.isChecked() && again.switchS.isChecked());
        assertEquals("DuckDuckGo", again.searchEngineText.getText().toString());
    }

    @Test
    public void languageChangeRestartsMainScreenInThatLanguage() {
        // Saved here and restored in finally so a locale set during the test does not carry into
        // later tests.
        Locale before = Locale.getDefault();
        try {
            SettingsActivity settings = openSettings(main());
            // feed_layout opens the language dialog.
            settings.findViewById(R.id.feed_layout).performClick();
            Dialog cancelled = ShadowDialog.getLatestDialog();
            radios(cancelled).getChildAt(3).performClick();
            // Cancel after a pick drops that pick: the next dialog's OK has no new choice and
            // shows no confirmation.
            cancelled.findViewById(R.id.dialBtnCa).performClick();
            settings.findViewById(R.id.feed_layout).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.dialBtnOK).performClick();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());  // OK without a new pick keeps the language
            settings.findViewById(R.id.feed_layout).performClick();
            Dialog languages = ShadowDialog.getLatestDialog();
            assertTrue(((RadioButton) radios(languages).getChildAt(0)).isChecked());
            radios(languages).getChildAt(3).performClick();  // 한국어
            // OK after a new pick closes the list and shows a confirmation AlertDialog.
            languages.findViewById(R.id.dialBtnOK).performClick();
            assertFalse(languages.isShowing());
            AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(confirm.isShowing());
            confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Idling runs the work posted by the positive button, which stores the language and
            // restarts the main screen.
            shadowOf(Looper.getMainLooper()).idle();

            SharedPreferences prefs = app.getSharedPreferences("d_qr2021", 0);
            // Both the language code under kl and the chosen index under rl are stored.
            assertEquals("ko", prefs.getString("kl", ""));
            assertEquals(3, prefs.getInt("rl", 0));
            assertTrue(settings.isFinishing());
            // The restart intent comes from settings and targets MainActivity, which is started
            // from it to check the configuration locale.
            Intent restart = shadowOf(settings).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
            MainActivity main = start(MainActivity.class, restart);
            assertEquals("ko", main.getResources().getConfiguration().getLocales().get(0).getLanguage());

            // A new settings screen shows the stored language by its own name.
            SettingsActivity again = start(SettingsActivity.class, new Intent(app, SettingsActivity.class));
            assertEquals("한국어", ((TextView) again.findViewById(R.id.lang_text)).getText().toString());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void rowsOpenTheirPages() throws Exception {
        // A mail activity that accepts text/plain ACTION_SEND is registered so the contact row has
        // a target to resolve.
        ComponentName gmail = new ComponentName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(gmail);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(gmail, send);
        SettingsActivity settings = start(SettingsActivity.class, new Intent(app, SettingsActivity.class));
        int[] rows = {R.id.bold_layout, R.id.vibration_layout, R.id.note_layout, R.id.firm_layout,
                R.id.lang_layout};
        Intent[] opened = new Intent[rows.length];
        // Each started intent is taken right after its click, so opened[i] belongs to rows[i].
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            opened[i] = shadowOf(settings).getNextStartedActivity();
        }
        // bold_layout opens this package's store page through the market scheme.
        assertEquals("market://details?id=" + app.getPackageName(), opened[0].getDataString());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", opened[1].getDataString());
        // note_layout starts a chooser that wraps an ACTION_SEND intent, read back from
        // EXTRA_INTENT.
        Intent share = opened[2].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Intent mail = opened[4].getParcelableExtra(Intent.EXTRA_INTENT);
        // lang_layout starts a chooser whose inner intent is bound to the registered mail
        // activity, with the support address and a subject.
        assertEquals(gmail, mail.getComponent());
        assertArrayEquals(new String[]{"support@developer.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith(app.getString(R.string.app_name) + "[v.1.0|"));

        // firm_layout's intent starts OpensourceActivity, whose buySearch view finishes it.
        OpensourceActivity licences = start(OpensourceActivity.class, opened[3]);
        licences.findViewById(R.id.buySearch).performClick();
        assertTrue(licences.isFinishing());
        // LanguageActivity only has to come up with its content view in place.
        assertNotNull(start(LanguageActivity.class, new Intent(app, LanguageActivity.class)).findViewById(android.R.id.content));
    }
}
