// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): called members only.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain view that the layouts place. */
public class AdIconView extends FrameLayout {

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
