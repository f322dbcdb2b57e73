// Host stand-in: the host has no native PDF writer behind android.graphics.pdf.PdfDocument, so
// creating one leaves it closed ("document is closed!"). Here each page is drawn on a raster canvas
// over a bitmap of the page's content rect, and writeTo hands the pages to PDFBox, which writes a
// real PDF with one page of the given size each, holding the picture of what the app drew there.
// Registered for every run in robolectric.properties.
package altelix.app.tools.qrcodereader;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PdfDocument.class)
public class PdfWriter {
    /** A page's drawing and where it lies: width, height, left and bottom in PDF points. */
    private static final class Page {
        final Bitmap drawing;
        final int width, height, left, bottom;

        Page(Bitmap drawing, int width, int height, int left, int bottom) {
            this.drawing = drawing;
            this.width = width;
            this.height = height;
            this.left = left;
            this.bottom = bottom;
        }
    }

    private static final Map<Long, List<Page>> documents = new HashMap<>();
    private static long nextDocument = 1;

    @Implementation
    protected long nativeCreateDocument() {
        synchronized (documents) {
            documents.put(nextDocument, new ArrayList<>());
            return nextDocument++;
        }
    }

    @Implementation
    protected static long nativeStartPage(long doc, int w, int h, int l, int t, int r, int b) throws Exception {
        Bitmap page = Bitmap.createBitmap(r - l, b - t, Bitmap.Config.ARGB_8888);
        synchronized (documents) {
            documents.get(doc).add(new Page(page, w, h, l, h - b));
        }
        Method init = Canvas.class.getDeclaredMethod("nInitRaster", long.class);
        init.setAccessible(true);
        return (Long) init.invoke(null, page.getNativeInstance());
    }

    @Implementation
    protected void nativeWriteTo(long doc, OutputStream out, byte[] chunk) throws IOException {
        List<Page> pages;
        synchronized (documents) {
            pages = new ArrayList<>(documents.get(doc));
        }
        try (PDDocument pdf = new PDDocument()) {
            for (Page page : pages) {
                int w = page.drawing.getWidth();
                int h = page.drawing.getHeight();
                int[] pixels = new int[w * h];
                page.drawing.getPixels(pixels, 0, w, 0, 0, w, h);
                BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
                image.setRGB(0, 0, w, h, pixels, 0, w);
                PDPage pdfPage = new PDPage(new PDRectangle(page.width, page.height));
                pdf.addPage(pdfPage);
                PDImageXObject picture = LosslessFactory.createFromImage(pdf, image);
                try (PDPageContentStream content = new PDPageContentStream(pdf, pdfPage)) {
                    content.drawImage(picture, page.left, page.bottom, w, h);
                }
            }
            pdf.save(out);
        }
    }

    @Implementation
    protected void nativeClose(long doc) {
        synchronized (documents) {
            documents.remove(doc);
        }
    }
}
