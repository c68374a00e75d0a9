// Stand-in for Facebook's Audience Network SDK, which is not served here: an empty banner view
// that never shows an ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /** No ad is served; with no listener to tell, nothing more happens. */
    public void loadAd() {
    }

    /** Holds nothing to release. */
    public void destroy() {
    }
}
