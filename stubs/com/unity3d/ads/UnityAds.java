// Stand-in for the Unity Ads SDK, which is not served here: no ad is ever ready.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

public class UnityAds {
    /** Returns at once. */
    public static void initialize(Context context, String gameId, boolean testMode) {
    }

    public static boolean isReady(String placementId) {
        return false;
    }

    /** Nothing is ever ready, so there is nothing to show. */
    public static void show(Activity activity, String placementId) {
    }
}
