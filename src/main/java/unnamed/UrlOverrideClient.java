package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class UrlOverrideClient extends WebViewClient
{
  final WebFragment fragment;
  
  UrlOverrideClient(WebFragment paramWebFragment)
  {
    this.fragment = paramWebFragment;
  }
  
  public boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString)
  {
    paramWebView.loadUrl(paramString);
    return true;
  }
}
