package com.mivatia.pongalphotoframes.controller.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.mivatia.pongalphotoframes.BuildConfig;
import com.mivatia.pongalphotoframes.R;
import com.mivatia.pongalphotoframes.controller.common.BaseActivity;
import com.mivatia.pongalphotoframes.util.AppConstants;
import com.mivatia.pongalphotoframes.view.screen.home.HomeView;

/**
 * Class :: HomeActivity <br></br>
 * The home screen: browse frames, my works, share, and in its menu rate us, more apps and privacy.
 */
public class HomeActivity extends BaseActivity implements HomeView.Listener {

    private HomeView mHomeView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHomeView = getControllerCompositionRoot().getViewMvcFactory().getHomeView(null);
        setContentView(mHomeView.getRootView());
        setSupportActionBar(mHomeView.getToolbar());
    }

    @Override
    public void onStart() {
        super.onStart();
        mHomeView.registerListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        mHomeView.unregisterListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.menu_rate_us) {
            onRateUsMenuClicked();
        } else if (i == R.id.menu_more_apps) {
            onMoreAppsMenuClicked();
        } else if (i == R.id.menu_privacy) {
            onPrivacyMenuClicked();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onBrowseFrameMenuClicked() {
        startActivity(new Intent(getContext(), ChooseActivity.class));
    }

    @Override
    public void onMyWorksMenuClicked() {
        startActivity(new Intent(getContext(), MyWorkActivity.class));
    }

    @Override
    public void onShareMenuClicked() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, AppConstants.STORE_URL + BuildConfig.APPLICATION_ID);
        startActivity(Intent.createChooser(intent, getString(R.string.share_app)));
    }

    @Override
    public void onRateUsMenuClicked() {
        Intent intent = new Intent(getContext(), WebViewAc.class);
        intent.putExtra("Rating", AppConstants.STORE_URL + BuildConfig.APPLICATION_ID);
        startActivity(intent);
    }

    @Override
    public void onMoreAppsMenuClicked() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.MORE_APPS_URL)));
    }

    @Override
    public void onPrivacyMenuClicked() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.PRIVACY_URL)));
    }
}
