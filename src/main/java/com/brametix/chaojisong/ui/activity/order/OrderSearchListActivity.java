/*
 * Runs an order search screen: a keyword box, three horizontal chip rows (field, status, operate),
 * a sort popup, an optional platform grid, an export/delivery toggle, and a row of date tabs that
 * each own an OrderSearchListFragment page in a ViewPager. initData builds the default sort and
 * date lists and wires every listener. It also starts the menu request and, when a token is
 * stored, the config request. When the menu arrives, applyTopSearchData fills the chip lists,
 * picks the default selections and rebuilds the date tabs through refreshDateTabs. Most later user
 * actions end in queryOrderList, which reads the shared selection fields and hands them to the
 * fragment on the pager's current page. dateList, fragments and the navigator titles must stay the
 * same length, because one tab index addresses all three.
 */
package com.brametix.chaojisong.ui.activity.order;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.brametix.R;
import com.brametix.chaojisong.model.Rx;
import com.brametix.chaojisong.model.bean.InitAppConfig;
import com.brametix.chaojisong.model.bean.OrderSearchTopBean;
import com.brametix.chaojisong.model.bean.PlatformTypeIconBean;
import com.brametix.chaojisong.model.bean.Result;
import com.brametix.chaojisong.model.bean.TopSearchListBean;
import com.brametix.chaojisong.ui.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.IPagerIndicator;
import unnamed.IPagerTitleView;
import unnamed.EventBus;
import unnamed.PlatformTypeAdapter;
import unnamed.DateRangePopup;
import unnamed.JsonUtils;
import unnamed.PageHelper;
import unnamed.SpUtils;
import unnamed.ColorTitleView;
import unnamed.BaseContract;
import unnamed.LinePagerIndicator;
import unnamed.ToastUtils;
import unnamed.RequestContract;
import unnamed.ScreenUtils;
import unnamed.SortPopup;
import unnamed.BadgePagerTitleView;
import unnamed.ViewPagerHelper;
import unnamed.DensityUtil;
import unnamed.CommonNavigator;
import unnamed.CommonNavigatorAdapter;
import unnamed.MessageHandler;
import unnamed.FragmentTabAdapter;

/**
 * The request results used here come through anonymous Rx.Callback objects passed to each request,
 * not through the requestSuccess or update methods this class declares.
 */
public class OrderSearchListActivity extends BaseActivity implements BaseContract.BaseView, RequestContract.RequestView, EventBus.OnEventListener, MessageHandler.OnMessageListener, AdapterView.OnItemClickListener {
    private static final String TAG = OrderSearchListActivity.class.getSimpleName();
    Context context;
    ImageView clearButton;
    private TextView searchButton;
    public EditText searchEdit;
    private LinearLayout addContent;
    private SuperTextView topFilterButton; //下拉筛选按钮
    private LinearLayout listButtonLayout; //抬头布局
    private RecyclerView fieldRecycler; // 订单字段
    private RecyclerView statusRecycler; // 订单状态
    private RecyclerView operateRecycler; //订单操作状态
    /**
     * These three lists are the backing lists of the chip adapters, so they are cleared and
     * refilled in place rather than replaced, and each change is followed by notifyDataSetChanged.
     */
    List<OrderSearchTopBean> fieldList;
    List<OrderSearchTopBean> statusList;
    List<OrderSearchTopBean> operateList;
    private BaseQuickAdapter<OrderSearchTopBean, BaseViewHolder> fieldAdapter;
    private BaseQuickAdapter<OrderSearchTopBean, BaseViewHolder> statusAdapter;
    private BaseQuickAdapter<OrderSearchTopBean, BaseViewHolder> operateAdapter;
    /**
     * Each stays null until applyTopSearchData picks a default, and afterwards points at the
     * element of its list whose check is 1.
     */
    private OrderSearchTopBean selectedField;
    private OrderSearchTopBean selectedStatus;
    private OrderSearchTopBean selectedOperate;
    /**
     * One fragment per entry of dateList, in the same order; the ViewPager page index doubles as
     * the date tab index.
     */
    private List<Fragment> fragments; //所有fragment
    private TextView exportTab; //出口
    private TextView deliveryTab;
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    CommonNavigator commonNavigator;
    private TopSearchListBean topSearchData;
    /**
     * Holds the local five date keys at start, then either the server datetime list (status 1) or
     * the server reservation_time list (status 2), depending on the selected status.
     */
    List<OrderSearchTopBean> dateList;
    List<OrderSearchTopBean> sortList; //排序筛选
    SortPopup sortPopup;
    DateRangePopup datePopup;
    public String searchText = "";
    public int currentPage;
    /**
     * Recomputed for every title view as screen width divided by the tab count; for example, a
     * 1080 px screen with 5 tabs gives 216.
     */
    int itemWidth = 0;
    private int reservationFlag = 0; //日期标签是否为预约单时间 0不是  1是
    /**
     * Set to a platform's from_type when one platform is picked, and reset to -2 by the "all"
     * control or by tapping the picked platform again.
     */
    private int platformId = -2; //平台id
    /**
     * Comes from the "is_business_type" intent extra, defaulting to 0. Above 0 it shows the
     * platform grid and the export/delivery buttons; otherwise applyTopSearchData forces tabType
     * to 1.
     */
    public int businessType = 0;
    private InitAppConfig appConfig;
    private LinearLayout platformContent;
    private RelativeLayout platformAllLayout;
    private GridView platformGrid;
    private PlatformTypeAdapter platformAdapter;
    private List<PlatformTypeIconBean> platformList;
    private SuperTextView platformAllText;
    private ImageView platformImage;
    /**
     * 0 when the export button is active and 1 when the delivery button is active; it is passed as
     * the type of every query.
     */
    private int tabType = 0;
    /**
     * Updated when a tab title is clicked and reset to 0 in refreshDateTabs; queryOrderList reads
     * the date key at this index.
     */
    private int currentTabPosition = 0;//tab切换下标
    /**
     * The fragment that received the last query; onDestroy releases it.
     */
    private Fragment currentFragment;
    public PageHelper pageHelper;
    private MessageHandler messageHandler;
    /**
     * Both range ends are set only by the date popup and are then sent with every later query,
     * whichever date tab is active.
     */
    private String startDate;//指定日期的开始
    private String endDate;//指定日期的结束
    /**
     * Defaults to the first sort entry and is replaced only through the sort popup.
     */
    OrderSearchTopBean selectedSort;

