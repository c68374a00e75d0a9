package com.mivatia.pongalphotoframes.view.common;

import android.view.View;

/**
 * A dialog that a screen opens over itself.
 */
public interface DialogViewMvc {
    void openDialog(View anchor);

    void dismissDialog();

    void onDestroy();
}
