package com.mivatia.pongalphotoframes.controller.adapter.frames;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivatia.pongalphotoframes.model.pojo.Frame;

import java.util.List;

/**
 * Class :: BaseFrameAdapter <br></br>
 * The base of the frame lists: it maps RecyclerView's calls onto the methods its subclasses give.
 */
public abstract class BaseFrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Context mContext;
    protected final boolean mIsFrame;
    private RecyclerView mRecyclerView;

    public BaseFrameAdapter(Context context, boolean isFrame) {
        mContext = context;
        mIsFrame = isFrame;
    }

    public abstract void setFrames(List<Frame> frames);

    public abstract int getViewType(int position);

    public abstract RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType);

    public abstract void doBindViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract int getCount();

    public abstract boolean isPremiumItem(int position);

    /** The layout manager of the RecyclerView this adapter is attached to. */
    public RecyclerView.LayoutManager getLayoutManager() {
        return mRecyclerView.getLayoutManager();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        doBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    @Override
    public int getItemCount() {
        return getCount();
    }
}
