// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): called members only.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Loads at once and delivers the ad's events on the main looper, as the SDK does, until destroyed. */
abstract class StandInAd<L extends AdListener> implements Ad {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean destroyed;
    L listener;

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Never fails, unlike real network loads.
        deliver(() -> listener.onAdLoaded(this));
    }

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
