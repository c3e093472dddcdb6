/*
 * Loads the official site URL from AppState's subsiteInfo into a WebView with JavaScript and
 * automatic image loading turned on. SiteProgressClient drives the package-visible progress bar,
 * and SiteUrlClient keeps followed links inside the same WebView.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.ViewPagerTouchFragment;

public class OfficialSiteFragment extends ViewPagerTouchFragment {

	private WebView webView;
	ProgressBar progressBar;
	private String url;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutRes.progress_webview_activity,null);
		webView = (WebView) view.findViewById(ViewIds.webview);
		progressBar = (ProgressBar) view.findViewById(ViewIds.progressbar);

		// The URL is read each time the view is created, so it follows whatever subsiteInfo holds
		// at that point.
		url = AppState.getInstance().subsiteInfo.getOfficialSite();
		
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setLoadsImagesAutomatically(true);
		
		webView.setWebChromeClient(new SiteProgressClient(this));
		
		// Without a WebViewClient, tapped links would go to an outside browser; this client loads
		// them here instead.
		webView.setWebViewClient(new SiteUrlClient(this));
		webView.loadUrl(url);
		return view;
	}

	@Override
	protected String getTitleText() {
		return getString(ResourceIds.nav_indexY);
	}

}
