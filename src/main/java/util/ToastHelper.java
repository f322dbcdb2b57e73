package util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast. The six names are the ones the screens call; they all do the same.
 */
public final class ToastHelper {
    private ToastHelper() {}

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showAlert(Context context, String text) {
        show(context, text);
    }

    public static void showInfo(Context context, String text) {
        show(context, text);
    }

    public static void showMessage(Context context, String text) {
        show(context, text);
    }

    public static void showNotice(Context context, String text) {
        show(context, text);
    }

    public static void showToast(Context context, String text) {
        show(context, text);
    }
}
