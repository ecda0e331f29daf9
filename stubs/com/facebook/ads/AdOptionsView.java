// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): called members only.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** The ad's options icon, an empty view here. */
public class AdOptionsView extends FrameLayout {

    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        // Ad and layout ignored.
        super(context);
    }
}
