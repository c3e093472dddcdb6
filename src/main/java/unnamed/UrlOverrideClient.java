/*
 * Keeps link navigation inside WebFragment's WebView by loading each requested URL there and
 * returning true to claim it.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class UrlOverrideClient extends WebViewClient
{
  final WebFragment fragment;
  
  UrlOverrideClient(WebFragment fragment)
  {
    this.fragment = fragment;
  }
  
  public boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    view.loadUrl(url);
    return true;
  }
}
