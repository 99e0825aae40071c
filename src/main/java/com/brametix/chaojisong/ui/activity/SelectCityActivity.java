/*
 * Lets the user pick an address on an AMap map, from a keyword search, from a city list or from
 * saved history, and returns the choice as JSON under "mailingAddressData" through setResult.
 * initView finds the views, initData reads intent extras and stored config and builds the
 * adapters, map and geocoder, and initListener wires them up, so initListener depends on objects
 * that initData creates. A finished map move lands in onCameraChangeFinish, which starts a nearby
 * POI search and a reverse geocode; both refill poiResults and feed the location cards. Keyword
 * searches go through requestPlaceSuggest, whose answer fills the tip list and moves the camera.
 * The fields type, listIsEmpty, isSearchFocusState and isFromDingCan are shared by these callbacks
 * and decide titles, which list a tap reads, and whether a camera move starts a new search.
 */
package com.brametix.chaojisong.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.coorchice.library.SuperTextView;
import com.dralevio.pullupscrolllayout.PullUpScrollLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brametix.R;
import com.brametix.chaojisong.app.SampleApplicationLike;
import com.brametix.chaojisong.model.Rx;
import com.brametix.chaojisong.model.bean.AddressDataBean;
import com.brametix.chaojisong.model.bean.ContactsListBean;
import com.brametix.chaojisong.model.bean.HistoryAddressBean;
import com.brametix.chaojisong.model.bean.InitAppConfig;
import com.brametix.chaojisong.model.bean.PlaceSuggestAddressDataBean;
import com.brametix.chaojisong.model.bean.Result;
import com.brametix.chaojisong.model.bean.UserInfoBean;
import com.brametix.chaojisong.ui.BaseActivity;
import com.brametix.chaojisong.widget.SideBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseHttp;
import unnamed.Contract;
import unnamed.DensityUtil;
import unnamed.HttpImpl;
import unnamed.JsonUtils;
import unnamed.LoadingDialog;
import unnamed.MapInfoWindow;
import unnamed.RefreshLayout;
import unnamed.RefreshLoadMoreListener;
import unnamed.RefreshState;
import unnamed.ResourceUtils;
import unnamed.ScreenUtils;
import unnamed.SpUtils;
import unnamed.ToastUtils;
import unnamed.CityAdapter;
import unnamed.CityTipAdapter;
import unnamed.AddressAdapter;

/**
 * Implements the map, geocode-tip, side-bar, search-box, click and presenter callbacks itself, so
 * each listener registered in initListener points back at this instance and they all share its
 * fields.
 */
public class SelectCityActivity extends BaseActivity implements Inputtips.InputtipsListener, AMap.OnCameraChangeListener, AMap.OnMapLoadedListener, View.OnClickListener, SideBar.OnTouchingLetterChangedListener, SearchView.OnQueryTextListener, Contract.View {
    private TextView tv_city, hintView, upDownView, upDownOneView;
    private View v_top_line, v_two_top_line, emptyView;
    private ListView cityListView, searchListView;
    private SideBar sideBar;
    private LinearLayout contentLayout;
    private RelativeLayout rlyt_tip;
    private PullUpScrollLayout scrollLayout;
    private LinearLayout ll_one_current_location_content, ll_two_current_location_content;
    private SuperTextView tv_one_location_title, tv_one_location_address, tv_one_location_lab;
    private SuperTextView tv_two_location_title, tv_two_location_address, tv_two_location_lab;
    /**
     * Nearby addresses shown by searchListView through poiAdapter. Both the POI search and the
     * reverse geocode callbacks clear and refill it, and finishWithAddress reads it by the tapped
     * index.
     */
    private List<AddressDataBean> poiResults;
    /**
     * Counts successful reverse geocodes. The count is checked before it is raised, so the tip
     * panel is first hidden on the fourth success, when the count is already 3.
     */
    private int regeoCount = 0;
    private SearchView searchView;
    private List<String> cityNames;
    private CityAdapter cityAdapter;
    private CityTipAdapter tipAdapter;
    private AddressAdapter poiAdapter;
    /**
     * Suggestion rows behind tipAdapter. requestPlaceSuggest and onGetInputtips rebuild it, and
     * onTipItemClick reads a tapped row from it by position, so it must hold what the adapter
     * shows.
     */
    private List<Tip> tips;
    private AMap aMap;
    private MapView mapView;
    /**
     * Both are read from intent extras with -1 when absent. type picks titles, marker text, the
     * city list source and whether history is paged. carType is only compared with 5 in initData.
     */
    private int type, carType;
    private GeocodeSearch geocodeSearch;
    /**
     * adcode holds the area code of the last reverse geocode and is written into every address
     * that finishWithAddress returns. The qcr values come from extras and are sent with each
     * place-suggest request.
     */
    private String currentCity, searchWords, qcrDist, qcrAdcode, qcrAddress, adcode, cityExtra, addressExtra;
    /**
     * Coordinates from the lat and lng extras, 0 when absent. They are only used when both are
     * non-zero: once for the first camera move in initData, and once more in moveToLocation.
     */
    public double initLat;
    public double initLng;
    private boolean isFirstMove = true;
    /**
     * Set true by a submitted query or an address extra, and false when the city list is opened.
     */
    private boolean isSearchFocusState;
    private LoadingDialog loadingDialog;
    private Marker centerMarker;
    /**
     * Page number for history requests. A refresh resets it to 1, a load-more raises it before
     * sending, and a failed load-more lowers it again.
     */
    private int currentPage = 1;
    /**
     * Zoom for the next camera move. It stays at the float default 0 until set: 16 for the device
     * fix, 17 for a geocoded city name.
     */
    private float zoomLevel;
    /**
     * First visible row of searchListView, recorded on scroll and checked by onPanelTouch.
     */
    private int lastFirstVisibleItem;
    /**
     * Point of the last requested move. moveToLocation reverse geocodes this point, after swapping
     * in the extras on the first move.
     */
    private double targetLat;
    private double targetLng;
    private SmartRefreshLayout refreshLayout;
    private boolean isRefresh = false;
    private boolean isLoadMore = false;
    /**
     * First place-suggest result. Card two shows it, and tapping that card returns it.
     */
    private AddressDataBean nearbyPosition;
    /**
     * First POI around the camera target, set only while the tip panel is hidden. Card one shows
     * it, and tapping that card returns it.
     */
    private AddressDataBean currentPosition;
    /**
     * requestPlaceSuggest clears this just before it moves the camera, so the resulting
     * onCameraChangeFinish only shows card two and does not search again. That method sets it back
     * to true after every move.
     */
    private boolean isFromDingCan = true;
    private View headerView;
    private UserInfoBean userInfo;
    private List<AddressDataBean> historyList;
    private MapInfoWindow infoWindow;
    /**
     * When true, a tap on tv_city while the tip panel is visible just swaps in the city list.
     * Gaining search focus sets it back to true.
     */
    private boolean isCityBtn = true;
    private SearchView.SearchAutoComplete mSearchAutoComplete;
    private int screenHeight;
    /**
     * Put around the first POI title to form the marker label. For example, with type 13 the title
     * is wrapped by the prefix 从 and the suffix 附近出发.
     */
    private String prefixText = "";
    private String suffixText = "";
    private InitAppConfig appConfig;
    private SuperTextView tvLocationTipsText;
    private SuperTextView tvLocationTipsBtn;

