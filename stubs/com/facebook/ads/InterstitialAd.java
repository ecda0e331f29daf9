// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): called members only.
package com.facebook.ads;

import android.content.Context;

/** show() reports the ad displayed, then dismissed. */
public class InterstitialAd extends StandInAd<InterstitialAdListener> {

    public InterstitialAd(Context context, String placementId) {
    }

    public boolean show() {
        deliver(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
        // True even before loading.
        return true;
    }
}
