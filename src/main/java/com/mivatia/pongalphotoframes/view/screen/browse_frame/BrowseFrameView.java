package com.mivatia.pongalphotoframes.view.screen.browse_frame;

import androidx.appcompat.widget.Toolbar;

import com.mivatia.pongalphotoframes.model.pojo.Frame;
import com.mivatia.pongalphotoframes.view.common.ObservableViewMvc;

import java.util.List;

/**
 * The list of frames. A tapped frame is reported to every registered Listener.
 */
public interface BrowseFrameView extends ObservableViewMvc<BrowseFrameView.Listener> {

    public interface Listener {
        void onFrameItemClicked(Frame frame, int position);
    }

    Toolbar getToolbar();

    void showProgressBar();

    void bindFrames(List<Frame> frames);

    void bindEmptyView();
}
