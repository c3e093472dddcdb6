/*
 * Loads every link the page navigates to inside the same WebView and returns true so the system
 * does not handle it.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class SiteUrlClient extends WebViewClient
{
  final OfficialSiteFragment fragment;
  
  SiteUrlClient(OfficialSiteFragment fragment)
  {
    this.fragment = fragment;
  }
  
  public boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    view.loadUrl(url);
    return true;
  }
}
