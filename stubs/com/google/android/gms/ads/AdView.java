// Stand-in for the Google Mobile Ads SDK's banner AdView, an ad service that is not rebuilt:
// an empty view that keeps the request it is given; nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdRequest request;

    /**
     * Ad size and unit attributes go only to View and are never read.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the request; the SDK view fetches and shows a banner.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
