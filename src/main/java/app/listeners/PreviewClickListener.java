/*
 * Runs the preview screen's actions on a shared PreviewActivity, chosen by id. Id 0 draws the
 * capture view into a one-page PDF in the app's files directory and then sends the same view to
 * the print service, falling back to sharing when printing can't start. Id 1 shows an indefinite
 * snackbar with title and description inputs and a banner ad. Id 2 closes the screen. Ids 3 to 6
 * shift the code 10 units in one direction by moving margin between opposite sides. Any other id,
 * such as the 7 given to the snackbar's cancel button, dismisses that snackbar.
 */
package app.listeners;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.os.Vibrator;
import android.print.PrintAttributes;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.snackbar.Snackbar;

import altelix.app.tools.qrcodereader.PreviewActivity;
import altelix.app.tools.qrcodereader.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.google.android.gms.ads.AdRequest;
import util.ToastHelper;

public final class PreviewClickListener implements View.OnClickListener {
    // Selects which preview action this listener performs.
    public final int id;
    public final PreviewActivity activity;

    public PreviewClickListener(PreviewActivity previewActivity, int i) {
        this.id = i;
        this.activity = previewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PreviewActivity previewActivity = this.activity;
        switch (this.id) {
            case 0:
                // pdfFile is cleared first and only set after a successful write, so any failure
                // leaves it null.
                previewActivity.pdfFile = null;
                // Visibility is fixed before capture, so it decides whether title and type appear
                // in the PDF. INVISIBLE hides them but keeps their space in the layout.
                if (previewActivity.hasFile) {
                    previewActivity.titleView.setVisibility(View.VISIBLE);
                    previewActivity.typeView.setVisibility(View.VISIBLE);
                } else {
                    previewActivity.titleView.setVisibility(View.INVISIBLE);
                    previewActivity.typeView.setVisibility(View.INVISIBLE);
                }
                View captureView = previewActivity.findViewById(R.id.capture);
                captureView.setDrawingCacheEnabled(true);
                captureView.buildDrawingCache();
                Bitmap drawingCache = captureView.getDrawingCache();
                PdfDocument pdfDocument = new PdfDocument();
                // The page takes the bitmap's size in pixels, so a 600x900 capture gives a 600x900
                // page numbered 1.
                PdfDocument.Page page = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(drawingCache.getWidth(), drawingCache.getHeight(), 1).create());
                Canvas canvas = page.getCanvas();
                canvas.drawBitmap(drawingCache, 0.0f, 0.0f, (Paint) null);
                pdfDocument.finishPage(page);
                try {
                    // The name comes from the code's text and may contain separators. The
                    // canonical-path check rejects names that resolve outside filesDir, e.g.
                    // "/../../x" gives "pdf_code_/../../x.pdf", which lands above filesDir.
                    String fileName = "pdf_code_" + previewActivity.txtview.getText() + ".pdf";
                    File filesDir = new ContextWrapper(previewActivity).getFilesDir();
                    File file = new File(filesDir, fileName);
                    // The separator added to the prefix stops a sibling such as "files2" from
                    // passing the check against "files".
                    if (!file.getCanonicalPath().startsWith(filesDir.getCanonicalPath() + File.separator)) {
                        throw new IOException("Invalid file name: " + fileName);
                    }
                    // try-with-resources closes the stream even when writeTo throws.
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        pdfDocument.writeTo(out);
                    }
                    previewActivity.pdfFile = file;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The document is closed whether or not the write succeeded.
                pdfDocument.close();
                PrintManager printManager = (PrintManager) previewActivity.getSystemService("print");
                try {
                    String jobName = previewActivity.getString(R.string.app_name_short) + " Document";
                    PrintAttributes.Builder attributesBuilder = new PrintAttributes.Builder();
                    attributesBuilder.setMediaSize(PrintAttributes.MediaSize.ISO_A4);
                    // Color mode 1 is PrintAttributes.COLOR_MODE_MONOCHROME. The media size is A4.
                    attributesBuilder.setColorMode(1);
                    View printView = previewActivity.findViewById(R.id.capture);
                    // The print adapter gets the same capture view and context through its fields,
                    // not through a constructor.
                    ViewPrintAdapter viewPrintAdapter = new ViewPrintAdapter();
                    viewPrintAdapter.context = previewActivity;
                    viewPrintAdapter.view = printView;
                    if (printManager != null) {
                        PrintJob printJob = printManager.print(jobName, viewPrintAdapter, attributesBuilder.build());
                        // The job state is read straight after print() returns. When it is neither
                        // completed nor failed, no toast is shown.
                        if (printJob.isCompleted()) {
                            ToastHelper.show(previewActivity, previewActivity.getResources().getString(R.string.str_pdf_created));
                            return;
                        } else if (printJob.isFailed()) {
                            ToastHelper.show(previewActivity, previewActivity.getResources().getString(R.string.str_pdf_creation_failed));
                            return;
                        } else {
                            return;
                        }
                    } else {
                        // Without a print service, the code falls back to sharePdf. A thrown
                        // exception below takes the same fallback.
                        ToastHelper.show(previewActivity, previewActivity.getResources().getString(R.string.str_play_store_not_found));
                        previewActivity.sharePdf();
                        return;
                    }
                } catch (Exception e) {
                    ToastHelper.show(previewActivity, previewActivity.getResources().getString(R.string.str_play_store_not_found));
                    previewActivity.sharePdf();
                    return;
                }
            case 1:
                // LENGTH_INDEFINITE keeps the snackbar up until cancel or apply dismisses it.
                previewActivity.snackbar = Snackbar.make(previewActivity.rootView, "", Snackbar.LENGTH_INDEFINITE);
                // Padding is cleared so the inflated edit layout fills the snackbar.
                previewActivity.snackbar.view.setPadding(0, 0, 0, 0);
                View editView = previewActivity.getLayoutInflater().inflate(R.layout.qr_edit, (ViewGroup) null);
                View cancelButton = editView.findViewById(R.id.btn_cancel);
                View okButton = editView.findViewById(R.id.btn_ok);
                EditText titleInput = editView.findViewById(R.id.qrTitle);
                EditText contentInput = editView.findViewById(R.id.qrDesc);
                // The inputs are only prefilled once values have been applied before.
                if (previewActivity.hasFile) {
                    titleInput.setText(previewActivity.titleView.getText());
                    contentInput.setText(previewActivity.typeView.getText());
                }
                previewActivity.adView = editView.findViewById(R.id.adView);
                previewActivity.adView.loadAd(new AdRequest.Builder().build());
                // Id 7 falls to the default branch, which dismisses this snackbar.
                cancelButton.setOnClickListener(new PreviewClickListener(previewActivity, 7));
                okButton.setOnClickListener(new PreviewApplyListener(previewActivity, titleInput, contentInput));
                // Index 0 places the edit layout before the snackbar's own children.
                previewActivity.snackbar.view.addView(editView, 0);
                previewActivity.snackbar.show();
                return;
            case 2:
                previewActivity.findViewById(R.id.mainBg).setBackgroundResource(R.drawable.appbg);
                try {
                    Vibrator vibrator = (Vibrator) previewActivity.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(10L);
                } catch (Exception ignored) {
                }
                previewActivity.finish();
                return;
            case 3:
                // Total vertical margin stays the same while the code moves down 10. For example,
                // top 20 and bottom 20 become 30 and 10. The values are not clamped here.
                previewActivity.topMargin += 10;
                previewActivity.bottomMargin -= 10;
                PreviewActivity.applyLayoutParams(previewActivity);
                return;
            case 4:
                // Mirrors id 3 and moves the code up 10.
                previewActivity.bottomMargin += 10;
                previewActivity.topMargin -= 10;
                PreviewActivity.applyLayoutParams(previewActivity);
                return;
            case 5:
                // Moves the code left 10. Left and right keep the same sum.
                previewActivity.rightMargin += 10;
                previewActivity.leftMargin -= 10;
                PreviewActivity.applyLayoutParams(previewActivity);
                return;
            case 6:
                // Moves the code right 10.
                previewActivity.leftMargin += 10;
                previewActivity.rightMargin -= 10;
                PreviewActivity.applyLayoutParams(previewActivity);
                return;
            default:
                if (previewActivity.snackbar != null) {
                    previewActivity.snackbar.dismiss();
                    return;
                }
                return;
        }
    }
}
