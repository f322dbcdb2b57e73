/*
 * Carries out one settings-screen action per click, picked by a mode fixed at construction. The
 * actions are opening store, share, open-source, privacy and feedback targets, building the
 * language and search-engine dialogs, handling the language dialog's Cancel and OK buttons, and
 * closing the screen. Both dialogs are kept in the activity's shared dialog field, which the
 * button modes and SettingsRadioListener later dismiss. The language flow runs in order: mode 3
 * opens the dialog and resets languageIndex from the saved "rl" value, SettingsRadioListener mode
 * 1 records a new pick, and mode 7 compares that pick with "rl" to decide whether to ask for
 * confirmation. Several launches catch their exceptions and then do nothing.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import altelix.app.tools.qrcodereader.OpensourceActivity;
import altelix.app.tools.qrcodereader.R;
import altelix.app.tools.qrcodereader.SettingsActivity;
import altelix.app.tools.qrcodereader.WebviewActivity;

import util.ToastHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SettingsClickListener implements View.OnClickListener {

    /**
     * Chooses the action in onClick; modes 6 and 7 are attached only to the language dialog's
     * Cancel and OK buttons.
     */
    public final int mode;
    public final SettingsActivity settingsActivity;

    public SettingsClickListener(SettingsActivity settingsActivity, int mode) {
        this.mode = mode;
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                // Open the store page of this app, falling back to the web store
                Uri uri = Uri.parse("market://details?id=" + this.settingsActivity.getPackageName());
                Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                // These flags keep the store screen out of this app's history and open it as a
                // separate document task.
                intent1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    this.settingsActivity.startActivity(intent1);
                } catch (ActivityNotFoundException e) {
                    // No app handled the market scheme, so the same page is tried as a web
                    // address; if that also fails, a toast reports it.
                    try {
                        this.settingsActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.settingsActivity.getPackageName())));
                    } catch (ActivityNotFoundException e2) {
                        ToastHelper.show(this.settingsActivity, this.settingsActivity.getResources().getString(R.string.toast_marketnf));
                    }
                }
                break;
            }
            case 1: {
                // Open the developer page in the store
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                // Any failure to start a viewer is caught, and nothing is shown.
                try {
                    intent2.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                    this.settingsActivity.startActivity(intent2);
                } catch (Exception e) {
                    // ignored
                }
                break;
            }
            case 2: {
                // The chooser lets the user pick the sharing app; the "text/html" type decides
                // which apps are offered.
                Intent intent3 = new Intent(Intent.ACTION_SEND);
                intent3.setType("text/html");
                // The shared text is the app name in single quotes, followed by a fixed store
                // link.
                intent3.putExtra(Intent.EXTRA_TEXT, "'" + this.settingsActivity.getResources().getString(R.string.app_name) + "' - https://play.google.com/store/apps/details?id=com.example.qrcodereader");
                this.settingsActivity.startActivity(Intent.createChooser(intent3, this.settingsActivity.getResources().getString(R.string.share)));
                break;
            }
            case 3: {
                // Language selection dialog
                try {
                    // Skipped while the activity is finishing, because a dialog cannot be shown
                    // for a finishing activity.
                    if (!this.settingsActivity.isFinishing()) {
                        // Replaces any dialog the activity held before, so this shared field
                        // tracks only the most recently opened dialog.
                        this.settingsActivity.dialog = new Dialog(this.settingsActivity);
                        // Feature 1 is the no-title window feature, and the zero color makes the
                        // window background transparent, so only the layout's own drawing shows.
                        this.settingsActivity.dialog.requestWindowFeature(1);
                        this.settingsActivity.dialog.setContentView(R.layout.dialog_language);
                        if (this.settingsActivity.dialog.getWindow() != null) {
                            this.settingsActivity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        }
                        // Neither outside touches nor Back close this dialog, so it ends only
                        // through its Cancel or OK button.
                        this.settingsActivity.dialog.setCanceledOnTouchOutside(false);
                        this.settingsActivity.dialog.setCancelable(false);
                        // The saved "rl" index picks which radio child starts checked. An index
                        // outside the group's children makes getChildAt return null, and the catch
                        // below swallows the resulting exception, so no dialog appears.
                        RadioGroup group = this.settingsActivity.dialog.findViewById(2131231231);
                        ((RadioButton) group.getChildAt(this.settingsActivity.prefs.getInt("rl", 0))).setChecked(true);
                        // A pick left from an earlier, cancelled open is forgotten, so OK without
                        // a new pick keeps the saved language.
                        this.settingsActivity.languageIndex = this.settingsActivity.prefs.getInt("rl", 0);
                        // Picking a radio button only records the choice on the activity; the pick
                        // itself saves nothing.
                        group.setOnCheckedChangeListener(new SettingsRadioListener(this.settingsActivity, 1));
                        this.settingsActivity.dialog.findViewById(R.id.dialBtnCa).setOnClickListener(new SettingsClickListener(this.settingsActivity, 6));
                        this.settingsActivity.dialog.findViewById(R.id.dialBtnOK).setOnClickListener(new SettingsClickListener(this.settingsActivity, 7));
                        if (!this.settingsActivity.isFinishing()) {
                            Dialog dialog = this.settingsActivity.dialog;
                            // Prevents the same dialog from being shown twice.
                            if (dialog != null && !dialog.isShowing()) {
                                this.settingsActivity.dialog.show();
                            }
                        }
                    }
                } catch (Exception e) {
                    // ignored
                }
                break;
            }
            case 4:
                // Opens the open-source screen with no extras.
                this.settingsActivity.startActivity(new Intent(this.settingsActivity, OpensourceActivity.class));
                break;
            case 5:
                // Privacy policy: browser on older devices, in-app web view otherwise
                if (Build.VERSION.SDK_INT < 26) {
                    try {
                        // If no app can view the web address, the in-app web view shows the
                        // privacy page instead.
                        this.settingsActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://blog.example/169")));
                    } catch (ActivityNotFoundException e) {
                        Intent intent = new Intent(this.settingsActivity, WebviewActivity.class);
                        intent.putExtra("ACTION", "PRIVACY");
                        this.settingsActivity.startActivity(intent);
                    }
                } else {
                    // From API level 26 on, the privacy page always opens in the in-app web view.
                    Intent intent = new Intent(this.settingsActivity, WebviewActivity.class);
                    intent.putExtra("ACTION", "PRIVACY");
                    this.settingsActivity.startActivity(intent);
                }
                break;
            case 6:
                // Cancel only closes the dialog; any languageIndex picked meanwhile stays on the
                // activity until the next open resets it.
                if (v.getId() == R.id.dialBtnCa && !this.settingsActivity.isFinishing()) {
                    Dialog dialog = this.settingsActivity.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        this.settingsActivity.dialog.dismiss();
                    }
                }
                break;
            case 7:
                // OK acts only while the language dialog is still showing; otherwise the click is
                // ignored.
                if (v.getId() == R.id.dialBtnOK && !this.settingsActivity.isFinishing()) {
                    Dialog dialog = this.settingsActivity.dialog;
                    // The confirm dialog appears only when the index picked in
                    // SettingsRadioListener differs from the saved "rl" value.
                    // DeleteConfirmListener mode 2 handles its positive button. The language
                    // dialog is dismissed either way, so picking the saved language just closes
                    // it.
                    if (dialog != null && dialog.isShowing()) {
                        // Ask for confirmation only when the language actually changed
                        if (this.settingsActivity.prefs.getInt("rl", 0) != this.settingsActivity.languageIndex && !this.settingsActivity.isFinishing()) {
                            // The confirmation texts come from fixed resource ids, and the dialog
                            // cannot be cancelled, so it closes only through its positive button.
                            AlertDialog.Builder builder = new AlertDialog.Builder(this.settingsActivity);
                            builder.setTitle(this.settingsActivity.getResources().getString(2131755121));
                            builder.setMessage(this.settingsActivity.getResources().getString(2131755123)).setCancelable(false)
                                    .setPositiveButton(this.settingsActivity.getResources().getString(2131755122),
                                            new DeleteConfirmListener(this.settingsActivity, 2));
                            builder.create().show();
                        }
                        this.settingsActivity.dialog.dismiss();
                    }
                }
                break;
            case 8:
                // Resets the background of the linBq view, records the user action and closes the
                // settings screen.
                this.settingsActivity.findViewById(R.id.linBq).setBackgroundResource(R.drawable.bg_button);
                this.settingsActivity.onUserAction();
                this.settingsActivity.finish();
                break;
            case 9: {
                // Search engine selection dialog
                try {
                    if (!this.settingsActivity.isFinishing()) {
                        this.settingsActivity.dialog = new Dialog(this.settingsActivity);
                        this.settingsActivity.dialog.requestWindowFeature(1);
                        this.settingsActivity.dialog.setContentView(R.layout.dialog_search_engine);
                        if (this.settingsActivity.dialog.getWindow() != null) {
                            this.settingsActivity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        }
                        // Unlike the language dialog, this one can be closed with Back or an
                        // outside touch. It has no OK button: a pick in SettingsRadioListener mode
                        // 0 saves the choice and closes the dialog at once.
                        this.settingsActivity.dialog.setCanceledOnTouchOutside(true);
                        this.settingsActivity.dialog.setCancelable(true);
                        // The saved "se" index chooses the initially checked engine. That check
                        // happens before the listener is attached, so it does not itself save
                        // anything or dismiss the dialog.
                        RadioGroup group = this.settingsActivity.dialog.findViewById(2131231231);
                        ((RadioButton) group.getChildAt(this.settingsActivity.prefs.getInt("se", 0))).setChecked(true);
                        group.setOnCheckedChangeListener(new SettingsRadioListener(this.settingsActivity, 0));
                        if (!this.settingsActivity.isFinishing()) {
                            Dialog dialog = this.settingsActivity.dialog;
                            if (dialog != null && !dialog.isShowing()) {
                                this.settingsActivity.dialog.show();
                            }
                        }
                    }
                } catch (Exception e) {
                    // ignored
                }
                break;
            }
            default:
                // Feedback mail through Gmail with app and device info in the subject
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setData(Uri.parse("mailto:"));
                    // setType clears the mailto data set just above, so the query matches every
                    // activity that accepts a plain-text ACTION_SEND, not only mail apps.
                    intent.setType("text/plain");
                    PackageManager packageManager = this.settingsActivity.getPackageManager();
                    List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
                    // If no such activity exists, the click does nothing.
                    if (!resolveInfos.isEmpty()) {
                        String versionName;
                        String appName = this.settingsActivity.getResources().getString(R.string.app_name);
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(appName);
                        stringBuilder.append("[v.");
                        Context applicationContext = this.settingsActivity.getApplicationContext();
                        try {
                            // A missing package becomes a RuntimeException, which the outer catch
                            // swallows, so no mail is offered.
                            versionName = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0).versionName;
                        } catch (PackageManager.NameNotFoundException e) {
                            StringBuilder stringBuilder2 = new StringBuilder();
                            stringBuilder2.append("Could not get package name: ");
                            stringBuilder2.append(e);
                            throw new RuntimeException(stringBuilder2.toString());
                        }
                        stringBuilder.append(versionName);
                        stringBuilder.append("|");
                        try {
                            // The locale part falls back to "en" when no default locale can be
                            // read.
                            if (Locale.getDefault() != null) {
                                versionName = Locale.getDefault().toString();
                            } else {
                                versionName = "en";
                            }
                        } catch (Exception e1) {
                            versionName = "en";
                        }
                        stringBuilder.append(versionName);
                        stringBuilder.append("|");
                        stringBuilder.append(Build.MANUFACTURER);
                        stringBuilder.append(" | ");
                        stringBuilder.append(Build.MODEL);
                        stringBuilder.append(" | OS:");
                        stringBuilder.append(Build.VERSION.RELEASE);
                        stringBuilder.append("]");
                        // For version 2.1, locale en_US, manufacturer M, model P and OS 13, the
                        // subject reads AppName[v.2.1|en_US|M | P | OS:13].
                        String subject = stringBuilder.toString();
                        List<Intent> intents = new ArrayList<>();
                        for (ResolveInfo resolveInfo : resolveInfos) {
                            String packageName = resolveInfo.activityInfo.packageName;
                            Intent mailIntent = new Intent(Intent.ACTION_SEND);
                            mailIntent.setType("text/plain");
                            Log.i("#######", "packageName :" + packageName);
                            // Only handlers whose package name contains the Gmail package are
                            // kept; each is addressed to the support mailbox and given the built
                            // subject.
                            if (packageName.contains("com.google.android.gm")) {
                                ComponentName componentName = new ComponentName(packageName, resolveInfo.activityInfo.name);
                                mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@developer.example"});
                                mailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                                mailIntent.setComponent(componentName);
                                mailIntent.setPackage(packageName);
                                intents.add(mailIntent);
                            }
                        }
                        if (!intents.isEmpty()) {
                            // The first kept handler becomes the chooser's main target, and the
                            // rest are added as initial intents; if none were kept, nothing opens.
                            Intent createChooser = Intent.createChooser(intents.remove(0), this.settingsActivity.getResources().getString(R.string.feedback));
                            createChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) intents.toArray(new Parcelable[intents.size()]));
                            this.settingsActivity.startActivity(createChooser);
                        }
                    }
                } catch (Exception e2) {
                    // ignored
                }
                break;
        }
    }
}
