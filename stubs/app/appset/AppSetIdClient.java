// Stand-in for the Play services AppSet ID client: only the members this app calls.
package app.appset;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSetIdClient {
    public Object context;

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }
}
