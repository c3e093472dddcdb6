/*
 * Runs the home screen. It fills up to six navigation buttons from the app config and shows a
 * product pager that a background task advances every five seconds while the screen is visible. It
 * can also show a closable ad, checks for updates and loads the product list. The pager adapter is
 * built from getProducts(), which returns the loader's own list object, so products the loader
 * appends land in that list, and a what of 0 in onDataUpdated tells the adapter to refresh.
 */
package com.zx.jiancaijiaoyiwang20140715000004;

import com.zx.jiancaijiaoyiwang20140715000004.library.more.HomeIntentActivity;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.viewpagerindicator.CirclePageIndicator;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;
import com.zx.jiancaijiaoyiwang20140715000004.base.support.update.UpdateChecker;
import com.zx.jiancaijiaoyiwang20140715000004.entity.AppConfigNav;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityTransition;
import unnamed.AdFragment;
import unnamed.DataListener;
import unnamed.MainPagerAdapter;

public class MainActivity extends MyActivity implements DataListener {
	private LinearLayout[] navLayouts;
	private TextView[] titleViews;
	private CirclePageIndicator indicator;
	FragmentTransaction fragmentTransaction;

	/**
	 * Two back presses less than this many milliseconds apart end the app; lastBackPressTime
	 * starts at 0, so the first press only shows the hint.
	 */
	private long exitIntervalMillis = 2000;
	private long lastBackPressTime = 0;
	/**
	 * Paired by index with navLayoutIds; each holds six ids, which caps the navigation buttons at
	 * six.
	 */
	private int[] titleIds = { R.id.main_tv_1, R.id.main_tv_2, R.id.main_tv_3,
			R.id.main_tv_4, R.id.main_tv_5, R.id.main_tv_6, };
	private int[] navLayoutIds = { R.id.main_lr_1, R.id.main_lr_2,
			R.id.main_lr_3, R.id.main_lr_4, R.id.main_lr_5, R.id.main_lr_6, };

	ProductListLoader productLoader;
	ViewPager viewPager;
	MainPagerAdapter pagerAdapter;
	private ScheduledExecutorService scheduler;
	/**
	 * Index of the page to show; written by the page listener on swipes and by PageCycleTask on
	 * the scheduler thread.
	 */
	int currentPage = 0;
	/**
	 * Created along with the activity, so setCurrentItem runs on the UI thread even though
	 * PageCycleTask runs on a pool thread.
	 */
	final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			viewPager.setCurrentItem(currentPage);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);

		productLoader = new ProductListLoader(this);
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		indicator = (CirclePageIndicator) findViewById(R.id.indicator);

		titleViews = new TextView[titleIds.length];
		navLayouts = new LinearLayout[navLayoutIds.length];
		for (int i = 0; i < titleViews.length; i++) {
			titleViews[i] = (TextView) findViewById(titleIds[i]);
			navLayouts[i] = (LinearLayout) findViewById(navLayoutIds[i]);
		}

		if (AppState.getInstance().showImgSwitch.equals("1")) {
			setupAdvertisement();

		}

		pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), this,
				productLoader.getProducts());
		viewPager.setAdapter(pagerAdapter);
		indicator.setViewPager(viewPager);
		indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// Keeps the auto-cycle counting on from the page the user swiped to.
				currentPage = position;
			}
		});

		// The loop stops at the shorter of the configured bar and the six views; for example,
		// eight configured entries fill six buttons, while three fill three and leave the others
		// untouched.
		if (AppState.getInstance().appConfig.getNavigationBar() != null)
			for (int i = 0; i < AppState.getInstance().appConfig
					.getNavigationBar().size() && i < titleViews.length; i++) {

				AppConfigNav nav = AppState.getInstance().appConfig
						.getNavigationBar().get(i);

				// sortId indexes the ModuleRegistry arrays, so it must lie below their length of
				// 31; it is final so the click listener can capture it.
				final int sortId = AppState.getInstance().appConfig
						.sortId(nav.getId());

				titleViews[i].setText(ModuleRegistry.titles[sortId]);
				titleViews[i].setCompoundDrawablesWithIntrinsicBounds(null, null, getResources()
						.getDrawable(ModuleRegistry.icons[sortId]), null);

				navLayouts[i]
						.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								Class targetClass=ModuleRegistry.targetActivities[sortId];
								// Activity classes are started directly; any other class is opened
								// through HomeIntentActivity, which receives the class name in the
								// className extra.
								if(Activity.class.isAssignableFrom(targetClass)){
								Intent intent = new Intent(MainActivity.this,
										targetClass);
								startActivity(intent);
								ActivityTransition.openTransition(MainActivity.this);
								}else{
									Intent intent = new Intent(MainActivity.this,
											HomeIntentActivity.class);
									intent.putExtra("className", targetClass.getName());
									startActivity(intent);
									ActivityTransition.openTransition(MainActivity.this);
								}
							}
						});
			}

		// 检查应用是否有更新
		UpdateChecker.checkVersion(getApplicationContext(),
				getSupportFragmentManager(), AppState.getInstance().versionInfo, false);
		// Loading starts after the adapter already holds the list, so appended results reach the
		// pager once onDataUpdated(0) triggers a refresh.
		productLoader.loadProducts();
		if (!AppState.getInstance().pushEnabled)
			JPushInterface.stopPush(getApplicationContext());
	}

	/**
	 * 在Activity变为可见时，开始轮播
	 */
	@Override
	public void onStart() {
		// A new executor is made on every start because a shut-down executor takes no new tasks;
		// the first page step comes 1 second after start, then one every 5 seconds.
		scheduler = Executors.newSingleThreadScheduledExecutor();
		scheduler.scheduleAtFixedRate(new PageCycleTask(this), 1, 5,
				TimeUnit.SECONDS);
		super.onStart();
	}

	/**
	 * 当Activity变为不可见时，取消轮播
	 */
	@Override
	public void onStop() {
		scheduler.shutdown();
		super.onStop();
	}

	@Override
	protected String getTitleText() {
		return getString(R.string.app_name);
	}

	private void setupAdvertisement() {
		// 添加广告页面
		fragmentTransaction = getSupportFragmentManager().beginTransaction();
		final AdFragment adFragment = new AdFragment();
		fragmentTransaction.replace(R.id.ad_viewgroup, adFragment);
		fragmentTransaction.commit();

		ImageView removeBtn = (ImageView) findViewById(R.id.main_ad_removebtn);
		removeBtn.setVisibility(View.VISIBLE);
		removeBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				fragmentTransaction = getSupportFragmentManager()
						.beginTransaction();
				fragmentTransaction.remove(adFragment);
				fragmentTransaction.commit();
				v.setVisibility(View.GONE);
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& KeyEvent.KEYCODE_BACK == keyCode) {
			long currentTime = System.currentTimeMillis();
			// Example: a press at 10000 ms shows the hint and stores 10000; a press at 11500 ms is
			// 1500 ms later, under 2000, and ends the process, while one at 12500 ms would show
			// the hint again.
			if ((currentTime - lastBackPressTime) >= exitIntervalMillis) {
				Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
				lastBackPressTime = currentTime;
			} else {
				finish();
				System.exit(0);
			}
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * 析构
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onError2(String error) {

	}

	@Override
	public void onDataUpdated(int what) {
		// Only what == 0 refreshes the pager; every other value is ignored.
		if (what == 0)
			pagerAdapter.notifyDataSetChanged();
	}

}
