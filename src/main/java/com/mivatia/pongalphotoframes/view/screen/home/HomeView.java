/*
 * Declares the home screen's view contract: presenters register a Listener for one callback per
 * menu action, fetch the toolbar, and pass an int array of slider images.
 */
package com.mivatia.pongalphotoframes.view.screen.home;

import androidx.appcompat.widget.Toolbar;

import com.mivatia.pongalphotoframes.view.common.ObservableViewMvc;

public interface HomeView extends ObservableViewMvc<HomeView.Listener> {

    Toolbar getToolbar();

    public interface  Listener{

        void onBrowseFrameMenuClicked();

        void onMyWorksMenuClicked();

        void onShareMenuClicked();

        void onRateUsMenuClicked();

        void onMoreAppsMenuClicked();

        void onPrivacyMenuClicked();
    }

    void bindSliderImages(int[] sliderImages);
}
