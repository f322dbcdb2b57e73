/*
 * Boots the app in Robolectric from its launcher intent and follows the chain of started
 * activities to MainActivity. launchToMain is shared with other tests, while start prints every
 * visible text on that screen and saves a drawn screenshot.
 */
package altelix.app.tools.qrcodereader;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way its launcher does (camera granted), follows it to the first real screen,
 * prints the texts shown and saves target/screenshots/start.png. Run: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    /** Launches the manifest's launcher activity and follows each started activity up to MainActivity. */
    public static Activity launchToMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The camera permission is granted, as the launcher case assumes, before any screen checks
        // it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // At most five screens are followed, and the loop also ends when a screen starts nothing.
        // So the result can be a screen other than MainActivity, or null when there is no launch
        // intent.
        for (int i = 0; i < 5 && intent != null; i++) {
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            // Posted work runs before the started intent is read, so a screen that starts the next
            // one from a posted task is still followed.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            if (activity instanceof MainActivity) {
                break;
            }
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    @Test
    public void start() throws Exception {
        Activity activity = launchToMain();
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        printTexts(root);
        // The bitmap takes the decor view's laid-out size; native graphics mode makes draw produce
        // real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and mkdirs does nothing when the
        // directory already exists.
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, "start.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + new File(dir, "start.png").getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Any TextView subclass, buttons and edit fields included, is printed when shown and not
        // empty.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    public static void main(String[] args) {
        // Allows a run outside the test runner; the exit status is 0 only when the test passed.
        System.exit(JUnitCore.runClasses(LaunchApp.class).wasSuccessful() ? 0 : 1);
    }
}
