/*
 * Shows the ad banner as a ViewPager that turns pages on its own while the fragment is started.
 * onStart creates a single-thread scheduler that runs AdAutoScrollTask after one second and then
 * every five seconds. The task moves currentIndex and posts to scrollHandler, which moves the
 * pager on the handler's thread. onPageSelected writes the index back, so a manual swipe sets
 * where the next automatic step starts. onStop shuts the scheduler down, and the next onStart
 * makes a new one.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AdFragment extends Fragment{
	ViewPager adViewPager;
	private AdPagerAdapter adapter;
	private ScheduledExecutorService scheduler;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = LayoutInflater.from(getActivity()).inflate(LayoutRes.ad_fragment, null);
		adViewPager = (ViewPager)view.findViewById(ViewIds.ad_viewpager);
		adapter = new AdPagerAdapter(getChildFragmentManager(), getActivity());
		adViewPager.setAdapter(adapter);
		adViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int index) {
				currentIndex = index;
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
				
			}
		});
		return view;
	}
	
	/**
	 * Shared by the scheduler thread, the handler and the page listener.
	 */
	int currentIndex = 0;
	Handler scrollHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			adViewPager.setCurrentItem(currentIndex);
		};
	};

	@Override
	public void onStart() {
		scheduler = Executors.newSingleThreadScheduledExecutor();
		scheduler.scheduleAtFixedRate(new AdAutoScrollTask(this), 1, 5, TimeUnit.SECONDS);
		super.onStart();
	}

	@Override
	public void onStop() {
		scheduler.shutdown();
		super.onStop();
	}
	
}