    /**
     * initData dereferences these views, so they must be bound before it runs.
     */
    @Override
    protected void initView() {
        this.context = this;
        mTitleName = findView(R.id.head_title_name);
        mToolbar = findView(R.id.head_title_toolbar);
        mRightName = findView(R.id.head_title_right_name);
        clearButton = findView(R.id.iv_list_head_clear);
        searchButton = findView(R.id.tv_search_btn);
        searchEdit = findViewById(R.id.et_search_text);
        addContent = findView(R.id.ll_order_add_content);
        topFilterButton = findView(R.id.tv_top_filter_btn);
        listButtonLayout = findView(R.id.ll_order_list_btn);
        exportTab = findView(R.id.tv_export_btn);
        deliveryTab = findView(R.id.tv_delivery_btn);
        magicIndicator = findViewById(R.id.mi_top_one_indicator);
        fieldRecycler = findViewById(R.id.rv_top_one_view);
        statusRecycler = findViewById(R.id.rv_top_two_view);
        operateRecycler = findViewById(R.id.rv_top_three_view);
        viewPager = findViewById(R.id.vp_top_view_pager);
        platformContent = findViewById(R.id.ll_bottom_platform_content);
        platformAllLayout = findViewById(R.id.rl_platform_all);
        platformAllText = findViewById(R.id.tv_platform_text_all);
        platformImage = findViewById(R.id.iv_platform_img);
        platformGrid = findViewById(R.id.gv_platform_grid);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_order_search_list;
    }

    @Override
    public void loading(int status) {

    }

