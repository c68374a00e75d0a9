package com.mivatia.pongalphotoframes.controller.common;

import android.app.Activity;
import android.view.LayoutInflater;

/**
 * Class :: ControllerCompositionRoot <br></br>
 * Builds the factories of one activity.
 */
public class ControllerCompositionRoot {
    private final Activity mActivity;

    public ControllerCompositionRoot(Activity activity) {
        mActivity = activity;
    }

    public ViewMvcFactory getViewMvcFactory() {
        return new ViewMvcFactory(LayoutInflater.from(mActivity));
    }

    public AdapterFactory getAdapterFactory() {
        return new AdapterFactory(mActivity);
    }

    public DialogFactory getDialogFactory() {
        return new DialogFactory(mActivity);
    }
}
