/*
 * Centres a map on a company's coordinates and shows the company name in a popup bubble at that
 * point. Longitude and latitude arrive as the mapx and mapy extras, with fixed fallbacks when they
 * are absent. The shared map manager is set up through AppContext before setContentView inflates
 * the MapView. The lifecycle methods then pause, resume and finally destroy both the view and that
 * manager, and clear the manager from AppContext on exit.
 */
package com.zx.jiancaijiaoyiwang20140715000004.library.enterprise;

import android.content.Intent;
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

public class EnterpriseMapActivity extends MyActivity {

    private MapView mapView;
    private MapController mapController;
    private double mapX;
    private double mapY;
    private GeoPoint center;
    private String companyName;

    private PopupOverlay popup = null;

    private AppContext app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = this.getIntent();

        // mapx is used as the longitude and mapy as the latitude, as the GeoPoint and showPopup
        // calls below show.
        mapX = intent.getDoubleExtra("mapx", 116.404556);
        mapY = intent.getDoubleExtra("mapy", 39.914492);
        companyName = intent.getStringExtra("company");

        app = AppContext.getInstance();
        app.initMapManager(this);

        setContentView(LayoutRes.enterprise_map);

        mapView = (MapView) findViewById(ViewIds.bmapsView);
        mapController = mapView.getController();
        mapController.enableClick(true);
        mapController.setZoom(16);
        // GeoPoint takes latitude first, in integer millionths of a degree; for example, 30.5
        // becomes 30500000, and the cast truncates any further digits.
        center = new GeoPoint((int) (mapY * 1E6), (int) (mapX * 1E6));
        mapController.setCenter(center);

        // The popup is created without a click listener, so tapping the bubble does nothing.
        popup = new PopupOverlay(mapView, null);
        showPopup(mapY, mapX, companyName);
    }

    /**
     * @desc：气泡弹窗
     * @param lat
     * @param lon
     * @param text
     */
    private void showPopup(double lat, double lon, String text) {
        View view = getLayoutInflater().inflate(LayoutRes.pop_text_view, null);
        TextView textView = (TextView) view.findViewById(ViewIds.textcache);
        textView.setText(text);
        // The text view is turned into a bitmap and pinned at the same point as the map centre,
        // converted the same way.
        popup.showPopup(OverlayUtil.getBitmapFromView(textView), new GeoPoint((int) (lat * 1E6), (int) (lon * 1E6)), 8);
    }

    @Override
    protected String getTitleText() {
        return getResources().getString(ResourceIds.enterprise_look_map);
    }

    @Override
    protected boolean isLeftButtonShown(Button leftButton) {
        leftButton.setText(ResourceIds.actionbar_back);

        leftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                EnterpriseMapActivity.this.finish();;
                ActivityTransition.closeTransition(EnterpriseMapActivity.this);
            }
        });

        return true;
    }

    @Override
    protected void onDestroy() {
        // The view is destroyed before the shared manager, and the field is nulled so later null
        // checks skip the destroyed manager.
        mapView.destroy();
        if (app.mapManager != null) {
            app.mapManager.destroy();
            app.mapManager = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The view is paused and the manager stopped before the superclass call; onResume does the
        // same in the same order, restarting the manager if it exists.
        mapView.onPause();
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
