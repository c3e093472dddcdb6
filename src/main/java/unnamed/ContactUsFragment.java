/*
 * Shows a company contact page. onCreate starts ContactUsLoader and a progress dialog, and the
 * loader reports back through the DataListener callbacks. A type-0 update sets dataLoaded and
 * fills the views. Because the data can arrive before or after onCreateView, onCreateView also
 * fills the views when dataLoaded is already true. showContactInfo copies seven name/value items
 * by position into title and value views, then parses the coordinates that ContactClickListener
 * reads from the package-visible fields.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.ViewPagerTouchFragment;
import com.zx.jiancaijiaoyiwang20140715000004.entity.MoreContactUsItem;

import java.util.List;

/**
 * 联系我们
 */
public class ContactUsFragment extends ViewPagerTouchFragment implements DataListener {
	TextView nameView;			//公司名称
	TextView mobileView;		//服务端热线
	private TextView mobileTitleView;	
	TextView phoneView;			//商务部热线
	private TextView phoneTitleView;
	private TextView websiteView;		//商务网址
	private TextView websiteTitleView;
	private TextView emailTitleView;
	TextView emailView;			//商务邮箱
	private TextView faxView;			//商务传真
	private TextView faxTitleView;
	private TextView addressView;		//公司地址
	private TextView addressTitleView;
	private TextView nameTitleView;

	private Button mapButton;	//地图导航按钮
	/**
	 * Longitude and latitude stay 0.0 until they are parsed from the mapx and mapy items, and
	 * ContactClickListener treats 0.0 as no location.
	 */
	double longitude;
	double latitude;
	private RelativeLayout serverLayout;
	private RelativeLayout businessLayout;
	
	private ContactUsLoader loader;
	private boolean dataLoaded=false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loader= new ContactUsLoader(this);
		// The dialog is dismissed in onDataUpdated or in onError2, whichever one the loader calls.
		DialogUtil.showProgress(this.getChildFragmentManager(), "");
		loader.loadContactUs();// 加载联系我们数据
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutRes.contactus_fragment, null);
		// 获得Views
		nameView = (TextView) view.findViewById(ViewIds.index_home_aboutus_name);
		nameTitleView = (TextView) view.findViewById(ViewIds.index_home_aboutus_name_title);
		mobileView = (TextView) view.findViewById(ViewIds.index_home_aboutus_mobile);
		mobileTitleView = (TextView) view.findViewById(ViewIds.index_home_aboutus_mobile_title);
		phoneView = (TextView) view.findViewById(ViewIds.index_home_aboutus_phone);
		phoneTitleView = (TextView) view.findViewById(ViewIds.index_home_aboutus_phone_title);
		websiteView = (TextView) view.findViewById(ViewIds.index_home_about_website);
		websiteTitleView = (TextView) view.findViewById(ViewIds.index_home_about_website_title);
		emailView = (TextView) view.findViewById(ViewIds.index_home_aboutus_email);
		emailTitleView = (TextView) view.findViewById(ViewIds.index_home_aboutus_email_title);
		faxView = (TextView) view.findViewById(ViewIds.index_home_aboutus_fax);
		faxTitleView = (TextView) view.findViewById(ViewIds.index_home_aboutus_fax_title);
		addressView = (TextView) view.findViewById(ViewIds.index_home_aboutus_address);
		addressTitleView = (TextView) view.findViewById(ViewIds.index_home_aboutus_address_title);
		
		mapButton = (Button) view.findViewById(ViewIds.index_home_aboutus_map);
		serverLayout = (RelativeLayout) view.findViewById(ViewIds.index_home_aboutus_toserver);
		businessLayout = (RelativeLayout) view.findViewById(ViewIds.index_home_aboutus_tobusness);
		
		// One listener serves all five clickable views and tells them apart by view id.
		ContactClickListener listener =new ContactClickListener(
				this);

		mapButton.setOnClickListener(listener);
		mobileView.setOnClickListener(listener);
		serverLayout.setOnClickListener(listener);
		businessLayout.setOnClickListener(listener);
		emailView.setOnClickListener(listener);
		
		// Covers the case where the loader finished before this view existed; otherwise
		// onDataUpdated fills the views later.
		if(dataLoaded)
		{
			showContactInfo();
		}
		return view;
	}

	/**
	 * 根据项名获得联系我们的项值
	 */
	private String findValueByName(List<MoreContactUsItem> list, String name) {
		// Returns the value of the first item whose name matches, or an empty string if none does,
		// which makes Double.parseDouble throw in showContactInfo.
		for (MoreContactUsItem item : list) {
			if (item.getName().equals(name)) {
				return item.getValue();
			}
		}
		return "";
	}

	/**
	 * 给控件赋值
	 */
	private void showContactInfo() {
		List<MoreContactUsItem> list = loader.getContactItems();
		// Items are taken by fixed position: 0 name, 1 service hotline, 2 business hotline, 3
		// email, 4 fax, 5 website, 6 address. With only five items, get(5) throws, the catch stops
		// filling there, the earlier views keep their new text and the coordinates keep their
		// previous values.
		if (list != null) {
			try {
				nameTitleView.setText(list.get(0).getName() + ":");
				nameView.setText(list.get(0).getValue());

				mobileTitleView.setText(list.get(1).getName() + ":");
				mobileView.setText(list.get(1).getValue());

				phoneTitleView.setText(list.get(2).getName() + ":");
				phoneView.setText(list.get(2).getValue());

				emailTitleView.setText(list.get(3).getName() + ":");
				emailView.setText(list.get(3).getValue());

				faxTitleView.setText(list.get(4).getName() + ":");
				faxView.setText(list.get(4).getValue());

				websiteTitleView.setText(list.get(5).getName() + ":");
				websiteView.setText(list.get(5).getValue());

				addressTitleView.setText(list.get(6).getName() + ":");
				addressView.setText(list.get(6).getValue());
				
				// Coordinates are looked up by name, not position. If mapx parses but mapy is
				// missing or not numeric, longitude is set while latitude keeps its old value.
				longitude = Double.parseDouble(findValueByName(list, "mapx"));
				latitude = Double.parseDouble(findValueByName(list, "mapy"));
			} catch (Exception e) {
				if (BuildSettings.debug) {
					Log.e("error", "服务端，联系我们 信息不全");
				}
			}
		}

	}

	@Override
	public void onDataUpdated(int type) {
		// Dismissed before the switch, so update types other than 0 also clear the dialog.
		DialogUtil.dismissProgress(this.getChildFragmentManager());
		switch (type) {
		case 0:
			dataLoaded=true;
			showContactInfo();
			break;

		}
	}

	@Override
	public void onError2(String message) {
		DialogUtil.dismissProgress(this.getChildFragmentManager());
		ToastUtil.show(getActivity(), message);
	}

	@Override
	protected String getTitleText() {
		return getString(ResourceIds.nav_indexAA);
	}

}
