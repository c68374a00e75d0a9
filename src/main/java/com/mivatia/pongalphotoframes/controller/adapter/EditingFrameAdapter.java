/*
 * Serves a list of Frame items in the editor on top of BaseFrameAdapter. Each row is a
 * FrameItemView2 made by ViewMvcFactory: a frame view for Frame.TYPE_FRAME items and a filter view
 * for any other type. The adapter registers itself as each view's listener and forwards clicks,
 * with the frame and its position, to the Listener given at construction. setFrames replaces the
 * list and redraws every row.
 */
package com.mivatia.pongalphotoframes.controller.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivatia.pongalphotoframes.controller.adapter.frames.BaseFrameAdapter;
import com.mivatia.pongalphotoframes.controller.common.ViewMvcFactory;
import com.mivatia.pongalphotoframes.model.pojo.Frame;
import com.mivatia.pongalphotoframes.view.screen.browse_frame.FrameItemView2;

import java.util.List;

public class EditingFrameAdapter extends BaseFrameAdapter implements FrameItemView2.Listener {

    Uri mUri;
    public interface Listener {
        void onFrameItemClicked(Frame frame, int position);
    }

    private List<Frame> mFrames;
    private Listener mListener;
    private ViewMvcFactory mViewMvcFactory;

    public EditingFrameAdapter(Context context, boolean isFrame, Listener listener,
                               ViewMvcFactory viewMvcFactory) {
        super(context, isFrame);
        mListener = listener;
        mViewMvcFactory = viewMvcFactory;
    }

    @Override
    public void setFrames(List<Frame> frames) {
        mFrames = frames;
        notifyDataSetChanged();
    }

    public void setUri(Uri uri) {
        mUri = uri;
        notifyDataSetChanged();
    }

    @Override
    public int getViewType(int position) {
        // Each frame's own type becomes the view type, which getViewHolder uses to choose the row
        // view.
        return mFrames.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        FrameItemView2 frameItemView2;
        // A frame item for frames, a filter item for any other view type
        if (viewType == Frame.TYPE_FRAME) {
            frameItemView2 = mViewMvcFactory.getFrameItemView2(parent, getLayoutManager());
        } else {
            frameItemView2 = mViewMvcFactory.getFilterItemView2(parent, getLayoutManager());
        }
        frameItemView2.registerListener(this);
        return new ViewHolder(frameItemView2);
    }

    @Override
    public void doBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).mFrameItemView.bindFrameItem(mFrames.get(position),position);

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getCount() {
        // Zero until setFrames is called, so the adapter can be attached before any frames arrive.
        if (mFrames == null) {
            return 0;
        }
        return mFrames.size();
    }

    @Override
    public boolean isPremiumItem(int position) {
        // No position in this adapter is ever premium.
        return false;
    }

    @Override
    public void onFrameItemClicked(Frame frame, int position) {
        // Clicks are dropped when no listener was supplied.
        if (null != mListener) {
            mListener.onFrameItemClicked(frame,position);
        }
    }

    /**
     * Holds the FrameItemView2 alongside its root view so that binding can reach the view object.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        public final FrameItemView2 mFrameItemView;

        public ViewHolder(FrameItemView2 frameItemView) {
            super(frameItemView.getRootView());
            mFrameItemView = frameItemView;
        }
    }


}
