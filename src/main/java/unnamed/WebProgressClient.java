/*
 * Copies WebView load progress to WebFragment's progress bar and hides the bar when progress
 * reaches 100, which WebChromeClient reports for a finished page.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebProgressClient extends WebChromeClient
{
  final WebFragment fragment;
  
  WebProgressClient(WebFragment fragment)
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
