/*
 * Covers the launch path and the home screen. The splash screen opens home after a fixed delay
 * once permissions are settled, whether they were granted beforehand or answered in the permission
 * activity that the Dexter library starts. Each of home's buttons and menu items must start the
 * screen or intent it names.
 */
package com.mivatia.pongalphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.karumi.dexter.DexterActivity;
import com.mivatia.pongalphotoframes.controller.activity.ChooseActivity;
import com.mivatia.pongalphotoframes.controller.activity.HomeActivity;
import com.mivatia.pongalphotoframes.controller.activity.MyWorkActivity;
import com.mivatia.pongalphotoframes.controller.activity.SplashActivity;
import com.mivatia.pongalphotoframes.controller.activity.WebViewAc;
import com.mivatia.pongalphotoframes.util.AppConstants;
import com.mivatia.pongalphotoframes.view.screen.home.HomeView;
import com.mivatia.pongalphotoframes.view.screen.home.HomeViewImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class LaunchHomeTest extends AppTest {
    @Test
    public void launchOpensHomeAfterThePermissionsAnswer() {
        // With both permissions granted up front there is nothing to ask, and the null check below
        // shows that no activity starts before the delay ends.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        SplashActivity splash = start(SplashActivity.class, null);
        // start already idled 300 ms, so home must not have started at 6300 ms and must have
        // started by 6900 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertEquals(null, next(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(HomeActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launchGoesOnToHomeAfterARationale() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        SplashActivity splash = start(SplashActivity.class, null);
        // The only intent the splash has started so far opens the library's permission activity,
        // which the test then starts itself.
        DexterActivity dexter = start(DexterActivity.class, next(splash));
        ShadowActivity.PermissionsRequest asked = shadowOf(dexter).getLastRequestedPermission();
        // An int array of two zeros answers both permissions with PERMISSION_GRANTED, which is 0.
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[2]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6600));
        assertEquals(HomeActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void homeButtonsAndMenuStartWhatTheyName() {
        HomeActivity home = start(HomeActivity.class, null);
        home.findViewById(R.id.btnstart).performClick();
        assertEquals(ChooseActivity.class.getName(), next(home).getComponent().getClassName());
        home.findViewById(R.id.btncreation).performClick();
        assertEquals(MyWorkActivity.class.getName(), next(home).getComponent().getClassName());
        home.findViewById(R.id.btnshare).performClick();
        // The share button starts a chooser, and the send intent sits inside it as EXTRA_INTENT.
        Intent send = next(home).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(AppConstants.STORE_URL + BuildConfig.APPLICATION_ID, send.getStringExtra(Intent.EXTRA_TEXT));
        home.findViewById(R.id.btnprivacy).performClick();
        assertEquals(AppConstants.PRIVACY_URL, next(home).getDataString());
        List<String> heard = new ArrayList<>();
        // A fresh view with no parent and a HomeActivity subclass as its listener shows that the
        // view itself reports the privacy tap to its listeners, apart from the running activity.
        HomeView view = new HomeViewImpl(home.getLayoutInflater(), null);
        view.registerListener(new HomeActivity() {
            @Override
            public void onPrivacyMenuClicked() {
                heard.add("privacy");
            }
        });
        view.getRootView().findViewById(R.id.btnprivacy).performClick();
        assertEquals(List.of("privacy"), heard);

        // clickMenuItem calls the activity's menu handler with that item id.
        shadowOf(home).clickMenuItem(R.id.menu_rate_us);
        Intent rate = next(home);
        assertEquals(WebViewAc.class.getName(), rate.getComponent().getClassName());
        // Rate us passes the store page for this app's id to the web screen in the Rating extra.
        assertEquals(AppConstants.STORE_URL + BuildConfig.APPLICATION_ID, rate.getStringExtra("Rating"));
        shadowOf(home).clickMenuItem(R.id.menu_more_apps);
        assertEquals(AppConstants.MORE_APPS_URL, next(home).getDataString());
        shadowOf(home).clickMenuItem(R.id.menu_privacy);
        assertEquals(AppConstants.PRIVACY_URL, next(home).getDataString());
    }
}
