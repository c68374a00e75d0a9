/*
 * Builds the share screen from activity_share and shows a Facebook banner ad only when the
 * SUBSCRIBED preference is not exactly TRUE. Four share buttons each report a fixed package name
 * through onImageShare. bindImage loads the image file with Picasso and shows or hides the delete
 * button, and onDestroy releases the banner when one was created.
 */
package com.mivatia.pongalphotoframes.view.screen.share;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.mivatia.pongalphotoframes.R;
import com.mivatia.pongalphotoframes.util.PrefManager;
import com.mivatia.pongalphotoframes.view.common.ObservableBaseViewMvc;
import com.squareup.picasso.Picasso;

import java.io.File;

public class ShareViewImpl extends ObservableBaseViewMvc<ShareView.Listener> implements ShareView {
    private ImageView preview;

    com.facebook.ads.AdView adView;

    public ShareViewImpl(LayoutInflater layoutInflater, ViewGroup viewGroup) {

        setRootView(layoutInflater.inflate(R.layout.activity_share,viewGroup,false));

        // Subscribers skip the ad entirely, which leaves adView null; onDestroy depends on that
        // null check.
        if (!checkSUBSCRIBED()) {
            adView = new com.facebook.ads.AdView(getContext(),
                    getContext().getResources().getString(R.string.FBBannerAdId), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = findViewById(R.id.banner_container);
            adContainer.addView(adView);
            adView.loadAd();
        }
        preview = findViewById(R.id.preview);

        // buttons and packages are parallel arrays matched by index, so reordering one without the
        // other sends taps to the wrong app; copying into a final local gives each listener its
        // own package.
        final int[] buttons = {R.id.btnFacebook, R.id.btnWhatsApp, R.id.btnInstagram, R.id.btnShare};
        final String[] packages = {FB, WHATS_APP, INSTA, ALL};
        for (int i = 0; i < buttons.length; i++) {
            final String packageName = packages[i];
            findViewById(buttons[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (Listener listener : getListeners()) {
                        listener.onImageShare(packageName);
                    }
                }
            });
        }
    }

    public boolean checkSUBSCRIBED() {
        PrefManager prefManager = new PrefManager(getContext());
        return prefManager.getString("SUBSCRIBED").equals("TRUE");
    }

    @Override
    public void bindImage(String path, boolean canDelete) {
        Picasso.get()
                .load(new File(path))
                .into(preview);

        // When deletion is not allowed no listener is attached and the button is hidden, so a tap
        // cannot reach onImageDeleteMenuClicked; each later bind replaces the previous listener
        // and path.
        findViewById(R.id.btnDelete).setOnClickListener(!canDelete?null:new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (Listener listener : getListeners()) {
                    listener.onImageDeleteMenuClicked(path);
                }
            }
        });

        findViewById(R.id.btnDelete).setVisibility(canDelete?View.VISIBLE:View.GONE);
    }

    @Override
    public Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }

    @Override
    public void onDestroy() {
        Log.d("ff", "");
        if (adView != null) {
            adView.destroy();
        }
    }
}
