/*
 * Shows a web page in a JavaScript-enabled WebView under a toolbar titled "FeedBack", taking the
 * URL from the "Rating" extra of the launching intent.
 */
package com.mivatia.pongalphotoframes.controller.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.mivatia.pongalphotoframes.R;

public class WebViewAc extends AppCompatActivity {
    String webUrl="";
    WebView webView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        Toolbar toolbar = findViewById(R.id.toolbars);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("FeedBack");
        webView=findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        Bundle b=getIntent().getExtras();

        // With no "Rating" key the page stays blank; the intent must still carry extras, because
        // getExtras returns null otherwise.
        if(b.containsKey("Rating"))
        {
            webUrl=b.getString("Rating");
            webView.loadUrl(webUrl);
        }
    }

    @Override

    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed, which calls super and then finish.
        if (item.getItemId()==android.R.id.home) {
            onBackPressed();}

        return super.onOptionsItemSelected(item);
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
