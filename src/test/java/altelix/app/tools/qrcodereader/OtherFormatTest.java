/*
 * Checks the one-dimensional format creation screen with EAN 13, and the list of formats to choose
 * from. CreateTest's helpers are reused to open screens from the menu, click, decode the shown
 * image and read the saved history row.
 */
package altelix.app.tools.qrcodereader;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static altelix.app.tools.qrcodereader.CreateTest.assertShared;
import static altelix.app.tools.qrcodereader.CreateTest.click;
import static altelix.app.tools.qrcodereader.CreateTest.decode;
import static altelix.app.tools.qrcodereader.CreateTest.fromMenu;
import static altelix.app.tools.qrcodereader.CreateTest.historyRow;
import static altelix.app.tools.qrcodereader.CreateTest.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OtherFormatTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ean13CountsGeneratesSavesSharesPreviewsAndCloses() throws Exception {
        // The typeEmail menu entry opens OtherTypeBarcodeActivity set to EAN 13, with a numeric
        // field.
        OtherTypeBarcodeActivity screen = fromMenu(R.id.typeEmail, OtherTypeBarcodeActivity.class);
        View root = screen.getWindow().getDecorView();
        assertEquals("EAN 13", text(root, R.id.formatText));
        assertEquals(InputType.TYPE_CLASS_NUMBER, screen.inputEdt.getInputType());
        assertEquals(screen.getString(R.string.input_ean13), screen.inputEdt.getHint().toString());
        screen.inputEdt.setText("123");
        // The counter shows the digits typed over the twelve allowed.
        assertEquals("3/12", text(root, R.id.word_count));
        screen.inputEdt.setText("59012341234599");
        // Fourteen digits are cut to the first twelve.
        assertEquals("590123412345", screen.inputEdt.getText().toString());

        click(screen, R.id.save_btn);
        // The encoded value gains check digit 7. Odd positions give 5+0+2+4+2+4=17 and even
        // positions (9+1+3+1+3+5)*3=66, a sum of 83, so the digit is 10-3=7. The image is 800 by
        // 400.
        assertEquals("800x400 5901234123457", decode(screen.findViewById(R.id.ivResult)));
        // check_code shows the digits as typed, without the check digit.
        assertEquals("590123412345", text(root, R.id.check_code));
        // btn_share saves, and the history row holds the twelve digits and the saved image path.
        click(screen, R.id.btn_share);
        assertEquals(screen.getString(R.string.save_ok), ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new String[] {"1", "590123412345", screen.resultSavePath, "1"}, historyRow());
        // delete_btn shares the saved image file along with the digits.
        click(screen, R.id.delete_btn);
        assertShared(screen, screen.imgFile, "590123412345");

        // btnGenerate opens the preview, which shows the digits under the code.
        click(screen, R.id.btnGenerate);
        PreviewActivity preview = next(screen, PreviewActivity.class);
        assertEquals(View.VISIBLE, preview.txtview.getVisibility());
        assertEquals("590123412345", preview.txtview.getText().toString());

        // btn_cancel leaves no progress dialog showing, and remove_ad_btn opens the rating dialog.
        click(screen, R.id.btn_cancel);
        assertFalse(screen.progressDialog.isShowing());
        click(screen, R.id.remove_ad_btn);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // copy_btn deletes the image file and closes the screen.
        click(screen, R.id.copy_btn);
        assertFalse(screen.imgFile.exists());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusedInputShowsInvalidContentsAndHidesResult() {
        OtherTypeBarcodeActivity screen = fromMenu(R.id.typeEmail, OtherTypeBarcodeActivity.class);
        // A valid code is made first so that hiding the result afterwards can be seen.
        screen.inputEdt.setText("590123412345");
        click(screen, R.id.save_btn);
        assertEquals(View.VISIBLE, screen.resultLayout.getVisibility());
        // A letter in an EAN 13 value is refused with a toast, the result is hidden and isCreated
        // is reset.
        screen.inputEdt.setText("59012341234A");
        click(screen, R.id.save_btn);
        assertEquals(screen.getString(R.string.invalid_contents), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.resultLayout.getVisibility());
        assertFalse(screen.isCreated);
    }

    @Test
    public void formatListShowsTwelveNamesRatesAndGoesBack() {
        GenerateSelectActivity screen = Robolectric.buildActivity(GenerateSelectActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.formatList);
        ArrayList<String> names = new ArrayList<>();
        // Only the list's laid-out children are read, so all twelve entries must fit on the test
        // screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), R.id.format_item_title));
        }
        assertEquals(Arrays.asList("UPC E", "UPC A", "EAN 8", "EAN 13", "CODE 39", "CODE 93", "CODE 128", "ITF",
                "CODABAR", "AZTEC", "PDF 417", "DATA MATRIX"), names);
        // admob opens the rating dialog and buySearch closes the screen.
        click(screen, R.id.admob);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(screen, R.id.buySearch);
        assertTrue(screen.isFinishing());
    }
}
