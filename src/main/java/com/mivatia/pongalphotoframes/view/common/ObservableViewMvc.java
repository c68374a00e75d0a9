package com.mivatia.pongalphotoframes.view.common;

import android.view.View;

/**
 * A view of the screen that reports what the user does to its registered listeners.
 */
public interface ObservableViewMvc<ListenerType> {
    View getRootView();

    void registerListener(ListenerType listener);

    void unregisterListener(ListenerType listener);
}
