package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;

class DialClickListener implements View.OnClickListener
{
  final DialFragment fragment;
  
  DialClickListener(DialFragment paramDialFragment)
  {
    this.fragment = paramDialFragment;
  }
  
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent();
    localIntent.setAction("android.intent.action.DIAL");
    if (AppState.getInstance().subsiteInfo != null) {
      localIntent.setData(Uri.parse("tel:" + AppState.getInstance().subsiteInfo.getMerchantsTel()));
    }
    this.fragment.getActivity().startActivity(localIntent);
    ActivityTransition.openTransition(this.fragment.getActivity());
  }
}
