/*
 * Shows delivery orders as a tab strip over a ViewPager, with one OrderNewListFragment page per
 * order status and a count badge on each tab. The "is_business_type" extra picks one of two tab
 * sets: eight tabs with sub-status labels, an extra search tag and a platform filter bar, or six
 * plain tabs. Three lists run in parallel, giving each tab its title, status code and type code.
 * loadOrderStats stores server counters that feed the badges and labels, then schedules a
 * navigator rebuild. typeIndex, statusIndex and platformType hold the current filter that every
 * reload passes to the visible fragment. A 30-second timer reloads only while both indices are 0
 * and the activity is resumed.
 */
package com.brametix.chaojisong.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.brametix.R;
import com.brametix.chaojisong.model.Rx;
import com.brametix.chaojisong.model.bean.InitAppConfig;
import com.brametix.chaojisong.model.bean.OrderSearchTagBean;
import com.brametix.chaojisong.model.bean.OrderStatsNumBean;
import com.brametix.chaojisong.model.bean.PlatformTypeIconBean;
import com.brametix.chaojisong.model.bean.Result;
import com.brametix.chaojisong.model.bean.Shop;
import com.brametix.chaojisong.ui.BaseActivity;
import com.brametix.chaojisong.ui.activity.MessageCenterActivity;
import com.brametix.chaojisong.widget.XCFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.IPagerIndicator;
import unnamed.FragmentTabAdapter;
import unnamed.ReflectUtil;
import unnamed.IPagerTitleView;
import unnamed.EventBus;
import unnamed.PlatformTypeAdapter;
import unnamed.ResourceUtils;
import unnamed.JsonUtils;
import unnamed.RequestHelper;
import unnamed.SpUtils;
import unnamed.ColorTitleView;
import unnamed.ValueConsumer;
import unnamed.BaseContract;
import unnamed.LinePagerIndicator;
import unnamed.LoadStateContract;
import unnamed.Disposable;
import unnamed.ScreenUtils;
import unnamed.BadgeAnchor;
import unnamed.BadgePagerTitleView;
import unnamed.BadgeRule;
import unnamed.StatusLabelAdapter;
import unnamed.ViewPagerHelper;
import unnamed.DensityUtil;
import unnamed.CommonNavigator;
import unnamed.CommonNavigatorAdapter;
import unnamed.WeakHandler;
import unnamed.RxObservable;

/**
 * Implements EventBus.OnEventListener so update() receives posted flags, and WeakHandler.Callback
 * so delayed message 1 rebuilds the tab titles. It implements AdapterView.OnItemClickListener for
 * taps in the sub-status grid. The BaseView and StateView callbacks below have empty bodies.
 */
public class OrderNewListActivity extends BaseActivity implements BaseContract.BaseView, LoadStateContract.StateView, EventBus.OnEventListener, WeakHandler.Callback, AdapterView.OnItemClickListener {
    private static final String TAG = "OrderNewListActivity";
    Context context;
    /**
     * Goes from 0 to 1 on the first successful stats response seen while page 0 is current.
     * Nothing here sets it back to 0.
     */
    private int statsLoaded = 0;
    /**
     * Read from the "is_business_type" extra. Any value above 0 selects the eight-tab layout, the
     * 流水号 search tag, the order button and the platform bar.
     */
    public int businessType;
    public int reminderCount;
    public int showNavRightButton;
    public int refundCount;
    public EditText searchEditText;
    CommonNavigator indicatorNavigator;
    ImageView clearSearchIcon;
    public int statsLoadCount;
    /**
     * Code of the chosen search tag, or "" when none is chosen. showSearchTags compares it with
     * each tag's code so a selection survives the tag views being rebuilt.
     */
    public String selectedTagCode = "";
    private ImageView searchIconButton;
    private TextView searchTextButton;
    private ImageView messageButton;
    private LinearLayout addOrderContent;
    /**
     * Set as a side effect of the navigator adapter's getCount: screen width divided by tab count.
     * For example, 1080 px over 6 tabs gives 180. Only non-business titles use it as a fixed
     * width.
     */
    int tabWidth = 0;
    List<String> tabTitles;
    /**
     * This counter and the ones below are overwritten together by loadOrderStats, then read by the
     * badge methods and the sub-label builders.
     */
    public int newCount;
    public int notPreparationCount;
    public int waitCount;
    public int pickupCount;
    public int deliveryCount;
    public int deliveryCancelCount;
    public int finishCount;
    public int waitPayCount;
    public int unusualCount;
    public int userCancelCount;
    private List<String> statusLabels;
    /**
     * Together with statusIndex, this is the filter pair passed to the fragment on every reload.
     * When both are 0, the refresh timer is allowed to run.
     */
    private int typeIndex = 0;
    private int statusIndex = 0;
    /**
     * Page shown first, taken from the "index" extra in initData.
     */
    int initialIndex;
    /**
     * -2 is the value set by the "all" control and by deselecting an icon. Otherwise this holds
     * the from_type of the selected platform icon.
     */
    private int platformType = -2;
    /**
     * Filled only in business mode, from the init config response. The "all" control and the icon
     * adapter both iterate it to clear selection flags.
     */
    private List<PlatformTypeIconBean> platformIcons;

