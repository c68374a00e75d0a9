/*
 * Contract for one saved-work cell that shows an image file and reports its path when tapped.
 */
package com.mivatia.pongalphotoframes.view.screen.my_work;

import com.mivatia.pongalphotoframes.view.common.ObservableViewMvc;

public interface MyWorkItemView extends ObservableViewMvc<MyWorkItemView.Listener>{

    public interface Listener {
        void onWorkItemClicked(String imagePath);
    }

    void bindImage(String path);
}
