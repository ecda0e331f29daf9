/*
 * Drives CongresulationActivity through its interstitial: when the ad loads, the loading dialog is
 * closed and the ad shown; when the user dismisses the ad, the activity is handed to
 * CongresulationActivity.showBanner.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.obnotro.fortangi.forgoogletangiuser.CongresulationActivity;

public class CongresulationInterstitialListener implements InterstitialAdListener {

    public final CongresulationActivity activity;

    public CongresulationInterstitialListener(CongresulationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        // Runs only after the interstitial is closed, so this step waits until the full-screen ad
        // is gone.
        CongresulationActivity.showBanner(activity);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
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
