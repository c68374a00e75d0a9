/*
 * Shows the splash screen, which initialises Unity Ads, asks for storage and camera permissions,
 * and then moves on to HomeActivity. The Dexter callback runs once the permission check completes
 * and schedules a 1500 ms delay followed by a further 5000 ms delay. After that, it starts
 * HomeActivity, asks the app-open manager to show an ad, and finishes. The app-open manager comes
 * from GlobalApplication and is also asked to show an ad as soon as onCreate runs.
 */
package com.mivatia.pongalphotoframes.controller.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.mivatia.pongalphotoframes.R;
import com.mivatia.pongalphotoframes.application.GlobalApplication;
import com.mivatia.pongalphotoframes.controller.common.AppOpenManager;
import com.mivatia.pongalphotoframes.util.AppConstants;
import com.unity3d.ads.UnityAds;

import java.util.List;

public class SplashActivity extends AppCompatActivity {

    Handler handler;
    Runnable runnable;
    /**
     * Both permissions are requested together, and the report is never inspected, so navigation
     * goes ahead whether they are granted or denied.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    AppOpenManager appOpenManager;
    private boolean isAdDismissed = false;
    private boolean isLoadCompleted = false;
    private boolean isAdShown = false;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        UnityAds.initialize(getApplicationContext(), AppConstants.UNITY_GAME_ID, AppConstants.TESTMODE);

    setContentView(R.layout.activity_splash);
        Dexter.withActivity(SplashActivity.this)
                .withPermissions(permissions)
                .withListener(new MultiplePermissionsListener() {
                    @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
                        handler = new Handler();
                        runnable = new Runnable() {
                            @Override
                            public void run()
                            {
                                // Go to Home screen
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() { //This method will be executed once the timer is over

                                        Intent i = new Intent(getApplicationContext(), HomeActivity.class);
                                        startActivity(i);
                                      // Starts HomeActivity first, then tries the app-open ad,
                                      // then closes the splash so that Back does not return to it.
                                      appOpenManager.showAdIfAvailable();

                                      finish();
                                    }
                                }, 5000);

                            }
                        };
                        // The outer runnable only posts the inner one, so the two delays add up to
                        // 1500 + 5000 = 6500 ms after the check.
                        handler.postDelayed(runnable, 1500);
                    }

                    @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        Log.d("sads","");
                        // Continuing the token lets the system permission dialog go ahead instead
                        // of pausing for a rationale.
                        token.continuePermissionRequest();
                    }
                }).check();

      // Set just after the permission check starts; the delayed callback reads this field about
      // 6.5 s later.
      appOpenManager=((GlobalApplication) this.getApplication()).getAppOpenManager();

      appOpenManager.showAdIfAvailable();

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Leaving during the delay cancels the pending move to HomeActivity.
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
    }
  }
}
