package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class SiteProgressClient extends WebChromeClient
{
  final OfficialSiteFragment fragment;
  
  SiteProgressClient(OfficialSiteFragment paramOfficialSiteFragment)
  {
    this.fragment = paramOfficialSiteFragment;
  }
  
  public void onProgressChanged(WebView paramWebView, int paramInt)
  {
    if (paramInt == 100) {
      this.fragment.progressBar.setVisibility(8);
    }
    this.fragment.progressBar.setProgress(paramInt);
  }
}
