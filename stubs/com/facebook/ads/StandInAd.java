// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): called members only.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Delivers an ad's events on the main looper, as the SDK does, until the ad is destroyed. */
abstract class StandInAd implements Ad {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    void deliver(Runnable event) {
        mainHandler.post(() -> {
            if (!destroyed) {
                event.run();
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
