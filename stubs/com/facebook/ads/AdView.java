// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): called members only.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

/** A banner: a grey strip of the ad size's height that shows once it has loaded. */
public class AdView extends FrameLayout implements Ad {

    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setMinimumHeight((int) (adSize.height * context.getResources().getDisplayMetrics().density));
    }

    public void loadAd() {
        // Never fetches; only turns grey.
        post(() -> {
            if (!destroyed) {
                setBackgroundColor(Color.LTGRAY);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
