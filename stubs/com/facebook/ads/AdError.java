// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): called members only.
package com.facebook.ads;

/** Why an ad failed to load. The stand-in's loads always succeed, so it hands none out. */
public class AdError {

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
