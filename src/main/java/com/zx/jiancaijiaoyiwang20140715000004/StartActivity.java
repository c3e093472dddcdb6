/*
 * Splash screen that starts a login with stored credentials or a social-login id, requests
 * shopping and navigation data and checks for guide pages. It opens the guide or the main screen
 * once onDataUpdated finds all four readiness flags set.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.baidu.sociallogin.BaiduSocialLogin;
import com.zx.jiancaijiaoyiwang20140715000004.base.model.guide.GuideActivity;

import unnamed.ActivityTransition;
import unnamed.DataListener;
import unnamed.StringUtils;
import unnamed.ToastUtil;

/**
 * 启动画面
 * 
 */
public class StartActivity extends Activity implements DataListener {
	String[] guideFileNames = null;
	AppDataLoader loginHelper;
	boolean loginChecked = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 全屏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Comes after requestWindowFeature, since Android refuses window features once content is
		// set.
		setContentView(LayoutRes.start_activity);
		String lastUserName = com.beanu.arad.a.e.a("_mm");
		String lastPassword = com.beanu.arad.a.e.a("_pp");
		String uuid = "";

		String loginType = "0";
		BaiduSocialLogin sl = BaiduSocialLogin.getInstance(
				this.getApplicationContext(),
				"");

		// The stored uuid and login type are used only when one of these tokens is valid;
		// otherwise uuid stays empty and loginType stays "0".
		if (sl.isAccessTokenValid("sinaweibo")
				|| sl.isAccessTokenValid("")) {
			uuid = com.beanu.arad.a.e.a("_uuid");
			loginType = com.beanu.arad.a.e.a("_loginType");
		}

		loginHelper = new AppDataLoader(this);
		// && binds before ||, so a login runs when both name and password are non-empty, or when a
		// uuid exists, as with a uuid and no saved name. Otherwise the user step is marked done so
		// the readiness check can still pass.
		if (!lastUserName.equals("") && !lastPassword.equals("")
				|| !uuid.equals(""))
			loginHelper.requestLogin(lastUserName, StringUtils.decrypt(lastPassword),
					loginType, uuid);
		else
			loginHelper.setUserLoaded(true);

		loginHelper.requestShoppingInit();
		loginHelper.ensureNavigationBar();

		// 检查是否需要启用引导页面
		new GuideLoadTask(this).execute();
	}

	/**
	 * 打开下一个activity
	 */
	private void openNextScreen() {

		// The guide is shown only when the "_pdee" flag, which defaults to true, holds and guide
		// file names were found; otherwise MainActivity is opened by class name.
		if (com.beanu.arad.a.e.b("_pdee", true)
				&& guideFileNames != null) {
			Intent i = new Intent(this,
					GuideActivity.class);
			i.putExtra("fileNames", guideFileNames);
			startActivity(i);
			ActivityTransition.openTransition(this);
			finish();
		} else {
			try {
				startActivity(new Intent(this,
											Class.forName("com.zx.jiancaijiaoyiwang20140715000004.MainActivity")));
				ActivityTransition.openTransition(this);
				finish();
			} catch (ClassNotFoundException ex) {
				ex.printStackTrace();
			}
		}

	}

	@Override
	public void onError2(String error) {
		ToastUtil.show(this, error);
	}

	@Override
	public void onDataUpdated(int what) {
		if (loginHelper.isUserLoaded() && loginHelper.isConfigLoaded()
				&& loginHelper.isAppConfigLoaded() && loginChecked) {
			openNextScreen();
		}
	}

}
