/*
 * AdvancedActionBarFragment with every action bar hook answering false and no title text. It adds
 * a way to pass a touch mode to the host activity by reflection. The call is made only when the
 * app configuration's main style equals the slide style name; otherwise setViewPagerTouchMode does
 * nothing.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.core;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.entity.AppConfig.MainStyle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 主界面为滑动样式时，可通过反射切换所在Activity中ViewPager的触摸模式
 */
public class ViewPagerTouchFragment extends AdvancedActionBarFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected String getTitleText() {
		return null;
	}

	@Override
	protected boolean isLeftButtonShown(Button button) {
		return false;
	}

	@Override
	protected boolean isRightButtonShown(Button button) {
		return false;
	}

	@Override
	protected boolean isFavorShown(ImageView view) {
		return false;
	}

	@Override
	protected boolean isShareShown(ImageButton button) {
		return false;
	}

	@Override
	protected boolean isReviewShown(ImageView view) {
		return false;
	}

	/**
	 * getMethod finds only a public changTouchModeForViewPager(int), declared on the activity's
	 * class or inherited. If that method is missing, inaccessible or throws, the exception is
	 * printed and swallowed, so the mode stays unchanged and the caller sees no error.
	 */
	public void setViewPagerTouchMode(int mode) {
		if (AppState.getInstance().appConfig.getMain_style().equals(
				MainStyle.STYLE_SLIDE.getName())) {
			Method method;
			try {
				method = getActivity().getClass().getMethod(
						"changTouchModeForViewPager", int.class);
				if (method != null) {
					method.invoke(getActivity(), mode);
				}

			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		}
	}
}
