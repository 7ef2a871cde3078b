// Stand-in for StartApp's StartAppAd, an ad service that is not rebuilt: the app only creates it.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
    /**
     * The context is ignored, and unlike StartApp's class, this one has no ad methods.
     */
    public StartAppAd(Context context) {
    }
}
