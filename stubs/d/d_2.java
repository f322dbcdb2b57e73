// Stand-in for AndroidX AppCompat AlertController.AlertParams: title, message and two buttons.
package d;

import android.content.DialogInterface;

public class d_2 {
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
}
