/*
 * Runs the four actions of a history item's menu dialog built by MenuClickListener, each instance
 * bound to one label, one adapter position and that dialog. Every action first sets the label's
 * background, then reads the title of the item at position in the adapter's items, acts on it
 * through the adapter's activity, and finally closes the dialog. Launch failures become a toast
 * rather than a crash, and the position is the one captured when the menu opened.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import util.ToastHelper;

public final class ItemActionClickListener implements View.OnClickListener {
    public final ScanHistoryAdapter adapter;
    public final Dialog dialog;
    public final TextView label;
    // 0 shares, 1 copies, 2 searches or opens, other values open a link.
    public final int mode;
    /**
     * Adapter position captured when the menu was built; it indexes adapter.items on each click,
     * and -1 from a detached row makes the list lookup fail.
     */
    public final int position;

    public ItemActionClickListener(ScanHistoryAdapter scanHistoryAdapter, TextView textView, int i, Dialog dialog, int i2) {
        this.mode = i2;
        this.adapter = scanHistoryAdapter;
        this.label = textView;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = this.position;
                Dialog dialog = this.dialog;
                // Each action sets this same background resource on its label before doing its
                // work.
                this.label.setBackgroundResource(2131165419);
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // Any app that accepts shared text/html can receive the title through a system
                    // chooser whose heading is a string resource; if nothing can start, a toast is
                    // shown and the dialog still closes.
                    intent.setType("text/html");
                    intent.putExtra(Intent.EXTRA_TEXT, ((ScanResultItem) this.adapter.items.get(i)).title);
                    Activity activity = this.adapter.activity;
                    activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(2131755112)));
                } catch (Exception unused) {
                    ToastHelper.showMessage(this.adapter.activity, this.adapter.activity.getResources().getString(2131755088));
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 1:
                int i2 = this.position;
                this.label.setBackgroundResource(2131165419);
                // The clip carries the fixed label word label; once it is placed on the clipboard
                // a short notice confirms the copy.
                ClipData newPlainText = ClipData.newPlainText("label", ((ScanResultItem) this.adapter.items.get(i2)).title);
                if (newPlainText != null) {
                    ((ClipboardManager) this.adapter.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(newPlainText);
                    ToastHelper.showNotice(this.adapter.activity, this.adapter.activity.getResources().getString(2131755106));
                }
                if (this.dialog != null && this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    return;
                }
                return;
            case 2:
                int i3 = this.position;
                this.label.setBackgroundResource(2131165419);
                try {
                    String str = ((ScanResultItem) this.adapter.items.get(i3)).title;
                    StringBuilder sb = new StringBuilder();
                    // Search engine chosen in the settings.
                    int i4 = this.adapter.activity.getSharedPreferences("d_qr2021", Context.MODE_PRIVATE).getInt("se", 0);
                    String str2 = "";
                    if (i4 == 0) {
                        str2 = "https://www.google.com/search?q=";
                    } else if (i4 == 1) {
                        str2 = "https://www.bing.com/search?q=";
                    } else if (i4 == 2) {
                        str2 = "https://search.daum.net/search?q=";
                    } else if (i4 == 3) {
                        str2 = "https://duckduckgo.com/?ia=altelix.app.tools.qrcodereader&q=";
                    } else if (i4 == 4) {
                        str2 = "https://www.ecosia.org/search?q=";
                    } else if (i4 == 5) {
                        str2 = "https://search.naver.com/search.naver?where=altelix.app.tools.qrcodereader&ie=utf8&query=";
                    } else if (i4 == 6) {
                        str2 = "https://search.yahoo.com/search?p=";
                    } else if (i4 == 7) {
                        str2 = "https://yandex.com/search/?text=";
                    } else if (i4 == 8) {
                        str2 = "https://www.amazon.ca/s?k=";
                    }
                    sb.append(str2);
                    // Uri.encode escapes the title, so with index 1 a title of a b becomes that
                    // prefix followed by a%20b; with an out-of-range index only the escaped title
                    // is left as the address.
                    sb.append(Uri.encode(str));
                    String sb2 = sb.toString();
                    // A title starting with http: or https: is opened as is and the search address
                    // is ignored, so only plain text goes to the search page.
                    if (str.startsWith("https:") || str.startsWith("http:")) {
                        this.adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str)));
                    } else {
                        this.adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sb2)));
                    }
                } catch (ActivityNotFoundException unused2) {
                    ToastHelper.showMessage(this.adapter.activity, this.adapter.activity.getResources().getString(2131755088));
                }
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    return;
                }
                return;
            default:
                int i5 = this.position;
                this.label.setBackgroundResource(2131165419);
                try {
                    String str3 = ((ScanResultItem) this.adapter.items.get(i5)).title;
                    // Titles that are not web addresses are left alone, so for plain text this
                    // action only closes the dialog.
                    if (str3.startsWith("https:") || str3.startsWith("http:")) {
                        this.adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str3)));
                    }
                } catch (ActivityNotFoundException unused3) {
                    ToastHelper.showMessage(this.adapter.activity, this.adapter.activity.getResources().getString(2131755088));
                }
                if (this.dialog != null && this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
