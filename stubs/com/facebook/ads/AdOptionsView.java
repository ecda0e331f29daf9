// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): called members only.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** The ad's options icon, an empty view here. */
public class AdOptionsView extends View {

    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
