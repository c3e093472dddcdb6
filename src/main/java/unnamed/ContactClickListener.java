/*
 * Handles clicks on the contact screen by branching on the clicked view's id and reading values
 * that ContactUsFragment has already shown or parsed. The map button opens a map activity with the
 * stored coordinates and company name. The service and business layouts dial the numbers shown in
 * the mobile and phone views, and the email view starts an email to its own text. The listener
 * keeps the fragment it was built with, so it relies on that fragment's views having been bound in
 * onCreateView.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;

class ContactClickListener implements View.OnClickListener
{
  final ContactUsFragment fragment;
  
  ContactClickListener(ContactUsFragment fragment)
  {
    this.fragment = fragment;
  }
  
  public void onClick(View v)
  {
    int id = v.getId();
    if (id == ViewIds.index_home_aboutus_map) {
      // Coordinates stay at their 0.0 default until showContactInfo parses them, so if either one
      // is zero the click falls through to the no-location toast.
      if ((this.fragment.longitude != 0.0) && (this.fragment.latitude != 0.0)) {
        try
        {
          Intent intent = new Intent(this.fragment.getActivity(), Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.more.MoreContactUsMapActivity"));
          intent.putExtra("latitude", this.fragment.latitude);
          intent.putExtra("longitude", this.fragment.longitude);
          intent.putExtra("company", this.fragment.nameView.getText().toString());
          this.fragment.startActivity(intent);
          ActivityTransition.openTransition(this.fragment.getActivity());
          return;
        }
        catch (ClassNotFoundException e)
        {
          return;
        }
      }
      ToastUtil.show(this.fragment.getActivity(), "没有位置信息");
      return;
    }
    if (id == ViewIds.index_home_aboutus_toserver)
    {
      if (this.fragment.mobileView.getText() != null) {
        DialogUtil.callPhone(this.fragment.getActivity(), this.fragment.mobileView.getText().toString());
      }
    }
    else if (id == ViewIds.index_home_aboutus_tobusness)
    {
      if (this.fragment.phoneView.getText() != null) {
        DialogUtil.callPhone(this.fragment.getActivity(), this.fragment.phoneView.getText().toString());
      }
    }
    else if (id == ViewIds.index_home_aboutus_email)
    {
      String address = this.fragment.emailView.getText().toString();
      if (!address.equals("")) {
        DialogUtil.sendEmail(this.fragment.getActivity(), address);
      }
    }
  }
}
