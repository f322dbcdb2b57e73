/*
 * Prints a single View as one PDF page through the Android print framework. onLayout creates a
 * fresh PrintedPdfDocument for the chosen attributes and reports a document with an unknown page
 * count. onWrite then draws the view into a bitmap, scales it to fit the page and writes the
 * document to the destination. The context and view fields must be set before printing starts, and
 * onWrite depends on pdfDocument, which onLayout creates.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.pdf.PrintedPdfDocument;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

public final class ViewPrintAdapter extends PrintDocumentAdapter {
   public PrintedPdfDocument pdfDocument;
   public Context context;
   public View view;

   @Override
   public final void onLayout(
           PrintAttributes oldAttr,
           PrintAttributes newAttr,
           CancellationSignal cancellationSignal,
           LayoutResultCallback callback,
           Bundle extras) {
       // A document from an earlier layout pass is closed before it is replaced.
       if (pdfDocument != null) pdfDocument.close();
       pdfDocument = new PrintedPdfDocument(context, newAttr);
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        PrintDocumentInfo info = new PrintDocumentInfo
                .Builder("print_output.pdf")
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN).build();
        // Passing true marks the content as changed, so the framework asks for a new write after
        // this layout.
        callback.onLayoutFinished(info, true);
    }

    @Override
   public final void onWrite(
        PageRange[] pages,
        ParcelFileDescriptor destination,
        CancellationSignal cancellationSignal,
        WriteResultCallback callback) {

       PdfDocument.Page page = pdfDocument.startPage(0);

       View content = view;
       // The view must already be laid out, because a zero width or height makes createBitmap
       // throw.
       int width = content.getWidth();
       int height = content.getHeight();
       Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
       Canvas tempCanvas = new Canvas(bitmap);
       content.draw(tempCanvas);
       Rect tempRect = new Rect(0, 0, width, height);

       Canvas canvas = page.getCanvas();
       float pageW = (float) canvas.getWidth();
       float pageH = (float) canvas.getHeight();
       // Scaling by the smaller ratio fits the whole view on the page and keeps its aspect ratio.
       // For example, a 400 by 200 view on a 612 by 792 page gives zoom min(1.53, 3.96) = 1.53,
       // and a 612 by 306 image.
       float zoom = Math.min(pageW / (float) tempRect.width(), pageH / (float) tempRect.height());

       // The scaled image is centred on the page; in that example it spans 0 to 612 across and 243
       // to 549 down.
       RectF dest = new RectF(
               pageW / 2f - (tempRect.width() * zoom) / 2f,
               pageH / 2f - (tempRect.height() * zoom) / 2f,
               pageW / 2f + (tempRect.width() * zoom) / 2f,
               pageH / 2f + (tempRect.height() * zoom) / 2f);
       canvas.drawBitmap(bitmap, tempRect, dest, null);

        pdfDocument.finishPage(page);

        try {
           pdfDocument.writeTo(new FileOutputStream(destination.getFileDescriptor()));
       } catch (IOException e) {
           callback.onWriteFailed(e.toString());
           return;
       } finally {
            pdfDocument.close();
            pdfDocument = null;
        }
        callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});

    }
}
