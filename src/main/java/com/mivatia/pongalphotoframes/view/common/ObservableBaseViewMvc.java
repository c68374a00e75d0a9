/*
 * Gives each screen view a root view and a set of listeners. A subclass calls setRootView first,
 * then finds its children through that root and notifies getListeners() when the user acts.
 */
package com.mivatia.pongalphotoframes.view.common;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds the root view and the listeners, in the order they were registered.
 */
public abstract class ObservableBaseViewMvc<ListenerType> implements ObservableViewMvc<ListenerType> {
    /**
     * Keeps registration order for notifying, and registering the same listener twice keeps only
     * one entry.
     */
    private final Set<ListenerType> mListeners = new LinkedHashSet<>();
    private View mRootView;

    @Override
    public View getRootView() {
        return mRootView;
    }

    protected void setRootView(View rootView) {
        mRootView = rootView;
    }

    /**
     * Throws a NullPointerException if setRootView has not run yet.
     */
    protected <T extends View> T findViewById(int id) {
        return getRootView().findViewById(id);
    }

    protected Context getContext() {
        return getRootView().getContext();
    }

    @Override
    public final void registerListener(ListenerType listener) {
        mListeners.add(listener);
    }

    @Override
    public final void unregisterListener(ListenerType listener) {
        mListeners.remove(listener);
    }

    /**
     * The set is read-only, but it is a live view over the listeners, not a copy.
     */
    protected final Set<ListenerType> getListeners() {
        return Collections.unmodifiableSet(mListeners);
    }
}
