package com.mivatia.pongalphotoframes.controller.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.mivatia.pongalphotoframes.util.AppConstants;

/**
 * Class :: AppOpenManager <br></br>
 * Loads an app-open ad and shows it over the current activity, which it tracks through the
 * Application's activity callbacks.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private final Application mApplication;
    private AppOpenAd mAppOpenAd;
    private boolean mIsLoading;
    private Activity mCurrentActivity;

    public AppOpenManager(Application application) {
        mApplication = application;
        mApplication.registerActivityLifecycleCallbacks(this);
    }

    /** Shows the loaded ad over the current activity; with none loaded, starts loading one. */
    public void showAdIfAvailable() {
        if (mAppOpenAd == null || mCurrentActivity == null) {
            fetchAd();
            return;
        }
        mAppOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                fetchAd();
            }
        });
        mAppOpenAd.show(mCurrentActivity);
        // An app-open ad is shown once.
        mAppOpenAd = null;
    }

    private void fetchAd() {
        if (mIsLoading || mAppOpenAd != null) {
            return;
        }
        mIsLoading = true;
        AppOpenAd.load(mApplication, AppConstants.ADMOB_APP_OPEN, new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd appOpenAd) {
                        mIsLoading = false;
                        mAppOpenAd = appOpenAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mIsLoading = false;
                    }
                });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }
}
