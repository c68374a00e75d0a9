package com.mivatia.pongalphotoframes.controller.common;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Class :: BaseActivity <br></br>
 * An activity that builds its views, adapters and dialogs through one composition root.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private ControllerCompositionRoot mControllerCompositionRoot;

    protected ControllerCompositionRoot getControllerCompositionRoot() {
        if (mControllerCompositionRoot == null) {
            mControllerCompositionRoot = new ControllerCompositionRoot(this);
        }
        return mControllerCompositionRoot;
    }

    protected Context getContext() {
        return this;
    }
}
