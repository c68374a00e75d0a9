/*
 * Covers three screens: the chooser's two buttons and its banner slot, the quotes list checked
 * against the quotes.txt asset, and the web screen's URL and up button.
 */
package com.mivatia.pongalphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivatia.pongalphotoframes.controller.activity.BrowseFrameActivity;
import com.mivatia.pongalphotoframes.controller.activity.ChooseActivity;
import com.mivatia.pongalphotoframes.controller.activity.QuotesActivity;
import com.mivatia.pongalphotoframes.controller.activity.WebViewAc;
import com.unity3d.services.banners.BannerView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ChooseQuotesWebTest extends AppTest {
    @Test
    public void chooseOpensFramesOrQuotesAndFallsBackToTheUnityBanner() {
        ChooseActivity choose = start(ChooseActivity.class, null);
        ViewGroup ads = choose.findViewById(R.id.layAds);
        // Only the last child of the ad container is checked, and it must be a Unity BannerView.
        assertTrue(ads.getChildAt(ads.getChildCount() - 1) instanceof BannerView);

        choose.findViewById(R.id.img_start).performClick();
        assertEquals(BrowseFrameActivity.class.getName(), next(choose).getComponent().getClassName());
        choose.findViewById(R.id.img_album).performClick();
        // next() takes the started intents one at a time, so each click is checked before the next
        // one is made.
        Intent quotes = next(choose);
        assertEquals(QuotesActivity.class.getName(), quotes.getComponent().getClassName());
        assertEquals("isCategory", quotes.getStringExtra("mode"));
    }

    @Test
    public void quotesListsEveryLineOfTheAsset() throws Exception {
        List<String> lines;
        // The asset is read as UTF-8 with one quote per line to build the expected list.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                RuntimeEnvironment.getApplication().getAssets().open("quotes.txt"), "UTF-8"))) {
            lines = in.lines().collect(Collectors.toList());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuotesActivity.class)
                .putExtra("category", "Alone").putExtra("mode", "isCategory");
        QuotesActivity activity = start(QuotesActivity.class, intent);
        RecyclerView list = activity.findViewById(R.id.quotesList);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A RecyclerView binds holders only for laid-out rows. Each row is therefore scrolled
            // into view and the main thread idled before item() looks it up; otherwise rows far
            // down the list would have no holder.
            list.scrollToPosition(i);
            idle();
            shown.add(((TextView) item(activity, R.id.quotesList, i)).getText().toString());
        }
        // Both lists are sorted so the comparison ignores display order but still catches
        // duplicate or missing lines.
        Collections.sort(lines);
        Collections.sort(shown);
        assertEquals(lines, shown);
    }

    @Test
    public void webViewLoadsTheRatingUrlAndUpCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewAc.class)
                .putExtra("Rating", "https://example.org/rate");
        WebViewAc activity = start(WebViewAc.class, intent);
        WebView webView = activity.findViewById(R.id.webview);
        // Robolectric's WebView shadow records the last URL passed to loadUrl.
        assertEquals("https://example.org/rate", shadowOf(webView).getLastLoadedUrl());
        // The up arrow arrives as the android.R.id.home menu item and must finish the screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
