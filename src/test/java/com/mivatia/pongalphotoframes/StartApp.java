/*
 * Runs the app's launcher activity under Robolectric on a 360x640 dp xhdpi screen with all
 * requested permissions granted, then waits out the splash delay. It follows at most one activity
 * that screen starts, draws the window it reaches into a bitmap and saves it as
 * target/screenshot.png.
 */
package com.mivatia.pongalphotoframes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;


import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: the start. It hosts the app as a phone would and writes a screenshot of the screen
 * it reaches. Excluded from the normal run; started with  mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The host's part: the manifest's providers, and Allow tapped for every permission asked.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // GET_PERMISSIONS is what fills requestedPermissions in the returned package info.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS)
                .requestedPermissions);

        // The manifest's launcher activity is the one that resolves here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = start(launch);
        // The splash screen's own delay runs out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        // Only one hop is followed, so if the second screen starts yet another activity, that
        // third one is never built.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            activity = start(next);
        }
        System.out.println("reached " + activity.getClass().getSimpleName());

        View root = activity.getWindow().getDecorView();
        // setup() has laid the window out, so 360x640 dp at xhdpi's scale of 2 gives a full-screen
        // root of 720x1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshot.png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("wrote " + out.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Tasks the activity posted to the main thread while starting run before it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
