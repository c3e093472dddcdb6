/*
 * Handles Baidu location fixes: the first fix that carries a city stores that city on the weather
 * fragment, stops the fragment's location client and has its loader fetch that city's weather.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/** Takes the city of the location fix and loads its weather. */
public class WeatherLocationListener implements BDLocationListener {
	private final WeatherFragment fragment;

	public WeatherLocationListener(WeatherFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		// Fixes without a city are ignored, so the client keeps running until one arrives.
		if (location == null || location.getCity() == null) {
			return;
		}
		fragment.cityName = location.getCity();
		fragment.locationClient.stop();
		fragment.weatherLoader.setCityName(fragment.cityName);
		fragment.weatherLoader.loadWeathers();
	}

	@Override
	public void onReceivePoi(BDLocation location) {
	}
}
