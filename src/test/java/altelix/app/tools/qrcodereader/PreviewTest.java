/*
 * Follows a QR code from the text creation screen into PreviewActivity and checks each preview
 * control. These are the shown code and caption, the title panel, the margin buttons, the PDF
 * export and share, and closing. The PDF check opens the file with PDFBox, renders its page and
 * decodes the QR from the pixels. So the page must hold a readable picture of the capture view.
 */
package altelix.app.tools.qrcodereader;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;

import static altelix.app.tools.qrcodereader.CreateTest.click;
import static altelix.app.tools.qrcodereader.CreateTest.decode;
import static altelix.app.tools.qrcodereader.CreateTest.fromMenu;
import static altelix.app.tools.qrcodereader.CreateTest.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewTest {

    private static int[] margins(PreviewActivity preview) {
        // Returns the barcode layout's margins as left, top, right, bottom.
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) preview.barcodeLL.getLayoutParams();
        return new int[] {p.leftMargin, p.topMargin, p.rightMargin, p.bottomMargin};
    }

    @Test
    public void showsCodeEditsTitleShiftsMarginsWritesPdfAndCloses() throws Exception {
        BarcodeCreateActivity creator = fromMenu(R.id.typeText, BarcodeCreateActivity.class);
        creator.inputField.setText("print me");
        // Clicked in this order, saveButton then createButton lead to the preview, which gets an
        // 800 by 800 image of the same text.
        click(creator, R.id.saveButton);
        click(creator, R.id.createButton);
        PreviewActivity preview = next(creator, PreviewActivity.class);
        assertEquals("800x800 print me", decode(preview.imgview));
        assertEquals("print me", preview.txtview.getText().toString());

        // deleteBtn shows a panel in the snackbar for a title and a description.
        click(preview, R.id.deleteBtn);
        View panel = preview.snackbar.view.getChildAt(0);
        assertTrue(panel.isShown());
        ((EditText) panel.findViewById(R.id.qrTitle)).setText("Shelf 4");
        ((EditText) panel.findViewById(R.id.qrDesc)).setText("Spare parts");
        // OK copies both fields to the caption views and removes the panel from its parent.
        panel.findViewById(R.id.btn_ok).performClick();
        assertEquals("Shelf 4", preview.titleView.getText().toString());
        assertEquals("Spare parts", preview.typeView.getText().toString());
        assertNull(preview.snackbar.view.getParent());

        click(preview, R.id.shareBtn);
        click(preview, R.id.findWeb);
        // Only the margins after each group of clicks are fixed. After shareBtn and findWeb they
        // are -10, -10, 10, 10. Two clicks each of shareBtn2 and openWeb then move left and top up
        // by 20 and right and bottom down by 20.
        assertArrayEquals(new int[] {-10, -10, 10, 10}, margins(preview));
        click(preview, R.id.shareBtn2);
        click(preview, R.id.shareBtn2);
        click(preview, R.id.openWeb);
        click(preview, R.id.openWeb);
        assertArrayEquals(new int[] {10, 10, -10, -10}, margins(preview));

        // backBtn writes pdf_code_ plus the text plus .pdf in the files directory, with one page
        // the size of the capture view.
        click(preview, R.id.backBtn);
        File pdf = new File(preview.getFilesDir(), "pdf_code_print me.pdf");
        assertEquals(pdf, preview.pdfFile);
        try (PDDocument written = Loader.loadPDF(pdf)) {
            View capture = preview.findViewById(R.id.capture);
            assertEquals(1, written.getNumberOfPages());
            assertEquals(capture.getWidth(), written.getPage(0).getMediaBox().getWidth(), 0);
            assertEquals(capture.getHeight(), written.getPage(0).getMediaBox().getHeight(), 0);
            BufferedImage page = new PDFRenderer(written).renderImage(0);
            int[] px = page.getRGB(0, 0, page.getWidth(), page.getHeight(), null, 0, page.getWidth());
            // The rendered page must decode back to "print me", so the code has to come through
            // the PDF as a picture.
            assertEquals("print me", new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(page.getWidth(), page.getHeight(), px)))).getText());
        }
        Intent share = shadowOf(preview).getNextStartedActivity();
        assertEquals("application/pdf", share.getType());
        // The file name is URI-encoded in the share URI, so the space in "print me" becomes %20.
        assertEquals("content://altelix.app.tools.qrcodereader.fileprovider/files/" + Uri.encode(pdf.getName()),
                String.valueOf(share.getParcelableExtra(Intent.EXTRA_STREAM)));
        // copy_btn closes the preview.
        click(preview, R.id.copy_btn);
        assertTrue(preview.isFinishing());
    }
}
