// Stand-in for AndroidX AppCompat AlertController and its AlertParams: only the fields this app uses.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

public class AlertController {
    public Handler mHandler;
    public Object mDialog;
    public View mButtonPositive;
    public Message mButtonPositiveMessage;
    public View mButtonNegative;
    public Message mButtonNegativeMessage;
    public View mButtonNeutral;
    public Message mButtonNeutralMessage;

    // AndroidX AppCompat AlertController.AlertParams: title, message and two buttons.
    public static class AlertParams {
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
    }
}