    /**
     * Everything that later code reads is created here: the lists, the adapters, the navigator,
     * the fragments and the listeners.
     */
    @Override
    protected void initData() {
        initToolbar();
        mTitleName.setText("订单查询");
        mToolbar.setNavigationIcon(R.drawable.back_top_nav_whit);
        // initListener attaches the listener to this handler, so initData must run first.
        messageHandler = new MessageHandler(this);
        // With no extra, this defaults to 0, which hides the platform row below and forces the
        // delivery tab in applyTopSearchData.
        businessType = getIntent().getIntExtra("is_business_type", 0);
        addContent.setVisibility(View.VISIBLE);
        pageHelper = new PageHelper(this);
        // applyTopSearchData, which runs from this request's callback, uses the chip adapters,
        // commonNavigator and fragments that are created later in this method.
        requestTopSearchList();
        // The sort keys are "2" (order time, newest first, checked by default), "1" (order time,
        // oldest first), "3" and "4" (merchant receipts, descending and ascending); queryOrderList
        // sends the selected key as sortKey.
        sortList = new ArrayList<>();
        OrderSearchTopBean sort1 = new OrderSearchTopBean();
        sort1.setName("按下单时间倒序");
        sort1.setKey("2");
        sort1.setCheck(1);
        sortList.add(sort1);
        OrderSearchTopBean sort2 = new OrderSearchTopBean();
        sort2.setName("按下单时间正序");
        sort2.setKey("1");
        sortList.add(sort2);
        OrderSearchTopBean sort3 = new OrderSearchTopBean();
        sort3.setName("按商家实收倒序");
        sort3.setKey("3");
        sortList.add(sort3);
        OrderSearchTopBean sort4 = new OrderSearchTopBean();
        sort4.setName("按商家实收正序");
        sort4.setKey("4");
        sortList.add(sort4);
        // The first entry becomes the default sort and labels the filter button.
        if(sortList != null && sortList.size() > 0) {
            topFilterButton.setText(sortList.get(0).getName());
            selectedSort = sortList.get(0);
        }
        // Each button only sets tabType; refreshTabs then restyles both buttons and queries page 1
        // again.
        exportTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tabType = 0;
                refreshTabs();
            }
        });
        deliveryTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tabType = 1;
                refreshTabs();
            }
        });
        // The initial styling matches tabType 0 until applyTopSearchData possibly switches it.
        exportTab.setSelected(true);
        exportTab.setTextColor(context.getResources().getColor(R.color.white));
        deliveryTab.setSelected(false);
        deliveryTab.setTextColor(context.getResources().getColor(R.color.order_top_normal_text_color));
        // These local date tabs apply only until the menu response arrives and refreshDateTabs
        // replaces or clears them. The "rangeDate" key is the one that opens the date popup
        // instead of querying.
        dateList = new ArrayList<>();
        OrderSearchTopBean date1 = new OrderSearchTopBean();
        date1.setKey("today");
        date1.setName("今日");
        date1.setStatus(1);
        dateList.add(date1);
        OrderSearchTopBean date2 = new OrderSearchTopBean();
        date2.setName("昨日");
        date2.setKey("yesterday");
        date2.setStatus(1);
        dateList.add(date2);
        OrderSearchTopBean date3 = new OrderSearchTopBean();
        date3.setName("本周");
        date3.setKey("week");
        date3.setStatus(1);
        dateList.add(date3);
        OrderSearchTopBean date4 = new OrderSearchTopBean();
        date4.setName("本月");
        date4.setKey("month");
        date4.setStatus(1);
        dateList.add(date4);
        OrderSearchTopBean date5 = new OrderSearchTopBean();
        date5.setName("指定日期");
        date5.setKey("rangeDate");
        date5.setStatus(1);
        dateList.add(date5);
        // 0 because these tabs are order-time tabs, not reservation tabs.
        reservationFlag = 0;
        fieldList = new ArrayList<>();
        statusList = new ArrayList<>();
        operateList = new ArrayList<>();
        platformList = new ArrayList<>();
        // The platform filter row is shown only for business types above 0; requestInitConfig also
        // fills the grid only in that case.
        if(businessType > 0){
            platformContent.setVisibility(View.VISIBLE);
        }else{
            platformContent.setVisibility(View.GONE);
        }
        fragments = new ArrayList<>();
        // Returning true for the search action consumes it, so the keyboard is hidden and page 1
        // is queried without the default editor handling; other actions return false and pass
        // through.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchEdit.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                    //发送关键字给服务器进行查询
                    queryOrderList(tabType,1,platformId,0);
                    return true;
                }
                return false;
            }
        });
        // The field chip row is shown only while the box has focus and holds non-blank text after
        // trimming.
        searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                String text = searchEdit.getText().toString().trim();
                if(hasFocus){
                    if(text.length() > 0){
                        fieldRecycler.setVisibility(View.VISIBLE);
                    }else{
                        fieldRecycler.setVisibility(View.GONE);
                    }
                }else{
                    fieldRecycler.setVisibility(View.GONE);
                }
            }
        });
        // Unlike the focus listener, this check does not trim, so whitespace-only text still shows
        // the field row.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                if(text.isEmpty()){
                    fieldRecycler.setVisibility(View.GONE);
                }else{
                    fieldRecycler.setVisibility(View.VISIBLE);
                }
            }
        });
        // A tap that DensityUtil.isFastClick flags is dropped before the keyboard is hidden or a
        // query is sent.
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DensityUtil.isFastClick()){
                    return;
                }
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchEdit.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                queryOrderList(tabType,1,platformId,0);
            }
        });
        // Clearing the text does not start a query; the next search or filter change sends the
        // empty keyword.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchEdit.setText("");
                fieldRecycler.setVisibility(View.GONE);
            }
        });
        // Opens the sort popup, or closes it when it is already showing.
        topFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSortPopup();
            }
        });
        // The adapter reads dateList on every call, so after dateList changes,
        // commonNavigator.notifyDataSetChanged is enough to rebuild the titles.
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return dateList.size();
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                int lineColor = OrderSearchListActivity.this.context.getResources().getColor(R.color.app_theme_btn_bg);
                indicator.setColors(lineColor);
                indicator.setLineWidth(DensityUtil.dp2px(18));
                indicator.setLineHeight(DensityUtil.dp2px(2));
                indicator.setRoundRadius(DensityUtil.dp2px(1));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }

            // Labels longer than 15 characters get 360 extra pixels of width. For example, a range
            // label built by applyRangeDate from two 10-character dates plus "至" is 21 characters
            // long, so with 5 tabs on a 1080 px screen it becomes 216 + 360 = 576 px wide.
            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                badgePagerTitleView.setAutoCancelBadge(true);
                ColorTitleView simplePagerTitleView = new ColorTitleView(context);
                simplePagerTitleView.setTextSize(13);
                simplePagerTitleView.setText(dateList.get(index).getName());
                if(dateList.size() > 0){
                    itemWidth = ScreenUtils.getScreenWidth() / dateList.size();
                }
                int normalColor = OrderSearchListActivity.this.context.getResources().getColor(R.color.gray_666666);
                simplePagerTitleView.setNormalColor(normalColor);
                int selectedColor = OrderSearchListActivity.this.context.getResources().getColor(R.color.app_theme_btn_bg);
                simplePagerTitleView.setSelectedColor(selectedColor);
                simplePagerTitleView.setPadding(DensityUtil.dp2px(10),0,DensityUtil.dp2px(10),0);
                if(dateList.get(index).getName().length() > 15){
                    simplePagerTitleView.setWidth(itemWidth + 360);
                }else{
                    simplePagerTitleView.setWidth(itemWidth);
                }
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                // currentTabPosition is set before the query so that queryOrderList reads this
                // tab's key. The range tab opens the popup and queries only after a range is
                // picked; any other tab closes an open popup and queries page 1.
                badgePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        currentTabPosition = index;
                        viewPager.setCurrentItem(index);
                        OrderSearchTopBean clickedTime = dateList.get(index);
                        if(clickedTime != null && clickedTime.getKey().equals("rangeDate")){
                            showDatePopup();
                        }else{
                            if(datePopup != null && datePopup.isShowing()){
                                datePopup.dismiss();
                            }
                            queryOrderList(tabType,1,platformId,0);
                        }
                    }
                });
                return badgePagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Seeds one fragment per local date tab, each carrying only its index; refreshDateTabs
        // later clears and refills this same list object and notifies the pager adapter.
        fragments.clear();
        if(dateList != null && dateList.size() > 0) {
            for (int i=0;i<dateList.size();i++) {
                OrderSearchListFragment fragment = new OrderSearchListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("index", i);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }
        // The adapter is built from the fragments list, and refreshDateTabs notifies it after
        // refilling that list.
        FragmentTabAdapter mTabAdapter = new FragmentTabAdapter(this,
                getSupportFragmentManager(), fragments);
        viewPager.setAdapter(mTabAdapter);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        fieldRecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        // All three chip rows share one item layout and bindTopItem, so a chip's look depends only
        // on its check value.
        fieldAdapter = new BaseQuickAdapter<OrderSearchTopBean, BaseViewHolder>(R.layout.item_order_search_top,fieldList) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, OrderSearchTopBean bean) {
                bindTopItem(holder,bean);
            }
        };
        fieldRecycler.setAdapter(fieldAdapter);
        // A click on the chip that is already selected does nothing. Matching is by name, so if
        // two chips share a name both get check 1, and selectedField ends at the later one.
        fieldRecycler.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderSearchTopBean clickedItem = fieldList.get(position);
                if(!clickedItem.getName().equals(selectedField.getName())){
                    for(OrderSearchTopBean orderSearchTopBean : fieldList) {
                        if (orderSearchTopBean.getName().equals(clickedItem.getName())) {
                            orderSearchTopBean.setCheck(1);
                            selectedField = orderSearchTopBean;
                        }else{
                            orderSearchTopBean.setCheck(0);
                        }
                    }
                    fieldAdapter.notifyDataSetChanged();
                    queryOrderList(tabType,1,platformId,0);
                }
            }
        });
        statusRecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        statusAdapter = new BaseQuickAdapter<OrderSearchTopBean, BaseViewHolder>(R.layout.item_order_search_top,statusList) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, OrderSearchTopBean bean) {
                bindTopItem(holder,bean);
            }
        };
        statusRecycler.setAdapter(statusAdapter);
        // Same selection pattern as the field row, but a status change can also swap the date tabs
        // instead of querying.
        statusRecycler.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderSearchTopBean clickedItem = statusList.get(position);
                if(!clickedItem.getName().equals(selectedStatus.getName())){
                    for(OrderSearchTopBean status : statusList) {
                        if (status.getName().equals(clickedItem.getName())) {
                            status.setCheck(1);
                            selectedStatus = status;
                        }else{
                            status.setCheck(0);
                        }
                    }
                    statusAdapter.notifyDataSetChanged();
                    // Choosing "reservation" while the order-time tabs are showing switches to the
                    // reservation_time tabs (flag 2). Any change while the reservation tabs are
                    // showing restores the order-time tabs (flag 1). Both paths rebuild the
                    // fragments with filters in their arguments instead of calling queryOrderList;
                    // every other change queries page 1.
                    if(selectedStatus.getKey().equals("reservation") && reservationFlag == 0){
                        refreshDateTabs(2);
                    }else if(reservationFlag == 1){
                        refreshDateTabs(1);
                    }else {
                        queryOrderList(tabType,1,platformId,0);
                    }
                }
            }
        });
        operateRecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        operateAdapter = new BaseQuickAdapter<OrderSearchTopBean, BaseViewHolder>(R.layout.item_order_search_top,operateList) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, OrderSearchTopBean bean) {
                bindTopItem(holder,bean);
            }
        };
        operateRecycler.setAdapter(operateAdapter);
        // Same selection pattern as the field row; any change queries page 1 with the new operate
        // key.
        operateRecycler.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderSearchTopBean clickedItem = operateList.get(position);
                if(!clickedItem.getName().equals(selectedOperate.getName())){
                    for(OrderSearchTopBean operate : operateList) {
                        if (operate.getName().equals(clickedItem.getName())) {
                            operate.setCheck(1);
                            selectedOperate = operate;
                        }else{
                            operate.setCheck(0);
                        }
                    }
                    operateAdapter.notifyDataSetChanged();
                    queryOrderList(tabType,1,platformId,0);
                }
            }
        });
        // Only sends the request when a token is stored; on success it appends the configured
        // platforms to platformList and shows them in platformGrid.
        requestInitConfig();
        // The "all" control unselects every platform, returns the filter to -2 and paints its own
        // label in the main colour before querying.
        platformAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(platformList != null && platformList.size() > 0){
                    for(PlatformTypeIconBean platform : platformList){
                        platform.selectItem = false;
                    }
                    platformAdapter.setData(platformList);
                }
                platformId = -2;
                platformAllText.setSolid(getResources().getColor(R.color.app_main_color_red));
                queryOrderList(tabType,1,platformId,0);
            }
        });
        platformAdapter = new PlatformTypeAdapter(this,platformList);
        platformAdapter.setOnItemSelectListener(new PlatformTypeAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelect(PlatformTypeIconBean item, int position) {
                // Tapping a selected platform deselects it and returns to -2. Tapping an
                // unselected one filters by its from_type and clears the others.
                if(!item.selectItem){
                    for(PlatformTypeIconBean platform : platformList){
                        platform.selectItem = false;
                    }
                    item.selectItem = true;
                    platformId = item.from_type;
                }else{
                    item.selectItem = false;
                    platformId = -2;
                }
                platformAdapter.refreshItem(position);
                // The "all" label loses its highlight on any platform tap, including a tap that
                // turns the filter back to -2.
                platformAllText.setSolid(getResources().getColor(R.color.section_text_color));
                queryOrderList(tabType,1,platformId,0);
            }
        });
        platformGrid.setAdapter(platformAdapter);
    }
    /**
     * The EventBus registration made here is undone in onDestroy.
     */
    @Override
    protected void initListener() {
        EventBus.getInstance().register(this);
        messageHandler.setOnMessageListener(this);
    }
    /**
     * Undoes what initData and initListener set up: the EventBus registration, pending handler
     * messages, the PageHelper, and the fragment that received the last query.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().unregister(this);
        if(messageHandler != null){
            messageHandler.removeMessages(5);
        }
        if(pageHelper != null){
            pageHelper.destroy();
        }
        if(currentFragment != null){
            ((OrderSearchListFragment) currentFragment).release();
        }
    }

    @Override
    public <T> void update(int code, T data) {

    }
    @Override
    public void onMessage(Message msg) {

    }

    @Override
    public void requestError(int code, Throwable t) {

    }

    @Override
    public <T> void requestSuccess(int code, T data) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void setPresenter(BaseContract.BasePresenter presenter) {

    }

    /**
     * Both branches restyle the two buttons and query page 1 with the current platform; a tabType
     * other than 0 or 1 changes nothing.
     */
    private void refreshTabs(){
        if(tabType == 0){
            exportTab.setSelected(true);
            exportTab.setTextColor(context.getResources().getColor(R.color.white));
            deliveryTab.setSelected(false);
            deliveryTab.setTextColor(context.getResources().getColor(R.color.order_top_normal_text_color));
            queryOrderList(tabType, 1, platformId,0);
        }else if(tabType == 1){
            deliveryTab.setSelected(true);
            deliveryTab.setTextColor(context.getResources().getColor(R.color.white));
            exportTab.setSelected(false);
            exportTab.setTextColor(context.getResources().getColor(R.color.order_top_normal_text_color));
            queryOrderList(tabType, 1, platformId,0);
        }
    }

    /**
     * Builds the same signed parameter map as requestTopSearchList: appid, timestamp in seconds,
     * uid and version go into the map first, and the sign is computed from them before being
     * added.
     */
    private void requestInitConfig(){
        String api_token = (String) SpUtils.get("user_apitoken", "");
        if(!TextUtils.isEmpty(api_token)){
            Map<String, Object> parmars = new HashMap<>();
            parmars.put("appid", "YOUR_APP_ID");
            parmars.put("timestamp", System.currentTimeMillis()/1000);
            parmars.put("uid", DensityUtil.getUid());
            parmars.put("version", DensityUtil.getVersionName(this));
            String sign = DensityUtil.sign(parmars);
            parmars.put("sign", sign);
            Rx.request(Rx.create().getInitConfig(parmars), new Rx.Callback<Result<InitAppConfig>>() {
                @Override
                public void result(boolean error, Result<InitAppConfig> result) {
                    // On error nothing happens here, and a response with null data is skipped.
                    if(!error) {
                        appConfig = result.data;
                        if(appConfig != null){
                            // One grid column per platform keeps all platform icons on a single
                            // row; for example, 4 platforms give 4 columns.
                            if(businessType > 0 && appConfig.from_type_img != null && appConfig.from_type_img.size() > 0){
                                platformList.addAll(appConfig.from_type_img);
                                platformAdapter.setData(platformList);
                                platformGrid.setNumColumns(platformList.size());
                            }
                            // The config is published on EventBus under code 190 and saved as JSON
                            // under "init_app_config" for other readers.
                            EventBus.getInstance().post(190, appConfig);
                            SpUtils.put("init_app_config",JsonUtils.toJson(appConfig));
                        }
                    }
                }
            });
        }
    }
    /**
     * Sends the current filters to the fragment on the ViewPager's current page (none without date
     * tabs), so fragments must hold one entry per date tab. Every caller passes platformId as the
     * third argument, where -2 means all platforms. Filters left at "all" are sent as empty
     * strings.
     */
    private void queryOrderList(int type, int page, int platform,int chantType){
        // When fragments is empty, currentFragment becomes null, the instanceof test fails and no
        // query is sent.
        currentFragment = fragments.isEmpty() ? null : fragments.get(viewPager.getCurrentItem());
        if(currentFragment instanceof OrderSearchListFragment) {
            final String text = searchEdit.getText().toString().trim();
            String operate = "";
            String status = "";
            String datetime = "";
            String reservationTime = "";
            // With the "reservation" status, the active tab's key goes out as reservationTime and
            // datetime stays empty; otherwise the reverse. For example, with the local tabs,
            // status "all" and tab 2, datetime is "week" and status is "".
            if(selectedStatus != null && selectedStatus.getKey().equals("reservation")) {
                reservationTime = dateList.get(currentTabPosition).getKey();
                if(selectedStatus != null && !selectedStatus.getKey().equals("all")){
                    status = selectedStatus.getKey();
                }
            }else {
                datetime = dateList.get(currentTabPosition).getKey();
                if(selectedStatus != null && !selectedStatus.getKey().equals("all")){
                    status = selectedStatus.getKey();
                }
            }
            // The field key is the selected chip unless it is "all". With "all" and typed text
            // "123", field becomes "all"; with no text it stays empty.
            String field ="";
            if(selectedField != null && !selectedField.getKey().equals("all")){
                field = selectedField.getKey();
            }else if(!TextUtils.isEmpty(text)){
                field = "all";
            }
            if (selectedOperate != null && !selectedOperate.getKey().equals("all")) {
                operate = selectedOperate.getKey();
            }
            String sortKey = "";
            // Until the user changes the sort, this is "2", from the default first sort entry.
            if(selectedSort != null){
                sortKey = selectedSort.getKey();
            }
            ((OrderSearchListFragment) currentFragment).searchOrders(this,type,page, platform,
                    chantType,datetime, reservationTime, field , text, status, operate,this.startDate,this.endDate,sortKey);
        }
    }
    /**
     * Applies the menu response. It fixes the tab type, rebuilds the date tabs, refills the three
     * chip lists and chooses their defaults, without sending a query itself.
     */
    private void applyTopSearchData(){
        // For business types of 0 or below, the export/delivery buttons are hidden and tabType is
        // forced to 1.
        if (businessType > 0) {
            listButtonLayout.setVisibility(View.VISIBLE);
        } else {
            tabType = 1;
            listButtonLayout.setVisibility(View.GONE);
        }
        // A non-empty server datetime list replaces the local date tabs (flag 1). Otherwise flag 0
        // clears dateList, which leaves no tabs and no fragments, so queryOrderList then sends
        // nothing.
        if(topSearchData != null) {
            if (topSearchData.datetime != null && topSearchData.datetime.size() > 0) {
                refreshDateTabs(1);
            } else {
                refreshDateTabs(0);
            }
            fieldList.clear();
            if (topSearchData.field != null && topSearchData.field.size() > 0) {
                // The field row stays hidden even when it has items; the focus and text listeners
                // show it once a keyword is typed.
                fieldRecycler.setVisibility(View.GONE);
                fieldList.addAll(topSearchData.field);
                fieldAdapter.notifyDataSetChanged();
            }else{
                fieldRecycler.setVisibility(View.GONE);
            }
            // A default is chosen only while selectedField is null. The loop does not stop at the
            // first match, so with checks [0, 1, 1] the item at index 2 wins; when none is
            // checked, the first item is checked and selected.
            if (selectedField == null) {
                boolean noneChecked = true;
                for (OrderSearchTopBean search : fieldList) {
                    if (search.getCheck() == 1) {
                        selectedField = search;
                        noneChecked = false;
                    }
                }
                if (noneChecked && !fieldList.isEmpty()) {
                    fieldList.get(0).setCheck(1);
                    selectedField = fieldList.get(0);
                }
            }
            statusList.clear();
            if (topSearchData.status != null && topSearchData.status.size() > 0) {
                statusRecycler.setVisibility(View.VISIBLE);
                statusList.addAll(topSearchData.status);
                statusAdapter.notifyDataSetChanged();
            }else{
                statusRecycler.setVisibility(View.GONE);
            }
            // Same default rule as for the field list, applied to the status chips.
            if (selectedStatus == null) {
                boolean noneChecked = true;
                for (OrderSearchTopBean search : statusList) {
                    if (search.getCheck() == 1) {
                        selectedStatus = search;
                        noneChecked = false;
                    }
                }
                if (noneChecked && !statusList.isEmpty()) {
                    statusList.get(0).setCheck(1);
                    selectedStatus = statusList.get(0);
                }
            }
            operateList.clear();
            if (topSearchData.operate != null && topSearchData.operate.size() > 0) {
                operateRecycler.setVisibility(View.VISIBLE);
                operateList.addAll(topSearchData.operate);
                operateAdapter.notifyDataSetChanged();
            }else{
                operateRecycler.setVisibility(View.GONE);
            }
            if (selectedOperate == null) {
                boolean noneChecked = true;
                for (OrderSearchTopBean search : operateList) {
                    if (search.getCheck() == 1) {
                        selectedOperate = search;
                        noneChecked = false;
                    }
                }
                if (noneChecked && !operateList.isEmpty()) {
                    operateList.get(0).setCheck(1);
                    selectedOperate = operateList.get(0);
                }
            }
        }else{
            refreshDateTabs(0);
        }
    }
    /**
     * Rebuilds dateList and one fragment per tab. Each fragment receives its index, tabType,
     * status, operate, and the first tab's key as either datetime or reservation_time.
     */
    private void refreshDateTabs(int flag){//flag 0 初始化时间 1 根据时间分类 2: 预约单时间
        String datetime = "";
        String status = "";
        String operate = "";
        String reservationTime = "";
        // Flag 0 clears dateList, so no fragments are created below.
        if(flag == 0){
            dateList.clear();
        }else if(flag == 2){//预约单时间
            if(dateList != null && dateList.size() > 0){
                currentTabPosition = 0;
                viewPager.setCurrentItem(currentTabPosition);
            }
            if (topSearchData.reservation_time != null && topSearchData.reservation_time.size() > 0) {
                dateList.clear();
                for(OrderSearchTopBean reservation : topSearchData.reservation_time){
                    reservation.setStatus(2);
                    dateList.add(reservation);
                }
                reservationFlag = 1;
            }
            if(dateList != null && dateList.size() > 0){
                reservationTime = dateList.get(0).getKey();
            }
            if(selectedStatus != null){
                status = selectedStatus.getKey();
            }
        }else{
            // Any flag other than 0 or 2 takes this branch. A null datetime list gives empty tabs,
            // and reservationFlag returns to 0.
            if(dateList != null && dateList.size() > 0){
                currentTabPosition = 0;
                viewPager.setCurrentItem(currentTabPosition);
            }
            //datetime
            dateList.clear();
            // Each server item is stamped with status 1 here, and with status 2 in the reservation
            // branch, to record which list it came from.
            for(OrderSearchTopBean datetimeBean : topSearchData.datetime == null ? new ArrayList<OrderSearchTopBean>() : topSearchData.datetime){
                datetimeBean.setStatus(1);
                dateList.add(datetimeBean);
            }
            reservationFlag = 0;
            if(dateList != null && dateList.size() > 0){
                datetime = dateList.get(0).getKey();
            }
            if(selectedStatus != null){
                status = selectedStatus.getKey();
            }
        }
        if (selectedOperate != null && !selectedOperate.getKey().equals("all")) {
            operate = selectedOperate.getKey();
        }

        // The old fragments and pager views are dropped before the new list is built, so that
        // pages are never paired with fragments from the previous dateList.
        fragments.clear();
        viewPager.removeAllViews();
        viewPager.removeAllViewsInLayout();
        if(dateList != null && dateList.size() > 0) {
            for (int i=0;i<dateList.size();i++) {
                OrderSearchListFragment fragment = new OrderSearchListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("index", i);
                bundle.putString("reservation_time", reservationTime);
                bundle.putString("status", status);
                bundle.putString("operate", operate);
                bundle.putString("datetime", datetime);
                bundle.putInt("type_index",tabType);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }
        // Both notifications are needed: the navigator rebuilds its titles from dateList, and the
        // pager adapter rebuilds its pages from fragments.
        commonNavigator.notifyDataSetChanged();
        viewPager.getAdapter().notifyDataSetChanged();
        // A limit equal to the tab count keeps every date page alive; for example, 5 tabs give a
        // limit of 5 on each side.
        viewPager.setOffscreenPageLimit(dateList.size());//左右保存几个
    }
    /**
     * A chip with check 1 gets a theme-coloured fill and border with white text; any other value
     * gets a white fill and border with gray text.
     */
    private void bindTopItem(BaseViewHolder holder, OrderSearchTopBean item){
        SuperTextView textView = holder.getView(R.id.tv_title);
        if(item.getCheck() == 1){
            textView.setSolid(context.getResources().getColor(R.color.app_theme_btn_bg));
            textView.setStrokeColor(context.getResources().getColor(R.color.app_theme_btn_bg));
            textView.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            textView.setSolid(context.getResources().getColor(R.color.white));
            textView.setStrokeColor(context.getResources().getColor(R.color.white));
            textView.setTextColor(context.getResources().getColor(R.color.gray_666666));
        }
        textView.setText(item.getName());
    }
    // 请求顶部信息
    private void requestTopSearchList(){
        // The sign is computed over appid, timestamp in seconds, uid and version, and then added
        // to the same map.
        Map<String, Object> parmars = new HashMap<>();
        parmars.put("appid", "YOUR_APP_ID");
        parmars.put("timestamp", System.currentTimeMillis()/1000);
        parmars.put("uid", DensityUtil.getUid());
        parmars.put("version", DensityUtil.getVersionName(this));
        String sign = DensityUtil.sign(parmars);
        parmars.put("sign", sign);
        Rx.request(Rx.create().getMenuOrderList(parmars), new Rx.Callback<Result<TopSearchListBean>>() {
            @Override
            public void result(boolean error, Result<TopSearchListBean> result) {
                // Success with a null result or null data is ignored, so the local date tabs and
                // empty chip rows remain.
                if(!error) {
                    if(result != null && result.data != null) {
                        topSearchData = result.data;
                        applyTopSearchData();
                    }
                }else if (result != null) {
                    ToastUtils.show(result.msg);
                }
            }
        });
    }
    /**
     * The popup is created once and reused; a tap while it is showing only closes it.
     */
    private void showSortPopup(){
        if(sortPopup == null) {
            sortPopup = new SortPopup(this, sortList);
        }
        if(sortPopup != null && sortPopup.isShowing()){
            sortPopup.dismiss();
            return;
        }
        sortPopup.show(addContent);
        // The listener is set again on every show, and choosing the already selected key only
        // closes the popup.
        sortPopup.setOnSortSelectListener(new SortPopup.OnSortSelectListener() {
            @Override
            public void onSortSelect(OrderSearchTopBean selected) {
                sortPopup.dismiss();
                // Otherwise every entry is unchecked and the chosen one is checked, so exactly one
                // sort shows as selected after refresh.
                if(selectedSort.getKey().equals(selected.getKey())){
                    return;
                }
                for(OrderSearchTopBean item : sortList){
                    item.setCheck(0);
                }
                selected.setCheck(1);
                selectedSort = selected;
                sortPopup.refresh();
                if(selectedSort != null && !TextUtils.isEmpty(selectedSort.getName())){
                    topFilterButton.setText(selectedSort.getName());
                    queryOrderList(tabType,1,platformId,0);
                }
            }
        });

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

    }
    /**
     * Both ends must be non-empty. Only the "rangeDate" tab is renamed to "start至end", and the
     * query then reads startDate and endDate, which the popup listener set before this call.
     */
    private void applyRangeDate(String start,String end){
        if(!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)){
            if(dateList != null && dateList.size() > 0){
                for(OrderSearchTopBean timeBean : dateList){
                    if(!TextUtils.isEmpty(timeBean.getKey()) && timeBean.getKey().equals("rangeDate")){
                        // A longer label can exceed 15 characters, which makes getTitleView widen
                        // that tab when the navigator is notified.
                        timeBean.setName(start + "至" + end);
                    }
                }
                commonNavigator.notifyDataSetChanged();
                queryOrderList(tabType,1,platformId,0);
            }
        }
    }
    /**
     * The date popup is created once and reused; a tap while it is showing closes it.
     */
    private void showDatePopup(){
        if(datePopup == null) {
            datePopup = new DateRangePopup(this);
        }
        if(datePopup != null && datePopup.isShowing()){
            datePopup.dismiss();
            return;
        }
        // The popup is anchored under the tab row, and its dates are initialised each time it is
        // shown.
        datePopup.showBelow(magicIndicator);
        datePopup.initDates();
        // The range is stored in the fields before applyRangeDate runs, because queryOrderList
        // reads startDate and endDate from the fields, not from its arguments.
        datePopup.setOnDateRangeListener(new DateRangePopup.OnDateRangeListener() {
            @Override
            public void onDateRange(String start, String end) {
                datePopup.dismiss();
                startDate = start;
                endDate = end;
                applyRangeDate(start,end);
            }
        });
    }
}
