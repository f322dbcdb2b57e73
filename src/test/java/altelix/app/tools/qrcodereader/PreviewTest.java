package altelix.app.tools.qrcodereader;

import android.content.Intent;
import android.net.Uri;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;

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
@Config(shadows = PreviewTest.PdfWriter.class)
public class PreviewTest {

    /** The host lacks the native PDF writer: pages draw on a plain canvas, the file gets a bare PDF. */
    @Implements(PdfDocument.class)
    public static class PdfWriter {
        @Implementation
        protected long nativeCreateDocument() {
            return 1;
        }

        @Implementation
        protected static long nativeStartPage(long doc, int w, int h, int l, int t, int r, int b) throws Exception {
            Method init = Canvas.class.getDeclaredMethod("nInitRaster", long.class);
            init.setAccessible(true);
            return (Long) init.invoke(null, 0L);
        }

        @Implementation
        protected void nativeWriteTo(long doc, OutputStream out, byte[] chunk) throws IOException {
            out.write("%PDF-1.4\n%%EOF\n".getBytes());
        }
    }

    private static int[] margins(PreviewActivity preview) {
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) preview.barcodeLL.getLayoutParams();
        return new int[] {p.leftMargin, p.topMargin, p.rightMargin, p.bottomMargin};
    }

    @Test
    public void showsCodeEditsTitleShiftsMarginsWritesPdfAndCloses() throws Exception {
        BarcodeCreateActivity creator = fromMenu(R.id.typeText, BarcodeCreateActivity.class);
        creator.inputField.setText("print me");
        click(creator, R.id.saveButton);
        click(creator, R.id.createButton);
        PreviewActivity preview = next(creator, PreviewActivity.class);
        assertEquals("800x800 print me", decode(preview.imgview));
        assertEquals("print me", preview.txtview.getText().toString());

        click(preview, R.id.deleteBtn);
        View panel = preview.fileShareHelper.view.getChildAt(0);
        assertTrue(panel.isShown());
        ((EditText) panel.findViewById(R.id.qrTitle)).setText("Shelf 4");
        ((EditText) panel.findViewById(R.id.qrDesc)).setText("Spare parts");
        panel.findViewById(R.id.btn_ok).performClick();
        assertEquals("Shelf 4", preview.titleView.getText().toString());
        assertEquals("Spare parts", preview.typeView.getText().toString());
        assertNull(preview.fileShareHelper.view.getParent());

        click(preview, R.id.shareBtn);
        click(preview, R.id.findWeb);
        assertArrayEquals(new int[] {-10, -10, 10, 10}, margins(preview));
        click(preview, R.id.shareBtn2);
        click(preview, R.id.shareBtn2);
        click(preview, R.id.openWeb);
        click(preview, R.id.openWeb);
        assertArrayEquals(new int[] {10, 10, -10, -10}, margins(preview));

        click(preview, R.id.backBtn);
        File pdf = new File(preview.getFilesDir(), "pdf_code_print me.pdf");
        assertEquals(pdf, preview.pdfFile);
        assertTrue(pdf.length() > 0);
        Intent share = shadowOf(preview).getNextStartedActivity();
        assertEquals("application/pdf", share.getType());
        assertEquals("content://altelix.app.tools.qrcodereader.fileprovider/files/" + Uri.encode(pdf.getName()),
                String.valueOf(share.getParcelableExtra(Intent.EXTRA_STREAM)));
        click(preview, R.id.copy_btn);
        assertTrue(preview.isFinishing());
    }
}
