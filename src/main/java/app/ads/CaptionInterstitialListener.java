/*
 * Handles interstitial ad events for CaptionActivity; of all the callbacks only onAdLoaded acts,
 * using the activity's public dialog and ad fields.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.obnotro.fortangi.forgoogletangiuser.CaptionActivity;

public class CaptionInterstitialListener implements InterstitialAdListener {

    public final CaptionActivity activity;

    public CaptionInterstitialListener(CaptionActivity activity) {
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
        // Closing the loading dialog before showing the ad ends the wait exactly when the ad is
        // ready to take the screen.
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
