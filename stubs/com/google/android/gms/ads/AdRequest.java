// Stand-in for the Google Mobile Ads SDK's AdRequest, an ad service that is not rebuilt: a request that asks for nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * Here build gives a request that carries nothing; the SDK's Builder also takes targeting
         * options.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
