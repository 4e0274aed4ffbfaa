/*
 * Opened through start(), which packs the title and url as extras. initView sets up the views, the
 * bar title and the two clients, and initData loads the url. The progress bar shows from page
 * start to page finish and follows the load progress in between.
 */
package com.torremex.app.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.torremex.app.R;
import com.torremex.core.base.BaseToolbarActivity;
import com.torremex.core.di.component.AppComponent;
import com.torremex.core.utils.AppUtils;

/**
 * Shows a web page (agreements, banners, links of dynamics) inside the app. The title given is
 * shown in the bar; an empty one is replaced by the page's own title. Back goes back in the page
 * history first.
 */
public class CommonWebActivity extends BaseToolbarActivity {

    /**
     * Extra keys shared by start() and by the reads in initView and initData.
     */
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";

    private WebView mWebView;
    private ProgressBar mProgressBar;
    private String mTitle;

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        AppUtils.startActivity(context, intent);
    }

    /**
     * No dependencies are injected for this screen.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_common_web;
    }

    @Override
    public void initView() {
        mWebView = (WebView) findViewById(R.id.web_view);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // Kept in a field so that onReceivedTitle can tell whether a title was given; a null title
        // shows an empty bar title.
        mTitle = getIntent().getStringExtra(EXTRA_TITLE);
        setTitle(mTitle == null ? "" : mTitle);
        // JavaScript and DOM storage are turned on for pages that script or store data in the
        // browser.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mProgressBar.setVisibility(View.GONE);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A given title always wins. Only an empty or missing one lets the page title
                // through, and each later page title loaded in this view replaces it again.
                if (TextUtils.isEmpty(mTitle) && title != null) {
                    setTitle(title);
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra(EXTRA_URL);
        // With no url nothing is loaded, and the page stays blank.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // mWebView is null before initView runs. In that case, or when there is no page history,
        // back falls through to the normal behavior.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView when the screen closes. The null check covers an activity destroyed
        // before initView ran.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
