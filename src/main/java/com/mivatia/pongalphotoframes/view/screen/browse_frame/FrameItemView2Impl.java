/*
 * Draws one frame cell: the frame image, loaded from the app assets by Picasso, and a locked
 * marker. Each bind sets a new click handler that gives every registered listener the frame and
 * position from that bind.
 */
package com.mivatia.pongalphotoframes.view.screen.browse_frame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivatia.pongalphotoframes.R;
import com.mivatia.pongalphotoframes.model.pojo.Frame;
import com.mivatia.pongalphotoframes.view.common.ObservableBaseViewMvc;
import com.squareup.picasso.Picasso;

public class FrameItemView2Impl extends ObservableBaseViewMvc<FrameItemView2.Listener> implements FrameItemView2 {
    private final ImageView mImage;
    private final View mLocked;

    public FrameItemView2Impl(LayoutInflater layoutInflater, ViewGroup viewGroup,
                              RecyclerView.LayoutManager layoutManager) {
        // Inflated against the parent so the root gets layout params that the next step can
        // change.
        setRootView(layoutInflater.inflate(R.layout.item_frame, viewGroup, false));
        // In a horizontal strip the item keeps its own width; in the grid it fills its column.
        if (!layoutManager.canScrollHorizontally()) {
            getRootView().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        mImage = findViewById(R.id.frameImage);
        mLocked = findViewById(R.id.txtLocked);
    }

    @Override
    public void bindFrameItem(Frame frame, int position) {
        Picasso.get()
                .load("file:///android_asset/" + frame.getImage())
                .into(mImage);
        // Set in both directions because a recycled cell may still show the marker of a locked
        // frame.
        mLocked.setVisibility(frame.isLocked() ? View.VISIBLE : View.GONE);

        // Replaced on every bind, so a recycled item reports what it now shows.
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (Listener listener : getListeners()) {
                    listener.onFrameItemClicked(frame, position);
                }
            }
        });
    }
}
