// Stand-in for a Google Mobile Ads SDK internal (play-services-ads) (executor): only the members this app calls.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class nx implements Executor {
    @Override
    public void execute(Runnable runnable) {
    }
}