    private XCFlowLayout searchTagLayout;
    /**
     * TextViews created by the last showSearchTags call, so onSearchTagClick can reset all their
     * backgrounds.
     */
    private List<TextView> searchTagViews;
    /**
     * The phone and address beans are added to both tag lists as the same instances, so a
     * selection flag set through one list is also seen through the other.
     */
    private List<OrderSearchTagBean> businessSearchTags;
    private List<OrderSearchTagBean> normalSearchTags;
    private SuperTextView orderButton;
    private InitAppConfig initAppConfig;
    private WeakHandler messageHandler;
    private LinearLayout bottomPlatformContent;
    private GridView topItemGrid;
    private GridView platformGrid;
    private SuperTextView platformAllText;
    private RelativeLayout platformAllLayout;
    public RequestHelper requestHelper;
    private List<Shop> shopList = new ArrayList<>();
    private StatusLabelAdapter statusAdapter;
    private PlatformTypeAdapter platformAdapter;

    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    /**
     * One fragment per tab, built in tab order, so index i lines up with tabTitles, statusCodes
     * and typeCodes.
     */
    private List<Fragment> fragments;
    /**
     * Status and type codes are kept as strings and parsed with Integer.valueOf whenever a
     * fragment is built or a tab is selected.
     */
    private List<String> statusCodes;
    private List<String> typeCodes;
    private LinearLayout topItemContent;
    /**
     * currentFragment is re-read from the pager before each use. previousFragment is the page last
     * loaded, and its loading is stopped before another page loads.
     */
    private Fragment currentFragment;
    private Fragment previousFragment;
    /**
     * False between onPause and onResume. refreshOrderList returns at once while it is false, so
     * event-driven reloads are dropped while the activity is hidden.
     */
    private boolean isVisible = true;
    /**
     * Subscription of the 30-second interval. startRefreshTimer disposes any earlier one first, so
     * ticks do not double up.
     */
    private Disposable timerDisposable;

