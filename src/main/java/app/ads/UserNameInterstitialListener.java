/*
 * Handles interstitial ad events for UserNameActivity; of the six callbacks only onAdLoaded does
 * anything.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.obnotro.fortangi.forgoogletangiuser.UserNameActivity;

public class UserNameInterstitialListener implements InterstitialAdListener {

    public final UserNameActivity activity;

    public UserNameInterstitialListener(UserNameActivity activity) {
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
        // UserNameActivity also cancels this dialog with a 3000 ms timer, so whichever comes
        // first, the timer or the loaded ad, ends the wait.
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
