/*
 * Shows frames in a two-column grid with three states (loading, list and empty), and each of the
 * three state methods leaves exactly one of them visible. The adapter made by AdapterFactory
 * reports taps to this class, which passes them on to every listener registered here. A screen
 * therefore listens only to this view and never to the adapter.
 */
package com.mivatia.pongalphotoframes.view.screen.browse_frame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivatia.pongalphotoframes.R;
import com.mivatia.pongalphotoframes.controller.adapter.EditingFrameAdapter;
import com.mivatia.pongalphotoframes.controller.common.AdapterFactory;
import com.mivatia.pongalphotoframes.controller.common.ViewMvcFactory;
import com.mivatia.pongalphotoframes.model.pojo.Frame;
import com.mivatia.pongalphotoframes.view.common.ObservableBaseViewMvc;

import java.util.List;

/**
 * Shows the frames in a two-column grid and relays the adapter's clicks to its own listeners.
 */
public class BrowseFrameViewImpl extends ObservableBaseViewMvc<BrowseFrameView.Listener>
        implements BrowseFrameView, EditingFrameAdapter.Listener {
    private final RecyclerView mListFrames;
    private final ProgressBar mProgressBar;
    private final View mEmptyView;
    /**
     * Created once; every call to bindFrames hands it the new list.
     */
    private final EditingFrameAdapter mAdapter;

    public BrowseFrameViewImpl(LayoutInflater layoutInflater, ViewGroup viewGroup,
                               AdapterFactory adapterFactory, ViewMvcFactory viewMvcFactory) {
        setRootView(layoutInflater.inflate(R.layout.activity_browse_frame, viewGroup, false));
        mListFrames = findViewById(R.id.listFrames);
        mProgressBar = findViewById(R.id.progressBar);
        mEmptyView = findViewById(R.id.emptyView);
        // Registers this view as the adapter's click listener, so taps arrive at
        // onFrameItemClicked below.
        mAdapter = adapterFactory.getEditingFrameAdapter(true, this, viewMvcFactory);
        // Two columns: with four frames, the rows hold positions 0–1 and 2–3.
        mListFrames.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mListFrames.setAdapter(mAdapter);
    }

    @Override
    public Toolbar getToolbar() {
        // Looked up again on each call rather than kept in a field.
        return findViewById(R.id.toolbar);
    }

    @Override
    public void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
        mListFrames.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
    }

    @Override
    public void bindFrames(List<Frame> frames) {
        mProgressBar.setVisibility(View.GONE);
        mListFrames.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        // Only this call replaces the adapter's frames; bindEmptyView hides the grid but leaves
        // the last list in the adapter.
        mAdapter.setFrames(frames);
    }

    @Override
    public void bindEmptyView() {
        mProgressBar.setVisibility(View.GONE);
        mListFrames.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFrameItemClicked(Frame frame, int position) {
        // Listeners are called in the order they registered; with none registered, the tap is
        // dropped.
        for (Listener listener : getListeners()) {
            listener.onFrameItemClicked(frame, position);
        }
    }
}
