package com.mivatia.pongalphotoframes.controller.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivatia.pongalphotoframes.view.screen.browse_frame.BrowseFrameView;
import com.mivatia.pongalphotoframes.view.screen.browse_frame.BrowseFrameViewImpl;
import com.mivatia.pongalphotoframes.view.screen.browse_frame.FrameItemView2;
import com.mivatia.pongalphotoframes.view.screen.browse_frame.FrameItemView2Impl;
import com.mivatia.pongalphotoframes.view.screen.home.HomeView;
import com.mivatia.pongalphotoframes.view.screen.home.HomeViewImpl;
import com.mivatia.pongalphotoframes.view.screen.my_work.MyWorkItemView;
import com.mivatia.pongalphotoframes.view.screen.my_work.MyWorkItemViewImpl;
import com.mivatia.pongalphotoframes.view.screen.my_work.MyWorkView;
import com.mivatia.pongalphotoframes.view.screen.my_work.MyWorkViewImpl;
import com.mivatia.pongalphotoframes.view.screen.share.ShareView;
import com.mivatia.pongalphotoframes.view.screen.share.ShareViewImpl;

/**
 * Class :: ViewMvcFactory <br></br>
 * Builds every view of the app over one LayoutInflater.
 */
public class ViewMvcFactory {
    private final LayoutInflater mLayoutInflater;

    public ViewMvcFactory(LayoutInflater layoutInflater) {
        mLayoutInflater = layoutInflater;
    }

    public HomeView getHomeView(ViewGroup parent) {
        return new HomeViewImpl(mLayoutInflater, parent);
    }

    public BrowseFrameView getBrowseFrameView(ViewGroup parent, AdapterFactory adapterFactory) {
        return new BrowseFrameViewImpl(mLayoutInflater, parent, adapterFactory, this);
    }

    public FrameItemView2 getFrameItemView2(ViewGroup parent, RecyclerView.LayoutManager layoutManager) {
        return new FrameItemView2Impl(mLayoutInflater, parent, layoutManager);
    }

    /** Only frames (type 2) occur in this app, so a filter item is shown as a frame item. */
    public FrameItemView2 getFilterItemView2(ViewGroup parent, RecyclerView.LayoutManager layoutManager) {
        return getFrameItemView2(parent, layoutManager);
    }

    public MyWorkView getMyWorkView(ViewGroup parent, AdapterFactory adapterFactory) {
        return new MyWorkViewImpl(mLayoutInflater, parent, adapterFactory, this);
    }

    public MyWorkItemView getMyWorkItemView(ViewGroup parent) {
        return new MyWorkItemViewImpl(mLayoutInflater, parent);
    }

    public ShareView getShareView(ViewGroup parent) {
        return new ShareViewImpl(mLayoutInflater, parent);
    }
}
