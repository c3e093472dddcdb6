/*
 * Copies WebView load progress (0 to 100) onto OfficialSiteFragment's progress bar and hides the
 * bar once a page reports 100.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class SiteProgressClient extends WebChromeClient
{
  final OfficialSiteFragment fragment;
  
  SiteProgressClient(OfficialSiteFragment fragment)
  {
    this.fragment = fragment;
  }
  
  public void onProgressChanged(WebView view, int newProgress)
  {
    if (newProgress == 100) {
      this.fragment.progressBar.setVisibility(View.GONE);
    }
    this.fragment.progressBar.setProgress(newProgress);
  }
}
