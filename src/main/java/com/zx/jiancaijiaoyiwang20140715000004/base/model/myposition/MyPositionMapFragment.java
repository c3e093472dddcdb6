/*
 * Shows a map centred on the current subsite from AppState, labels it with a popup, and plans a
 * driving (tab 0) or transit (tab 1) route from the device's position to it. A LocationClient
 * feeds fixes to MyLocationListener, which stores currentLocation and currentCity here and calls
 * searchRoute on the first fix. Tab changes, list taps and onResume also rerun searchRoute. Its
 * asynchronous MKSearch results arrive in searchListener, which converts them into TransPlan rows
 * for the sliding list and redraws the map overlay. searchRoute does nothing until a first fix has
 * been stored.
 */
package com.zx.jiancaijiaoyiwang20140715000004.base.model.myposition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.PopupOverlay;
import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.map.TransitOverlay;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPlanNode;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.beanu.arad.widget.SlidingUpPanelLayout;
import com.zx.jiancaijiaoyiwang20140715000004.R;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppContext;
import com.zx.jiancaijiaoyiwang20140715000004.application.AppState;
import com.zx.jiancaijiaoyiwang20140715000004.base.core.ViewPagerTouchFragment;
import com.zx.jiancaijiaoyiwang20140715000004.entity.TransPlan;

import java.util.ArrayList;
import java.util.List;

import unnamed.OverlayUtil;
import unnamed.RoutePlanParser;
import unnamed.TransPlanAdapter;

public class MyPositionMapFragment extends ViewPagerTouchFragment{
    /**
     * These four are package-visible so MyLocationListener can move the marker and the camera
     * directly.
     */
    MapView mapView;
    MapController mapController;
    LocationClient locationClient = null;
    MyLocationOverlay locationOverlay = null;
    RouteOverlay routeOverlay;
    private TransitOverlay transitOverlay = null;

    private AppContext mapManager;
    /**
     * Stays null until the first fix; searchRoute and onResume use it as the test for whether a
     * position is known yet.
     */
    LocationData currentLocation = null;
    /**
     * Overwritten on every fix and read only by the transit search.
     */
    String currentCity;

    private TextView siteNameView;
    private TextView siteAddrView;
    /**
     * Subsite longitude (mapX) and latitude (mapY) in degrees; both stay 0.0 unless AppState gives
     * two non-zero values.
     */
    private double mapX;
    private double mapY;

    private LinearLayout touchArea;
    SlidingUpPanelLayout slidingPanel;
    private RadioGroup tabGroup;
    private ListView routeListView;
    TransPlanAdapter routeAdapter;
    private MKSearch routeSearch;//路线规划搜索
    RoutePlanParser routePlanParser;

    /**
     * Built at field initialisation with this fragment as owner, so it exists before onCreateView
     * registers it with the client.
     */
    private BDLocationListener locationListener = new MyLocationListener(this);//定位监听器
    private PopupOverlay popupOverlay = null;//泡泡弹出窗
    private TextView popupTextView = null;

    /**
     * MyLocationListener clears this after the first fix, so the automatic pan and search happen
     * once per fragment instance.
     */
    boolean firstLocate = true;

    /**
     * Replaced, not mutated, by each successful search, and the adapter is given the new list
     * through setPlans.
     */
    List<TransPlan> transPlans = new ArrayList<TransPlan>();
    /**
     * 0 selects driving and 1 selects transit, kept in step with the checked radio button.
     */
    int tabIndex = 0;
    //公交路线使用结果结构中的列表，索引 由用户选择
    int selectedPlanIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mapManager = AppContext.getInstance();
        // Runs in onCreate, before onCreateView inflates the layout that holds the MapView.
        mapManager.initMapManager(getActivity());

        Toast.makeText(getActivity(), "定位中……", Toast.LENGTH_LONG).show();

