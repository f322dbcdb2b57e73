/*
 * Gate screen that opens another activity once the camera permission is granted and otherwise
 * stays on its own layout. onCreate sets targetActivity to IntroActivity and calls launchTarget
 * straight away when the platform predates runtime permissions or the permission is already held.
 * Later grants are handled in two places: a permission result for request code 1008, and an
 * activity result for request code 1002, which checks the permission again. When the permission is
 * denied, the code picks a message or a custom dialog depending on whether the system asks for a
 * rationale.
 */
package altelix.app.tools.qrcodereader;

import app.listeners.BaseActivity;
import app.listeners.DismissDialogClickListener;
import app.listeners.HistoryItemClickListener;
import app.listeners.MenuClickListener;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.os.BuildCompat;

import util.ToastHelper;

public class PermisonActivity extends BaseActivity {

    /**
     * Activity started by launchTarget; onCreate sets it before any check, so the null checks
     * below only matter if other code clears it.
     */
    public Class targetActivity;

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1002 is handled: launchTarget runs if the camera permission is now
        // granted. Any other code, or a permission that is still denied, leaves this screen
        // showing.
        switch (requestCode) {
            case 1002:
                if (ContextCompat.checkSelfPermission(PermisonActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    launchTarget();
                }
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        findViewById(R.id.cancelBtn).setOnClickListener(new MenuClickListener(this,2));

        // default
        targetActivity = IntroActivity.class;

        // Below API 23 permissions are granted at install time, so the target opens immediately.
        if (Build.VERSION.SDK_INT < 23) {
            launchTarget();
        } else {
            // An ActivityNotFoundException from startActivity inside launchTarget is swallowed,
            // and this screen stays open.
            try {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    launchTarget();
                }
            } catch (ActivityNotFoundException e) {
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        switch (requestCode) {
            case 1008: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (targetActivity != null) {
                        launchTarget();
                    }
                } else {
                    // The flag stays false unless the API 23+ branch gets true from
                    // shouldShowRequestPermissionRationale.
                    boolean showRationale = false;
                    String permissionCheck = Manifest.permission.CAMERA;

                    if (!BuildCompat.isAtLeastT() && TextUtils.equals(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA)) {

                    } else {
                        if (Build.VERSION.SDK_INT < 23) {

                        } else {
                            showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, permissionCheck);
                        }
                    }

                    // The actual permission state is read again instead of relying on
                    // grantResults, giving three outcomes. Denied with a rationale shows a
                    // message. Denied without one, as after the user chose not to be asked again,
                    // opens the dialog. Granted launches the target.
                    int hasPermission = ContextCompat.checkSelfPermission(PermisonActivity.this, permissionCheck);

                    if (hasPermission == PackageManager.PERMISSION_DENIED && showRationale) {
                        ToastHelper.showMessage(this, getResources().getString(R.string.prompt_please_allow_camera));
                    } else if (hasPermission == PackageManager.PERMISSION_DENIED && showRationale == false) {
                        final Dialog dialog = new Dialog(this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_app_perm);

                        // A transparent window background lets the dialog layout's own shape show
                        // instead of the default frame.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));



                        // The negative button gets a listener built with the dialog and index 1;
                        // the positive button gets one built with this activity, index 2 and the
                        // dialog.
                        dialog.findViewById(R.id.btnLayNegRate).setOnClickListener(new DismissDialogClickListener(dialog,1));


                        dialog.findViewById(R.id.btnLayPosRate).setOnClickListener(new HistoryItemClickListener(this,2,dialog));

                        if (!dialog.isShowing()) {
                            dialog.show();
                        }
                    } else if (hasPermission == PackageManager.PERMISSION_GRANTED) {
                        if (targetActivity != null) {
                            launchTarget();
                        }
                    }
                }
                // The return stops case 1008 from falling through to the superclass call.
                return;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target in the task, removing
     * the activities above it, instead of stacking a new copy. finish then takes this gate off the
     * back stack, so Back does not return to it.
     */
    public final void launchTarget() {
        Intent i = new Intent(this, targetActivity);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);

        finish();
    }
}
