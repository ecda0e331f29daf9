// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): called members only.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /** Nothing to set up: the stand-in's ads load on their own. */
    public static void initialize(Context context) {
    }
}
