package unnamed;

import android.content.Intent;
import android.view.View;

import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;

class ContactClickListener implements View.OnClickListener
{
  final ContactUsFragment fragment;
  
  ContactClickListener(ContactUsFragment aContactUsFragment)
  {
    this.fragment = aContactUsFragment;
  }
  
  public void onClick(View paramView)
  {
    int i = paramView.getId();
    if (i == ViewIds.index_home_aboutus_map) {
      if ((this.fragment.longitude != 0.0D) && (this.fragment.latitude != 0.0D)) {
        try
        {
          Intent localIntent = new Intent(this.fragment.getActivity(), Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.more.MoreContactUsMapActivity"));
          localIntent.putExtra("latitude", this.fragment.latitude);
          localIntent.putExtra("longitude", this.fragment.longitude);
          localIntent.putExtra("company", this.fragment.nameView.getText().toString());
          this.fragment.startActivity(localIntent);
          ActivityTransition.openTransition(this.fragment.getActivity());
          return;
        }
        catch (ClassNotFoundException localClassNotFoundException)
        {
          return;
        }
      }
      ToastUtil.show(this.fragment.getActivity(), "没有位置信息");
      return;
    }
    if (i == ViewIds.index_home_aboutus_toserver)
    {
      if (this.fragment.mobileView.getText() != null) {
        DialogUtil.callPhone(this.fragment.getActivity(), this.fragment.mobileView.getText().toString());
      }
    }
    else if (i == ViewIds.index_home_aboutus_tobusness)
    {
      if (this.fragment.phoneView.getText() != null) {
        DialogUtil.callPhone(this.fragment.getActivity(), this.fragment.phoneView.getText().toString());
      }
    }
    else if (i == ViewIds.index_home_aboutus_email)
    {
      String str = this.fragment.emailView.getText().toString();
      if (!str.equals("")) {
        DialogUtil.sendEmail(this.fragment.getActivity(), str);
      }
    }
  }
}
