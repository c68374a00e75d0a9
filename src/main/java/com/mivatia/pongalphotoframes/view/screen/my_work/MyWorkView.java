/*
 * View contract for the saved-works screen: list, empty and loading states, a toolbar getter, an
 * onDestroy hook, and item taps forwarded as file paths.
 */
package com.mivatia.pongalphotoframes.view.screen.my_work;

import androidx.appcompat.widget.Toolbar;

import com.mivatia.pongalphotoframes.view.common.ObservableViewMvc;

import java.util.List;

public interface MyWorkView extends ObservableViewMvc<MyWorkView.Listener>{
    public interface Listener{
        void onWorkItemClicked(String path);
    }

    void bindMyWorks(List<String> path);

    void bindEmptyItem();

    void showProgressBar();

    Toolbar getToolbar();

    void onDestroy();
}
