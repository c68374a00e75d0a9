package com.mivatia.pongalphotoframes.view.screen.browse_frame;

import com.mivatia.pongalphotoframes.model.pojo.Frame;
import com.mivatia.pongalphotoframes.view.common.ObservableViewMvc;

/**
 * One frame in a list. A click reports the frame and its position.
 */
public interface FrameItemView2 extends ObservableViewMvc<FrameItemView2.Listener> {

    public interface Listener {
        void onFrameItemClicked(Frame frame, int position);
    }

    void bindFrameItem(Frame frame, int position);
}
