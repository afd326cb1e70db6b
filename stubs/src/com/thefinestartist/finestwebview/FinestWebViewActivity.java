package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toolbar;

/**
 * Stand-in for FinestWebView's screen: a toolbar over a WebView that loads the given URL.
 */
public class FinestWebViewActivity extends Activity {
    static final String URL = "url";
    static final String TITLE = "titleDefault";
    static final String TITLE_COLOR = "titleColor";
    static final String TOOLBAR_COLOR = "toolbarColor";
    static final String STATUS_BAR_COLOR = "statusBarColor";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        toolbar.setTitle(getIntent().getStringExtra(TITLE));
        toolbar.setTitleTextColor(getIntent().getIntExtra(TITLE_COLOR, Color.WHITE));
        toolbar.setBackgroundColor(getIntent().getIntExtra(TOOLBAR_COLOR, Color.DKGRAY));
        getWindow().setStatusBarColor(getIntent().getIntExtra(STATUS_BAR_COLOR, Color.BLACK));
        layout.addView(toolbar);
        WebView webView = new WebView(this);
        // A plain WebViewClient keeps links in this view; there is no progress bar or menu as in
        // FinestWebView.
        webView.setWebViewClient(new WebViewClient());
        layout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
        webView.loadUrl(getIntent().getStringExtra(URL));
    }
}
