/*
 * Builds the saved-works screen: a two-column grid fed by a MyWorksAdapter configured with a
 * native ad interval of 6, plus a progress bar, an empty-state container and a banner area. The
 * constructor loads an AdMob adaptive banner into layAds and, if that load fails, adds a Unity
 * banner to the same container. Presenters switch between loading, list and empty states through
 * the bind and show methods. Item taps travel from the adapter through onWorkItemClicked to every
 * registered listener, and onDestroy releases the AdMob banner.
 */
package com.mivatia.pongalphotoframes.view.screen.my_work;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.mivatia.pongalphotoframes.R;
import com.mivatia.pongalphotoframes.controller.adapter.myworks.MyWorksAdapter;
import com.mivatia.pongalphotoframes.controller.adapter.myworks.MyWorksAdapterImpl;
import com.mivatia.pongalphotoframes.controller.common.AdapterFactory;
import com.mivatia.pongalphotoframes.controller.common.ViewMvcFactory;
import com.mivatia.pongalphotoframes.util.AppConstants;
import com.mivatia.pongalphotoframes.util.PrefManager;
import com.mivatia.pongalphotoframes.view.common.ObservableBaseViewMvc;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.List;

/**
 * Serves as the adapter's item listener and as the Facebook NativeAdsManager listener, so both
 * item taps and native-ad results arrive here.
 */
public class MyWorkViewImpl extends ObservableBaseViewMvc<MyWorkView.Listener> implements MyWorkView, MyWorksAdapterImpl.Listener, NativeAdsManager.Listener {
    ViewGroup emptyContainer;
    RecyclerView mListMyWorks;
    MyWorksAdapter mMyWorksAdapter;
    ProgressBar mProgressBar;

    private RelativeLayout layAds;

    public AdView adViewAdmob;

    public MyWorkViewImpl(LayoutInflater layoutInflater, ViewGroup viewGroup,AdapterFactory adapterFactory,
                          ViewMvcFactory viewMvcFactory) {
        setRootView(layoutInflater.inflate(R.layout.activity_my_work,viewGroup,false));
        emptyContainer = findViewById(R.id.emptyContainer);
        mListMyWorks = findViewById(R.id.listMyWorks);
        mProgressBar = findViewById(R.id.adProgress);


        layAds = findViewById(R.id.layAds);


        AdRequest adRequest =
                new AdRequest.Builder().build();

        // getContext() is cast to Activity here and below, so this view must be built with an
        // Activity context; any other Context throws ClassCastException.
        adViewAdmob = new AdView((Activity) getContext());
        adViewAdmob.setAdUnitId(AppConstants.ADMOB_BANNER);

        layAds.addView(adViewAdmob);

        AdSize adSize = getAdSize((Activity) getContext());
        adViewAdmob.setAdSize(adSize);

        adViewAdmob.loadAd(adRequest);

        // Fall back to a Unity banner when the AdMob banner fails to load
        adViewAdmob.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // The fallback is a fixed 320x50 Unity banner added to layAds next to the failed
                // AdMob view, not in place of it.
                BannerView bannerView = new BannerView((Activity) getContext(), AppConstants.UNITY_BANNER, new UnityBannerSize(320, 50));
                bannerView.setListener(new BannerView.IListener() {
                    @Override
                    public void onBannerLoaded(BannerView bannerView) {
                        Log.d("adslog", "Unity loaded " + bannerView.toString());
                    }

                    @Override
                    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
                        Log.d("adslog", "Unity failed to loaded " + bannerView.toString() +" error : "+ bannerErrorInfo.toString());
                    }

                    @Override
                    public void onBannerClick(BannerView bannerView) {

                    }

                    @Override
                    public void onBannerLeftApplication(BannerView bannerView) {

                    }
                });

                bannerView.load();
                layAds.addView(bannerView);
            }
        });

        // The adapter gets this class as its item listener, and setListType and
        // setNativeAdItemInterval configure it before it is attached to the RecyclerView.
        mMyWorksAdapter = adapterFactory.getMyWorksAdapter(true,this,viewMvcFactory);
        mMyWorksAdapter.setListType(333);
        mMyWorksAdapter.setNativeAdItemInterval(6);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // Ad items span the full row
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mMyWorksAdapter.getItemViewType(position) == 900 ?
                        gridLayoutManager.getSpanCount() : 1;
            }
        });
        mListMyWorks.setLayoutManager(gridLayoutManager);
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // relayout of the list container on updates.
        mListMyWorks.setHasFixedSize(true);
        mListMyWorks.setAdapter(mMyWorksAdapter);
    }
    /**
     * True only when the stored SUBSCRIBED preference equals exactly TRUE; the comparison is
     * case-sensitive.
     */
    public boolean checkSUBSCRIBED() {
        PrefManager prefManager = new PrefManager(getContext());
        return prefManager.getString("SUBSCRIBED").equals("TRUE");
    }

    /**
     * Each of the three state methods shows exactly one of progress bar, list and empty container
     * and hides the other two; this one shows the list and hands the paths to the adapter.
     */
    @Override
    public void bindMyWorks(List<String> paths) {
        mProgressBar.setVisibility(View.GONE);
        mListMyWorks.setVisibility(View.VISIBLE);
        emptyContainer.setVisibility(View.GONE);
        mMyWorksAdapter.setMyWorks(paths);
    }

    @Override
    public void bindEmptyItem() {
        mProgressBar.setVisibility(View.GONE);
        mListMyWorks.setVisibility(View.GONE);
        emptyContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
        mListMyWorks.setVisibility(View.GONE);
        emptyContainer.setVisibility(View.GONE);
    }

    @Override
    public Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }

    @Override
    public void onWorkItemClicked(String path) {
        for (Listener listener:getListeners()){
            listener.onWorkItemClicked(path);
        }
    }

    @Override
    public void onAdsLoaded() {
        mMyWorksAdapter.setFBNativeAdManager(mNativeAdsManager);
        mMyWorksAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAdError(AdError adError) {
        Log.d("ff", "");
    }
    NativeAdsManager mNativeAdsManager;

    @Override
    public void onDestroy() {
        adViewAdmob.destroy();
    }

    /**
     * Converts screen width from pixels to dp for the adaptive banner: 1080 pixels at density 2.75
     * gives 392.7, truncated to 392 dp, and the SDK picks a height for the current orientation.
     */
    private static AdSize getAdSize(Activity activity) {
        // Determine the screen width to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }
}
