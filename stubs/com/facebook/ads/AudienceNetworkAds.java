// Stand-in for Facebook's Audience Network SDK, which is not served here: no ad is ever served.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** Returns at once. */
    public static void initialize(Context context) {
    }
}
