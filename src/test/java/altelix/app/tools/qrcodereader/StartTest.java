/*
 * Walks the start-up path under Robolectric: PermisonActivity checks the camera permission and
 * moves on to IntroActivity, which moves on to MainActivity, while MainActivity started directly
 * asks for the camera itself. The static start helper builds an activity through setup and idles
 * the main looper; SettingsTest and WebviewTest use it too. next takes the next started intent and
 * checks its target class. Permission answers are delivered by calling onRequestPermissionsResult
 * and receiveResult directly, after rationale and granted state are set on the shadow package
 * manager and application.
 */
package altelix.app.tools.qrcodereader;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.concurrent.TaskRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The permission gate, the intro screen and the main screen's own camera request. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static final String CAM = Manifest.permission.CAMERA;
    /**
     * A one-element result array: the single requested permission was denied.
     */
    private static final int[] DENIED = {PackageManager.PERMISSION_DENIED};
    private final Application app = RuntimeEnvironment.getApplication();

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start, post-create, resume and visible, and idling then runs anything
        // those steps posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Comparing class names fails the test if the next start targets any other activity.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void grantedLauncherReachesMainScreen() {
        shadowOf(app).grantPermissions(CAM);
        // The launcher intent resolved for this package, so the gate is reached the way a
        // home-screen launch reaches it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        PermisonActivity gate = start(PermisonActivity.class, launch);
        Intent intro = next(gate, IntroActivity.class);
        // The flags must be exactly these two.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, intro.getFlags());
        assertTrue(gate.isFinishing());

        IntroActivity introActivity = start(IntroActivity.class, intro);  // ad fails -> onAdFinished
        assertTrue(introActivity.isFinishing());
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, next(introActivity, MainActivity.class)).setup();
        MainActivity main = controller.get();
        assertTrue(main.previewView.isShown());
        assertTrue(main.findViewById(R.id.adView_main).isShown());
        assertNotNull(main.barcodeScanner);
        // Null means the main screen did not ask again, since the permission was already granted.
        assertNull(shadowOf(main).getLastRequestedPermission());
        controller.pause().resume().pause().stop().destroy();  // the banner's pause/resume/destroy
    }

    @Test
    public void deniedGateAsksThenOffersSettings() {
        PermisonActivity gate = start(PermisonActivity.class, new Intent(app, PermisonActivity.class));
        // cancelBtn is the button that asks for the permission on this screen.
        gate.findViewById(R.id.cancelBtn).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(gate).getLastRequestedPermission();
        // Request code and permission are checked in one assert through string concatenation: 1008
        // + CAM gives "1008android.permission.CAMERA", and the right side must build the same
        // string.
        assertEquals(1008 + CAM, request.requestCode + request.requestedPermissions[0]);

        // denied with rationale: a message
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(CAM, true);
        // The callback is called directly to deliver a denial.
        gate.onRequestPermissionsResult(1008, request.requestedPermissions, DENIED);
        assertEquals(gate.getString(R.string.prompt_please_allow_camera), ShadowToast.getTextOfLatestToast());

        // denied without rationale: the settings dialog; cancel closes it
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(CAM, false);
        gate.onRequestPermissionsResult(1008, request.requestedPermissions, DENIED);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnLayNegRate).performClick();
        assertFalse(dialog.isShowing());

        // again: its settings button opens the app's details page (1002)
        gate.onRequestPermissionsResult(1008, request.requestedPermissions, DENIED);
        dialog = ShadowDialog.getLatestDialog();
        // btnLayPosRate closes the dialog and opens the app's settings page for a result.
        dialog.findViewById(R.id.btnLayPosRate).performClick();
        assertFalse(dialog.isShowing());
        ShadowActivity.IntentForResult settings = shadowOf(gate).getNextStartedActivityForResult();
        assertEquals(1002, settings.requestCode);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.getAction());
        assertEquals("package:" + app.getPackageName(), settings.intent.getDataString());
        // Cleared so the next call to next only sees starts made after the return from settings.
        shadowOf(gate).clearNextStartedActivities();

        // back without the permission: the gate stays; with it: the intro opens
        shadowOf(gate).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        // With the permission still missing, the return leaves the gate open.
        assertFalse(gate.isFinishing());
        shadowOf(app).grantPermissions(CAM);
        // The same RESULT_CANCELED now leads on to the intro, so the gate checks the permission
        // itself rather than the result code.
        shadowOf(gate).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        next(gate, IntroActivity.class);
        assertTrue(gate.isFinishing());
        gate.onRequestPermissionsResult(1008, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        next(gate, IntroActivity.class);  // a granted answer opens it too
    }

    @Test
    public void rootWarningButtonFinishesIntro() {
        shadowOf(app).grantPermissions(CAM);
        // Only create runs, so the task below is posted by the test itself.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).create().get();
        new TaskRunner(intro, 7).run();  // what onCreate posts when an su binary is found
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(warning.isShowing());
        // The positive button finishes the intro once the looper has run.
        warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(intro.isFinishing());
    }

    @Test
    public void mainScreenAsksForCameraAndClosesWhenRefused() {
        // The permission is not granted, so the main screen requests it under 1001 and leaves
        // barcodeScanner unset.
        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(1001, request.requestCode);
        assertNull(main.barcodeScanner);
        main.onRequestPermissionsResult(1001, request.requestedPermissions, DENIED);
        // Compared with a fixed Korean string rather than a resource, so this check does not
        // follow the locale.
        assertEquals("카메라 권한이 필요합니다.", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
    }
}
