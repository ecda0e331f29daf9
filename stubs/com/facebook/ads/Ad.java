// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): called members only.
package com.facebook.ads;

/** An ad that reports to its listener. */
public interface Ad {
}
