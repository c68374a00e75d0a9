// Stand-in for Facebook's Audience Network SDK, which is not served here. The app never makes a
// manager, so only the type and its listener are given.
package com.facebook.ads;

public class NativeAdsManager {
    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }
}
