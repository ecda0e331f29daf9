// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): called members only.
package com.facebook.ads;

/** What every ad reports. */
public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
