// Stand-in for the Material alert dialog builder: f() builds a framework AlertDialog from Y.
package F2;

import android.app.AlertDialog;
import android.content.Context;

import d.d_2;

public class c_2 {
    public final Context context;
    public final d_2 Y = new d_2();

    public c_2(Context context) {
        this.context = context;
    }

    public AlertDialog f() {
        return new AlertDialog.Builder(context)
                .setTitle(Y.d)
                .setMessage(Y.f)
                .setPositiveButton(Y.g, Y.h)
                .setNegativeButton(Y.i, Y.j)
                .create();
    }
}
