// Stand-in for Google Mobile Ads AbstractAdViewAdapter (mediation): only the members this app calls.
package com.google.ads.mediation;

public class AbstractAdViewAdapter {
}
