/*
 * Handles interstitial ad events for FollowersGuidelinceActivity; only onAdLoaded acts, reading
 * the activity's public loadingDialog and interstitialAd fields, and the remaining callbacks are
 * empty.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.obnotro.fortangi.forgoogletangiuser.FollowersGuidelinceActivity;

public class FollowersGuidelinceInterstitialListener implements InterstitialAdListener {

    public final FollowersGuidelinceActivity activity;

    public FollowersGuidelinceInterstitialListener(FollowersGuidelinceActivity activity) {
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
        // Closing the dialog first ends the wait at the moment the ad is ready, before the
        // interstitial covers the screen.
        activity.loadingDialog.dismiss();
        activity.interstitialAd.show();

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
