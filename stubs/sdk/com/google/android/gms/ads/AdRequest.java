// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), not served here: an ad request (no options are read).
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
