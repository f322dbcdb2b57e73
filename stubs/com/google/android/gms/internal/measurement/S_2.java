// Stand-in for a Google Play services measurement internal (result receiver): only the members this app calls.
package com.google.android.gms.internal.measurement;

public class S_2 {
}
