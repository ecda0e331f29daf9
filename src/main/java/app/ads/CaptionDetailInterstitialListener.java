/*
 * Handles interstitial ad events for CaptionDetailActivity; only a finished load triggers any
 * action, and the other callbacks do nothing.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.obnotro.fortangi.forgoogletangiuser.CaptionDetailActivity;

public class CaptionDetailInterstitialListener implements InterstitialAdListener {

    public final CaptionDetailActivity activity;

    public CaptionDetailInterstitialListener(CaptionDetailActivity activity) {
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
        // The activity's loading dialog is closed first so it is not left over the screen once the
        // loaded interstitial is shown.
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
