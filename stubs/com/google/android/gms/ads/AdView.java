// Stand-in for the Google Mobile Ads SDK, which is not served here: an empty banner view whose
// every load fails.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String mAdUnitId;
    private AdSize mAdSize;
    private AdListener mAdListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        mAdSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    /** Reports a failure to the listener set by the time the answer comes. */
    public void loadAd(AdRequest adRequest) {
        if (mAdUnitId == null || mAdSize == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        LoadAdError.reportNoFill(error -> {
            if (mAdListener != null) {
                mAdListener.onAdFailedToLoad(error);
            }
        });
    }

    /** Drops the listener, so an answer still on its way reaches no destroyed screen. */
    public void destroy() {
        mAdListener = null;
    }
}