    /**
     * Hands the map the location last stored on SampleApplicationLike as soon as it activates. No
     * later updates are pushed, and deactivate has nothing to stop.
     */
    private LocationSource locationSource = new LocationSource() {
        @Override
        public void activate(OnLocationChangedListener onLocationChangedListener) {
            onLocationChangedListener.onLocationChanged(SampleApplicationLike.aMapLocation);
        }

        @Override
        public void deactivate() {
        }
    };
    /**
     * This flag gates whether history results are shown and whether onResume starts a refresh.
     * setRefreshDisabled keeps it in step.
     */
    private boolean listIsEmpty = true;
    /**
     * initData may replace this from the stored config, and the tips button flips it between 0 and
     * 1. It is sent as is_place_map with every place-suggest request.
     */
    private int placeMapType = 0;//0 高德，1 腾讯

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_select_city;
    }

    @Override
    protected BaseHttp initHttp() {
        return new HttpImpl(this, this);
    }

    @Override
    public void loading(int requestCode) {
    }

    @Override
    public void dismissLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void setPresenter(Contract.Presenter presenter) {

    }

    @Override
    protected void initData() {
        screenHeight = ScreenUtils.getScreenHeight(this);
        // A stored app config, when present, sets the default search provider. Without one,
        // placeMapType stays 0.
        String initAppJson = (String) SpUtils.get("init_app_config", "");
        if (!TextUtils.isEmpty(initAppJson)) {
            appConfig = JsonUtils.fromJson(initAppJson, InitAppConfig.class);
            //gaode 0  ;  QQ  1
            this.placeMapType = appConfig.is_place_map;
        }
        infoWindow = new MapInfoWindow(this);
        // History refresh and load-more start off. setRefreshDisabled(false) turns them on when
        // saved addresses should be paged in.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        // A missing type or car_type extra reads as -1, which matches none of the branches below.
        type = getIntent().getIntExtra("type", -1);
        carType = getIntent().getIntExtra("car_type", -1);
        currentCity = getIntent().getStringExtra("city");
        // Without a city extra, the last stored selected city is used instead. Either one may
        // still be empty.
        if (TextUtils.isEmpty(currentCity)) {
            currentCity = (String) SpUtils.get("select_city", "");
        }
        initLat = getIntent().getDoubleExtra("lat", 0);
        initLng = getIntent().getDoubleExtra("lng", 0);
        qcrDist = getIntent().getStringExtra("qcr_dist");
        qcrAdcode = getIntent().getStringExtra("qcr_adcode");
        qcrAddress = getIntent().getStringExtra("qcr_address");

        // The panel background starts fully transparent. The scroll listener in initListener sets
        // its alpha from the panel's progress after that.
        scrollLayout.getBackground().setAlpha(0);
        initToolbar();
        String jsonData = (String) SpUtils.get("userCityList", "");
        // Types 13 and 116 list the user's stored cities, and other types list the bundled asset.
        // The adapter is built only once per instance.
        if (cityAdapter == null) {
            if (type == 13 || type == 116) {
                cityNames = JsonUtils.fromJsonList(jsonData, String.class);
            } else {
                cityNames = JsonUtils.fromJsonList(ResourceUtils.readAssets(this, "city_json.json"), String.class);
            }
            cityAdapter = new CityAdapter(this, cityNames);
        }
        if (tipAdapter == null) {
            tips = new ArrayList<>();
            tipAdapter = new CityTipAdapter(this, tips);
        }

        // Unlike the city and tip adapters, the nearby list and its adapter are rebuilt on every
        // call.
        poiResults = new ArrayList<>();
        poiAdapter = new AddressAdapter(this, poiResults);
        searchListView.setAdapter(poiAdapter);

        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        loadingDialog = new LoadingDialog(this);
        aMap = mapView.getMap();
        // Rotation and tilt are off, so only panning and zooming change the camera.
        aMap.getUiSettings().setRotateGesturesEnabled(false);//设置旋转手势不可用
        aMap.getUiSettings().setTiltGesturesEnabled(false);//设置倾斜手势不可用
        aMap.setLocationSource(locationSource);//设置数据源

        //有经纬度参数时先将地图移到该位置
        if (initLat != 0 && initLng != 0) {
            LatLng latLng = new LatLng(initLat, initLng);
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        }

        mToolbar.setNavigationIcon(R.drawable.back_top_nav_whit);
        // The search field is shown expanded but is left without focus.
        searchView.onActionViewExpanded();
        searchView.clearFocus();
        // Each type sets the toolbar title and the text around the marker label. Types 14, 109 and
        // 116 also let the city extra replace currentCity, and 109 opens straight onto the city
        // list.
        if (type == 13) {
            mTitleName.setText(R.string.mailing_address);
            prefixText = "从";
            suffixText = "附近出发";
        } else if (type == 14) {
            mTitleName.setText(R.string.recipient_address);
            prefixText = "送到";
            suffixText = "";
            cityExtra = getIntent().getStringExtra("city");
            if (!TextUtils.isEmpty(cityExtra)) {
                currentCity = cityExtra;
            }
        } else if (type == 106) {
            mTitleName.setText(R.string.used_address);
        } else if (type == 108) {
            mTitleName.setText("选择地址");
            prefixText = "从";
            suffixText = "附近出发";
        } else if (type == 109) {
            mTitleName.setText("选择地址");
            cityExtra = getIntent().getStringExtra("city");
            if (!TextUtils.isEmpty(cityExtra)) {
                currentCity = cityExtra;
            }
            isSearchFocusState = false;
            rlyt_tip.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            sideBar.setVisibility(View.VISIBLE);
            showCityList();
        } else if (type == 116) {
            mTitleName.setText("选择地址");
            prefixText = "";
            suffixText = "";
            cityExtra = getIntent().getStringExtra("city");
            if (!TextUtils.isEmpty(cityExtra)) {
                currentCity = cityExtra;
            }
        }
        // Set after the type branches so the label shows any city that the extra replaced.
        // requestPlaceSuggest reads the city from this view, not from currentCity.
        tv_city.setText(currentCity);
        sideBar.setTextView(hintView);

        /**
         * 设置样式
         */
        mSearchAutoComplete = searchView.findViewById(R.id.search_src_text);
        mSearchAutoComplete.setTextSize(14);
        mSearchAutoComplete.setTextColor(ResourceUtils.getColor(R.color.color_4D4D4D));
        mSearchAutoComplete.setHintTextColor(ResourceUtils.getColor(R.color.color_B4B4B4));
        // An address extra starts a keyword search with the configured provider. Otherwise the tip
        // bar shows map-drag mode. Both paths end in requestPlaceSuggest, because updateMapTip
        // calls it for every mode.
        addressExtra = getIntent().getStringExtra("address");
        if (!TextUtils.isEmpty(addressExtra)) {
            // 如果跳转页面带有地址信息，默认进去选择地址页面就是按关键字搜索状态
            isSearchFocusState = true;
            mSearchAutoComplete.setText(addressExtra);
            searchWords = addressExtra;
            updateMapTip(placeMapType);
            requestPlaceSuggest();
        } else {
            // 如果没有进行输入，默认选择地址按高德搜索保存
            updateMapTip(10);
        }
        // Car type 5 with type 14 and no city extra opens on the city list, the same way type 109
        // does.
        if (carType == 5) {
            if (type == 14) {
                if (TextUtils.isEmpty(cityExtra)) {
                    isSearchFocusState = false;
                    rlyt_tip.setVisibility(View.VISIBLE);
                    contentLayout.setVisibility(View.GONE);
                    sideBar.setVisibility(View.VISIBLE);
                    showCityList();
                }
            }
        }
    }

    @Override
    protected void initView() {
        // Only looks up views. The map, adapters and geocoder are created later in initData, and
        // listeners are attached in initListener.
        mTitleName = findView(R.id.head_title_name);
        mToolbar = findView(R.id.head_title_toolbar);
        tv_city = findView(R.id.tv_city);
        searchView = findView(R.id.searchview);
        tvLocationTipsText = findView(R.id.tv_location_tips_text);
        tvLocationTipsBtn = findView(R.id.tv_location_tips_btn);
        v_top_line = findView(R.id.v_top_line);
        v_two_top_line = findView(R.id.v_two_top_line);
        searchListView = findView(R.id.listviews);
        cityListView = findView(R.id.listview);
        hintView = findView(R.id.tv_hint);
        sideBar = findView(R.id.sidebar);
        mapView = findView(R.id.mapview);
        scrollLayout = findView(R.id.scroll_down_layout);
        contentLayout = findView(R.id.llyt);
        rlyt_tip = findView(R.id.rlyt_tip);
        upDownView = findView(R.id.iv_upordwon);
        upDownOneView = findView(R.id.iv_upordwon_one);
        ll_one_current_location_content = findView(R.id.ll_one_current_location_content);
        tv_one_location_title = findView(R.id.tv_one_location_title);
        tv_one_location_lab = findView(R.id.tv_one_location_lab);
        tv_one_location_address = findView(R.id.tv_one_location_address);
        ll_two_current_location_content = findView(R.id.ll_two_current_location_content);
        tv_two_location_title = findView(R.id.tv_two_location_title);
        tv_two_location_lab = findView(R.id.tv_two_location_lab);
        tv_two_location_address = findView(R.id.tv_two_location_address);
        refreshLayout = findView(R.id.refreshLayout);
    }

    @Override
    protected void initListener() {
        // aMap, geocodeSearch and screenHeight are all set in initData, so this method must run
        // after it.
        sideBar.setOnTouchingLetterChangedListener(this);
        searchView.setOnQueryTextListener(this);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapLoadedListener(this);
        tv_city.setOnClickListener(this);
        upDownView.setOnClickListener(this);
        upDownOneView.setOnClickListener(this);
        findView(R.id.llyt).setOnClickListener(this);
        findView(R.id.iv_location).setOnClickListener(this);
        ll_one_current_location_content.setOnClickListener(this);
        ll_two_current_location_content.setOnClickListener(this);
        rlyt_tip.setOnClickListener(this);
        tvLocationTipsBtn.setOnClickListener(this);
        // The touch handler shares gestures between the list and the pull-up panel. The scroll
        // listener below records the first visible row, which that handler checks.
        searchListView.setOnTouchListener((v, event) -> onPanelTouch(v, event));
        searchListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                lastFirstVisibleItem = firstVisibleItem;
            }
        });
        searchView.setOnQueryTextFocusChangeListener((view, hasFocus) -> onSearchFocusChanged(view, hasFocus));
        cityListView.setOnItemClickListener((adapterView, view, position, id) -> onTipItemClick(adapterView, view, position, id));
        searchListView.setOnItemClickListener((adapterView, view, position, id) -> onPoiItemClick(adapterView, view, position, id));
        scrollLayout.setOnScrollChangedListener(new PullUpScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float percent) {
                // Alpha falls as percent rises. For example, 300 * 0.5 = 150 gives alpha 105, and
                // any percent from 0.85 up is clamped to 255 and gives alpha 0. Negative percents
                // are ignored.
                if (percent >= 0) {
                    float progress = 300 * percent;
                    if (progress > 255) {
                        progress = 255;
                    } else if (progress < 0) {
                        progress = 0;
                    }
                    scrollLayout.getBackground().setAlpha(255 - (int) progress);
                }
            }

            @Override
            public void onChildScroll(int currentBottomHeight) {

            }

            @Override
            public void onScrollFinished(PullUpScrollLayout.Status state) {
                // Only the settled CLOSED and OPENED states change the labels. Both toggle views
                // get the same text and arrow in each case.
                if (scrollLayout.getCurrentStatus() == PullUpScrollLayout.Status.CLOSED) {
                    Drawable drawable = ResourceUtils.getDrawable(R.drawable.down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    upDownView.setText("收起");
                    upDownOneView.setText("收起");
                    upDownView.setCompoundDrawables(null, null, drawable, null);
                    upDownOneView.setCompoundDrawables(null, null, drawable, null);
                } else if (scrollLayout.getCurrentStatus() == PullUpScrollLayout.Status.OPENED) {
                    Drawable drawable = ResourceUtils.getDrawable(R.drawable.up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    upDownView.setText("展开");
                    upDownOneView.setText("展开");
                    upDownView.setCompoundDrawables(null, null, drawable, null);
                    upDownOneView.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
        // The panel can slide between 0 and 65% of the screen height, for example 1300 px on a
        // 2000 px screen, and it starts open.
        scrollLayout.setMinOffset(0);
        scrollLayout.setMaxOffset((int) (screenHeight * 0.65));
        scrollLayout.setToOpen();
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
                // Only rCode 1000 is handled, and other codes are dropped without a message. The
                // first match is used at zoom 17, and moveToLocation then reverse geocodes it.
                if (rCode == 1000) {
                    if (result != null && result.getGeocodeAddressList() != null
                            && result.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress address = result.getGeocodeAddressList().get(0);
                        zoomLevel = 17;
                        moveToLocation(address.getLatLonPoint().getLatitude(), address.getLatLonPoint().getLongitude(), true);
                    } else {
                        ToastUtils.showText(SelectCityActivity.this, "地址名出错");
                    }
                }
            }

            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                if (rCode == 1000) {
                    // The tip panel is hidden only from the fourth successful reverse geocode on.
                    // regeoCount grows on every success either way.
                    if (rlyt_tip.getVisibility() == View.VISIBLE && regeoCount >= 3) {
                        rlyt_tip.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.VISIBLE);
                        regeoCount++;
                    } else {
                        regeoCount++;
                    }
                    adcode = result.getRegeocodeAddress().getAdCode();
                    if (result.getRegeocodeAddress() != null
                            && result.getRegeocodeAddress().getFormatAddress() != null) {
                        String addressName;
                        RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();

                        // Types 13 and 14 start from fixed label strings. Other types use the
                        // formatted address, or a fallback string when that is empty. Any of these
                        // is replaced below when the result carries POIs.
                        if (type == 13) {
                            addressName = getString(R.string.sender_start_map_tip);
                        } else if (type == 14) {
                            addressName = getString(R.string.addressee_address_map_tip);
                        } else {
                            addressName = !TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())
                                    ? result.getRegeocodeAddress().getFormatAddress() : getString(R.string.shop_address_map_tip);
                        }
                        // Each POI becomes a row carrying the province, city, district and adcode
                        // of the reverse-geocoded point, not its own.
                        if (regeocodeAddress.getPois() != null && regeocodeAddress.getPois().size() > 0) {
                            List<PoiItem> data = regeocodeAddress.getPois();
                            // 选中定位气泡展示 名字
                            poiResults.clear();
                            for (PoiItem info : data) {
                                AddressDataBean dataBean = new AddressDataBean(null,
                                        info.getTitle(),
                                        info.getSnippet(),
                                        info.getLatLonPoint().getLatitude(),
                                        info.getLatLonPoint().getLongitude(),
                                        regeocodeAddress.getProvince(),
                                        regeocodeAddress.getCity(),
                                        regeocodeAddress.getDistrict());
                                dataBean.cityCode = info.getCityCode();
                                dataBean.adcode = regeocodeAddress.getAdCode();
                                poiResults.add(dataBean);
                            }
                            // Text from the first ASCII bracket on is cut. For example, "Station
                            // (North Gate)" becomes "Station ", keeping the space.
                            String title = regeocodeAddress.getPois().get(0).getTitle();
                            //处理地址文字
                            if (title.contains("(")) {
                                title = title.substring(0, title.indexOf("("));
                            }
                            addressName = prefixText + title + suffixText;
                        }
                        // The address label replaces the wait text that moveToLocation or
                        // geocodeAddress put on the marker.
                        if (centerMarker != null) {
                            centerMarker.setTitle(addressName);
                            centerMarker.showInfoWindow();
                        }
                        poiAdapter.setData(poiResults);
                        // With no POIs, any earlier empty view is first removed from the list's
                        // parent, then a new one is inflated and added, so at most one sits there.
                        if (poiResults.size() == 0) {
                            if (emptyView != null) {
                                ViewGroup vg = (ViewGroup) searchListView.getParent();
                                vg.removeView(emptyView);
                            }
                            emptyView = View.inflate(SelectCityActivity.this, R.layout.empty_address, null);

                            ImageView imageView = emptyView.findViewById(R.id.empty_address_img);
                            imageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.empty_address));
                            TextView emptyText = emptyView.findViewById(R.id.empty_address_text);
                            emptyText.setText(ResourceUtils.getString(R.string.current_locations_do_not_support_delivery));
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                            params.setMargins(ResourceUtils.dp2px(5), 0, ResourceUtils.dp2px(5), ResourceUtils.dp2px(60));
                            emptyView.setLayoutParams(params);
                            ViewGroup vg = (ViewGroup) searchListView.getParent();
                            vg.addView(emptyView);
                            searchListView.setEmptyView(emptyView);
                        }

                        // On the success path, the dialog is closed only here, after the list and
                        // label are updated.
                        loadingDialog.dismiss();
                    } else {
                        ToastUtils.showText(SelectCityActivity.this, "对不起，没有搜索到相关数据！");
                    }
                } else {
                    // Any non-success code is shown as its raw number in a toast.
                    ToastUtils.showText(SelectCityActivity.this, rCode + "");
                }
            }
        });


        refreshLayout.setOnRefreshLoadMoreListener(new RefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The flag blocks a second load-more until requestSuccess or requestError clears
                // it. The page is raised before sending. Types 13 and 14 differ only in the third
                // argument, 1 or 2, and userInfo comes from onResume.
                if (!isLoadMore) {
                    isLoadMore = true;
                    currentPage++;
                    if (type == 13) {
                        presenter.getAddressList(58,
                                String.valueOf(userInfo.getId()),
                                String.valueOf(1),
                                String.valueOf(0),
                                "",
                                String.valueOf(currentPage)
                        );
                    } else if (type == 14) {
                        presenter.getAddressList(58,
                                String.valueOf(userInfo.getId()),
                                String.valueOf(2),
                                String.valueOf(0),
                                "",
                                String.valueOf(currentPage)
                        );
                    }
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and scrolls the list to its top. requestSuccess
                // clears historyList before it adds the new page.
                if (!isRefresh) {
                    isRefresh = true;
                    currentPage = 1;
                    if (type == 13) {
                        presenter.getAddressList(58,
                                String.valueOf(userInfo.getId()),
                                String.valueOf(1),
                                String.valueOf(0),
                                "",
                                String.valueOf(currentPage)
                        );
                    } else if (type == 14) {
                        presenter.getAddressList(58,
                                String.valueOf(userInfo.getId()),
                                String.valueOf(2),
                                String.valueOf(0),
                                "",
                                String.valueOf(currentPage)
                        );
                    }
                    searchListView.setSelection(0);
                }
            }
        });
    }

    /**
     * 1 展示地图中心附近的首个地址，2 展示搜索结果的首个地址
     */
    private void showLocationCards(int card) {
        // Both cards need currentPosition to be set, and card 2 also needs nearbyPosition. An
        // empty name is filled from title, so the stored bean keeps that name afterwards.
        if (currentPosition != null) {
            if (card == 1) {
                if (currentPosition != null) {
                    ll_one_current_location_content.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(currentPosition.name)) {
                        currentPosition.name = currentPosition.title;
                        tv_one_location_title.setText(currentPosition.name);
                    } else {
                        tv_one_location_title.setText(currentPosition.name);
                    }
                    tv_one_location_address.setText(currentPosition.address);
                }
            }

            if (card == 2) {

                if (nearbyPosition != null) {
                    ll_two_current_location_content.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(nearbyPosition.name)) {
                        nearbyPosition.name = nearbyPosition.title;
                        tv_two_location_title.setText(nearbyPosition.name);
                    } else {
                        tv_two_location_title.setText(nearbyPosition.name);
                    }
                    tv_two_location_address.setText(nearbyPosition.address);
                }
            }
        }
    }


    /**
     * 0 高德检索，1 腾讯检索，10 地图拖动选址
     */
    private void updateMapTip(int type) {
        //   0 高德地图切换腾讯
        if (type == 0) {
            // The parameter type hides the field of the same name, so here it is the tip mode.
            // Modes 0 and 1 show an underlined button that offers the other provider. Every mode,
            // including unknown ones, ends in requestPlaceSuggest.
            tvLocationTipsBtn.setVisibility(View.VISIBLE);
            tvLocationTipsText.setText("当前搜索地址由高德地图提供,若未搜到您的地址可");
            tvLocationTipsBtn.setText("切换腾讯检索");
            tvLocationTipsBtn.setPaintFlags(tvLocationTipsBtn.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            //   1 腾讯切换高德
        } else if (type == 1) {
            tvLocationTipsBtn.setVisibility(View.VISIBLE);
            tvLocationTipsText.setText("当前搜索地址由腾讯地图提供,若未搜到您的地址可");
            tvLocationTipsBtn.setText("切换高德检索");
            tvLocationTipsBtn.setPaintFlags(tvLocationTipsBtn.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            // 点击地图时候 按高德地图展示数据
        } else if (type == 10) {
            tvLocationTipsText.setText("当前地址由高德地图提供，当前为地图拖动选址");
            tvLocationTipsBtn.setVisibility(View.GONE);
        }
        requestPlaceSuggest();
    }


    private void requestPlaceSuggest() {
        // words, adcode and dist are always present and are sent as empty strings when unset.
        // ocr_address is the only key that can be left out.
        Map<String, Object> params = new HashMap<>();
        params.put("appid", "YOUR_APP_ID");
        // Timestamp in whole seconds, e.g. 12345678 ms becomes 12345.
        params.put("timestamp", System.currentTimeMillis() / 1000);
        String version = DensityUtil.getVersionName(this);
        params.put("version", version);
        // The city comes from the tv_city label, so the label has to be up to date before a
        // request.
        params.put("city", tv_city.getText().toString());
        if (!TextUtils.isEmpty(searchWords)) {
            params.put("words", searchWords);
        } else {
            params.put("words", "");
        }
        if (!TextUtils.isEmpty(qcrAdcode)) {
            params.put("adcode", qcrAdcode);
        } else {
            params.put("adcode", "");
        }
        if (!TextUtils.isEmpty(qcrDist)) {
            params.put("dist", qcrDist);
        } else {
            params.put("dist", "");
        }
        params.put("is_place_map", placeMapType);

        if (!TextUtils.isEmpty(qcrAddress)) {
            params.put("ocr_address", qcrAddress);
        }
        // sign is computed over the map as built so far, so it must be the last key added; a key
        // added later would not be part of it.
        params.put("sign", DensityUtil.sign(params));

        Rx.request(Rx.create().getAmapPlaceAddress(params
        ), new Rx.Callback<Result<PlaceSuggestAddressDataBean>>() {
            @Override
            public void result(boolean isError, Result<PlaceSuggestAddressDataBean> result) {
                // Errors are ignored. With empty searchWords the screen is in map-drag mode, so
                // the nearby list is shown in place of tips.
                if (!isError) {
                    if (TextUtils.isEmpty(searchWords)) {
                        cityListView.setVisibility(View.GONE);
                        searchListView.setVisibility(View.VISIBLE);
                    } else {
                        cityListView.setVisibility(View.VISIBLE);
                        cityListView.setAdapter(tipAdapter);
                        if (rlyt_tip.getVisibility() == View.GONE) {
                            rlyt_tip.setVisibility(View.VISIBLE);
                            contentLayout.setVisibility(View.GONE);
                        }
                        if (tips == null) {
                            tips = new ArrayList<>();
                        }
                        tips.clear();
                        Tip centerPosition = null;
                        // Index 0 becomes nearbyPosition for card two, and only when it is the
                        // sole result is it also turned into centerPosition. Every other result
                        // becomes a tip. For example, with three results the tips are results 1
                        // and 2, and the camera goes to result 1.
                        if (result.data != null && result.data.data != null && result.data.data.size() > 0) {
                            findView(R.id.iv_location).setVisibility(View.GONE);
                            ll_two_current_location_content.setVisibility(View.VISIBLE);
                            for (AddressDataBean item : result.data.data) {
                                // lastIndexOf(item) == 0 picks out the first element only when no
                                // equal item appears later in the list.
                                if (result.data.data.lastIndexOf(item) == 0) {
                                    nearbyPosition = item;
                                    if (item.lat > 0 && item.lng > 0) {
                                        nearbyPosition.lat = item.lat;
                                        nearbyPosition.lng = item.lng;
                                    }
                                    // A positive location pair overrides the plain lat and lng.
                                    // Coordinates of zero or below are never used.
                                    if (item.location.getLat() > 0 && item.location.getLng() > 0) {
                                        nearbyPosition.lat = item.location.getLat();
                                        nearbyPosition.lng = item.location.getLng();
                                    }
                                    if (result.data.data.size() == 1) {
                                        centerPosition = new Tip();
                                        centerPosition.setAdcode(item.adcode);
                                        centerPosition.setAddress(item.address);
                                        centerPosition.setDistrict(item.district);
                                        centerPosition.setTypeCode(item.province);
                                        centerPosition.setName(item.title);
                                        if (item.lat > 0 && item.lng > 0) {
                                            centerPosition.setPostion(new LatLonPoint(item.lat, item.lng));
                                        }
                                        if (item.location.getLat() > 0 && item.location.getLng() > 0) {
                                            centerPosition.setPostion(new LatLonPoint(item.location.getLat(), item.location.getLng()));
                                        }
                                    }
                                } else {
                                    Tip tip = new Tip();
                                    tip.setAdcode(item.adcode);
                                    tip.setAddress(item.address);
                                    tip.setDistrict(item.district);
                                    tip.setTypeCode(item.province);
                                    tip.setName(item.title);
                                    if (item.lat > 0 && item.lng > 0) {
                                        tip.setPostion(new LatLonPoint(item.lat, item.lng));
                                    }
                                    if (item.location.getLat() > 0 && item.location.getLng() > 0) {
                                        tip.setPostion(new LatLonPoint(item.location.getLat(), item.location.getLng()));
                                    }
                                    tips.add(tip);
                                }
                            }

                        }

                        // isFromDingCan is cleared before the move, so the matching
                        // onCameraChangeFinish shows card two and does not search around the new
                        // point.
                        if (tips.size() > 0) {
                            isFromDingCan = false;
                            animateCamera(tips.get(0).getPoint().getLatitude(), tips.get(0).getPoint().getLongitude(), zoomLevel);
                        } else if (centerPosition != null) {
                            isFromDingCan = false;
                            animateCamera(centerPosition.getPoint().getLatitude(), centerPosition.getPoint().getLongitude(), zoomLevel);
                        }
                        if (tips.size() > 0) {
                            tipAdapter.setData(tips);
                            tipAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView is used right after super.onCreate returns, so it must already be found by then.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onMapLoaded() {
        //设置地图中心点在屏幕上的位置
        int x = mapView.getWidth() / 2;
        int y = mapView.getHeight() / 3;
        aMap.setPointToCenter(x, y);

        //标记信息窗口
        aMap.setInfoWindowAdapter(infoWindow);

        //气球点击事件
        aMap.setOnInfoWindowClickListener(infoWindow);

        //标记点击事件
        aMap.setOnMarkerClickListener(infoWindow);


        // The marker is added before any move, so later geocode callbacks have a label to set. If
        // the device city equals currentCity, the stored fix is used at zoom 16. Otherwise
        // currentCity is geocoded by name.
        addCenterMarker();
        if (SampleApplicationLike.aMapLocation != null) {
            if (currentCity.equals(SampleApplicationLike.aMapLocation.getCity())) {
                targetLat = SampleApplicationLike.aMapLocation.getLatitude();
                targetLng = SampleApplicationLike.aMapLocation.getLongitude();
                zoomLevel = 16;
                moveToLocation(targetLat, targetLng, true);
            } else {
                geocodeAddress(currentCity.trim());
            }
        } else {
            geocodeAddress(currentCity.trim());
        }
    }


    private void addCenterMarker() {
        // The marker is pinned to the same screen pixels passed to setPointToCenter, so it stays
        // over the camera target while the map pans under it.
        LatLng target = aMap.getCameraPosition().target;
        final Point screenPosition = aMap.getProjection().toScreenLocation(target);
        centerMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.location_icons))));

        int x = mapView.getWidth() / 2;
        int y = mapView.getHeight() / 3;
        centerMarker.setPositionByPixels(x, y);
    }

    /**
     * Rounds to the nearest pixel. For example, 50 dp at density 2.0 gives 100.5 and then 100, and
     * at density 1.5 it gives 75.5 and then 75.
     */
    private static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }


    /**
     * The first moving call made while lat/lng extras exist goes to those extras instead of the
     * requested point. isFirstMove makes this happen once. The reverse geocode covers a 300 m radius
     * around the final target.
     */
    private void moveToLocation(double latitude, double longitude, boolean isMove) {
        // Shows a wait label until onRegeocodeSearched answers. With isMove false the camera stays
        // put and only the reverse geocode runs, which is how onCameraChangeFinish calls it.
        if (centerMarker != null) {
            centerMarker.setTitle("请稍后...");
            centerMarker.showInfoWindow();
        }
        targetLat = latitude;
        targetLng = longitude;
        if (isMove) {
            //首次移动且带有经纬度参数时使用传入的位置
            if (isFirstMove && initLat != 0 && initLng != 0) {
                isFirstMove = false;
                animateCamera(initLat, initLng, zoomLevel);
                targetLat = initLat;
                targetLng = initLng;
            } else {
                animateCamera(targetLat, targetLng, zoomLevel);
            }
        }
        LatLonPoint latLonPoint = new LatLonPoint(targetLat, targetLng);

        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 300, GeocodeSearch.AMAP);

        // The answer arrives later in onRegeocodeSearched, which sets the marker label and the
        // nearby list.
        geocodeSearch.getFromLocationAsyn(query);

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // The label is hidden while the map moves, and it comes back when a geocode result sets a
        // new title.
        if (centerMarker != null) {
            centerMarker.hideInfoWindow();
        }
    }


    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        animateMarkerDrop();
        // A user-driven move starts a POI search and a reverse geocode around the new centre. A
        // move started by requestPlaceSuggest only refreshes card two. The flag returns to true
        // after either path.
        if (isFromDingCan) {
            // History paging is switched off, so the list shows nearby places.
            setRefreshDisabled(true);
            String city = tv_city.getText().toString().trim();
            city = TextUtils.isEmpty(city) ? "" : city;
            String queryString = "";
            // An empty keyword with page size 200 and a 10 km bound lists up to 200 POIs around
            // the camera target, in the city shown by tv_city.
            PoiSearch.Query query = new PoiSearch.Query(queryString, "", city);
            query.setPageSize(200);
            PoiSearch poiSearch = null;
            try {
                poiSearch = new PoiSearch(this, query);
            } catch (AMapException e) {
                e.printStackTrace();
            }
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude), 10000));
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {

                @Override
                public void onPoiSearched(PoiResult result, int rcode) {
                    // This answer and the reverse geocode both clear and refill poiResults, so the
                    // list shows whichever arrives last. The first POI becomes card one only while
                    // the tip panel is hidden; otherwise it stays in the list.
                    if (result.getPois() != null && result.getPois().size() > 0) {
                        List<PoiItem> poiItems = result.getPois();
                        poiResults.clear();
                        for (PoiItem item : poiItems) {
                            AddressDataBean addressDataBean = new AddressDataBean(null,
                                    item.getTitle(),
                                    item.getSnippet(),
                                    item.getLatLonPoint().getLatitude(),
                                    item.getLatLonPoint().getLongitude(),
                                    item.getProvinceName(),
                                    item.getCityName(),
                                    item.getAdName());
                            addressDataBean.cityCode = item.getCityCode();
                            addressDataBean.adcode = item.getAdCode();
                            if (poiItems.lastIndexOf(item) == 0 && rlyt_tip.getVisibility() == View.GONE) {
                                currentPosition = addressDataBean;
                            } else {
                                poiResults.add(addressDataBean);
                            }
                        }
                        showLocationCards(1);
                        poiAdapter.setData(poiResults);
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int rCode) {

                }
            });
            poiSearch.searchPOIAsyn();

            LatLng latLng = cameraPosition.target;

            // The camera already sits at this point, so only the reverse geocode runs.
            moveToLocation(latLng.latitude, latLng.longitude, false);
        } else {
            showLocationCards(2);
        }
        isFromDingCan = true;
    }


    public void animateMarkerDrop() {
        if (centerMarker != null) {
            // The target is 50 dp above the marker's screen point, turned back into map
            // coordinates.
            LatLng latLng = centerMarker.getPosition();//当前markerwei位置
            Point startPoint = aMap.getProjection().toScreenLocation(latLng);//marker对应的屏幕的位置
            startPoint.y = startPoint.y - dpToPx(this, 50);//偏移距离
            LatLng endLatLng = aMap.getProjection().fromScreenLocation(startPoint);

            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(endLatLng);
            // The curve gives 0 at the start, 0.375 at 0.25, 0.5 at the midpoint, about 0.067 at
            // 0.75 and 0 at the end. Over 200 ms the marker rises halfway toward the target, 25
            // dp, and lands where it began.
            Interpolator interpolator = new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if (input <= 0.5) {
                        return (float) (0.5 - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        return (float) (0.5 - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                }
            };
            animation.setInterpolator(interpolator);
            //整个移动所需要的时间
            animation.setDuration(200);
            //设置动画
            centerMarker.setAnimation(animation);
            //开始动画
            centerMarker.startAnimation();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A non-empty query closes the panel and searches. Blank text resets to map-drag mode,
        // clears tips and moves to the device fix if there is one. The method always returns true,
        // marking the submit as handled.
        isSearchFocusState = true;
        if (!TextUtils.isEmpty(query.trim())) {
            scrollLayout.scrollToClose();
            searchWords = query;
            updateMapTip(placeMapType);
            requestPlaceSuggest();
        } else {
            tips.clear();

            searchView.clearFocus();
            searchWords = "";
            tipAdapter.setData(tips);
            scrollLayout.scrollToOpen();
            rlyt_tip.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            findView(R.id.iv_location).setVisibility(View.VISIBLE);
            // Mode 10 sends a request with the now-empty searchWords, which brings back the nearby
            // list.
            updateMapTip(10);
            if (SampleApplicationLike.aMapLocation != null) {
                targetLat = SampleApplicationLike.aMapLocation.getLatitude();
                targetLng = SampleApplicationLike.aMapLocation.getLongitude();
                currentCity = SampleApplicationLike.aMapLocation.getCity();
                tv_city.setText(currentCity);
                zoomLevel = 16;
                animateCamera(targetLat, targetLng, zoomLevel);
            } else {
                ToastUtils.showText(SelectCityActivity.this, "暂未获取到位置信息");
            }

            if (type == 13 || type == 108 || type == 116) {
                rlyt_tip.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
            }
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Typing alone starts no search; only a submit does.
        return true;
    }

    @Override
    public void onTouchingLetterChanged(String index) {
        // The adapter gives the position for the letter's section, or -1 when it has none. The
        // header count is added because list positions include any header row.
        int position = cityAdapter.getPositionForSection(index.charAt(0));
        if (position != -1) {
            cityListView.setSelection(position + cityListView.getHeaderViewsCount());
        }
    }

    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {

        // Tips missing a district, a name or a point are dropped, so every kept tip can become an
        // address with coordinates. Other codes go to ToastUtils.showMessage.
        if (rCode == 1000) {
            cityListView.setAdapter(tipAdapter);
            if (rlyt_tip.getVisibility() == View.GONE) {
                rlyt_tip.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
            }

            tips.clear();
            for (Tip item : list) {
                if (!TextUtils.isEmpty(item.getDistrict())
                        && !TextUtils.isEmpty(item.getName())
                        && item.getPoint() != null) {
                    tips.add(item);
                }
            }
            tipAdapter.setData(tips);
        } else {
            ToastUtils.showMessage(getApplicationContext(), rCode);
        }
    }

    @Override
    public <T> void requestSuccess(int requestCode, T result) {
        // Only request code 58 is handled, and its result is cast to HistoryAddressBean.
        if (requestCode == 58) {
            HistoryAddressBean historyAddressBean = (HistoryAddressBean) result;
            if (historyList == null) {
                historyList = new ArrayList<>();
            }
            // A load-more appends and warns on an empty page. A refresh clears the list first. A
            // result with neither flag set is simply appended.
            if (isLoadMore) {
                isLoadMore = false;
                refreshLayout.finishLoadMore();
                if (historyAddressBean.data.size() == 0) {
                    ToastUtils.showMessage(this, R.string.the_last_page);
                }
            } else if (isRefresh) {
                isRefresh = false;
                refreshLayout.finishRefresh();
                historyList.clear();
            }

            if (historyAddressBean.data.size() > 0) {
                for (HistoryAddressBean.HistoryAddressDataBean bean : historyAddressBean.data) {
                    AddressDataBean addressDataBean = new AddressDataBean();
                    addressDataBean.name = bean.name;
                    addressDataBean.door = bean.door;
                    addressDataBean.address = bean.address;
                    addressDataBean.tel = bean.tel;
                    // location holds the longitude, then the latitude, separated by a comma. For
                    // example, "116.40,39.90" gives lng 116.40 and lat 39.90.
                    String[] arr = bean.location.split(",");
                    addressDataBean.lat = Double.parseDouble(arr[1]);
                    addressDataBean.lng = Double.parseDouble(arr[0]);
                    addressDataBean.province = bean.province;
                    addressDataBean.city = bean.city;
                    addressDataBean.dist = bean.dist;
                    addressDataBean.cityCode = "0";
                    historyList.add(addressDataBean);
                }

            }

            // History replaces the adapter's data only while paging is on. Otherwise the rows are
            // kept in historyList only.
            if (!listIsEmpty) {
                poiAdapter.setData(historyList);
            }
        }
    }


    @Override
    public void requestError(int rCode, Throwable throwable) {
        loadingDialog.dismiss();

        // A failed load-more lowers currentPage again, e.g. from 3 back to 2, so the next attempt
        // asks for page 3 once more. Both paths end the spinner with a failure flag.
        if (isLoadMore) {
            isLoadMore = false;
            currentPage--;
            refreshLayout.finishLoadMore(false);
        } else if (isRefresh) {
            isRefresh = false;
            refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Every click first takes focus off the search field.
        searchView.clearFocus();
        switch (v.getId()) {
            case R.id.tv_location_tips_btn:
                // Flips between provider 0 and 1 and runs the search again with the new provider.
                placeMapType = placeMapType == 0 ? 1 : 0;
                updateMapTip(placeMapType);
                break;
            case R.id.tv_city:
                // The first tap while the tip panel is visible only swaps its list to cities.
                // Otherwise the content layout is hidden and the tip panel is shown with the city
                // list.
                isSearchFocusState = false;
                sideBar.setVisibility(View.VISIBLE);
                if (rlyt_tip.getVisibility() == View.VISIBLE && isCityBtn) {
                    isCityBtn = false;
                    showCityList();
                } else {
                    contentLayout.setVisibility(View.GONE);
                    rlyt_tip.setVisibility(View.VISIBLE);
                    showCityList();
                }
                break;
            case R.id.iv_upordwon:
                scrollLayout.toggle();
                break;
            case R.id.iv_upordwon_one:
                scrollLayout.toggle();
                break;
            case R.id.llyt:
                break;
            case R.id.iv_location:
                //是否返回定位位置
                if (SampleApplicationLike.aMapLocation == null) {
                    ToastUtils.showText(SelectCityActivity.this, "暂未获取到位置信息");
                } else {
                    // Returns to the device fix at zoom 16 with the nearby content shown, and
                    // tv_city follows the device city.
                    scrollLayout.scrollToOpen();
                    contentLayout.setVisibility(View.VISIBLE);
                    rlyt_tip.setVisibility(View.GONE);
                    targetLat = SampleApplicationLike.aMapLocation.getLatitude();
                    targetLng = SampleApplicationLike.aMapLocation.getLongitude();
                    currentCity = SampleApplicationLike.aMapLocation.getCity();
                    tv_city.setText(currentCity);
                    zoomLevel = 16;
                    animateCamera(targetLat, targetLng, zoomLevel);
                }
                break;
            case R.id.ll_one_current_location_content:
                // The card's name, or its title when the name is empty, is written into address
                // before the bean is returned as JSON and the screen closes.
                if (currentPosition != null) {
                    if (TextUtils.isEmpty(currentPosition.name)) {
                        currentPosition.address = currentPosition.title;
                    } else {
                        currentPosition.address = currentPosition.name;
                    }
                    mIntent.putExtra("mailingAddressData", JsonUtils.toJson(currentPosition));
                    setResult(RESULT_OK, mIntent);
                    finish();
                }
                break;
            case R.id.ll_two_current_location_content:
                if (nearbyPosition != null) {
                    if (TextUtils.isEmpty(nearbyPosition.name)) {
                        nearbyPosition.address = nearbyPosition.title;
                    } else {
                        nearbyPosition.address = nearbyPosition.name;
                    }
                    mIntent.putExtra("mailingAddressData", JsonUtils.toJson(nearbyPosition));
                    setResult(RESULT_OK, mIntent);
                    finish();
                }
                break;
            default:
                break;
        }

    }

    /**
     * 跳转城市列表
     */
    private void showCityList() {
        // The panel is closed and locked while the city list is up. onSearchFocusChanged and
        // onTipItemClick make it draggable again.
        upDownOneView.setVisibility(View.GONE);
        scrollLayout.setToClosed();
        scrollLayout.setDraggable(false);
        cityListView.setAdapter(cityAdapter);
        if (SampleApplicationLike.aMapLocation != null) {
            // Any existing header is removed before a new one is added, so at most one
            // current-city header exists. With no device fix, no new header is added.
            if (cityListView.getHeaderViewsCount() > 0) {
                cityListView.removeHeaderView(headerView);
            }
            headerView = LayoutInflater.from(this).inflate(R.layout.address_header, null);
            TextView tv_header = headerView.findViewById(R.id.tv_header);
            tv_header.setText("当前城市：" + SampleApplicationLike.aMapLocation.getCity());
            cityListView.addHeaderView(headerView);
        }
        v_two_top_line.setVisibility(View.GONE);
        cityListView.setVisibility(View.VISIBLE);
        sideBar.setVisibility(View.VISIBLE);
        cityAdapter.setData(cityNames);
    }

    /**
     * 搜索框获得焦点时切换到搜索提示列表
     */
    private void onSearchFocusChanged(View v, boolean hasFocus) {
        // Only gaining focus does anything. Types 13 and 14 turn history paging on and start a
        // refresh, so saved addresses fill the list.
        if (hasFocus) {
            isCityBtn = true;
            if (type == 13 || type == 14) {
                setRefreshDisabled(false);
                refreshLayout.autoRefresh();
            }
            // Leaves city-list mode: the header and side bar go, the panel becomes draggable
            // again, and the tip adapter returns. The tip panel is shown only when there are tips.
            scrollLayout.setToClosed();
            if (cityListView.getHeaderViewsCount() > 0) {
                cityListView.removeHeaderView(headerView);
            }
            sideBar.setVisibility(View.GONE);
            v_two_top_line.setVisibility(View.VISIBLE);
            scrollLayout.setDraggable(true);
            upDownOneView.setVisibility(View.VISIBLE);
            cityListView.setAdapter(tipAdapter);
            if (type != 13 && type != 108 && type != 116) {
                if (tips != null && tips.size() > 0) {
                    tipAdapter.setData(tips);
                    rlyt_tip.setVisibility(View.VISIBLE);
                    contentLayout.setVisibility(View.GONE);
                } else {
                    rlyt_tip.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (tips != null && tips.size() > 0) {
                    tipAdapter.setData(tips);
                    rlyt_tip.setVisibility(View.VISIBLE);
                    contentLayout.setVisibility(View.GONE);
                } else {
                    rlyt_tip.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 搜索 历史地址or列表中地址
     */
    private void onPoiItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        //关闭软键盘
        searchView.clearFocus();
        //刷新中不响应点击
        if (refreshLayout.getState() != RefreshState.Refreshing) {
            // Reads poiResults while paging is off or no history has arrived yet, and historyList
            // otherwise.
            finishWithAddress(adapterView, view, position, id, listIsEmpty || historyList == null);
        }
    }

    /**
     * isSearchPosition 为 true 时取附近地址，否则取历史地址
     */
    private void finishWithAddress(AdapterView<?> adapterView, View view, int position, long id, boolean isSearchPosition) {
        AddressDataBean addressDataBean = null;
        // isSearchPosition chooses which list the tapped index refers to: poiResults when true,
        // historyList when false. It has to match the list poiAdapter is currently showing, or the
        // index lands in the wrong list; until a history page arrives that is poiResults. Only the
        // poiResults branch checks for an empty list.
        if (isSearchPosition) {
            if (poiResults.size() < 1) return;
            addressDataBean = poiResults.get(position);
            // For a nearby row, address is overwritten with the row's name.
            addressDataBean.address = poiResults.get(position).name;
            addressDataBean.adcode = poiResults.get(position).adcode;

            // Extra type is 59 for a nearby pick and 58 for a history pick. dataType carries the
            // screen type in both cases.
            mIntent.putExtra("type", 59);
        } else if (!isSearchPosition) {
            addressDataBean = historyList.get(position);
            mIntent.putExtra("type", 58);
        }

        mIntent.putExtra("dataType", type);
        if (addressDataBean != null) {
            // The adcode from the latest reverse geocode replaces the bean's own for both kinds of
            // pick.
            addressDataBean.adcode = adcode;
            mIntent.putExtra("mailingAddressData", JsonUtils.toJson(addressDataBean));
            setResult(RESULT_OK, mIntent);
            finish();
        }
    }

    /**
     * 搜索 地址列表中地址
     */
    private void onTipItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        try {
            // cityListView shows either the tip adapter or the city adapter. isSearchFocusState
            // says which, and so how position is read: as a tip, or as a city row after any header.
            if (isSearchFocusState) {
                searchView.clearFocus();
                String address;
                // The tap index reads tips directly. Province is read from the tip's type code,
                // where requestPlaceSuggest stored it, and the city is currentCity rather than a
                // value from the tip.
                Tip tipData = tips.get(position);
                String province = tipData.getTypeCode();
                String city = currentCity;
                String district = tipData.getDistrict();
                address = tipData.getName();
                AddressDataBean dataBean = new AddressDataBean(null, address, address, tipData.getPoint().getLatitude(), tipData.getPoint().getLongitude(),
                        province, city, district);
                dataBean.adcode = tipData.getAdcode();
                mIntent.putExtra("mailingAddressData", JsonUtils.toJson(dataBean));
                mIntent.putExtra("dataType", type);
                setResult(RESULT_OK, mIntent);
                finish();
            } else {
                // Choosing a city switches paging off and makes the panel draggable again.
                setRefreshDisabled(true);
                scrollLayout.setDraggable(true);
                // Rows before the header count belong to the current-city header, which
                // showCityList adds only when a device fix existed.
                if (position < cityListView.getHeaderViewsCount()) {
                    //点击当前城市
                    tv_city.setText(SampleApplicationLike.aMapLocation.getCity());
                    currentCity = SampleApplicationLike.aMapLocation.getCity();
                    zoomLevel = 16;
                    moveToLocation(SampleApplicationLike.aMapLocation.getLatitude(), SampleApplicationLike.aMapLocation.getLongitude(), true);
                } else {
                    //点击城市列表
                    currentCity = ((ContactsListBean) adapterView.getAdapter().getItem(position)).name;
                    tv_city.setText(currentCity);
                    if (SampleApplicationLike.aMapLocation != null) {
                        // The same city as the device fix moves to the fix at zoom 16. Other
                        // cities are geocoded by name and land at zoom 17 in onGeocodeSearched.
                        if (currentCity.trim().equals(SampleApplicationLike.aMapLocation.getCity().trim())) {
                            zoomLevel = 16;
                            moveToLocation(SampleApplicationLike.aMapLocation.getLatitude(), SampleApplicationLike.aMapLocation.getLongitude(), true);
                        } else {
                            geocodeAddress(currentCity.trim());
                        }
                    } else {
                        geocodeAddress(currentCity.trim());
                    }
                    // The old tips belong to the previous city and are dropped.
                    tips.clear();
                    tipAdapter.notifyDataSetChanged();
                }
                // Back to the nearby content: the side bar and header go, and the list returns to
                // its top row.
                searchView.clearFocus();
                rlyt_tip.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                sideBar.setVisibility(View.GONE);
                v_two_top_line.setVisibility(View.VISIBLE);
                if (cityListView.getHeaderViewsCount() > 0) {
                    cityListView.removeHeaderView(headerView);
                }
                searchListView.setSelection(0);
            }

        } catch (Exception ex) {
            // Any exception thrown while handling the tap is printed, and the tap is then ignored.
            ex.printStackTrace();
        }
    }

    /**
     * 选择地址 listView手势触摸事件
     */
    private boolean onPanelTouch(View view, MotionEvent motionEvent) {
        // Only acts while the panel is closed. Once the list is scrolled past its first row, the
        // panel is told not to intercept until ACTION_UP, so the list scrolls instead of dragging
        // the panel; at row 0 the panel can still take the drag. Always returns false, so the list
        // still handles the touch.
        if (scrollLayout.getCurrentStatus() != PullUpScrollLayout.Status.CLOSED) {
            return false;
        }
        if (lastFirstVisibleItem != 0) {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                scrollLayout.requestDisallowInterceptTouchEvent(false);
            } else {
                scrollLayout.requestDisallowInterceptTouchEvent(true);
            }
        }
        return false;
    }

    private void geocodeAddress(String address) {
        if (centerMarker != null) {
            centerMarker.setTitle("请稍后...");
            centerMarker.showInfoWindow();
        }
        // The query is built with an empty city argument. The answer goes to onGeocodeSearched,
        // which moves to the first match.
        GeocodeQuery query = new GeocodeQuery(address, "");

        geocodeSearch.getFromLocationNameAsyn(query);
    }


    private void animateCamera(double lat, double lng, float zoom) {
        // Builds a single update for the point and zoom, which both calls below apply to the map.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(new LatLng(lat, lng), zoom));
        aMap.animateCamera(cameraUpdate);
        aMap.moveCamera(cameraUpdate);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // Login data is read again on every resume, which updates the userInfo used by history
        // requests. An auto refresh starts only while paging is on and login data exists.
        String loginStr = (String) SpUtils.get("user_user_login_data", "");
        userInfo = JsonUtils.fromJson(loginStr, UserInfoBean.class);
        if (!listIsEmpty && !TextUtils.isEmpty(loginStr)) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // MapView gets each lifecycle call forwarded, and the state saved here pairs with
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        searchView.clearFocus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from a child screen is passed straight back with its three address extras,
        // and this screen closes too. Other result codes are ignored.
        if (resultCode == RESULT_OK) {
            mIntent.putExtra("mailinginformtionAddressData", data.getStringExtra("mailinginformtionAddressData"));
            mIntent.putExtra("mailinginformtionAddressFloorData", data.getStringExtra("mailinginformtionAddressFloorData"));
            mIntent.putExtra("mailinginformtionContactData", data.getStringExtra("mailinginformtionContactData"));
            setResult(RESULT_OK, mIntent);
            finish();
        }
    }

    /**
     * disabled is stored in listIsEmpty, and its inverse goes to both refresh calls. true gives the
     * same values initData sets.
     */
    private void setRefreshDisabled(boolean disabled) {
        // onTipItemClick and onCameraChangeFinish pass true. onSearchFocusChanged passes false,
        // and only for types 13 and 14.
        listIsEmpty = disabled;
        refreshLayout.setEnableLoadMore(!disabled);
        refreshLayout.setEnableRefresh(!disabled);
    }
}
