/*
 * View contract for the share screen: it shows one image, optionally offers deletion, and reports
 * share taps with a target app package name.
 */
package com.mivatia.pongalphotoframes.view.screen.share;

import androidx.appcompat.widget.Toolbar;

import com.mivatia.pongalphotoframes.view.common.ObservableViewMvc;

public interface ShareView extends ObservableViewMvc<ShareView.Listener> {

    String FB = "com.facebook.katana";
    String WHATS_APP = "com.whatsapp";
    String INSTA = "com.instagram.android";
    /**
     * A marker value rather than an app package, sent for the general share button.
     */
    String ALL = "all";

    public interface Listener{
        void onImageDeleteMenuClicked(String path);
        void onImageShare(String packageName);
    }

    void bindImage(String path,boolean canDelete);

    Toolbar getToolbar();

    void onDestroy();
}
