/*
 * Start screen with two image buttons: one opens the frame browser, the other opens QuotesActivity
 * in category mode. An AdMob interstitial is requested once in onCreate. Each button calls
 * showInter before it starts the next screen. showInter uses the AdMob interstitial while it is
 * held and otherwise falls back to a Unity interstitial. A banner sits at the bottom, with the
 * same AdMob-then-Unity fallback as the frame browser.
 */
package com.mivatia.pongalphotoframes.controller.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mivatia.pongalphotoframes.R;
import com.mivatia.pongalphotoframes.util.AppConstants;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class ChooseActivity extends AppCompatActivity {

    ImageView imgframe;
    ImageView imgalbum;
    public AdView adViewAdmob;
    private RelativeLayout layAds;
    /**
     * Null until the load callback delivers an ad. It is set back to null when the ad is shown or
     * fails to load, and only loadInterstitialAd fills it.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose);
        // The request starts before the banner setup, so an ad may be ready by the first tap.
        loadInterstitialAd();

        layAds = findViewById(R.id.layAds);
        AdRequest adRequest = new AdRequest.Builder().build();

        adViewAdmob = new AdView(this);
        adViewAdmob.setAdUnitId(AppConstants.ADMOB_BANNER);
        // The banner is added in code to the layAds container, then sized and loaded.
        layAds.addView(adViewAdmob);
        AdSize adSize = getAdSize(this);
        adViewAdmob.setAdSize(adSize);
        adViewAdmob.loadAd(adRequest);

        // If AdMob fails, a 320 by 50 Unity banner is loaded and appended to the same container;
        // Unity events are only logged.
        adViewAdmob.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                BannerView bottomBanner = new BannerView(ChooseActivity.this, AppConstants.UNITY_BANNER, new UnityBannerSize(320, 50));
                bottomBanner.setListener(new BannerView.IListener() {
                    @Override
                    public void onBannerLoaded(BannerView bannerView) {
                        Log.d("adslog", "Unity loaded "+bannerView.toString());
                    }

                    @Override
                    public void onBannerClick(BannerView bannerView) {

                    }

                    @Override
                    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
                        Log.d("adslog", "Unity failed to loaded "+bannerView.toString()+" error : "+bannerErrorInfo.toString());
                    }

                    @Override
                    public void onBannerLeftApplication(BannerView bannerView) {

                    }
                });
                bottomBanner.load();
                layAds.addView(bottomBanner);
            }

        });

        imgframe = findViewById(R.id.img_start);
        imgframe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad is shown and the new screen started in the same tap, so the new activity
                // launches while the ad is up.
                showInter();
                Intent in = new Intent(ChooseActivity.this, BrowseFrameActivity.class);
                startActivity(in);

            }
        });

        imgalbum = findViewById(R.id.img_album);
        imgalbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInter();
                Intent in = new Intent(ChooseActivity.this, QuotesActivity.class);
                // These extras set QuotesActivity to show the category named here.
                in.putExtra("category", "Alone");
                in.putExtra("mode", "isCategory");
                startActivity(in);

            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the AdMob banner when the screen is destroyed.
        adViewAdmob.destroy();
    }

    /**
     * Shows at most one interstitial per call. The held AdMob ad is used if there is one;
     * otherwise a Unity interstitial is shown, but only if Unity reports that placement ready. If
     * neither is available, nothing is shown.
     */
    public void showInter() {
        if (mInterstitialAd != null) {
            Log.i("adslog","showInter: ChooseActivity ");
            mInterstitialAd.show(this);
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d("adslog", "The ad was dismissed.");
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show.
                    Log.d("adslog", "The ad failed to show."+adError.getMessage());
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Clearing the reference once the ad is on screen means the next tap takes the
                    // Unity path, since the ad is not loaded again here.
                    mInterstitialAd = null;
                    // Called when fullscreen content is shown.
                    Log.d("adslog", "The ad was shown.");
                }
            });
        } else {
            // Reached whenever no AdMob interstitial is held, either because it has not loaded
            // yet, failed to load, or was already shown.
            Log.e("adslog", "showInter: Unity ");
            if (UnityAds.isReady(AppConstants.UNITY_INTERSTITIAL)) {
                UnityAds.show(this, AppConstants.UNITY_INTERSTITIAL);
            }
        }
    }

    /**
     * Sends one interstitial request for the AdMob unit in AppConstants and stores the result in
     * mInterstitialAd from the callback.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AppConstants.ADMOB_INTER, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("adslog", "ChooseActivity onAdLoaded");

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("adslog", "ChooseActivity error "+loadAdError.getMessage());
                        // A failed load leaves the field null, so showInter falls back to Unity.
                        mInterstitialAd = null;
                    }
                });

    }

    /**
     * Same width-to-dp conversion as the frame browser: screen pixels divided by density, cut to
     * an int, then passed to the adaptive banner size for the current orientation.
     */
    private static AdSize getAdSize(Activity activity) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Return the optimal size depending on the device's orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }
}
