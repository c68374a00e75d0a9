package com.mivatia.pongalphotoframes.controller.common;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Class :: BaseActivity <br></br>
 * An activity that builds its views, adapters and dialogs through one composition root. Its
 * toolbar's up arrow acts as back.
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
