/*
 * Shows the quotes read from the quotes.txt asset as a shuffled vertical list, with a banner ad in
 * the layAds container. onCreate attaches an AdMob adaptive banner and, if that banner fails to
 * load, adds a 320x50 Unity banner to the same container. It then sets up the toolbar and reads
 * the "mode" extra. Next it loads the quotes into a QuotesListAdapter, attaches that adapter to
 * the RecyclerView, and shuffles the shared quotes list. onDestroy releases the AdMob view.
 */
package com.mivatia.pongalphotoframes.controller.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.mivatia.pongalphotoframes.R;
import com.mivatia.pongalphotoframes.controller.adapter.QuotesListAdapter;
import com.mivatia.pongalphotoframes.util.AppConstants;
import com.mivatia.pongalphotoframes.util.PrefManager;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class QuotesActivity extends AppCompatActivity {

    /**
     * Filled by getQuotes with one entry per line of the asset, and reordered in place by
     * shuffleItems.
     */
    List<String> quotes;

    LinearLayoutManager linearLayoutManager;

    RecyclerView dataList;

    int count;
    /**
     * Set in onCreate from the launching intent's "mode" extra.
     */
    String activitytype;
    /**
     * Created in onCreate and destroyed in onDestroy.
     */
    public AdView adViewAdmob;
    private RelativeLayout layAds;
    LinearLayout layoutquoteheader;

    QuotesListAdapter adapter;
    ImageView noQuotes;
    TextView noquotestext;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotes);
        layAds = findViewById(R.id.layAds);

        AdRequest adRequest = new AdRequest.Builder().build();

          // The banner is attached to layAds before its size is set and before it loads, and
          // getAdSize makes it span the screen width.
          adViewAdmob = new AdView(this);
    adViewAdmob.setAdUnitId(AppConstants.ADMOB_BANNER);
            layAds.addView(adViewAdmob);
          AdSize adSize = getAdSize(this);
          adViewAdmob.setAdSize(adSize);
          adViewAdmob.loadAd(adRequest);

            // Fall back to a Unity banner when the AdMob banner fails to load
            adViewAdmob.setAdListener(new AdListener(){
              @Override
              public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Runs only after the AdMob request fails. The Unity banner has a fixed 320x50
                // size and is added to layAds alongside the AdMob view, which stays in the
                // container.
                final BannerView unityBanner = new BannerView
                        (QuotesActivity.this, AppConstants.UNITY_BANNER, new
                                UnityBannerSize(320, 50));

                // Only loads and load failures are logged, under the "adslog" tag; clicks and
                // leaving the app take no action.
                BannerView.IListener bannerListener = new BannerView.IListener() {
                  @Override
                  public void onBannerLoaded(BannerView bannerAdView) {
                    // Called when the banner view object finishes loading an ad.
                    Log.d("adslog","Unity loaded "+bannerAdView.toString());

                  }
                  @Override
                  public void onBannerFailedToLoad(BannerView bannerAdView,
                                                   BannerErrorInfo errorInfo) {
                    Log.d("adslog","Unity failed to loaded "+bannerAdView.toString()+" error : "+errorInfo.toString());

                  }
                  @Override
                  public void onBannerClick(BannerView bannerAdView) {
                    // Called when a user clicks on the banner view object.
                  }
                  @Override
                  public void onBannerLeftApplication(BannerView bannerAdView) {
                    // Called when the `BannerView` object has left the app after the user
                    // clicks the ad.
                  }
                };
                unityBanner.setListener(bannerListener);
                unityBanner.load();
                layAds.addView(unityBanner);
                
              }
            });

        Toolbar toolbar = findViewById(R.id.toolbars);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is non-null here because the toolbar was just set as the action bar;
        // the up arrow is handled in onOptionsItemSelected.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Quotes");

        getIntent().getExtras().getString("category");
        // The launching intent must carry extras, since getExtras is dereferenced directly and
        // returns null when there are none.
        activitytype = getIntent().getExtras().getString("mode");
        


        noQuotes = findViewById(R.id.NoQuotes);
        noquotestext = findViewById(R.id.NoQuotesText);

        // Any failure while reading the quotes or building the adapter is printed and not
        // rethrown.
        try {
            adapter = new QuotesListAdapter(QuotesActivity.this, getQuotes());

        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        layoutquoteheader = findViewById(R.id.layout_quote_header);
        dataList = findViewById(R.id.quotesList);
        // Vertical and not reversed, so quotes appear top to bottom in list order.
        linearLayoutManager = new LinearLayoutManager(QuotesActivity.this,
                RecyclerView.VERTICAL, false);

        dataList.setLayoutManager(linearLayoutManager);
        dataList.setAdapter(adapter);

        adapter.notifyDataSetChanged();
        // Reorders the quotes list in place after it has been handed to the adapter.
        shuffleItems();

    }
    /**
     * Converts the screen width from pixels to density-independent pixels and asks AdMob for an
     * anchored adaptive banner of that width for the current orientation. For example, 1080 px at
     * density 2.75 gives 392.7, which is truncated to 392 dp.
     */
    private static AdSize getAdSize(Activity activity) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }
    /**
     * Returns true only when the stored "SUBSCRIBED" preference equals the exact string "TRUE";
     * any other value, including lower-case "true", gives false.
     */
    public boolean checkSUBSCRIBED() {

        PrefManager mPrefManager = new PrefManager(getApplicationContext());
        String mSUBSCRIBEDVer = mPrefManager.getString("SUBSCRIBED");

        if (mSUBSCRIBEDVer.equals("TRUE")) {

            return true;
        } else {

            return false;
        }

    }

    /**
     * Replaces the quotes field with a new list and reads the quotes.txt asset as UTF-8, adding
     * each line, blank ones included, as one quote. If the asset can't be opened, the empty list
     * is returned; if reading fails partway, the lines read so far are returned.
     */
    private List<String> getQuotes() throws Throwable {
        quotes = new ArrayList<>();
        BufferedReader in;
        try {
            in = new BufferedReader(new InputStreamReader(getAssets().open("quotes.txt"), "UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
            return quotes;
        }
        try {
            String line;
            while ((line = in.readLine()) != null)
                quotes.add(line);
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("df","");
            return quotes;
        }
        try {
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return quotes;
    }


    /**
     * Uses a new Random seeded with the current time on each call, so the order differs between
     * runs; an empty list is left unchanged.
     */
    public void shuffleItems() {
        Collections.shuffle(quotes, new Random(System.currentTimeMillis()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adViewAdmob.destroy();
    }

    @Override
    public void onBackPressed() {


        finish();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen, and every item, handled or not, reports true as
        // consumed.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return true;
    }

}
