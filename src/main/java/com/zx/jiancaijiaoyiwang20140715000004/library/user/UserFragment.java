/*
 * User-center tab that shows the current AppState user and links to account features. onCreate
 * prepares the head-image uploader and the Baidu social login. onViewCreated binds the profile
 * views, a nine-cell icon grid and the header-icon listener. onActivityCreated then finds the
 * action bar's right button and calls refreshUserInfo, which needs both the views and that button
 * in place. Throughout, a user counts as logged in only when getUserId() is non-null and
 * non-empty; logged-out taps on gated items open LoginActivity instead. Login returns through
 * request code 0 to refresh the view. A picked photo (PhotoPicker.REQUEST_PICK) is uploaded behind
 * a progress dialog that onDataUpdated or onError2 closes.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.baidu.sociallogin.BaiduSocialLogin;
import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.ViewPagerTouchFragment;
import com.zx.jiancaijiaoyiwang20140715000004.entity.AppConfig;
import com.zx.jiancaijiaoyiwang20140715000004.entity.User;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ActivityTransition;
import unnamed.DataListener;
import unnamed.DialogUtil;
import unnamed.HeadImageUploader;
import unnamed.PhotoPicker;
import unnamed.ToastUtil;

public class UserFragment extends ViewPagerTouchFragment implements
		DataListener {

	ImageView headerIcon;
	PhotoPicker photoPicker;
	private Button actionButton;
	private TextView nameText;
	private TextView userIdText;	//登录名
	private TextView cityText;
	private TextView levelText;		//等级
	private HeadImageUploader uploader;
	private BaiduSocialLogin socialLogin;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The uploader is built with this fragment, which implements DataListener; onDataUpdated
		// and onError2 below dismiss the upload progress dialog.
		uploader = new HeadImageUploader(this);
		// The tokens of this login are cleared in logout.
		socialLogin = BaiduSocialLogin.getInstance(getActivity(), "");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(LayoutRes.index_user_activity, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		headerIcon = (ImageView) view.findViewById(ViewIds.header_icon);

		nameText = (TextView) view.findViewById(ViewIds.index_user_name);
		userIdText = (TextView) view.findViewById(ViewIds.index_user_userid);
		levelText = (TextView) view.findViewById(ViewIds.index_user_level);
		cityText = (TextView) view.findViewById(ViewIds.index_user_city);

		GridView gridView = (GridView) view.findViewById(ViewIds.GridView);
		// There are nine labels and nine icons but only eight activity classes. Grid cells 0 to 7
		// map to activitys by index, and the click listener handles the ninth cell separately.
		String[] itemtext = { "", "", "", "",
				"", "", "", "", "" };// 显示
		int[] icon = { DrawableRes.user_icon_1,
				DrawableRes.user_icon_2, DrawableRes.user_icon_3,
				DrawableRes.user_icon_4, DrawableRes.user_icon_5,
				DrawableRes.user_icon_6, DrawableRes.user_icon_7,
				DrawableRes.user_icon_8, DrawableRes.user_icon_9 };// 图片
		final Class<?>[] activitys = { MyInformationActivity.class,
				MyProductListActivity.class, MyWantListActivity.class,
				MyMessageListActivity.class, MyOrderActivity.class,
				MyFavoriteActivity.class, MyQRCodeActivity.class,
				ChangePasswordActivity.class };// 活动

		ArrayList<HashMap<String, Object>> gridItems = new ArrayList<HashMap<String, Object>>();

		for (int i = 0; i < itemtext.length; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("ItemImage", icon[i]);
			map.put("ItemText", itemtext[i]);
			gridItems.add(map);
		}

		SimpleAdapter mSimpleAdapter = new SimpleAdapter(getActivity(),
				gridItems, LayoutRes.user_griditem, new String[] { "ItemImage",
						"ItemText" }, new int[] { ViewIds.grid_item_image,
						ViewIds.grid_item_text });
		gridView.setAdapter(mSimpleAdapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {// 监听ITEM的动作
							public void onItemClick(AdapterView<?> parent,
									View view, int position, long id) {
								// SimpleAdapter returns the position as the item id, so ids 0 to 7
								// pick activitys[id]. The ninth cell (id 8) opens MoreActivity
								// without any login check.
								if (id < 8) {
									// Logged-out users are sent to the login screen instead of the
									// feature.
									if (AppState.getInstance().user.getUserId() != null
											&& !AppState.getInstance().user
													.getUserId().equals("")) {
										Intent intent = new Intent(
												getActivity(),
												activitys[(int) id]);
										startActivity(intent);
										ActivityTransition.openTransition(getActivity());
									} else {
										Intent intent;
										try {
											// LoginActivity is loaded by name. If the class cannot
											// be found, the stack trace is printed and the tap
											// does nothing.
											intent = new Intent(
													getActivity(),
													Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.user.LoginActivity"));
											startActivity(intent);
											ActivityTransition.loginTransition(getActivity());
										} catch (ClassNotFoundException e) {
											e.printStackTrace();
										}
									}
								} else {
									try {
										Intent intent = new Intent(
												getActivity(),
												Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.more.MoreActivity"));
										startActivity(intent);
										ActivityTransition.openTransition(getActivity());
									} catch (ClassNotFoundException e) {
										e.printStackTrace();
									}
								}
							}
						});

		headerIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// When logged out, this opens login. When logged in, it opens the photo picker,
				// which is created on the first tap, reused afterwards and tied to this fragment
				// and headerIcon.
				if (AppState.getInstance().user.getUserId() == null
						|| AppState.getInstance().user.getUserId().equals("")) {
					Intent intent;
					try {
						intent = new Intent(getActivity(),
								Class.forName("com.zx.jiancaijiaoyiwang20140715000004.library.user.LoginActivity"));
						startActivity(intent);
						ActivityTransition.loginTransition(getActivity());
						return;
					} catch (ClassNotFoundException e) {
						e.printStackTrace();
					}
					return;
				}
				if (photoPicker == null) {
					photoPicker = new PhotoPicker(getActivity());
					photoPicker.setFragment(UserFragment.this);
					photoPicker.setImageView(headerIcon);
				}
				photoPicker.show();
			}
		});

		cityText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

	}

	@SuppressLint("InlinedApi")
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The button is looked up in the activity, not in the fragment view, which is why this
		// runs once the activity is created. refreshUserInfo below relies on it being set.
		actionButton = (Button) getActivity().findViewById(
				ViewIds.actionbar_rightbtn);
		refreshUserInfo();
	}

	final void logout() {
		// Replacing the user with a new User makes the getUserId() checks treat the app as logged
		// out. The _mm and _pp values are then overwritten with empty strings, the social tokens
		// are cleared, and the view is refreshed so the action button switches to login.
		AppState.getInstance().user = new User();

		com.beanu.arad.a.e.a("_mm", "");
		com.beanu.arad.a.e.a("_pp", "");
		com.beanu.arad.a.e.a();

		socialLogin.cleanAllAccessToken();

		refreshUserInfo();
		ToastUtil.show(getActivity(), "帐号已经退出");
	}

	private void refreshUserInfo() {
		User user = AppState.getInstance().user;
		// Null profile fields show as empty text. When getCardphoto() is null, the header keeps
		// whatever image it already shows.
		nameText.setText(user.getCompany() == null ? "" : user.getCompany());
		userIdText.setText("" + (user.getLoginName() == null ? "" : user.getLoginName()));
		levelText.setText("" + (user.getCreditRating() == null ? "" : user.getCreditRating()));
		if (AppState.getInstance().user.getCardphoto() != null) {
			com.beanu.arad.a.d.a(""
					+ AppState.getInstance().user.getCardphoto(),
					headerIcon, DrawableRes.icon_header);// 显示图片
		}
		// The action button is rebound on each call: logout when logged in, otherwise a login
		// launch with request code 0, so onActivityResult refreshes this view on success.
		if (AppState.getInstance().user.getUserId() != null
				&& !AppState.getInstance().user.getUserId().equals("")) {
			actionButton.setText("");
			actionButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					logout();
				}
			});
		} else {
			actionButton.setText("");
			actionButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getActivity(),
							LoginActivity.class);
					intent.putExtra("tag_form", "login");
					startActivityForResult(intent, 0);
					ActivityTransition.loginTransition(getActivity());
				}
			});
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every result goes to the picker first, before the REQUEST_PICK branch below reads the
		// bitmap from headerIcon.
		if (photoPicker != null) {
			photoPicker.onActivityResult(requestCode, resultCode, data);
		}

		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == PhotoPicker.REQUEST_PICK) {
				// 保存新头像
				Bitmap photo = ((BitmapDrawable) headerIcon.getDrawable())
						.getBitmap();
				// The upload sends whatever drawable headerIcon now holds. The progress dialog
				// shown next is closed by onDataUpdated or onError2.
				uploader.setBitmap(photo);

				DialogUtil.showProgress(getFragmentManager(),
						"");

				uploader.uploadHeadImage();
			}
			// Request code 0 comes from the login launches in refreshUserInfo and
			// isRightButtonShown.
			if (requestCode == 0) {
				refreshUserInfo();
			}
		}
	}

	@Override
	protected String getTitleText() {
		return getString(ResourceIds.nav_indexD);
	}

	@Override
	protected boolean isRightButtonShown(Button rightButton) {
		// This makes the same logged-in or logged-out choice as refreshUserInfo, applied to the
		// button passed in, and reflects the state only at the time of the call.
		if (AppState.getInstance().user.getUserId() != null
				&& !AppState.getInstance().user.getUserId().equals("")) {
			rightButton.setText("");
			rightButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					logout();
				}
			});
		} else {
			rightButton.setText("");
			rightButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getActivity(),
							LoginActivity.class);
					intent.putExtra("tag_form", "login");
					startActivityForResult(intent, 0);
					ActivityTransition.loginTransition(getActivity());
				}
			});

		}
		return true;
	}

	@Override
	public void onDataUpdated(int tag) {
		// Progress is dismissed for any tag, but only tag 0 shows a toast.
		DialogUtil.dismissProgress(getFragmentManager());
		// 修改头像后
		if (tag == 0) {
			ToastUtil.show(getActivity(),
					"");
		}
	}

	@Override
	public void onError2(String errorMsg) {
		DialogUtil.dismissProgress(getFragmentManager());
		// The error text is shown after the dialog closes, and the header keeps the picked image.
		ToastUtil.show(getActivity(), errorMsg);
	}

	@Override
	protected boolean isLeftButtonShown(Button leftButton) {

		// The back button is wired only when the main style is STYLE_BIGSCREEN, STYLE_Furniture,
		// STYLE_Color or STYLE_Colorful; for any other style this returns false.
		if (AppState.getInstance().appConfig.getMain_style()
				.equals(AppConfig.MainStyle.STYLE_BIGSCREEN.getName())
				|| AppState.getInstance().appConfig.getMain_style()
						.equals(AppConfig.MainStyle.STYLE_Furniture.getName())
				|| AppState.getInstance().appConfig.getMain_style()
						.equals(AppConfig.MainStyle.STYLE_Color.getName())
				|| AppState.getInstance().appConfig.getMain_style()
						.equals(AppConfig.MainStyle.STYLE_Colorful.getName())) {
			leftButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					getActivity().onBackPressed();
				}
			});
			return true;
		} else
			return false;
	}
}
