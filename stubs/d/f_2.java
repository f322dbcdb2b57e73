// Stand-in for AndroidX AppCompat AlertController: only the fields this app reads.
package d;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public class f_2 {
    public Handler C;
    public Object b;
    public View g;
    public Message i;
    public View j;
    public Message l;
    public View m;
    public Message o;
}
