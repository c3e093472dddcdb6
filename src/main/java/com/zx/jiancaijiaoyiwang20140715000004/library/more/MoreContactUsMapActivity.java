/*
 * Centres a Baidu map on a merchant's coordinates and pins a text popup with the company name
 * there. Latitude, longitude and company come from the intent extras that MoreContactUsActivity
 * sets. The app-wide map manager in AppContext is initialised in onCreate, started in onResume,
 * stopped in onPause, and destroyed in onDestroy together with the map view.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.more;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PopupOverlay;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.zx.jiancaijiaoyiwang20140715000004.LayoutRes;
import com.zx.jiancaijiaoyiwang20140715000004.ResourceIds;
import com.zx.jiancaijiaoyiwang20140715000004.ViewIds;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppContext;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.MyActivity;

import unnamed.ActivityTransition;
import unnamed.OverlayUtil;

public class MoreContactUsMapActivity extends MyActivity {
    /**
     * 商家位置坐标
     */
    GeoPoint location;

    private AppContext app;

    private MapView mapView;
    private MapController mapController;
    /**
     * 经度
     */
    private double	longitude;
    /**
     * 纬度
     */
    private double	latitude;
    /**
     * 商家名称
     */
    private String company;

    private TextView popupView = null;

    private PopupOverlay popup = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras default to 0, which centres the map at 0,0.
        longitude	= getIntent().getDoubleExtra("longitude",0);
        latitude	= getIntent().getDoubleExtra("latitude",0);
        company = getIntent().getStringExtra("company");
        // GeoPoint takes microdegrees as ints. Latitude 39.9 becomes (int)(39.9*1e6) = 39900000,
        // and the cast truncates anything below a microdegree.
        location = new GeoPoint((int)(latitude*1e6), (int) (longitude*1e6));
        app = AppContext.getInstance();
        // Called before setContentView so the map manager exists when the layout's MapView is
        // created.
        app.initMapManager(this);
        setContentView(LayoutRes.more_nearby_activity);
        mapView = (MapView) findViewById(ViewIds.bmapsView);
        mapController = mapView.getController();
        mapController.enableClick(true);
        mapController.setZoom(15);
        // The map opens at fixed zoom 15, centred on the merchant point that the popup also marks.
        mapController.setCenter(location);

        popup = new PopupOverlay(mapView, null);

        showPopup(latitude, longitude, company);
    }

    private void showPopup(double latitude, double longitude, String company) {
        // The inflated text view is never attached to a window. It only serves as the source for
        // the popup bitmap.
        View popupLayout = getLayoutInflater().inflate(LayoutRes.pop_text_view, null);
        popupView = (TextView) popupLayout.findViewById(ViewIds.textcache);

        popupView.setText(company);

        // OverlayUtil turns the label view into a bitmap, placed at the same microdegree point as
        // the map centre.
        popup.showPopup(OverlayUtil.getBitmapFromView(popupView),
                new GeoPoint((int) (latitude * 1e6), (int) (longitude * 1e6)), 8);
    }

    @Override
    protected String getTitleText() {
        return "商家位置";
    }

    @Override
    protected boolean isLeftButtonShown(Button button) {
        button.setText(ResourceIds.actionbar_back);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MoreContactUsMapActivity.this.finish();

                ActivityTransition.closeTransition(MoreContactUsMapActivity.this);
            }
        });
        return true;
    }

    @Override
    protected void onDestroy() {
        mapView.destroy();
        // The manager is shared through AppContext. Clearing it here means the next map screen
        // must call initMapManager again.
        if (app.mapManager != null) {
            app.mapManager.destroy();
            app.mapManager = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        // The null checks are needed because onDestroy sets the shared manager to null.
        if (app.mapManager != null) {
            app.mapManager.stop();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        if (app.mapManager != null) {
            app.mapManager.start();
        }
        super.onResume();
    }

}
