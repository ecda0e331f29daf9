/*
 * Handles interstitial ad events for HashTagsActivity; only onAdLoaded acts, and the other
 * callbacks are empty.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.obnotro.fortangi.forgoogletangiuser.HashTagsActivity;

public class HashTagsInterstitialListener implements InterstitialAdListener {

    public final HashTagsActivity activity;

    public HashTagsInterstitialListener(HashTagsActivity activity) {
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
        // Ends the non-cancelable loading dialog that HashTagsActivity.onCreate shows, so the
        // category list stays covered until the interstitial loaded there is ready to show.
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
