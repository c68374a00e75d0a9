package com.mivatia.pongalphotoframes.controller.common;

import android.content.Context;

import com.mivatia.pongalphotoframes.view.common.DialogViewMvc;
import com.mivatia.pongalphotoframes.view.dialog.WatchAdDialog;

/**
 * Class :: DialogFactory <br></br>
 */
public class DialogFactory {
    private final Context mContext;

    public DialogFactory(Context context) {
        mContext = context;
    }

    public DialogViewMvc getWatchAdDialog(WatchAdDialog.Listener listener) {
        return new WatchAdDialog(mContext, listener);
    }
}
