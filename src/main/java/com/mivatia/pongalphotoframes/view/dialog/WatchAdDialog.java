/*
 * Builds an alert dialog from the dialog_watch_ad layout with two buttons: Watch closes the dialog
 * and then calls the listener's onWatchMenuClicked, and Cancel only closes it. The dialog is built
 * once in the constructor and every openDialog call reuses it.
 */
package com.mivatia.pongalphotoframes.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.mivatia.pongalphotoframes.R;
import com.mivatia.pongalphotoframes.view.common.DialogViewMvc;

/**
 * Class :: WatchAdDialog <br></br>
 * Offers to watch an ad to unlock a frame.
 */
public class WatchAdDialog implements DialogViewMvc {

    public interface Listener {
        void onWatchMenuClicked();
    }

    private final AlertDialog mDialog;

    public WatchAdDialog(Context context, Listener listener) {
        // No parent is passed because the AlertDialog supplies the container through setView.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_watch_ad, null, false);
        view.findViewById(R.id.btnWatch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing before the callback means the dialog is already gone if the listener
                // opens something else.
                dismissDialog();
                listener.onWatchMenuClicked();
            }
        });
        view.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        mDialog = new AlertDialog.Builder(context).setView(view).create();
    }

    /** Opens the dialog; it stands on its own, so the anchor is not needed. */
    @Override
    public void openDialog(View anchor) {
        mDialog.show();
    }

    @Override
    public void dismissDialog() {
        mDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        // Closes a showing dialog together with its screen.
        dismissDialog();
    }
}