    private ImageView platformImage;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_order_new_list;
    }

    @Override
    protected void initListener() {
        // Registration is undone in onDestroy.
        EventBus.getInstance().register(this);
        // messageHandler is assigned only in initData, and topItemGrid only in initView, so both
        // of those must have run before this.
        messageHandler.setCallback(this);
        topItemGrid.setOnItemClickListener(this);
    }

    /**
     * Builds the signed parameter map used by every request here. sign is computed from the
     * entries already in the map, so it has to be the last entry put.
     */
    public void getShopList() {
        Map<String, Object> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("uid", DensityUtil.getUid());
        map.put("version", DensityUtil.getVersionName(this));
        map.put("sign", DensityUtil.sign(map));
        Rx.request(Rx.create().getShopInfo(map),
                new Rx.Callback<Result<List<Shop>>>() {
                    @Override
                    public void result(boolean isError, Result<List<Shop>> result) {
                        // The field is initialised at declaration, so this only matters if
                        // something assigned it null.
                        if (shopList == null) {
                            shopList = new ArrayList<>();
                        }
                        // On failure the list holds one Shop flagged empty, and no event is
                        // posted. On success the list is replaced and posted as event 191.
                        if (isError) {
                            shopList.clear();
                            Shop shop = new Shop();
                            shop.setEmpty(true);
                            shopList.add(shop);
                            return;
                        }
                        shopList.clear();
                        shopList.addAll(result.data);
                        EventBus.getInstance().post(191, shopList);
                    }
                });
    }

    /**
     * Runs only when a non-empty "user_apitoken" is stored in SpUtils. With no token, no config is
     * fetched and the platform bar keeps no icons.
     */
    private void loadInitConfig() {
        if (!TextUtils.isEmpty((String) SpUtils.get("user_apitoken", ""))) {
            Map<String, Object> map = new HashMap<>();
            map.put("appid", "YOUR_APP_ID");
            map.put("timestamp", System.currentTimeMillis() / 1000);
            map.put("uid", DensityUtil.getUid());
            map.put("version", DensityUtil.getVersionName(this));
            map.put("sign", DensityUtil.sign(map));
            Rx.request(Rx.create().getInitConfig(map),
                    new Rx.Callback<Result<InitAppConfig>>() {
                        @Override
                        public void result(boolean isError, Result<InitAppConfig> result) {
                            // On error the stored config and icons are left as they were.
                            if (isError) return;
                            initAppConfig = result.data;
                            if (initAppConfig != null) {
                                // Icons are added only in business mode and only when the config
                                // has a non-empty from_type_img list. The grid gets one column per
                                // icon, so with 4 icons they sit in a single row of 4.
                                if (businessType > 0 && initAppConfig.from_type_img != null && initAppConfig.from_type_img.size() > 0) {
                                    platformIcons.addAll(initAppConfig.from_type_img);
                                    platformAdapter.setData(platformIcons);
                                    platformGrid.setNumColumns(platformIcons.size());
                                }
                                // The config is posted to listeners as event 190, then cached as
                                // JSON under "init_app_config".
                                EventBus.getInstance().post(190, initAppConfig);
                                SpUtils.put("init_app_config", JsonUtils.toJson(initAppConfig));
                            }
                        }
                    });
        }
    }

    /**
     * Callers can invoke this freely: it always disposes the old subscription first and subscribes
     * again only when the filter is (0,0). Every normal-mode type code is "1", and onItemClick
     * changes nothing in normal mode, so the timer never runs there. In business mode it runs on
     * tab 0 and on the 新订单 sub-label.
     */
    private void startRefreshTimer() {
        disposeRefreshTimer();
        if (typeIndex == 0 && statusIndex == 0) {
            timerDisposable = RxObservable.interval(30L, TimeUnit.SECONDS).subscribe(new ValueConsumer<Long>() {
                @Override
                public void accept(Long tick) throws Exception {
                    // Each tick re-reads the visible page, so the timer follows swipes without
                    // being restarted. It reloads the stats and calls refreshOrders(0), where
                    // search actions pass 1.
                    currentFragment = fragments.get(viewPager.getCurrentItem());
                    if (currentFragment instanceof OrderNewListFragment) {
                        loadOrderStats();
                        ((OrderNewListFragment) currentFragment).refreshOrders(0);
                    }
                }
            });
        }
    }

    /**
     * The field keeps its reference after disposal. Only its disposed state changes.
     */
    private void disposeRefreshTimer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    /**
     * index follows the business tab order: 新订单, 待抢单, 取件中, 配送中, 取消, 退款, 催单, 完成. Tab 0 shows the
     * sum of three counters: for example newCount 2, waitPayCount 1 and notPreparationCount 3 show
     * "6". At zero, tabs 0 and 1 become INVISIBLE, while the other tabs become GONE.
     */
    private void updateBusinessTabBadge(TextView textView, int index) {
        if (index == 0) {
            if (newCount > 0 || waitPayCount > 0 || notPreparationCount > 0) {
                // All three counters come from the same stats response, so the sum covers the
                // three sub-labels that tab 0 offers.
                int totalCount = newCount + waitPayCount + notPreparationCount;
                textView.setVisibility(View.VISIBLE);
                textView.setText(String.valueOf(totalCount));
            } else {
                textView.setVisibility(View.INVISIBLE);
            }
        } else if (index == 1) {
            if (waitCount > 0) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(String.valueOf(waitCount));
            } else {
                textView.setVisibility(View.INVISIBLE);
            }
        } else if (index == 2) {
            if (pickupCount > 0) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(String.valueOf(pickupCount));
            } else {
                textView.setVisibility(View.GONE);
            }
        } else if (index == 3) {
            if (deliveryCount > 0) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(String.valueOf(deliveryCount));
            } else {
                textView.setVisibility(View.GONE);
            }
        } else if (index == 4) {
            if (userCancelCount > 0) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(String.valueOf(userCancelCount));
            } else {
                textView.setVisibility(View.GONE);
            }
        } else if (index == 5) {
            if (refundCount > 0) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(String.valueOf(refundCount));
            } else {
                textView.setVisibility(View.GONE);
            }
        } else if (index == 6) {
            if (reminderCount > 0) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(String.valueOf(reminderCount));
            } else {
                textView.setVisibility(View.GONE);
            }
        } else if (index == 7) {
            if (finishCount > 0) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(String.valueOf(finishCount));
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * index follows the normal tab order: 待抢单, 取件中, 配送中, 取消, 未支付, 完成. At zero, tabs 0, 4 and 5
     * become INVISIBLE and tabs 1 to 3 become GONE. Any index outside 0 to 5 leaves the view
     * untouched.
     */
    private void updateNormalTabBadge(TextView textView, int index) {
        if (index == 0) {
            if (waitCount > 0) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(String.valueOf(waitCount));
            } else {
                textView.setVisibility(View.INVISIBLE);
            }
        } else if (index == 1) {
            if (pickupCount > 0) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(String.valueOf(pickupCount));
            } else {
                textView.setVisibility(View.GONE);
            }
        } else if (index == 2) {
            if (deliveryCount > 0) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(String.valueOf(deliveryCount));
            } else {
                textView.setVisibility(View.GONE);
            }
        } else if (index == 3) {
            if (userCancelCount > 0) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(String.valueOf(userCancelCount));
            } else {
                textView.setVisibility(View.GONE);
            }
        } else if (index == 4) {
            if (waitPayCount > 0) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(String.valueOf(waitPayCount));
            } else {
                textView.setVisibility(View.INVISIBLE);
            }
        } else if (index == 5) {
            if (finishCount > 0) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(String.valueOf(finishCount));
            } else {
                textView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Appends the three tab-0 sub-labels, each with its count when above 0. Callers must clear
     * statusLabels first or the labels double up. For example, newCount 3 gives "新订单3", and that
     * text is also handed to the adapter as the selected label, so the first label shows as
     * selected.
     */
    private void buildStatusLabels() {
        if (newCount > 0) {
            statusLabels.add("新订单" + newCount);
        } else {
            statusLabels.add("新订单");
        }
        if (notPreparationCount > 0) {
            statusLabels.add("未出餐" + notPreparationCount);
        } else {
            statusLabels.add("未出餐");
        }
        if (waitPayCount > 0) {
            statusLabels.add("未支付" + waitPayCount);
        } else {
            statusLabels.add("未支付");
        }
        if (newCount > 0) {
            statusAdapter.setSelectedLabel("新订单" + newCount);
        } else {
            statusAdapter.setSelectedLabel("新订单");
        }
    }

    /**
     * Reloads the visible page with the given filter, after stopping the previous page's loading
     * and reloading the stats. The timer decision reads the fields, not the parameters. Every
     * caller passes the fields, so the two agree.
     */
    private void refreshOrderList(int typeIndex, int statusIndex, int searchAll, int platform, int index) {
        if (!isVisible) return;
        if (previousFragment != null) {
            ((OrderNewListFragment) previousFragment).stopLoading();
        }
        // The page is read from the pager rather than passed in, so this acts on whichever tab is
        // showing when it runs.
        currentFragment = fragments.get(viewPager.getCurrentItem());
        previousFragment = currentFragment;
        if (currentFragment instanceof OrderNewListFragment) {
            loadOrderStats();
            ((OrderNewListFragment) currentFragment).loadOrders(typeIndex, statusIndex, searchAll, platform, index);
        }
        if (this.typeIndex == 0 && this.statusIndex == 0) {
            startRefreshTimer();
        } else {
            disposeRefreshTimer();
        }
    }

    /**
     * An empty list returns before the layout is cleared, so old tags would stay. The margins and
     * padding are raw pixels. Each click handler captures the list passed here, so a tap toggles
     * selection only within that list.
     */
    private void showSearchTags(List<OrderSearchTagBean> list) {
        if (list.size() == 0) return;
        LinearLayout.LayoutParams flowParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        flowParams.setMargins(10, 10, 10, 10);
        if (searchTagLayout != null) {
            searchTagLayout.removeAllViews();
        }
        searchTagViews = new ArrayList<>();
        OrderSearchTagBean tag;
        TextView tagView;
        int whiteColor = ResourceUtils.getColor(this, R.color.white);
        for (int i = 0; i < list.size(); i++) {
            tag = list.get(i);
            tagView = new TextView(this);
            tagView.setPadding(20, 10, 20, 10);
            tagView.setText(tag.name);
            tagView.setTextSize(12);
            tagView.setEllipsize(TextUtils.TruncateAt.END);
            tagView.setSingleLine();
            tagView.setGravity(Gravity.CENTER);
            tagView.setTextColor(whiteColor);
            // Both codes must be non-empty, so with nothing selected ("") no tag is highlighted.
            if (!TextUtils.isEmpty(selectedTagCode) && !TextUtils.isEmpty(tag.code) && tag.code.equals(selectedTagCode)) {
                tagView.setBackgroundResource(R.drawable.bg_exception_tag_line);
                tag.setTypeSelect(true);
            } else {
                tagView.setBackgroundResource(R.drawable.bg_search_tag);
            }
            tagView.setLayoutParams(flowParams);
            // The lambda receives the clicked view, and onSearchTagClick finds the bean by that
            // view's text.
            tagView.setOnClickListener(view -> onSearchTagClick(list, view));
            searchTagLayout.addView(tagView, flowParams);
            searchTagViews.add(tagView);
        }
    }

    /**
     * Finds the tapped bean by its trimmed display name, not by position. It resets every tag
     * background, then toggles the match and clears the selection flag on all other beans. For
     * example, tapping 顾客手机号 while 收件地址 is chosen sets selectedTagCode to "receiver_mobile" and
     * unselects the address bean. A second tap sets it back to "".
     */
    private void onSearchTagClick(List<OrderSearchTagBean> list, View view) {
        TextView selectedView = (TextView) view;
        if (searchTagViews.size() > 0) {
            for (TextView tagView : searchTagViews) {
                tagView.setBackgroundResource(R.drawable.bg_search_tag);
            }
        }
        for (OrderSearchTagBean tag : list) {
            if (selectedView.getText().toString().trim().equals(tag.name)) {
                if (tag.isTypeSelect()) {
                    tag.setTypeSelect(false);
                    selectedView.setBackgroundResource(R.drawable.bg_search_tag);
                    selectedTagCode = "";
                } else {
                    tag.setTypeSelect(true);
                    selectedView.setBackgroundResource(R.drawable.bg_search_tag_line);
                    selectedTagCode = tag.code;
                }
                // The keyboard is hidden and the visible page reloads with refreshOrders(1) inside
                // the match branch, so this runs once for the one bean whose name matches.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                currentFragment = fragments.get(viewPager.getCurrentItem());
                if (currentFragment instanceof OrderNewListFragment) {
                    ((OrderNewListFragment) currentFragment).refreshOrders(1);
                }
            } else {
                tag.setTypeSelect(false);
            }
        }
    }

    /**
     * Runs in this order: read the intent, build the search tags, build the parallel tab lists and
     * sub-labels, wire the listeners, build the navigator, create the fragments and the pager,
     * then fetch the config, set up the platform bar, start the timer and load the stats. The
     * views used here come from initView, which must run first.
     */
    @Override
    protected void initData() {
        initToolbar();
        mTitleName.setText("配送订单");
        mToolbar.setNavigationIcon(R.drawable.back_top_nav_whit);
        messageHandler = new WeakHandler<>(this);

        platformIcons = new ArrayList<>();
        Intent intent = getIntent();
        showNavRightButton = intent.getIntExtra("is_show_nav_right_btn", 0);
        businessType = getIntent().getIntExtra("is_business_type", 0);
        if (businessType > 0) {
            addOrderContent.setVisibility(View.VISIBLE);
        } else {
            addOrderContent.setVisibility(View.GONE);
        }
        businessSearchTags = new ArrayList<>();
        normalSearchTags = new ArrayList<>();
        OrderSearchTagBean flowingNumberType = null;
        // Only business mode gets the 流水号 tag (code "day_sn"), and it is listed first.
        if (businessType > 0) {
            flowingNumberType = new OrderSearchTagBean();
            flowingNumberType.id = 1;
            flowingNumberType.name = "流水号";
            flowingNumberType.code = "day_sn";
            flowingNumberType.setTypeSelect(false);
            businessSearchTags.add(flowingNumberType);
        }
        OrderSearchTagBean receiverMobileType = new OrderSearchTagBean();
        receiverMobileType.id = 2;
        receiverMobileType.name = "顾客手机号";
        receiverMobileType.code = "receiver_mobile";
        receiverMobileType.setTypeSelect(false);
        OrderSearchTagBean courierTelType = new OrderSearchTagBean();
        courierTelType.id = 3;
        courierTelType.name = "配送员手机号";
        courierTelType.code = "courier_tel";
        courierTelType.setTypeSelect(false);
        OrderSearchTagBean receiverAddressType = new OrderSearchTagBean();
        receiverAddressType.id = 4;
        receiverAddressType.name = "收件地址";
        receiverAddressType.code = "receiver_address";
        receiverAddressType.setTypeSelect(false);
        // The business list holds 流水号, phone and address. The normal list holds phone, courier
        // phone and address. Two beans are shared between the lists.
        businessSearchTags.add(receiverMobileType);
        businessSearchTags.add(receiverAddressType);
        normalSearchTags.add(receiverMobileType);
        normalSearchTags.add(courierTelType);
        normalSearchTags.add(receiverAddressType);
        searchTagLayout = findView(R.id.xcf_layout);

        tabTitles = new ArrayList<>();

        statusCodes = new ArrayList<>();
        typeCodes = new ArrayList<>();
        // These three lists must stay index-aligned: fragment i gets statusCodes[i] and
        // typeCodes[i], and onStatusTabSelected reads them by position. For example, business tab
        // 5 (退款) maps to status 19 and type 0. A tab added to one list must be added to all three.
        if (businessType > 0) {
            tabTitles.add("新订单");
            tabTitles.add("待抢单");
            tabTitles.add("取件中");
            tabTitles.add("配送中");
            tabTitles.add("取消");
            tabTitles.add("退款");
            tabTitles.add("催单");
            tabTitles.add("完成");
            statusCodes.add("0");
            statusCodes.add("1");
            statusCodes.add("2");
            statusCodes.add("3");
            statusCodes.add("5");
            statusCodes.add("19");
            statusCodes.add("12");
            statusCodes.add("4");
            typeCodes.add("0");
            typeCodes.add("1");
            typeCodes.add("1");
            typeCodes.add("1");
            typeCodes.add("1");
            typeCodes.add("0");
            typeCodes.add("0");
            typeCodes.add("1");
            bottomPlatformContent.setVisibility(View.VISIBLE);
        } else {
            tabTitles.add("待抢单");
            tabTitles.add("取件中");
            tabTitles.add("配送中");
            tabTitles.add("取消");
            tabTitles.add("未支付");
            tabTitles.add("完成");
            statusCodes.add("1");
            statusCodes.add("2");
            statusCodes.add("3");
            statusCodes.add("5");
            statusCodes.add("0");
            statusCodes.add("4");
            typeCodes.add("1");
            typeCodes.add("1");
            typeCodes.add("1");
            typeCodes.add("1");
            typeCodes.add("1");
            typeCodes.add("1");
            bottomPlatformContent.setVisibility(View.GONE);
        }

        // Only business mode starts with sub-labels, so in normal mode the grid has nothing to
        // show and stays hidden.
        statusLabels = new ArrayList<>();
        if (businessType > 0) {
            statusLabels.add("新订单");
            statusLabels.add("未出餐");
            statusLabels.add("未支付");
        }
        fragments = new ArrayList<>();
        statusAdapter = new StatusLabelAdapter(this, statusLabels);
        topItemGrid.setAdapter(statusAdapter);

        // The starting filter matches the first tab's codes: (0,0) for business tab 新订单, and (1,1)
        // for normal tab 待抢单.
        if (businessType > 0) {
            typeIndex = 0;
            statusIndex = 0;
        } else {
            typeIndex = 1;
            statusIndex = 1;
        }
        //搜索
        searchIconButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mode is forwarded so the search screen can use the same one.
                mIntent.setClass(context, OrderSearchListActivity.class);
                mIntent.putExtra("is_business_type", businessType);
                startActivity(mIntent);
            }
        });
        //消息
        messageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIntent.setClass(context, MessageCenterActivity.class);
                mIntent.putExtra("message_data_one", 0);
                mIntent.putExtra("message_data_two", 0);
                startActivity(mIntent);
            }
        });
        //回车键
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is consumed, by returning true. Any other
                // action returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    currentFragment = fragments.get(viewPager.getCurrentItem());
                    if (currentFragment instanceof OrderNewListFragment) {
                        ((OrderNewListFragment) currentFragment).refreshOrders(1);
                    }
                    return true;
                }
                return false;
            }
        });
        //焦点改变监听
        searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Focus shows the tag set for the current mode, and losing focus clears all tag
                // views. The set is chosen by businessType here, not by typeIndex.
                if (hasFocus) {
                    currentFragment = fragments.get(viewPager.getCurrentItem());
                    if (currentFragment instanceof OrderNewListFragment) {
                        if (businessType > 0) {
                            showSearchTags(businessSearchTags);
                        } else {
                            showSearchTags(normalSearchTags);
                        }
                    }
                } else {
                    searchTagLayout.removeAllViews();
                }
            }
        });
        //搜索按钮
        searchTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reload runs only when DensityUtil.isFastClick() returns false.
                if (!DensityUtil.isFastClick()) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    currentFragment = fragments.get(viewPager.getCurrentItem());
                    if (currentFragment instanceof OrderNewListFragment) {
                        ((OrderNewListFragment) currentFragment).refreshOrders(1);
                    }
                }
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The visible page reloads once the field becomes empty, for example after the
                // last character is deleted.
                if (s.length() == 0) {
                    currentFragment = fragments.get(viewPager.getCurrentItem());
                    if (currentFragment instanceof OrderNewListFragment) {
                        ((OrderNewListFragment) currentFragment).refreshOrders(1);
                    }
                }
            }
        });

        clearSearchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        //发布订单
        orderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns RESULT_OK with "back_type" set to "back" and closes. What happens next
                // is up to the activity that started this one.
                Intent backSettingIntent = new Intent();
                backSettingIntent.putExtra("back_type", "back");
                setResult(RESULT_OK, backSettingIntent);
                finish();
            }
        });

        //标题项
        indicatorNavigator = new CommonNavigator(this);
        indicatorNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // getTitleView reads tabWidth, so it depends on getCount having run first. The
                // navigator calls getCount when it builds its titles.
                tabWidth = ScreenUtils.getScreenWidth() / tabTitles.size();
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Colours are resolved through the activity's context field instead of the context
                // parameter. Both are set, since initView stores this before initData runs.
                indicator.setColors(OrderNewListActivity.this.context.getResources().getColor(R.color.app_theme_btn_bg));
                indicator.setLineWidth(DensityUtil.dp2px(18));
                indicator.setLineHeight(DensityUtil.dp2px(2));
                indicator.setRoundRadius(DensityUtil.dp2px(1));
                indicator.setLeft(-60);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                // Badges stay visible when a tab is selected. They change only when the titles are
                // rebuilt.
                badgePagerTitleView.setAutoCancelBadge(false);
                ColorTitleView simplePagerTitleView = new ColorTitleView(context);
                simplePagerTitleView.setTextSize(13);
                if (businessType > 0) {
                    simplePagerTitleView.setText(tabTitles.get(index));
                } else {
                    simplePagerTitleView.setText(tabTitles.get(index));
                }
                simplePagerTitleView.setNormalColor(OrderNewListActivity.this.context.getResources().getColor(R.color.gray_666666));
                simplePagerTitleView.setSelectedColor(OrderNewListActivity.this.context.getResources().getColor(R.color.app_theme_btn_bg));

                // Business titles are sized by padding, so widths follow the text. Normal titles
                // share the screen evenly through tabWidth.
                if (businessType > 0) {
                    if (index == 0) {
                        simplePagerTitleView.setPadding(DensityUtil.dp2px(10), 0, DensityUtil.dp2px(18), 0);
                    } else {
                        simplePagerTitleView.setPadding(DensityUtil.dp2px(2), 0, DensityUtil.dp2px(18), 0);
                    }
                } else {
                    simplePagerTitleView.setWidth(tabWidth);
                }
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                badgePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });

                // Each title gets its own inflated badge layout. Only the number label is used,
                // and the other image is hidden.
                View view = LayoutInflater.from(context).inflate(R.layout.order_top_red_num_bg, null);
                TextView badgeTextView = view.findViewById(R.id.numerLabel);
                view.findViewById(R.id.nobindImageView).setVisibility(View.GONE);
                badgePagerTitleView.setBadgeView(view);
                if (businessType > 0) {
                    if (index == 0) {
                        badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -DensityUtil.dp2px(6)));
                    } else {
                        badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -DensityUtil.dp2px(10)));
                    }
                } else {
                    badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -DensityUtil.dp2px(4)));
                }
                badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.TOP, DensityUtil.dp2px(3)));
                // The badge is filled from the counters at build time. After loadOrderStats,
                // message 1 rebuilds every title so the badges pick up the new counts.
                if (businessType > 0) {
                    updateBusinessTabBadge(badgeTextView, index);
                } else {
                    updateNormalTabBadge(badgeTextView, index);
                    if (index == 3 || index == 5) {
                        // In normal mode, tabs 3 and 5 are 10 px narrower than the rest: 170 when
                        // tabWidth is 180.
                        simplePagerTitleView.setWidth(tabWidth - 10);
                    }
                }
                return badgePagerTitleView;
            }
        });
        magicIndicator.setNavigator(indicatorNavigator);
        // Builds the titles now, while the counters still hold their initial 0, so the badges
        // start hidden.
        indicatorNavigator.notifyDataSetChanged();
        // The "index" extra is a status code, not a position. It is mapped through statusCodes,
        // and a missing or unknown code gives -1, which is clamped to 0. For example, "19" opens
        // business tab 5, and "0" opens normal tab 4 (未支付).
        initialIndex = Math.max(0, statusCodes.indexOf(getIntent().getStringExtra("index")));

        requestHelper = new RequestHelper(this);
        // Each fragment receives its position and its tab's status and type codes as arguments,
        // before the pager ever asks for it.
        if (tabTitles != null && tabTitles.size() > 0) {
            for (int i = 0; i < tabTitles.size(); i++) {
                Fragment fragment = new OrderNewListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("index", i);
                bundle.putInt("statusIndex", Integer.valueOf(statusCodes.get(i)));
                bundle.putInt("typeIndex", Integer.valueOf(typeCodes.get(i)));
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }

        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int index) {
                // On the first request, previousFragment is seeded with page 0, so the first
                // refreshOrderList has a page to stop.
                if (previousFragment == null) {
                    if (fragments != null && fragments.size() > 0) {
                        previousFragment = fragments.get(0);
                    }
                }
                return fragments.get(index);
            }

            @Override
            public int getCount() {
                return tabTitles.size();
            }
        });
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // With the limit equal to the tab count, pages already created are kept rather than
        // destroyed as the user swipes, so previousFragment and currentFragment keep pointing at
        // live pages.
        viewPager.setOffscreenPageLimit(tabTitles.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every page change resets the filter from that tab's codes and reloads, so
                // swiping discards any sub-label choice made on the previous tab.
                onStatusTabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(initialIndex);
        loadInitConfig();

        platformAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears every icon's selection flag, sets the filter back to -2, highlights the
                // "all" control, and reloads with a last argument of 0.
                if (platformIcons != null && platformIcons.size() > 0) {
                    for (PlatformTypeIconBean typeBean : platformIcons) {
                        typeBean.selectItem = false;
                    }
                    platformAdapter.setData(platformIcons);
                }
                platformType = -2;
                platformAllText.setSolid(getResources().getColor(R.color.app_main_color_red));
                refreshOrderList(typeIndex, statusIndex, 1, platformType, 0);
            }
        });
        platformAdapter = new PlatformTypeAdapter(this, platformIcons);
        platformAdapter.setOnItemSelectListener(new PlatformTypeAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelect(PlatformTypeIconBean item, int position) {
                // Clicking the selected icon again deselects it and returns to -2. Selecting one
                // clears the others, so only the icon in use shows selected.
                if (!item.selectItem) {
                    for (PlatformTypeIconBean typeBean : platformIcons) {
                        typeBean.selectItem = false;
                    }
                    item.selectItem = true;
                    platformType = item.from_type;
                } else {
                    item.selectItem = false;
                    platformType = -2;
                }
                // Only the tapped cell is redrawn. The "all" control switches to
                // section_text_color while a platform is in use.
                platformAdapter.refreshItem(position);
                platformAllText.setSolid(getResources().getColor(R.color.section_text_color));
                refreshOrderList(typeIndex, statusIndex, 1, platformType, 0);
            }
        });
        platformGrid.setAdapter(platformAdapter);
        // Started here with the filter set above. In business mode that is (0,0), so the timer
        // runs from the start.
        startRefreshTimer();

        loadOrderStats();
    }

    /**
     * Rebuilds the sub-labels for the new tab and sets the filter from the tab's codes. Business
     * tab 0 gets the three tab-0 labels. Business tab 7 gets "已完成" (with count) and "全部列表", and
     * sets (1,4), the same pair as its codes. Any other tab gets no labels, so the grid is hidden.
     * For example, business tab 2 gives type 1 and status 2, and since that is not (0,0) the timer
     * is disposed.
     */
    private void onStatusTabSelected(int position) {
        statusLabels.clear();
        if (position == 0) {
            if (businessType > 0) {
                buildStatusLabels();
            }
        }
        boolean isFinishTab = false;
        if (position == 7) {
            if (businessType > 0) {
                isFinishTab = true;
                typeIndex = 1;
                statusIndex = 4;
                if (finishCount > 0) {
                    statusLabels.add("已完成" + finishCount);
                } else {
                    statusLabels.add("已完成");
                }
                statusLabels.add("全部列表");
                if (finishCount > 0) {
                    statusAdapter.setSelectedLabel("已完成" + finishCount);
                } else {
                    statusAdapter.setSelectedLabel("已完成");
                }
            }
        }
        // Both branches pass 1 as the last argument. They differ only in where the filter pair
        // comes from.
        if (isFinishTab) {
            refreshOrderList(typeIndex, statusIndex, 1, platformType, 1);
        } else {
            typeIndex = Integer.valueOf(typeCodes.get(position));
            statusIndex = Integer.valueOf(statusCodes.get(position));
            refreshOrderList(typeIndex, statusIndex, 1, platformType, 1);
        }
        if (statusLabels.size() > 0) {
            topItemContent.setVisibility(View.VISIBLE);
            statusAdapter.notifyDataSetChanged();
        } else {
            topItemContent.setVisibility(View.GONE);
        }

        // If the search field still has focus, the tags are redrawn so the selected one, found
        // through selectedTagCode, is highlighted again.
        if (searchEditText != null) {
            if (searchEditText.isFocused()) {
                if (businessType > 0) {
                    showSearchTags(businessSearchTags);
                } else {
                    showSearchTags(normalSearchTags);
                }
            }
        }
    }

    /**
     * Looks up every view that initData and initListener use, so it has to run before them. The
     * title and toolbar fields are declared by BaseActivity.
     */
    @Override
    protected void initView() {
        context = this;

        mTitleName = findView(R.id.head_title_name);
        mToolbar = findView(R.id.head_title_toolbar);
        mRightName = findView(R.id.head_title_right_name);

        searchIconButton = findView(R.id.rightBtn);
        searchIconButton.setVisibility(View.VISIBLE);
        searchIconButton.setImageResource(R.drawable.nav_search_icon);

        messageButton = findView(R.id.iv_right_two);
        messageButton.setVisibility(View.VISIBLE);
        messageButton.setImageResource(R.mipmap.main_msg);

        clearSearchIcon = findView(R.id.iv_list_head_clear);
        searchTextButton = findView(R.id.tv_search_btn);
        searchEditText = findViewById(R.id.et_search_text);
        addOrderContent = findView(R.id.ll_order_add_content);
        orderButton = findView(R.id.tv_order_btn);
        magicIndicator = findViewById(R.id.mi_top_indicator);
        viewPager = findViewById(R.id.vp_top_view_pager);
        topItemContent = findView(R.id.ll_top_item_content);
        topItemGrid = findViewById(R.id.gv_item_type_grid);
        bottomPlatformContent = findViewById(R.id.ll_bottom_platform_content);
        platformAllLayout = findViewById(R.id.rl_platform_all);
        platformAllText = findViewById(R.id.tv_platform_text_all);
        platformImage = findViewById(R.id.iv_platform_img);
        platformGrid = findViewById(R.id.gv_platform_grid);
    }

    /**
     * Flags 189 and 183 reload the stats and the visible list with a last argument of 0. Flag 192
     * reloads only the stats. Other flags are ignored.
     */
    @Override
    public <T> void update(int flag, T arg) {
        if (flag == 189 || flag == 183) {
            loadOrderStats();
            refreshOrderList(typeIndex, statusIndex, 1, platformType, 0);
        }
        if (flag == 192) {
            loadOrderStats();
        }
    }

    @Override
    public void setPresenter(BaseContract.BasePresenter presenter) {

    }

    @Override
    public void loading(int flag) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showEmpty() {

    }

    /**
     * Message 1 is sent by adjustIndicatorClipping. Rebuilding the navigator calls getTitleView
     * again for every tab, which refreshes the badges.
     */
    @Override
    public void onHandleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                indicatorNavigator.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public <T> void requestSuccess(int flag, T data) {

    }

    @Override
    public void requestError(int flag, Throwable e) {

    }

    /**
     * Fetches the order counters with the same signed map, sign again put last. On error nothing
     * is changed, so the badges keep their last counts. On success every counter is overwritten
     * before any UI is updated.
     */
    protected void loadOrderStats() {
        Map<String, Object> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        map.put("uid", DensityUtil.getUid());
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("version", DensityUtil.getVersionName(self));
        map.put("sign", DensityUtil.sign(map));
        Rx.request(Rx.create().getOrderStatsNum(map), new Rx.Callback<Result<OrderStatsNumBean>>() {
            @Override
            public void result(boolean isError, Result<OrderStatsNumBean> result) {
                if (isError) {
                    return;
                }
                OrderStatsNumBean statsNumBean = result.data;
                newCount = statsNumBean.getNews();
                notPreparationCount = statsNumBean.getNot_preparation();
                waitCount = statsNumBean.getWait();
                pickupCount = statsNumBean.getPickup();
                deliveryCount = statsNumBean.getDelivery();
                deliveryCancelCount = statsNumBean.getDelivery_cancel();
                userCancelCount = statsNumBean.getUser_cancel();
                finishCount = statsNumBean.getFinish();
                unusualCount = statsNumBean.getUnusual();
                waitPayCount = statsNumBean.getWait_pay();
                reminderCount = statsNumBean.getReminder_count();
                refundCount = statsNumBean.getRefund_count();
                statsLoadCount = 0;
                // statsLoaded lets only the first successful stats response on the first tab
                // rebuild the sub-labels. Later responses update the counters and badges, but the
                // label texts with counts stay as first built until the tab is reselected.
                if (statsLoaded == 0 && viewPager.getCurrentItem() == 0) {
                    statsLoaded = 1;
                    statusLabels.clear();
                    if (businessType > 0) {
                        buildStatusLabels();
                    }
                }
                // Runs on every successful response, so each stats reload is followed by a title
                // rebuild one second later.
                adjustIndicatorClipping();
            }
        });
    }

    /**
     * 调整指示器裁切，使badge能显示在容器外
     */
    public void adjustIndicatorClipping() {
        // The delayed message 1 makes onHandleMessage call notifyDataSetChanged on the navigator a
        // second later. That rebuilds every title view through getTitleView, which re-runs the
        // badge update with the counters just stored. Stats arrive asynchronously, so without it
        // the tab badges would keep the counts from when the tabs were first built. The reflective
        // lookups depend on the private field names of CommonNavigator. If one is renamed, the cast
        // or lookup throws, the exception is only printed, and the badges may be clipped.
        messageHandler.sendEmptyMessageDelayed(1, 1000);
        try {
            ((ViewGroup) ReflectUtil.getFieldValue(CommonNavigator.class,
                    indicatorNavigator, "mScrollView")).setClipChildren(false);
            ((ViewGroup) ReflectUtil.getFieldValue(CommonNavigator.class,
                    indicatorNavigator, "mIndicatorContainer")).setClipChildren(false);
            ((ViewGroup) ReflectUtil.getFieldValue(CommonNavigator.class,
                    indicatorNavigator, "mTitleContainer")).setClipChildren(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes any pending message 1 so the handler does not rebuild the navigator after
     * destruction. It also stops the timer, releases the request helper and stops the visible
     * page's loading.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().unregister(this);
        if (messageHandler != null) {
            messageHandler.removeMessages(1);
        }
        disposeRefreshTimer();
        if (requestHelper != null) {
            requestHelper.release();
        }
        if (currentFragment != null) {
            ((OrderNewListFragment) currentFragment).stopLoading();
        }
    }

    /**
     * Labels carry counts, so they are matched with contains: for example, "未出餐4" maps to (0,11),
     * and "全部列表" maps to (0,-1). In normal mode statusLabels is always empty, so taps do nothing.
     * Choosing 新订单 gives (0,0) and restarts the timer, while any other label stops it.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (statusLabels != null && statusLabels.size() > 0) {
            String label = statusLabels.get(position);
            statusAdapter.setSelectedLabel(label);
            if (businessType > 0) {
                if (label.contains("新订单")) {
                    typeIndex = 0;
                    statusIndex = 0;
                } else if (label.contains("未出餐")) {
                    typeIndex = 0;
                    statusIndex = 11;
                } else if (label.contains("未支付")) {
                    typeIndex = 1;
                    statusIndex = 0;
                } else if (label.contains("已完成")) {
                    typeIndex = 1;
                    statusIndex = 4;
                } else if (label.contains("全部列表")) {
                    typeIndex = 0;
                    statusIndex = -1;
                }
            }
            refreshOrderList(typeIndex, statusIndex, 1, platformType, 0);
            if (searchEditText != null) {
                if (searchEditText.isFocused()) {
                    // The tag set is chosen by typeIndex here, so in business mode the 未支付 and 已完成
                    // labels (type 1) show the normal tag set.
                    if (typeIndex == 0) {
                        showSearchTags(businessSearchTags);
                    } else {
                        showSearchTags(normalSearchTags);
                    }
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // From here on, refreshOrderList ignores calls until onResume.
        isVisible = false;
        disposeRefreshTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisible = true;
        // Restarts the timer only if the filter is still (0,0). No list reload happens here, so
        // the next reload comes from the timer or a user action.
        startRefreshTimer();
    }
}
