// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): called members only.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Plain texts that say it is a stand-in; its registered views report clicks. */
public class NativeAd extends StandInAd<NativeAdListener> {

    private final List<View> clickableViews = new ArrayList<>();

    public NativeAd(Context context, String placementId) {
    }

    /**
     * Fixed texts, never a fetched ad's.
     */
    public String getAdvertiserName() {
        return "Stand-in advertiser";
    }

    public String getAdBodyText() {
        return "No ad network in this build.";
    }

    public String getAdSocialContext() {
        return "";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView, List<View> clickableViews) {
        unregisterView();
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(v -> listener.onAdClicked(this));
        }
        this.clickableViews.addAll(clickableViews);
    }

    public void unregisterView() {
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(null);
        }
        clickableViews.clear();
    }
}
