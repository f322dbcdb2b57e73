// Stand-in for a Google Mobile Ads internal string-concatenation helper (Kotlin-style concat).
package com.google.android.gms.internal.ads;

public class WA {
    public static String i(String prefix, int value) {
        return prefix + value;
    }

    public static String m(StringBuilder builder, String middle, String suffix) {
        builder.append(middle);
        builder.append(suffix);
        return builder.toString();
    }
}
