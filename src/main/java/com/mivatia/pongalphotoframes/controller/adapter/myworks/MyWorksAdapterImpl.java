package com.mivatia.pongalphotoframes.controller.adapter.myworks;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivatia.pongalphotoframes.controller.common.ViewMvcFactory;
import com.mivatia.pongalphotoframes.view.screen.my_work.MyWorkItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each saved work in a MyWorkItemView and relays its clicks to the Listener.
 */
public class MyWorksAdapterImpl extends MyWorksAdapter implements MyWorkItemView.Listener {

    public interface Listener {
        void onWorkItemClicked(String path);
    }

    private final Listener mListener;
    private final ViewMvcFactory mViewMvcFactory;
    private List<String> mWorks = new ArrayList<>();

    public MyWorksAdapterImpl(Listener listener, ViewMvcFactory viewMvcFactory) {
        mListener = listener;
        mViewMvcFactory = viewMvcFactory;
    }

    @Override
    public void setMyWorks(List<String> works) {
        mWorks = works;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return mListType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyWorkItemView itemView = mViewMvcFactory.getMyWorkItemView(parent);
        itemView.registerListener(this);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).mItemView.bindImage(mWorks.get(position));
    }

    @Override
    public int getItemCount() {
        return mWorks.size();
    }

    @Override
    public void onWorkItemClicked(String path) {
        mListener.onWorkItemClicked(path);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final MyWorkItemView mItemView;

        ViewHolder(MyWorkItemView itemView) {
            super(itemView.getRootView());
            mItemView = itemView;
        }
    }
}
