/*
 * Shows today's weather plus three following days. If the call to com.beanu.arad.a.e.b yields a
 * non-empty value, onCreate uses that value as the city name and loads weather at once. Otherwise
 * it configures a location client with WeatherLocationListener registered to receive location
 * results. onResume either shows loaded weather or starts locating, and onStop stops locating only
 * while nothing has loaded. A type-0 update renders the four days, with icons read from the app's
 * assets.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.ViewPagerTouchFragment;
import com.zx.jiancaijiaoyiwang20140715000004.entity.Weather;

import java.io.IOException;
import java.io.InputStream;

/**
 * 天气
 */
public class WeatherFragment extends ViewPagerTouchFragment implements DataListener {

	WeatherLoader weatherLoader;

	// 控件
	private TextView cityView, dateView;
	private TextView todayTmpView, todayWeatherView;
	private ImageView todayImageView;
	private TextView tipsView;
	
	private TextView date1View;
	private TextView date2View;
	private TextView date3View;
	
	private TextView tmp1View;
	private TextView tmp2View;
	private TextView tmp3View;

	private ImageView img1View;
	private ImageView img2View;
	private ImageView img3View;

	// 百度定位
	LocationClient locationClient = null;
	private BDLocationListener locationListener = new WeatherLocationListener(
			this);

	/**
	 * Package-visible, so other code in the package can set it; showWeather copies it into
	 * cityView.
	 */
	String cityName = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weatherLoader = new WeatherLoader(this);

		// With a non-empty value the weather loads directly and no location client is created, so
		// locationClient stays null, which onResume and onStop check for.
		if (!com.beanu.arad.a.e.b("", "").equals("")) {
			cityName = com.beanu.arad.a.e.b("", "");
			weatherLoader.setCityName(cityName);
			weatherLoader.loadWeathers();
		} else {
			locationClient = new LocationClient(getActivity());
			locationClient.registerLocationListener(locationListener);
			LocationClientOption option = new LocationClientOption();
			// GPS is on, the address type is all and caching is off; the client is configured here
			// but started only in onResume.
			option.setOpenGps(true);
			option.setAddrType("all");
			option.setCoorType("");
			option.disableCache(true);
			locationClient.setLocOption(option);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(LayoutRes.weather_fragment, container, false);
		bindViews(v);
		return v;
	}

	@Override
	public void onResume() {
		super.onResume();
		// If weather is already loaded, no locating is needed. Otherwise the client starts only if
		// it exists and is not already running, and requestLocation asks for a fix right away.
		if (weatherLoader.getWeathers().size() > 0) {
			showWeather();
		} else if (locationClient != null && !locationClient.isStarted()) {
			locationClient.start();
			locationClient.requestLocation();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// The client is stopped only while no weather has loaded, so onResume can restart it; once
		// data exists it is left as it is.
		if (weatherLoader.getWeathers().size() == 0 && locationClient != null
				&& locationClient.isStarted()) {
			locationClient.stop();
		}
	}

	@Override
	public void onDataUpdated(int type) {
		switch (type) {
		case 0:
			showWeather();
			break;
		}
	}

	@Override
	public void onError2(String message) {
	}

	private void bindViews(View v) {
		cityView = (TextView) v.findViewById(ViewIds.weather_city);
		dateView = (TextView) v.findViewById(ViewIds.weather_date);
		todayTmpView = (TextView) v.findViewById(ViewIds.weather_tmp_today);
		todayWeatherView = (TextView) v
				.findViewById(ViewIds.weather_weather_today);
		todayImageView = (ImageView) v.findViewById(ViewIds.weather_img_today);
		tipsView = (TextView) v.findViewById(ViewIds.weather_tips);

		date1View = (TextView) v.findViewById(ViewIds.weather_date_1);
		date2View = (TextView) v.findViewById(ViewIds.weather_date_2);
		date3View = (TextView) v.findViewById(ViewIds.weather_date_3);

		tmp1View = (TextView) v.findViewById(ViewIds.weather_tmp_1);
		tmp2View = (TextView) v.findViewById(ViewIds.weather_tmp_2);
		tmp3View = (TextView) v.findViewById(ViewIds.weather_tmp_3);

		img1View = (ImageView) v.findViewById(ViewIds.weather_img_1);
		img2View = (ImageView) v.findViewById(ViewIds.weather_img_2);
		img3View = (ImageView) v.findViewById(ViewIds.weather_img_3);
	}

	private void showWeather() {
		// Renders only when exactly four entries exist, with index 0 as today and 1 to 3 as the
		// next days; any other count leaves the views untouched.
		if (weatherLoader.getWeathers().size() == 4) {
			cityView.setText(cityName);
			
			Weather today = weatherLoader.getWeathers().get(0);
			dateView.setText(today.getDate());
			todayTmpView.setText(today.getTemp());
			todayWeatherView.setText(today.getWeathers());
			tipsView.setText(today.getMsg());
			loadWeatherIcon(todayImageView, today.getImg());

			Weather day1 = weatherLoader.getWeathers().get(1);
			// substring(11) keeps the date text from its twelfth character on; for example, a
			// 15-character date shows its last 4 characters, and a date shorter than 11 characters
			// throws StringIndexOutOfBoundsException.
			date1View.setText(day1.getDate().substring(11));
			tmp1View.setText(day1.getTemp());
			loadWeatherIcon(img1View, day1.getImg());

			Weather day2 = weatherLoader.getWeathers().get(2);
			date2View.setText(day2.getDate().substring(11));
			tmp2View.setText(day2.getTemp());
			loadWeatherIcon(img2View, day2.getImg());

			Weather day3 = weatherLoader.getWeathers().get(3);
			date3View.setText(day3.getDate().substring(11));
			tmp3View.setText(day3.getTemp());
			loadWeatherIcon(img3View, day3.getImg());
		}
	}

	/**
	 * 加载天气图片
	 */
	private void loadWeatherIcon(ImageView imageView, String imageName) {
		AssetManager am = getActivity().getResources().getAssets();
		try {
			// Icons come from assets under weather/<name>.png, so the name sunny opens
			// weather/sunny.png; a missing file is only printed, and the view keeps its previous
			// image.
			InputStream is = am.open("weather/" + imageName + ".png");
			Bitmap bitmap = BitmapFactory.decodeStream(is);
			imageView.setImageBitmap(bitmap);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected String getTitleText() {
		return getString(ResourceIds.nav_indexAB);
	}

}
