/*
 * Shows the FAQ page in a WebView with a progress bar. onCreate builds the page URL from the
 * server URL and app id, onCreateView inflates the layout, and onViewCreated looks up the views,
 * sets the clients and starts the load.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.more;

import unnamed.BaseRequest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.ViewPagerTouchFragment;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;

public class MoreWebFragment extends ViewPagerTouchFragment {

    private WebView webView;
    ProgressBar progressBar;
    
    private String faqUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, so it is ready before onViewCreated loads it. MoreFragment's FAQ row
        // uses the same URL.
        faqUrl = BaseRequest.getServerUrl() + "?act=sysConfigView&content=content&alias=FAQ&subsiteCode="
                + AppState.getInstance().appId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.progress_webview_activity, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        webView = (WebView) view.findViewById(ViewIds.webview);
        progressBar = (ProgressBar) view.findViewById(ViewIds.progressbar);
        
        // Each link that is followed is loaded again in this same WebView, and returning true
        // tells WebView the URL has been handled.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Once hidden at 100, the bar is never made visible again here, so later page
                // loads show no progress.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
                progressBar.setProgress(newProgress);
            }
        });

        webView.loadUrl(faqUrl);
    }

    @Override
    protected String getTitleText() {
        return getString(ResourceIds.nav_indexO);
    }

}
