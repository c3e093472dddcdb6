/*
 * Shake-to-find screen: between onResume and onStop a ShakeDetector listens to the accelerometer.
 * Each shake it reports plays a sound, vibrates for 500 ms and asks the ShakeRequest presenter for
 * a match. The canShake flag blocks further shakes until the presenter answers through
 * onDataUpdated or onError2. A match fills in and reveals a company card with a slide-up fade-in,
 * and tapping the card opens the enterprise detail activity with the stored company id.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.more;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zx.jiancaijiaoyiwang20140715000004.DrawableRes;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.RawRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.ViewPagerTouchFragment;
import com.zx.jiancaijiaoyiwang20140715000004.entity.MoreShake;

import unnamed.DataListener;
import unnamed.ShakeRequest;
import unnamed.ToastUtil;

/**
 * 类描述: 应用摇一摇
 */
public class ShakeFragment extends ViewPagerTouchFragment implements DataListener {

	private SensorManager sensorManager;
	private ShakeDetector shakeDetector;
	private RelativeLayout messageLayout;
	private ImageView userPhoto;
	private TextView companyText;

	ShakeRequest presenter;
	Vibrator vibrator;
	/**
	 * Cleared when a request starts and set again only by a code 0 update or an error, so at most
	 * one shake request is pending at a time.
	 */
	boolean canShake = true;
	String companyId;
	SoundPool soundPool;
	@SuppressWarnings("unused")
	int maleSoundId, matchSoundId;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
		vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
		presenter = new ShakeRequest(this);
		// Both sounds are loaded once here, and play uses the returned ids later.
		soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
		maleSoundId = soundPool.load(getActivity(), RawRes.shake_sound_male, 1);
		matchSoundId = soundPool.load(getActivity(), RawRes.shake_match, 1);
		shakeDetector = new ShakeDetector();
		// The listener must be set before onResume registers the detector, because the detector
		// calls it without a null check.
		shakeDetector.setListener(new ShakeListener() {
			@Override
			public void onShake() {
				if (canShake) {
					canShake = false;
					// Full left and right volume, priority 0, no loop, normal playback rate.
					soundPool.play(maleSoundId, 1, 1, 0, 0, 1);// 播放声音
					vibrator.vibrate(500);// 振动
					presenter.loadShake();// 摇一摇搜索
				}
			}
		});
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState) {
		return inflater.inflate(LayoutRes.more_shake_activity, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		messageLayout = (RelativeLayout) view.findViewById(ViewIds.setting_shake_message_linear);
		userPhoto = (ImageView) view.findViewById(ViewIds.setting_shake_userPhoto);
		companyText = (TextView) view.findViewById(ViewIds.setting_shake_TextView);
		// The card stays hidden until the first match has filled it and set companyId.
		messageLayout.setVisibility(View.INVISIBLE);
		messageLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// If the class lookup fails, the exception is swallowed and the tap does nothing.
				try {
					Intent intent = new Intent(getActivity(), Class
							.forName("com.zx.jiancaijiaoyiwang20140715000004.library.enterprise.EnterpriseDetailActivity"));
					intent.putExtra("companyID", companyId);
					startActivity(intent);
				} catch (ClassNotFoundException e) {
				}
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Registered on every resume and removed only in onStop, so the detector keeps receiving
		// events while the fragment is paused but not yet stopped.
		sensorManager.registerListener(shakeDetector, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_NORMAL);
	}

	@Override
	public void onStop() {
		super.onStop();
		sensorManager.unregisterListener(shakeDetector);
	}

	@Override
	public void onDataUpdated(int code) {
		// Only code 0 is handled; any other code leaves canShake false.
		switch (code) {
		case 0: {
			MoreShake shake = presenter.getShake();
			soundPool.play(matchSoundId, 1, 1, 0, 0, 1);// 播放声音
			com.beanu.arad.a.d.a(shake.getPhoto() + "", userPhoto, DrawableRes.icon_default);
			companyId = shake.getUserid();
			companyText.setText(shake.getCompany());
			messageLayout.setVisibility(View.VISIBLE);
			playMatchAnimation();
			// Shaking is re-enabled last, after the card is filled and its animation has started.
			canShake = true;
		}
			break;
		default:
			break;
		}
	}

	@Override
	public void onError2(String value) {
		ToastUtil.show(getActivity(), value);
		// Shaking is re-enabled on error too, so a failed request does not lock it out.
		canShake = true;
	}

	private void playMatchAnimation() {
		// The card starts at alpha 0.01, 150 pixels below its place, and reaches full opacity in
		// place after 500 ms. The set's duration applies to both children, and true makes them
		// share the set's interpolator.
		AlphaAnimation fadeIn = new AlphaAnimation(0.01f, 1.0f);
		TranslateAnimation slideUp = new TranslateAnimation(0.0f, 0.0f, 150.0f, 0.0f);
		AnimationSet animationSet = new AnimationSet(true);
		animationSet.addAnimation(slideUp);
		animationSet.addAnimation(fadeIn);
		animationSet.setDuration(500);
		messageLayout.startAnimation(animationSet);
	}

	@Override
	protected String getTitleText() {
		return getString(ResourceIds.nav_indexK);
	}

	@Override
	protected boolean isLeftButtonShown(Button button) {
		button.setText(ResourceIds.actionbar_back);
		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getActivity().onBackPressed();
			}
		});
		return true;
	}
}
