/*
 * Shows a full-screen, untitled guide of image pages. The image file names come from the starting
 * intent under "fileNames" and go to a GuidePagerAdapter, which feeds the ViewPager; a
 * CirclePageIndicator is then bound to the pager to mark the current page.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.model.guide;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Window;
import android.view.WindowManager;

import com.viewpagerindicator.CirclePageIndicator;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;

import unnamed.GuidePagerAdapter;

/**
 * 引导页
 */
public class GuideActivity extends FragmentActivity{
	private ViewPager viewPager;
	private CirclePageIndicator indicator;
	private GuidePagerAdapter adapter;
	/**
	 * Null until onCreate reads it, and stays null if the starting intent has no "fileNames"
	 * extra.
	 */
	private String[] fileNames = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);// 全屏
		// Window features must be requested before setContentView, which is why this comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 无标题
		this.setContentView(LayoutRes.guide_activity);
		viewPager = (ViewPager)this.findViewById(ViewIds.guide_viewpager);
		indicator = (CirclePageIndicator)findViewById(ViewIds.guide_indicator);
		//从其他activity中获取存储图片的文件名string数组
		fileNames = this.getIntent().getStringArrayExtra("fileNames");
		adapter = new GuidePagerAdapter(getSupportFragmentManager(),fileNames);
		viewPager.setAdapter(adapter);
		// The indicator needs the pager to have its adapter already, so it is bound only after
		// setAdapter.
		indicator.setViewPager(viewPager);
		
	}
}
