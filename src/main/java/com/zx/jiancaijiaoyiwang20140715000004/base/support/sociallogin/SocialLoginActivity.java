package com.zx.jiancaijiaoyiwang20140715000004.base.support.sociallogin;

import com.baidu.sociallogin.BaiduSocialListener;
import com.baidu.sociallogin.BaiduSocialLogin;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;

/** A screen that signs in through Sina Weibo or QQ with Baidu social login. */
public abstract class SocialLoginActivity extends MyActivity implements BaiduSocialListener {
	protected void loginWithSina() {
		BaiduSocialLogin.getInstance(this, "").authorize(this, "sinaweibo", this);
	}

	protected void loginWithQQ() {
		BaiduSocialLogin.getInstance(this, "").authorize(this, "qqdenglu", this);
	}

	@Override
	public void onApiComplete(String json) {
		onSocialLoginSuccess(json);
	}

	@Override
	public void onError(String error) {
		onSocialLoginFailed(error);
	}

	/** The signed-in user: username, media_uid, media_type. */
	public abstract void onSocialLoginSuccess(String json);

	public abstract void onSocialLoginFailed(String error);
}
