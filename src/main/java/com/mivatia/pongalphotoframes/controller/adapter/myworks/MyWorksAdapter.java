package com.mivatia.pongalphotoframes.controller.adapter.myworks;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdsManager;

import java.util.List;

/**
 * Class :: MyWorksAdapter <br></br>
 * The list of saved works, with the settings for native ad rows between them.
 */
public abstract class MyWorksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The view type that the work rows report. */
    protected int mListType;
    protected int mNativeAdItemInterval;
    protected NativeAdsManager mNativeAdsManager;

    public void setListType(int listType) {
        mListType = listType;
    }

    public void setNativeAdItemInterval(int nativeAdItemInterval) {
        mNativeAdItemInterval = nativeAdItemInterval;
    }

    public void setFBNativeAdManager(NativeAdsManager nativeAdsManager) {
        mNativeAdsManager = nativeAdsManager;
    }

    public abstract void setMyWorks(List<String> works);
}
