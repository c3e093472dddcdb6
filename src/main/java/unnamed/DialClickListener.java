/*
 * Opens the phone dialer with the merchant number from AppState when subsiteInfo exists; otherwise
 * the dial intent carries no number. It then runs the shared open transition on the fragment's
 * activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;

class DialClickListener implements View.OnClickListener
{
  final DialFragment fragment;
  
  DialClickListener(DialFragment fragment)
  {
    this.fragment = fragment;
  }
  
  public void onClick(View v)
  {
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_DIAL);
    if (AppState.getInstance().subsiteInfo != null) {
      intent.setData(Uri.parse("tel:" + AppState.getInstance().subsiteInfo.getMerchantsTel()));
    }
    this.fragment.getActivity().startActivity(intent);
    ActivityTransition.openTransition(this.fragment.getActivity());
  }
}
