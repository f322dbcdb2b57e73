/*
 * One click listener type serves several buttons of a CreateCodeActivity, and the mode fixed at
 * construction picks what a click does. Most modes open OtherTypeBarcodeActivity with a
 * BARCODE_FORMAT extra naming the symbology. The other modes open the Wi-Fi or plain barcode
 * creator, open history, show a dialog wired to CreateCodeDialogListener, or close the screen. The
 * listener only reads its two final fields, so one instance can be shared by any number of views.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Vibrator;
import android.view.View;

import altelix.app.tools.qrcodereader.BarcodeCreateActivity;
import altelix.app.tools.qrcodereader.CreateCodeActivity;
import altelix.app.tools.qrcodereader.HistoryActivity;
import altelix.app.tools.qrcodereader.OtherTypeBarcodeActivity;
import altelix.app.tools.qrcodereader.WifiActivity;

public final class CreateCodeClickListener
implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 15 each have their own behaviour, and any other
     * value, such as 16 or -1, takes the default EAN_13 branch.
     */
    public final int mode;
    /**
     * Activity that launches every intent and owns the views, dialogs and transitions;
     * CreateCodeDialogListener reaches it through this field.
     */
    public final CreateCodeActivity activity;

    public CreateCodeClickListener(CreateCodeActivity createCodeActivity, int n) {
        this.mode = n;
        this.activity = createCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        // The default label comes first in the source, but Java takes it only when no case label
        // equals mode. Case 0 is empty and leaves the switch, so mode 0 runs the CODE_39 launch
        // after the block.
        switch (this.mode) {
            default: {
                Intent intent = new Intent(this.activity, OtherTypeBarcodeActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target in this
                // task. Activities above it are removed and the intent goes to that instance
                // instead of stacking a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("BARCODE_FORMAT", "EAN_13");
                this.activity.startActivity(intent);
                return;
            }
            case 15: {
                Intent intent = new Intent(this.activity, OtherTypeBarcodeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("BARCODE_FORMAT", "EAN_8");
                this.activity.startActivity(intent);
                return;
            }
            case 14: {
                Intent intent = new Intent(this.activity, OtherTypeBarcodeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("BARCODE_FORMAT", "UPC_A");
                this.activity.startActivity(intent);
                return;
            }
            case 13: {
                Intent intent = new Intent(this.activity, OtherTypeBarcodeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("BARCODE_FORMAT", "UPC_E");
                this.activity.startActivity(intent);
                return;
            }
            case 12: {
                // Wi-Fi codes get their own screen, but the extra still names QR_CODE as the
                // format to produce.
                Intent intent = new Intent(this.activity, WifiActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("BARCODE_FORMAT", "QR_CODE");
                this.activity.startActivity(intent);
                return;
            }
            case 11: {
                // This branch adds no format extra; BarcodeCreateActivity is started with only the
                // flags.
                Intent intent = new Intent(this.activity, BarcodeCreateActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                this.activity.startActivity(intent);
                return;
            }
            case 10: {
                CreateCodeActivity createCodeActivity = this.activity;
                // The view's background change and a 10 ms vibration happen before finish, which
                // only schedules the teardown.
                createCodeActivity.findViewById(2131230873).setBackgroundResource(2131165419);
                ((Vibrator)createCodeActivity.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(10L);
                createCodeActivity.finish();
                // overridePendingTransition must follow finish or startActivity to replace that
                // transition's animation; here it sets the exit pair.
                createCodeActivity.overridePendingTransition(2130771981, 2130771983);
                return;
            }
            case 9: {
                CreateCodeActivity createCodeActivity = this.activity;
                ((Vibrator)createCodeActivity.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(10L);
                Dialog dialog = new Dialog(createCodeActivity);
                // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before
                // setContentView. The transparent ColorDrawable then replaces the window's default
                // background.
                dialog.requestWindowFeature(1);
                dialog.setContentView(2131427369);
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
                // Each button gets its own CreateCodeDialogListener holding this listener and the
                // dialog. Mode 0 closes the dialog, and mode 1 takes the store branch.
                dialog.findViewById(2131231027).setOnClickListener(new CreateCodeDialogListener(this, dialog, 0));
                dialog.findViewById(2131231028).setOnClickListener(new CreateCodeDialogListener(this, dialog, 1));
                // The dialog is shown only while the activity is not finishing, since a dialog
                // needs a live activity window.
                if (!createCodeActivity.isFinishing()) {
                    dialog.show();
                }
                return;
            }
            case 8: {
                CreateCodeActivity createCodeActivity = this.activity;
                ((Vibrator)createCodeActivity.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(10L);
                Intent intent = new Intent(createCodeActivity, HistoryActivity.class);
                // HIST_TYPE travels as the string "1", not an int, so the receiver must read it
                // with getStringExtra.
                intent.putExtra("HIST_TYPE", "1");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                createCodeActivity.startActivity(intent);
                // Unlike the format branches, this one vibrates and sets a custom animation pair
                // after startActivity.
                createCodeActivity.overridePendingTransition(2130771980, 2130771982);
                return;
            }
            case 7: {
                Intent intent = new Intent(this.activity, OtherTypeBarcodeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("BARCODE_FORMAT", "DATA_MATRIX");
                this.activity.startActivity(intent);
                return;
            }
            case 6: {
                Intent intent = new Intent(this.activity, OtherTypeBarcodeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("BARCODE_FORMAT", "PDF_417");
                this.activity.startActivity(intent);
                return;
            }
            case 5: {
                Intent intent = new Intent(this.activity, OtherTypeBarcodeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("BARCODE_FORMAT", "AZTEC");
                this.activity.startActivity(intent);
                return;
            }
            case 4: {
                Intent intent = new Intent(this.activity, OtherTypeBarcodeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("BARCODE_FORMAT", "CODABAR");
                this.activity.startActivity(intent);
                return;
            }
            case 3: {
                Intent intent = new Intent(this.activity, OtherTypeBarcodeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("BARCODE_FORMAT", "ITF");
                this.activity.startActivity(intent);
                return;
            }
            case 2: {
                Intent intent = new Intent(this.activity, OtherTypeBarcodeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("BARCODE_FORMAT", "CODE_128");
                this.activity.startActivity(intent);
                return;
            }
            case 1: {
                Intent intent = new Intent(this.activity, OtherTypeBarcodeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("BARCODE_FORMAT", "CODE_93");
                this.activity.startActivity(intent);
                return;
            }
            case 0: 
        }
        // Reached only for mode 0, whose empty case falls out of the switch; every other branch
        // returns before this point.
        Intent intent = new Intent(this.activity, OtherTypeBarcodeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("BARCODE_FORMAT", "CODE_39");
        this.activity.startActivity(intent);
    }
}
