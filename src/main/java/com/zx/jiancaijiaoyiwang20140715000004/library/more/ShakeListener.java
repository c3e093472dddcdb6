/*
 * Callback that ShakeDetector calls each time its movement count completes a shake.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.more;

/**
 * 类描述: 监听者
 * 
 */
public interface ShakeListener {
	void onShake();
}