        routePlanParser=new RoutePlanParser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root element's own layout parameters are not
        // applied.
        View view = inflater.inflate(R.layout.myposition_fragment, null);
        mapView = (MapView) view.findViewById(R.id.bmapsView);
        touchArea = (LinearLayout) view.findViewById(R.id.bmaps_touched);
        routeListView = (ListView) view.findViewById(R.id.listview);
        slidingPanel = (SlidingUpPanelLayout) view.findViewById(R.id.sliding_layout);
        siteNameView = (TextView) view.findViewById(R.id.bmaps_subsiteName);
        siteNameView.setText(AppState.getInstance().subsiteInfo.getSiteName());
        siteAddrView = (TextView) view.findViewById(R.id.bmaps_subsiteAddr);
        siteAddrView.setText(AppState.getInstance().subsiteInfo.getAddress());
        tabGroup = (RadioGroup) view.findViewById(R.id.mylocation_tab_parent);

        RadioButton leftButton = (RadioButton) view.findViewById(R.id.mylocation_tab_left);
        // Checked before the change listener is attached, so this initial selection starts no
        // search.
        leftButton.setChecked(true);
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.mylocation_tab_left) {
                    tabIndex = 0;
                    searchRoute(tabIndex);
                }
                if (checkedId == R.id.mylocation_tab_right) {
                    tabIndex = 1;
                    searchRoute(tabIndex);
                }
            }
        });

        slidingPanel.setDragView(touchArea);
        routeAdapter = new TransPlanAdapter(getActivity(), transPlans);
        routeListView.setAdapter(routeAdapter);
        routeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only transit taps choose a plan; driving taps leave selectedPlanIndex unchanged,
                // and the driving display always uses the first route.
                switch (tabIndex) {
                    case 0:
                        break;
                    case 1:
                        selectedPlanIndex = position;
                        break;
                }
                slidingPanel.c();
                // Reruns the whole search rather than reusing the last result, so the chosen plan
                // is drawn when the new transit result arrives.
                searchRoute(tabIndex);
            }
        });

        mapController = mapView.getController(); // 得到mapView的控制权,可以用它控制和驱动平移和缩放
        mapController.enableClick(true); //设置地图是否响应点击事件
        mapController.setZoom(14.0F); //设置地图缩放级别
        locationOverlay = new MyLocationOverlay(mapView);
        routeOverlay=new RouteOverlay(getActivity(), mapView);
        // These overlays stay in the list only until the first route result, whose display clears
        // the overlay list.
        mapView.getOverlays().add(locationOverlay);
        mapView.getOverlays().add(routeOverlay);

        // 泡泡弹出窗
        popupOverlay = new PopupOverlay(mapView, null);

        // 设置初始坐标
        if(AppState.getInstance().subsiteInfo.getMapx()!=0.0) {
            if (AppState.getInstance().subsiteInfo.getMapy() != 0.0) {
                mapX = AppState.getInstance().subsiteInfo.getMapx();
                mapY = AppState.getInstance().subsiteInfo.getMapy();
            }
        }
        // GeoPoint takes latitude first in microdegrees, so mapY leads; for example, mapY 36.65
        // gives 36650000. If either subsite coordinate was 0.0, both values here are still 0.0.
        mapController.setCenter(new GeoPoint((int)(mapY * 1E6), (int)(mapX * 1E6)));

        //设置网点所在位置泡泡
        showSitePopup(mapY, mapX, AppState.getInstance().subsiteInfo.getSiteName());

        // 定位参数设置
        if (locationClient != null) {
            locationClient.stop();
        }
        // Any earlier client has been stopped just above, so a recreated view does not leave two
        // clients feeding the listener.
        locationClient = new LocationClient(getActivity());
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setAddrType("all");
        // bd09ll requests coordinates in the Baidu map datum, the one the MapView and the route
        // search use.
        option.setCoorType("bd09ll");
        option.disableCache(true);
        locationClient.setLocOption(option);

        //开始定位
        locationClient.start();

        // Asks for an immediate fix once the client reports itself started; the result still
        // arrives through locationListener.
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.requestLocation();
        }

        // 路线规划
        routeSearch = new MKSearch();
        // Every search started in searchRoute reports back to searchListener, which is bound here.
        routeSearch.init(AppContext.getInstance().mapManager, searchListener);

        return view;
    }

    /**
     * Builds the start point from the last fix and the end point from the subsite, both in
     * microdegrees, then starts the search chosen by searchType. Any value other than 0 or 1
     * starts nothing.
     */
    public void searchRoute(int searchType) {
        // 尚未定位时无法规划路线
        if (currentLocation == null) {
            return;
        }
        MKPlanNode start = new MKPlanNode();//获取起点
        start.pt=new GeoPoint((int) (currentLocation.latitude* 1E6), (int) (currentLocation.longitude * 1E6));//设置起始点经纬度值
        MKPlanNode end = new MKPlanNode();//获取终点
        end.pt=new GeoPoint((int) (mapY* 1E6), (int) (mapX * 1E6));//设置终点

        switch (searchType){
            case 0:
                routeSearch.setDrivingPolicy(0);//设置驾乘路线规划的策略
                // The city arguments are left null because both nodes carry explicit coordinates.
                routeSearch.drivingSearch(null, start, null, end);
                break;
            case 1:
                // The city from the last fix is used for the whole transit search.
                routeSearch.transitSearch(currentCity, start, end);
                break;
        }
    }

    //路径规划监听器
    private MKSearchListener searchListener = new MKSearchListener() {
        @Override
        public void onGetDrivingRouteResult(MKDrivingRouteResult result, int error) {
            System.out.println("driving");
            // 错误码4时不提示
            if (error == 4) {
                return;
            } else if (error != 0 || result == null) {
                // Any other non-zero code or a null result only shows a toast, leaving the
                // previous list and overlay in place.
                Toast.makeText(getActivity(), "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
                return;
            } else {
                // The parsed list becomes both the field and the adapter's data, so the sliding
                // list shows one row per parsed plan.
                transPlans = routePlanParser.parseDrivingRoute(result);
                routeAdapter.setPlans(transPlans);
                routeAdapter.notifyDataSetChanged();

                showDrivingRoute(result);
            }
        }

        @Override
        public void onGetTransitRouteResult(MKTransitRouteResult result, int error) {
            System.out.println("trans");
            // 错误码4时不提示
            if (error == 4) {
                return;
            } else if (error != 0 || result == null) {
                Toast.makeText(getActivity(), "抱歉，未找到合适路线", Toast.LENGTH_SHORT).show();
                return;
            } else {
                // Same flow as driving; showTransitRoute then picks the plan index, which can
                // differ from the first row.
                transPlans = routePlanParser.parseTransitRoute(result);
                routeAdapter.setPlans(transPlans);
                routeAdapter.notifyDataSetChanged();

                showTransitRoute(result);
            }
        }

        // Left empty because searchRoute starts only driving and transit searches.
        @Override
        public void onGetWalkingRouteResult(MKWalkingRouteResult result, int error) {
        }

        @Override
        public void onGetAddrResult(MKAddrInfo result, int error) {
        }

        @Override
        public void onGetBusDetailResult(MKBusLineResult result, int iError) {
        }

        @Override
        public void onGetPoiDetailSearchResult(int type, int error) {
        }

        @Override
        public void onGetPoiResult(MKPoiResult result, int type, int error) {
        }

        @Override
        public void onGetSuggestionResult(MKSuggestionResult res, int error) {
        }
    };

    /**
     * Puts a fresh RouteOverlay in routeOverlay, removes every other overlay including the
     * location marker, frames the route, and then re-adds the site popup.
     */
    private void showDrivingRoute(MKDrivingRouteResult res) {
        routeOverlay = new RouteOverlay(getActivity(), mapView);
        //获取路径规划数据，(以返回的第一条数据为例)
        routeOverlay.setData(res.getPlan(0).getRoute(0));
        //清除其他图层
        mapView.getOverlays().clear();
        //添加路线图层
        mapView.getOverlays().add(routeOverlay);
        //执行刷新使生效
        mapView.refresh();
        //使用zoomToSpan()绽放地图，使路线能完全显示在地图上
        mapController.zoomToSpan(routeOverlay.getLatSpanE6(), routeOverlay.getLonSpanE6());
        //移动地图到终点
        mapController.animateTo(res.getEnd().pt);

        //将节点泡泡重新绘到地图上
        showSitePopup(mapY, mapX, AppState.getInstance().subsiteInfo.getSiteName());
    }

    /**
     * selectedPlanIndex keeps its value across new transit searches while res holds that many
     * plans; otherwise the first plan is shown.
     */
    private void showTransitRoute(MKTransitRouteResult res) {
        // Guards against an index left from an earlier, larger result; for example, with 3 plans a
        // stored index of 3 fails 3 < 3 and falls back to 0.
        if (selectedPlanIndex >= res.getNumPlan()) {
            selectedPlanIndex = 0;
        }
        transitOverlay = new TransitOverlay(getActivity(), mapView);
        //此处仅展示一个方案
        //显示用户选择的第n个方案
        transitOverlay.setData(res.getPlan(selectedPlanIndex));
        //清楚其他图层
        mapView.getOverlays().clear();
        //添加路线图层
        mapView.getOverlays().add(transitOverlay);
        //刷新地图使生效
        mapView.refresh();
        //使用zoomToSpan()绽放地图，使路线能完全显示在地图上
        mapController.zoomToSpan(transitOverlay.getLatSpanE6(), transitOverlay.getLonSpanE6());
        //移动地图到终点
        mapController.animateTo(res.getEnd().pt);

        //将节点泡泡重新绘到地图上
        showSitePopup(mapY, mapX, AppState.getInstance().subsiteInfo.getSiteName());
    }

    //在地图上显示网点名称信息
    private void showSitePopup(double latitude, double longitude, String siteName) {
        // Callers pass mapY as latitude and mapX as longitude. A new view is inflated on each
        // call, and its text view is turned into the bitmap for the popup.
        View popupView = getActivity().getLayoutInflater().inflate(R.layout.pop_text_view, null);
        popupTextView = ((TextView) popupView.findViewById(R.id.textcache));
        popupTextView.setText(siteName);
        popupOverlay.showPopup(OverlayUtil.getBitmapFromView(popupTextView), new GeoPoint((int) (latitude * 1E6), (int) (longitude * 1E6)), 8);
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.nav_indexV);
    }

    @Override
    public void onPause() {
        // The map manager lives in the shared AppContext; stopping it here and starting it in
        // onResume ties it to this fragment being visible.
        mapView.onPause();
        if (mapManager.mapManager != null) {
            mapManager.mapManager.stop();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        mapView.onResume();
        if (mapManager.mapManager != null) {
            mapManager.mapManager.start();
        }

        // After the first fix, each resume reruns the search for the current tab, so the list and
        // route are rebuilt from a new result.
        if (currentLocation != null) {
            searchRoute(tabIndex);
        }

        super.onResume();
    }

    @Override
    public void onDestroy() {
        // 退出时销毁定位
        if (locationClient.isStarted()) {
            // Stopped first so no further fixes reach MyLocationListener while the map below is
            // being destroyed.
            locationClient.stop();
        }
        // 释放地图资源
        if (mapView != null) {
            // Nulling the field after destroy lets the null check above skip a second destroy.
            mapView.destroy();
            mapView = null;
        }
        // 销毁地图管理器
        if (mapManager.mapManager != null) {
            // This is the shared AppContext field, so after this any other code reading
            // mapManager sees null.
            mapManager.mapManager.destroy();
            mapManager.mapManager = null;
        }

        // The parent's onDestroy runs last, after the location client and map resources have been
        // released.
        super.onDestroy();
    }
}
