/*
 * Renders an Audience Network native ad into HashTagDetailActivity once it loads. onAdLoaded
 * checks that the loaded ad is the object held in the activity's nativeAd field, finds the
 * activity's native_ad_container and passes both to showAd. showAd is static and takes any
 * Activity; it inflates a unit, fills its texts from the ad and registers it for clicks. The other
 * callbacks only write log lines.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.obnotro.fortangi.forgoogletangiuser.HashTagDetailActivity;
import com.obnotro.fortangi.forgoogletangiuser.R;

import app.text.TextHelper;

import java.util.ArrayList;
import java.util.List;

public class HashTagDetailNativeAdListener implements NativeAdListener {

    private static final String TAG = "HashTagActivity";

    public final HashTagDetailActivity activity;

    public HashTagDetailNativeAdListener(HashTagDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
        Log.e(TAG, "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load
        Log.e(TAG, TextHelper.newBuilder("Native ad failed to load: ").append(adError.getErrorMessage()).toString());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only handle the ad this activity is currently loading
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            return;
        }
        // Both the container and the returned unit view are kept on the activity for the life of
        // the screen.
        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container);
        activity.nativeAdUnitView = showAd(activity, activity.nativeAd, activity.nativeAdLayout);
    }

    /**
     * Inflates nativ_ad_unit into nativeAdLayout and binds nativeAd's texts and clicks to it.
     * UserNameNativeAdListener does the same for UserNameActivity.
     */
    public static LinearLayout showAd(Activity activity, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        // Releases any views this ad was registered with earlier, so a second showAd call moves
        // the ad to the new unit instead of leaving it bound to the old one.
        nativeAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with attachToRoot false so the container's layout params apply, then attached
        // explicitly on the next line; each call adds another unit to the container.
        LinearLayout nativeAdUnitView = (LinearLayout) inflater.inflate(R.layout.nativ_ad_unit, nativeAdLayout, false);
        nativeAdLayout.addView(nativeAdUnitView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
        // Cleared before adding, so repeated calls leave a single options view in the choices
        // container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = nativeAdUnitView.findViewById(R.id.native_ad_icon);
        // This and the neighbouring lookups search inside the newly inflated unit, so they bind to
        // this call's copy even when earlier units remain in the container.
        TextView nativeAdTitle = nativeAdUnitView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdUnitView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdUnitView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdUnitView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdUnitView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdUnitView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action; its text is still set on the next line.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the button are passed as clickable; the media and icon views go to
        // registerViewForInteraction as separate arguments.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(nativeAdUnitView, nativeAdMedia, nativeAdIcon, clickableViews);
        return nativeAdUnitView;
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
        Log.d(TAG, "Native ad clicked!");

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        Log.d(TAG, "Native ad impression logged!");
    }
}
