/*
 * Accelerometer listener that counts a jump of more than 10 in the sum of the three axis values as
 * one movement. It counts movements that arrive less than 250 ms apart and calls the listener's
 * onShake once the count reaches 2 within 800 ms of the first movement. A gap of 250 ms or more,
 * or a reported shake, clears all counters.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.more;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;

import unnamed.BuildSettings;

/**
 * 类描述: 这个类实现了SensorEventListener接口，来实现手机的监听。 定义了启动加速计检测需要的变量，包括每次摇动检测的摇动时间的间隔
 * 摇动的次数 以及摇动的所有方向（x，y和z轴）的其实加速度。 最重要的就是实现了onSensorChanged方法，这个方法获取到当前的各个轴的加速度，
 * 并检测加速度在每个节点的变化程度，如果达到一定的标准，就增加摇晃次数，如果达到我们设定的摇晃次数，就会通知监听者。
 */
public class ShakeDetector implements SensorEventListener {

	private ShakeListener listener;

	private long firstShakeTime = 0;// 这次摇晃自第一次完成的时间

	/**
	 * Starting at -1 means the first shake after creation needs three qualifying movements; reset
	 * sets 0, so each later shake needs two.
	 */
	private int shakeCount = -1;

	private long lastChangeTime;

	private float lastX = 0, lastY = 0, lastZ = 0;

	public void setListener(ShakeListener listener) {
		this.listener = listener;
	}

	public void onSensorChanged(SensorEvent event) {
		float x = event.values[0];
		float y = event.values[1];
		float z = event.values[2];

		// Only counted movements update lastX/Y/Z, and reset zeroes them, so every change is
		// measured against the last counted reading or against zero.
		float totalMovement = Math.abs(x + y + z - lastX - lastY - lastZ);
		if (totalMovement > 10) {
			if (BuildSettings.debug) {
				Log.d("debug", "totalMovement:" + totalMovement);// 代表晃动的总量
			}
			long curTime = System.currentTimeMillis();
			if (firstShakeTime == 0) {
				firstShakeTime = curTime;
				lastChangeTime = curTime;
			}

			long lastChangeWasAgo = curTime - lastChangeTime;// 每次改变已历间隔的时间
			if (BuildSettings.debug) {
				Log.d("debug", "lastChangeWasAgo" + lastChangeWasAgo);// 每次改变已历间隔的时间
			}
			if (lastChangeWasAgo < 250) {// 0.25秒没有改变，则自动清空已经摇动完毕的记录，相当于重新开始一个新的摇动
				lastChangeTime = curTime;
				shakeCount++;

				lastX = x;
				lastY = y;
				lastZ = z;
				if (BuildSettings.debug) {
					Log.d("debug", "mDirectionChangeCount:" + shakeCount);// 这是每次改变后为了监测是否达到满摇次数的次数
				}
				if (shakeCount >= 2 && curTime - firstShakeTime < 800) {
					listener.onShake();
					reset();
				}
			} else {
				if (BuildSettings.debug) {
					Log.d("debug", "reset");
				}
				reset();
			}
		}
	}

	private void reset() {
		firstShakeTime = 0;
		shakeCount = 0;
		lastChangeTime = 0;

		lastX = 0;
		lastY = 0;
		lastZ = 0;
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

}
