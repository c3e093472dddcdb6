/*
 * Shows one web page whose URL and title come from the launching intent, with a progress bar
 * tracking load progress. Links followed inside the page load in this same WebView rather than
 * leaving the app, and the back button closes the screen with the shared close transition.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.common;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;

import unnamed.ActivityTransition;

public class ProgressWebViewActivity extends MyActivity {
    private WebView webView;

    private String url;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.progress_webview_activity);

        url = getIntent().getStringExtra("url");
        webView = (WebView) findViewById(ViewIds.webview);
        progressBar = (ProgressBar) findViewById(ViewIds.progressbar);

        // Loads every requested URL itself and returns true to tell the WebView the request is
        // already handled.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The bar is hidden once progress reaches 100 and nothing here makes it visible
                // again, so later navigations inside the page show no progress.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
                progressBar.setProgress(progress);
            }
        });

        webView.loadUrl(url);

    }

	@Override
	protected String getTitleText() {
		// The title is read from the intent each time the base class asks for it.
		return getIntent().getStringExtra("title");
	}

	@Override
	protected boolean isLeftButtonShown(Button leftButton) {
		leftButton.setText(ResourceIds.actionbar_back);
		leftButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				ActivityTransition.closeTransition(ProgressWebViewActivity.this);
			}
		});
		return true;
	}

}
