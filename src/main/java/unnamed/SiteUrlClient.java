package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class SiteUrlClient extends WebViewClient
{
  final OfficialSiteFragment fragment;
  
  SiteUrlClient(OfficialSiteFragment paramOfficialSiteFragment)
  {
    this.fragment = paramOfficialSiteFragment;
  }
  
  public boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString)
  {
    paramWebView.loadUrl(paramString);
    return true;
  }
}
