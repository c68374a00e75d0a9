/*
 * Builds the home screen from the activity_home layout and relays button taps to every registered
 * HomeView.Listener. The constructor inflates the root, then wires four buttons, each to one
 * callback: start to browse frames, creation to my works, share to share, and privacy to privacy.
 * Listeners are read from getListeners() at tap time, so ones registered after construction still
 * receive events.
 */
package com.mivatia.pongalphotoframes.view.screen.home;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.mivatia.pongalphotoframes.R;
import com.mivatia.pongalphotoframes.view.common.ObservableBaseViewMvc;

public class HomeViewImpl extends ObservableBaseViewMvc<HomeView.Listener> implements HomeView {

    public HomeViewImpl(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With attachToRoot false the parent only supplies layout params, so whoever owns this
        // view must add the root to a hierarchy.
        setRootView(layoutInflater.inflate(R.layout.activity_home, viewGroup, false));

        findViewById(R.id.btnstart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (HomeView.Listener listener : getListeners()) {
                    listener.onBrowseFrameMenuClicked();
                }
            }
        });
        findViewById(R.id.btncreation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (HomeView.Listener listener : getListeners()) {
                    listener.onMyWorksMenuClicked();
                }
            }
        });
        findViewById(R.id.btnshare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (HomeView.Listener listener : getListeners()) {
                    listener.onShareMenuClicked();
                }
            }
        });
        findViewById(R.id.btnprivacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (HomeView.Listener listener : getListeners()) {
                    listener.onPrivacyMenuClicked();
                }
            }
        });
    }



    @Override
    public Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }

    @Override
    public void bindSliderImages(int[] sliderImages) {
        Log.d("ff", "");
    }
}
