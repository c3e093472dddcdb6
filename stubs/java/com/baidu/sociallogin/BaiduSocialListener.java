/* Stand-in for Baidu social login's callback. */
package com.baidu.sociallogin;

public interface BaiduSocialListener {
	void onApiComplete(String json);

	void onError(String error);
}
