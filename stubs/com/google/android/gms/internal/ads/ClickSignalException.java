// Stand-in for a Google Mobile Ads SDK internal (play-services-ads): the checked exception thrown when a click signal cannot be appended to a URL.
package com.google.android.gms.internal.ads;

public class ClickSignalException extends Exception {
}
