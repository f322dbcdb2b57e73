// Stand-in for Google Mobile Ads AdView: an empty FrameLayout; loading a banner serves no ad and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** destroy() under its obfuscated name. */
    public void a() {
    }

    /** loadAd(AdRequest) under its obfuscated name: no ad is served. */
    public void b(z1.e_2 request) {
    }

    /** pause() under its obfuscated name. */
    public void c() {
    }

    /** resume() under its obfuscated name. */
    public void d() {
    }

    public void destroy() {
        a();
    }

    public void loadAd(AdRequest request) {
        b(request);
    }

    public void pause() {
        c();
    }

    public void resume() {
        d();
    }
}
