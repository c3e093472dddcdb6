package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebProgressClient extends WebChromeClient
{
  final WebFragment fragment;
  
  WebProgressClient(WebFragment paramWebFragment)
  {
    this.fragment = paramWebFragment;
  }
  
  public void onProgressChanged(WebView paramWebView, int paramInt)
  {
    if (paramInt == 100) {
      this.fragment.progressBar.setVisibility(8);
    }
    this.fragment.progressBar.setProgress(paramInt);
  }
}
