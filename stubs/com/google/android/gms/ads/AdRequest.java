// Stand-in for Google Mobile Ads AdRequest: only the members this app calls; carries nothing.
package com.google.android.gms.ads;

public class AdRequest extends z1.e_2 {
    public AdRequest(z.v builder) {
        super(builder);
    }

    public static class Builder extends z.v {
        public Builder() {
            super(0);
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
