/*
 * Handles native-ad callbacks for UserNameActivity. When the ad held in the activity's nativeAd
 * field finishes loading, onAdLoaded looks up native_ad_container and passes the ad and that
 * container to HashTagDetailNativeAdListener.showAd. It stores the view that showAd returns in
 * nativeAdUnitView. The other callbacks only log under the activity's tag.
 */
package app.ui.main.core;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.obnotro.fortangi.forgoogletangiuser.R;
import com.obnotro.fortangi.forgoogletangiuser.UserNameActivity;

import app.ads.HashTagDetailNativeAdListener;
import app.text.TextHelper;

/**
 * Fills the native ad container of UserNameActivity once its ad loads, and logs errors and events.
 */
public class UserNameNativeAdListener implements NativeAdListener {

    private static final String TAG = "UserNameActivity";

    public final UserNameActivity activity;

    public UserNameNativeAdListener(UserNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(TAG, "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(TAG, TextHelper.newBuilder("Native ad failed to load: ").append(adError.getErrorMessage()).toString());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only handle the ad this activity is currently loading
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            // A null nativeAd also drops the callback, so a load reported while no ad is held
            // touches nothing.
            return;
        }
        // The container is looked up on each load, so the activity's content view must already be
        // set by then.
        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container);
        activity.nativeAdUnitView = HashTagDetailNativeAdListener.showAd(activity, activity.nativeAd, activity.nativeAdLayout);
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(TAG, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(TAG, "Native ad impression logged!");
    }
}
