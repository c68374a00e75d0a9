/*
 * Shows the grid of photo frames, with a banner ad at the bottom. A view object comes from the
 * composition root, and a FrameTask loads the frames each time the screen starts. It reports back
 * through onFramesLoaded or onFramesEmpty, which pass the result to the view. Listeners are
 * registered in onStart and removed in onStop, so results only arrive while the screen is visible.
 * Tapping an unlocked frame stores it in the static AppConstants.SELECTED_FRAME and opens the
 * editor. Tapping a locked frame opens a watch-ad dialog. The banner comes from AdMob, and a Unity
 * banner is used if AdMob fails to load.
 */
package com.mivatia.pongalphotoframes.controller.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.mivatia.pongalphotoframes.R;
import com.mivatia.pongalphotoframes.controller.common.BaseActivity;
import com.mivatia.pongalphotoframes.model.FrameTask;
import com.mivatia.pongalphotoframes.model.pojo.Frame;
import com.mivatia.pongalphotoframes.util.AppConstants;
import com.mivatia.pongalphotoframes.view.common.DialogViewMvc;
import com.mivatia.pongalphotoframes.view.dialog.WatchAdDialog;
import com.mivatia.pongalphotoframes.view.screen.browse_frame.BrowseFrameView;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.List;

/**
 * Class :: BrowseFrameActivity <br></br>
 * Here you can browse all frame item
 */
public class BrowseFrameActivity extends BaseActivity
        implements BrowseFrameView.Listener, FrameTask.Listener, WatchAdDialog.Listener {

    private BrowseFrameView mBrowseFrameView;
    private FrameTask mFrameTask;
    /**
     * The last tapped frame, whether locked or not.
     */
    Frame mFrame;
    /**
     * Holds the open watch-ad dialog, if any, so that it can be dismissed before a new one opens
     * and cleaned up in onDestroy.
     */
    private DialogViewMvc mDialogViewMvc;
    public AdView adViewAdmob;
    private RelativeLayout layAds;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AudienceNetworkAds.initialize(this);

        // The view is built with a null parent and the shared adapter factory, then set as the
        // content view below.
        mBrowseFrameView = getControllerCompositionRoot().getViewMvcFactory().
                getBrowseFrameView(null,getControllerCompositionRoot().getAdapterFactory());

        mFrameTask = new FrameTask();
        setContentView(mBrowseFrameView.getRootView());
        setSupportActionBar(mBrowseFrameView.getToolbar());
        // The toolbar from the view must be set as the support action bar first, or
        // getSupportActionBar returns null here.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDefaultDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getResources().getString(R.string.menu_frame));

        layAds = findViewById(R.id.layAds);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner is created in code and placed in the layAds container from the inflated
        // layout.
        adViewAdmob = new AdView(this);
        adViewAdmob.setAdUnitId(AppConstants.ADMOB_BANNER);
        layAds.addView(adViewAdmob);
        // The size must be set before loadAd; the width is worked out by getAdSize.
        AdSize adSize = getAdSize(this);
        adViewAdmob.setAdSize(adSize);
        adViewAdmob.loadAd(adRequest);

        // On failure a Unity banner is added to the same container, below the failed AdMob view.
        // Unity results are only logged.
        adViewAdmob.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                BannerView bottomBanner = new BannerView(BrowseFrameActivity.this, AppConstants.UNITY_BANNER, new UnityBannerSize(320, 50));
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

    }


    /**
     * Turns the screen width from pixels into density-independent units for an adaptive anchored
     * banner. For example, 1080 px at density 2.625 gives 411.43, which is cut down to 411 by the
     * int cast.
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

    @Override
    public void onStart() {
        super.onStart();
        // Registers the listeners before loadFrames, so a result that arrives at once still
        // reaches this screen.
        mBrowseFrameView.registerListener(this);
        mFrameTask.registerListener(this);
        mBrowseFrameView.showProgressBar();
        // Reloads on every start, including a return from the editor. The progress bar shown above
        // stays up until bindFrames or bindEmptyView runs.
        mFrameTask.loadFrames();


    }

    @Override
    public void onStop() {
        super.onStop();
        // Once unregistered, results that arrive while the screen is hidden are not delivered to
        // it.
        mBrowseFrameView.unregisterListener(this);
        mFrameTask.unregisterListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the banner's resources when the activity goes away.
        adViewAdmob.destroy();

        if (mDialogViewMvc != null) {
            mDialogViewMvc.onDestroy();
        }
    }

    @Override
    public void onBackPressed() {
        // Closes only this screen and returns to the one below it.
        finish();
    }

    @Override
    public void onFrameItemClicked(Frame frame, int position) {
        mFrame = frame;
        if (frame.isLocked()) {
            // Any dialog already open is dismissed first, so only one watch-ad dialog is ever
            // showing.
            if (mDialogViewMvc != null) {
                mDialogViewMvc.dismissDialog();
            }
            mDialogViewMvc = getControllerCompositionRoot().getDialogFactory().
                    getWatchAdDialog(this);
            mDialogViewMvc.openDialog(null);



        } else {
            // go to editing activity
            AppConstants.SELECTED_FRAME = frame;
            // The editor reads the chosen frame from AppConstants.SELECTED_FRAME, not from intent
            // extras.
            Intent intent = new Intent(getContext(), FrameEditingActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onFramesLoaded(List<Frame> frames) {
        mBrowseFrameView.bindFrames(frames);
    }

    @Override
    public void onFramesEmpty() {
        // Called by FrameTask in place of onFramesLoaded when there are no frames.
        mBrowseFrameView.bindEmptyView();
    }

    @Override
    public void onWatchMenuClicked() {
        // Called when the dialog's watch option is picked. It only shows a toast saying the reward
        // ad is not loaded, so the frame stays locked.
        Toast.makeText(getContext(), getResources().getString(R.string.toast_reward_ad_not_loaded), Toast.LENGTH_LONG).show();
    }
}
