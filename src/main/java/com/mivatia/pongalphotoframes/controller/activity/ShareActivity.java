package com.mivatia.pongalphotoframes.controller.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.mivatia.pongalphotoframes.R;
import com.mivatia.pongalphotoframes.controller.common.BaseActivity;
import com.mivatia.pongalphotoframes.util.AppConstants;
import com.mivatia.pongalphotoframes.view.screen.share.ShareView;

import java.io.File;

/**
 * Class :: ShareActivity <br></br>
 * Shows one saved picture, sends it to another app and, when allowed, deletes it.
 */
public class ShareActivity extends BaseActivity implements ShareView.Listener {

    private ShareView mShareView;
    private String mPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mShareView = getControllerCompositionRoot().getViewMvcFactory().getShareView(null);
        setContentView(mShareView.getRootView());
        setSupportActionBar(mShareView.getToolbar());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mPath = getIntent().getStringExtra(AppConstants.EXTRA_IMAGE_PATH);
        mShareView.bindImage(mPath, getIntent().getBooleanExtra(AppConstants.EXTRA_CAN_DELETE, false));
    }

    @Override
    public void onStart() {
        super.onStart();
        mShareView.registerListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        mShareView.unregisterListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mShareView.onDestroy();
    }

    @Override
    public void onImageDeleteMenuClicked(String path) {
        new File(path).delete();
        finish();
    }

    @Override
    public void onImageShare(String packageName) {
        Uri uri = FileProvider.getUriForFile(this, AppConstants.FILE_PROVIDER_AUTHORITY, new File(mPath));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (ShareView.ALL.equals(packageName)) {
            startActivity(Intent.createChooser(intent, getString(R.string.share_image)));
            return;
        }
        intent.setPackage(packageName);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.toast_app_not_installed, Toast.LENGTH_SHORT).show();
        }
    }
}
