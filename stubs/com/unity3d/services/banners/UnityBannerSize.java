// Stand-in for the Unity Ads SDK, which is not served here; it never draws a banner.
package com.unity3d.services.banners;

public class UnityBannerSize {
    public UnityBannerSize(int width, int height) {
    }
}
