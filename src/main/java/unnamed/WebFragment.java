/*
 * Loads a server page into a WebView. The URL is built from BaseRequest's server address plus the
 * query act=enterpriseCulture, content=content and the app id as subsiteCode. UrlOverrideClient
 * keeps link navigation in the WebView, and WebProgressClient updates the package-visible progress
 * bar until loading completes.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.ViewPagerTouchFragment;

/**
 * 企业文化
 */
public class WebFragment extends ViewPagerTouchFragment {

	private WebView webView;
	ProgressBar progressBar;
	private String url;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutRes.progress_webview_activity,
				null);
		webView = (WebView) view.findViewById(ViewIds.webview);
		progressBar = (ProgressBar) view.findViewById(ViewIds.progressbar);
		
		// With appId 42, the URL becomes the server address followed by
		// ?act=enterpriseCulture&content=content&subsiteCode=42.
		url = BaseRequest.getServerUrl() + "?act=enterpriseCulture&content=content&subsiteCode="
				+AppState.getInstance().appId;
		
		webView.setWebViewClient(new UrlOverrideClient(
				this));
		webView.setWebChromeClient(new WebProgressClient(
				this));
		webView.loadUrl(url);
		return view;
	}


	@Override
	protected String getTitleText() {
		return getString(ResourceIds.nav_indexX);
	}

}
