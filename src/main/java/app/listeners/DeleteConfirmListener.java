/*
 * One dialog button listener serving several screens, where mode picks both the action and the
 * type that target is cast to, so a mode paired with the wrong target fails with a
 * ClassCastException on the first click. The actions reshape the history screen's buttons, leave
 * the intro, apply a language choice and restart from MainActivity, store the chosen index in an
 * AtomicInteger, or hand target to calls in other classes.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import altelix.app.tools.qrcodereader.HistoryActivity;
import altelix.app.tools.qrcodereader.IntroActivity;
import altelix.app.tools.qrcodereader.MainActivity;
import altelix.app.tools.qrcodereader.SettingsActivity;

import app.concurrent.TaskRunner;

import java.util.concurrent.atomic.AtomicInteger;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    // Selects which action onClick performs and how target is interpreted.
    public final int mode;
    public final Object target;

    public DeleteConfirmListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                // A Handler made this way binds to the calling thread's looper, here the UI
                // thread, so the TaskRunner built with this listener and 5 runs there about one
                // second later, after the buttons below have been switched.
                new Handler().postDelayed(new TaskRunner(this, 5), 1000L);
                HistoryActivity historyActivity = (HistoryActivity) this.target;
                historyActivity.exportButton.setVisibility(View.GONE);
                historyActivity.clearButton.setVisibility(View.GONE);
                historyActivity.shareButton.setVisibility(View.VISIBLE);
                dialogInterface.cancel();
                return;
            case 1:
                dialogInterface.cancel();
                ((IntroActivity) this.target).finish();
                return;
            case 2:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                SharedPreferences sharedPreferences = settingsActivity.prefs;
                String string = settingsActivity.language;
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // Both values are written with commit, which blocks until they are stored, so the
                // MainActivity started next already sees the language string under "kl" and its
                // index under "rl".
                edit.putString("kl", string);
                edit.commit();
                int i2 = settingsActivity.languageIndex;
                SharedPreferences.Editor edit2 = settingsActivity.prefs.edit();
                edit2.putInt("rl", i2);
                edit2.commit();
                settingsActivity.getClass();
                settingsActivity.startActivity(new Intent(settingsActivity, MainActivity.class));
                // finishAffinity closes this screen and the ones beneath it in the task, so the
                // new MainActivity is what remains.
                settingsActivity.finishAffinity();
                dialogInterface.cancel();
                return;
            case 3:
                ((AtomicInteger) this.target).set(i);
                return;
            case 4:
                ((J1.g_2) this.target).b();
                return;
            default:
                J1.N_2 uriOpener = F1.o_2.B.c;
                // The target must be a Context in this mode; it is passed with a fixed parsed web
                // address to a static helper.
                J1.N_2.q((Context) this.target, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
        }
    }
}
