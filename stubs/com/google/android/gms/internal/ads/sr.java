// Stand-in for a Google Mobile Ads SDK internal (play-services-ads) (click signal appender): only the members this app calls.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

public class sr {
    public Uri a(Uri uri, Context context, WebView view, Object extra) throws ClickSignalException {
        return uri;
    }
}
