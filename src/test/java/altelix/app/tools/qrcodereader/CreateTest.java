/*
 * Robolectric tests of the code-creation screens reached from CreateCodeActivity: how the menu
 * routes, the text QR creator, and the Wi-Fi creator with its escaping. The helpers click a menu
 * button, take the intent it started, and build the target screen from that intent, so each screen
 * starts with the extras the menu gave it. decode reads the shown bitmap back with ZXing,
 * historyRow checks the single database row, and assertShared checks the chooser's picture and
 * text. Tests that decode pictures run in native graphics mode so the bitmaps hold real pixels.
 */
package altelix.app.tools.qrcodereader;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;

import app.listeners.QrHistoryDbHelper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreateTest {

    /** Clicks a button of the create menu and builds the screen it starts, with its intent. */
    static <T extends Activity> T fromMenu(int buttonId, Class<T> type) {
        // setup() drives the activity through create, start and resume before the click.
        CreateCodeActivity menu = Robolectric.buildActivity(CreateCodeActivity.class).setup().get();
        menu.findViewById(buttonId).performClick();
        return next(menu, type);
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class check fails first when routing is wrong, before building a screen from the
        // wrong intent.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks a view and idles the main looper. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs the tasks the click posted to the main looper, so their effects can be
        // asserted.
        ShadowLooper.idleMainLooper();
    }

    /** Width, height and decoded text of the picture an image view shows. */
    static String decode(ImageView view) throws Exception {
        // The view must hold a BitmapDrawable, or the cast throws.
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // PURE_BARCODE tells the reader the image holds only the code; an 800-pixel square QR of
        // "hello qr" gives "800x800 hello qr".
        return b.getWidth() + "x" + b.getHeight() + " " + new MultiFormatReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /** The only history row: format id, contents, file path, created flag. */
    static String[] historyRow() {
        try (Cursor c = new QrHistoryDbHelper(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(
                "SELECT _event_type, _contents, _file_path, _is_create_code FROM TB_QR_SCAN_HISTORY", null)) {
            // A count of exactly one proves a single save took place during the test.
            assertEquals(1, c.getCount());
            c.moveToFirst();
            // Values come back as strings, for example {"0", "hello qr", path, "1"}: format id 0
            // and created flag 1.
            return new String[] {c.getString(0), c.getString(1), c.getString(2), c.getString(3)};
        }
    }

    /** The picture and text a share button hands to the chooser. */
    static void assertShared(Activity activity, File picture, String text) {
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser gets a FileProvider URI under the cache path, named after the picture file.
        assertEquals("content://altelix.app.tools.qrcodereader.fileprovider/cache/" + picture.getName(),
                ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).toString());
        assertTrue(picture.length() > 0);
        // The shared text must end with a blank line followed by the code's contents.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n\n" + text));
    }

    @Test
    public void menuOpensEachCreatorHistoryRatingAndBack() {
        CreateCodeActivity menu = Robolectric.buildActivity(CreateCodeActivity.class).setup().get();
        // The two arrays are parallel: button i must start a screen carrying formats[i] as
        // BARCODE_FORMAT.
        int[] buttons = {R.id.typeApp, R.id.typePhone, R.id.typeSms, R.id.typeEmail, R.id.typeLocation, R.id.typeEvent,
                R.id.typeWifi, R.id.typeContact, R.id.typeBiz, R.id.clipCopy, R.id.clipClean, R.id.clipShare,
                R.id.typeUrl, R.id.typeText};
        String[] formats = {"UPC_E", "UPC_A", "EAN_8", "EAN_13", "CODE_39", "CODE_93", "CODE_128", "ITF", "CODABAR",
                "AZTEC", "PDF_417", "DATA_MATRIX", "QR_CODE", null};
        for (int i = 0; i < buttons.length; i++) {
            click(menu, buttons[i]);
            Intent started = shadowOf(menu).getNextStartedActivity();
            // The first 12 buttons open OtherTypeBarcodeActivity, index 12 (typeUrl) opens
            // WifiActivity with "QR_CODE", and index 13 (typeText) opens BarcodeCreateActivity
            // with no format.
            Class<?> screen = i < 12 ? OtherTypeBarcodeActivity.class : i == 12 ? WifiActivity.class : BarcodeCreateActivity.class;
            assertEquals(screen.getName(), started.getComponent().getClassName());
            assertEquals(formats[i], started.getStringExtra("BARCODE_FORMAT"));
        }
        click(menu, R.id.createBackButton);
        Intent history = shadowOf(menu).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), history.getComponent().getClassName());
        // HIST_TYPE is passed as the string "1", not as a number.
        assertEquals("1", history.getStringExtra("HIST_TYPE"));
        // admob must show a dialog and buySearch must finish the menu.
        click(menu, R.id.admob);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(menu, R.id.buySearch);
        assertTrue(menu.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void qrFromTextDecodesSavesSharesPreviewsAndCleansUp() throws Exception {
        BarcodeCreateActivity screen = fromMenu(R.id.typeText, BarcodeCreateActivity.class);
        // With empty input nothing is drawn, so the result panel stays hidden.
        click(screen, R.id.saveButton);
        assertEquals(View.GONE, screen.resultLayout.getVisibility());
        screen.inputField.setText("a".repeat(3000));  // more than a QR code holds
        click(screen, R.id.saveButton);
        assertEquals(View.GONE, screen.resultLayout.getVisibility());
        // The message expected for input that does not fit a QR code is the same toast_empty text.
        assertEquals(screen.getString(R.string.toast_empty), ShadowToast.getTextOfLatestToast());
        // The input is trimmed before encoding, so the code decodes as "hello qr".
        screen.inputField.setText("  hello qr  ");
        click(screen, R.id.saveButton);
        assertEquals(View.VISIBLE, screen.resultLayout.getVisibility());
        assertEquals("800x800 hello qr", decode(screen.findViewById(R.id.codeImage)));

        // The share button is the one that saves: it shows save_success and writes the row and the
        // file.
        click(screen, R.id.shareButton);
        assertEquals(screen.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        // Format id 0, the stored path and created flag 1 are expected.
        assertArrayEquals(new String[] {"0", "hello qr", screen.savedPath, "1"}, historyRow());
        assertTrue(new File(screen.savedPath).length() > 0);

        click(screen, R.id.saveCloseButton);
        assertShared(screen, screen.tempFile, "hello qr");

        // The preview gets the saved path, the contents and the format name as extras.
        click(screen, R.id.createButton);
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(screen.savedPath, preview.getStringExtra("CODE_PATH"));
        assertEquals("hello qr", preview.getStringExtra("CODE_DATA"));
        assertEquals("QR_CODE", preview.getStringExtra("CODE_TYPE"));

        // backButton must leave the progress dialog closed; onBackPressed must delete the
        // temporary share file and finish.
        click(screen, R.id.backButton);
        assertFalse(screen.progressDialog.isShowing());
        screen.onBackPressed();
        assertFalse(screen.tempFile.exists());
        assertTrue(screen.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void wifiPayloadDecodesSavesSharesAndPreviews() throws Exception {
        WifiActivity screen = fromMenu(R.id.typeUrl, WifiActivity.class);
        screen.ssidInput.setText("Home");
        // With only the SSID filled in, no code is shown.
        click(screen, R.id.btn_generate);
        assertEquals(View.GONE, screen.resultLayout.getVisibility());
        screen.passwordInput.setText("abc123");
        ((RadioButton) screen.encryptionGroup.getChildAt(1)).setChecked(true);
        click(screen, R.id.btn_generate);
        // Child 1 of the encryption group gives T:WEP; fields follow the
        // WIFI:S:<ssid>;T:<type>;P:<password>; layout.
        String payload = "WIFI:S:Home;T:WEP;P:abc123;";
        assertEquals(payload, screen.contentView.getText().toString());
        assertEquals("800x800 " + payload, decode(screen.findViewById(R.id.qr_view)));

        // btn_save writes the row, btn_copy opens the chooser, btn_clear opens the preview, and
        // btn_back removes the temporary file.
        click(screen, R.id.btn_save);
        assertArrayEquals(new String[] {"0", payload, screen.savedPath, "1"}, historyRow());
        click(screen, R.id.btn_copy);
        assertShared(screen, screen.tempFile, payload);

        click(screen, R.id.btn_clear);
        PreviewActivity preview = next(screen, PreviewActivity.class);
        assertEquals(payload, preview.txtview.getText().toString());
        // The preview shows the full 800-pixel bitmap.
        assertEquals(800, ((BitmapDrawable) preview.imgview.getDrawable()).getBitmap().getWidth());
        click(screen, R.id.btn_back);
        assertFalse(screen.tempFile.exists());
    }

    @Test
    public void wifiPayloadEscapesSpecialCharacters() {
        WifiActivity screen = fromMenu(R.id.typeUrl, WifiActivity.class);
        screen.ssidInput.setText("My;Net,1");
        screen.passwordInput.setText("a:b\\c\"d");
        click(screen, R.id.btn_generate);
        // Semicolon, comma, colon, backslash and quote each get a backslash; with no encryption
        // chosen, T is "WPA/WPA2".
        assertEquals("WIFI:S:My\\;Net\\,1;T:WPA/WPA2;P:a\\:b\\\\c\\\"d;", screen.contentView.getText().toString());
    }
}
