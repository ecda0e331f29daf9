/*
 * Handles interstitial ad events for HashTagDetailActivity, which creates this listener and starts
 * the ad loading; only a finished load triggers any action.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.obnotro.fortangi.forgoogletangiuser.HashTagDetailActivity;

public class HashTagDetailInterstitialListener implements InterstitialAdListener {

    public final HashTagDetailActivity activity;

    public HashTagDetailInterstitialListener(HashTagDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // This is the non-cancelable dialog shown at the start of HashTagDetailActivity.onCreate,
        // so this is the point where that wait ends.
        activity.progressDialog.dismiss();
        activity.interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
