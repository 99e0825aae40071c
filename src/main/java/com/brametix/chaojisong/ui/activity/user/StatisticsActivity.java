/*
 * Shows one of three statistics lists (per courier, per shop or per order source), chosen once
 * from the intent's "type" extra. initView builds an adapter over each list but attaches only the
 * one for that type. It sets both dates to yesterday and starts an automatic refresh. Each refresh
 * runs loadData, which signs the parameters with an MD5 digest and sends the matching request
 * through Rx. The callback ends the refresh animation and, on success, refills the active list.
 * The date listeners write startDate or endDate back here and call autoRefresh again, so a new
 * range reloads the list, and the adapters read both dates while binding to pick day or range
 * titles.
 */
package com.brametix.chaojisong.ui.activity.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brametix.R;
import com.brametix.chaojisong.model.Rx;
import com.brametix.chaojisong.model.bean.Result;
import com.brametix.chaojisong.model.bean.StatisticsBusinessBean;
import com.brametix.chaojisong.model.bean.StatisticsExpressBean;
import com.brametix.chaojisong.model.bean.StatisticsShopBean;
import com.brametix.chaojisong.ui.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.DensityUtil;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;

public class StatisticsActivity extends BaseActivity {

    private Toolbar toolbar;
    private TextView labelText;
    private ImageView rightButton;
    private TextView rightTitleText;
    /**
     * Package-private so the date pick callbacks can call autoRefresh on it after a new date is
     * chosen.
     */
    SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    int pageNo;

    /**
     * Set once in initView and never changed. It picks the title, the adapter and the request. It
     * must be 0, 1 or 2, because it indexes tabTitles directly.
     */
    int statisticsType;
    public static final int TYPE_EXPRESS = 0;
    public static final int TYPE_SHOP = 1;
    public static final int TYPE_BUSINESS = 2;
    /**
     * Ordered to match the TYPE_ constants, so tabTitles[statisticsType] gives the toolbar title.
     */
    String[] tabTitles = {"配送统计", "门店统计", "营业统计"};

    //配送员统计
    List<StatisticsExpressBean.DataBean> expressList;
    BaseQuickAdapter<StatisticsExpressBean.DataBean, BaseViewHolder> expressAdapter;
    //门店统计
    List<StatisticsShopBean> shopList;
    BaseQuickAdapter<StatisticsShopBean, BaseViewHolder> shopAdapter;
    //营业统计
    List<StatisticsBusinessBean> businessList;
    BaseQuickAdapter<StatisticsBusinessBean, BaseViewHolder> businessAdapter;

    /**
     * Both are year-month-day strings without zero padding, set in initView and by the pick
     * callbacks. They are sent as date and end_time, and compared as strings when rows are bound.
     */
    String startDate;
    String endDate;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_statistics;
    }

    @Override
    protected void initView() {
        // The lists are created before the adapters because each adapter is built over the same
        // list instance. loadData clears and refills them in place, so notifyDataSetChanged shows
        // the new rows.
        businessList = new ArrayList<>();
        expressList = new ArrayList<>();
        shopList = new ArrayList<>();

        statisticsType = getIntent().getIntExtra("type", TYPE_EXPRESS);

        // mToolbar and mTitleName are inherited fields, assigned here so they are set before
        // initToolbar runs.
        mToolbar = findViewById(R.id.head_title_toolbar);
        mTitleName = findViewById(R.id.head_title_name);
        rightButton = findViewById(R.id.rightBtn);
        rightTitleText = findViewById(R.id.head_title_right_name);
        initToolbar(tabTitles[statisticsType]);

        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // A pull-down refresh, or autoRefresh from code, leads to refresh(), which resets pageNo
        // and calls loadData.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // With load more disabled, the pull-up gesture does not reach the listener below.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });

        // For each source row, the from_type code picks the label, and the date range picks the
        // titles and whether the month block shows.
        businessAdapter = new BaseQuickAdapter<StatisticsBusinessBean, BaseViewHolder>(R.layout.item_statistics_business, businessList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, StatisticsBusinessBean item) {
                // Zero, negative and unlisted source codes show an empty label.
                if (item.getFrom_type() > 0) {
                    switch (item.getFrom_type()) {
                        case 1:
                            helper.setText(R.id.nameLabel, "美团");
                            break;
                        case 2:
                            helper.setText(R.id.nameLabel, "饿了么");
                            break;
                        case 3:
                            helper.setText(R.id.nameLabel, "饿百");
                            helper.setText(R.id.nameLabel, "饿百");
                            break;
                        case 5:
                            helper.setText(R.id.nameLabel, "Excel");
                            break;
                        case 6:
                            helper.setText(R.id.nameLabel, "闪购");
                            break;
                        case 7:
                            helper.setText(R.id.nameLabel, "抖音");
                            break;
                        case 8:
                            helper.setText(R.id.nameLabel, "京东");
                            break;
                        case 11:
                            helper.setText(R.id.nameLabel, "美团");
                            break;
                        case 33:
                            helper.setText(R.id.nameLabel, "饿百");
                            break;
                        default:
                            helper.setText(R.id.nameLabel, "");
                    }
                } else {
                    helper.setText(R.id.nameLabel, "");
                }
                // The day titles and month block show only when both dates are non-empty and equal
                // as strings. After initView they are, since both start as yesterday. Picking a
                // different end date switches every row to the range titles.
                if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate) && startDate.equals(endDate)) {
                    helper.setVisible(R.id.ll_month_content, true);
                    helper.setText(R.id.tv_order_title, "当日订单");
                    helper.setText(R.id.tv_order_income_title, "当日收入");
                } else {
                    helper.setVisible(R.id.ll_month_content, false);
                    helper.setText(R.id.tv_order_title, "订单数量");
                    helper.setText(R.id.tv_order_income_title, "订单收入");
                }
                // Counts are joined with an empty string so the String overload of setText is
                // used, not an int overload.
                helper.setText(R.id.dayNumLabel, "" + item.getDate_order());
                helper.setText(R.id.dayMoneyLabel, item.getDate_order_money());
                helper.setText(R.id.monthNumLabel, "" + item.getMonth_order());
                helper.setText(R.id.monthMoneyLabel, item.getMonth_order_money());
            }
        };

        expressAdapter = new BaseQuickAdapter<StatisticsExpressBean.DataBean, BaseViewHolder>(R.layout.item_statistics_express, expressList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, StatisticsExpressBean.DataBean item) {
                helper.setText(R.id.nameLabel, item.getName());
                // The badge next to the courier name is shown or hidden by the type code below.
                SuperTextView superTextView = helper.getView(R.id.platformNameLabel);
                if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate) && startDate.equals(endDate)) {
                    helper.setText(R.id.order_title, "今日发单");
                } else {
                    helper.setText(R.id.order_title, "发单数量");
                }

                // A code of zero or less, or one not listed, hides the badge.
                if (item.getType() > 0) {
                    superTextView.setVisibility(View.VISIBLE);
                    switch (item.getType()) {
                        case 1:
                            superTextView.setText("美团");
                            break;
                        case 2:
                            superTextView.setText("饿了么");
                            break;
                        case 3:
                            superTextView.setText("饿百");
                            superTextView.setText("饿百");
                            break;
                        case 5:
                            superTextView.setText("Excel");
                            break;
                        case 6:
                            superTextView.setText("闪购");
                            break;
                        case 7:
                            superTextView.setText("抖音");
                            break;
                        case 8:
                            superTextView.setText("京东");
                            break;
                        case 11:
                            superTextView.setText("美团");
                            break;
                        case 33:
                            superTextView.setText("饿百");
                            break;
                        default:
                            superTextView.setVisibility(View.GONE);
                    }
                } else {
                    // The badge text is cleared as well as hidden, so a recycled view keeps no
                    // earlier label.
                    superTextView.setText("");
                    superTextView.setVisibility(View.GONE);
                }

                // Only the first entry of res is read. With three entries, only index 0 is shown.
                List<StatisticsExpressBean.ResItem> resList = item.getRes();
                if (resList != null && resList.size() > 0) {
                    StatisticsExpressBean.ResItem resItem = resList.get(0);
                    helper.setText(R.id.dayNumLabel, resItem.getNum() + "");
                    helper.setText(R.id.expressFeeLabel, resItem.getMoney());
                    helper.setText(R.id.feeLabel, resItem.getTips());
                    // Price and total are formatted to two decimals, so 12.5 shows as "12.50".
                    // Money and tips are shown as returned.
                    helper.setText(R.id.priceLabel, String.format("%.2f", resItem.getPrice()));
                    helper.setText(R.id.totalLabel, String.format("%.2f", resItem.getAll_money()));
                } else {
                    // A null or empty res shows "0" in all five fields, not "0.00".
                    helper.setText(R.id.dayNumLabel, "0");
                    helper.setText(R.id.expressFeeLabel, "0");
                    helper.setText(R.id.feeLabel, "0");
                    helper.setText(R.id.priceLabel, "0");
                    helper.setText(R.id.totalLabel, "0");
                }
            }
        };

        // Each shop row shows the name, invalid and valid order counts, and the amount as
        // returned. Income is formatted to two decimals.
        shopAdapter = new BaseQuickAdapter<StatisticsShopBean, BaseViewHolder>(R.layout.item_statistics_shop, shopList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, StatisticsShopBean item) {
                helper.setText(R.id.nameLabel, item.getShop_name());
                helper.setText(R.id.invalidLabel, "" + item.getInvalid_num());
                helper.setText(R.id.validOrderLabel, "" + item.getNum());
                helper.setText(R.id.yyeLabel, item.getMoney());
                helper.setText(R.id.moneyLabel, String.format("%.2f", item.getIncome()));
            }
        };

        // Only the adapter for the chosen type is attached. The other two are built and fed
        // nothing.
        if (statisticsType == TYPE_EXPRESS) {
            recyclerView.setAdapter(expressAdapter);
        } else if (statisticsType == TYPE_SHOP) {
            recyclerView.setAdapter(shopAdapter);
        } else if (statisticsType == TYPE_BUSINESS) {
            recyclerView.setAdapter(businessAdapter);
        }

        // 起始日期（默认昨天）
        TextView startDateText = findView(R.id.dateBtn);
        Calendar calendar = Calendar.getInstance();
        // Adding -1 to DAY_OF_MONTH rolls back across months and years, so on the first of a month
        // it gives the last day of the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so 1 is added to get the calendar month number.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // %d adds no padding, so month 3 and day 7 end in "-3-7". The same form is sent to the
        // server and compared in the adapters.
        startDate = String.format("%d-%d-%d", year, month, day);
        startDateText.setText(startDate);
        startDateText.setOnClickListener(new StartDateClickListener(this, startDateText));

        // 结束日期
        endDate = String.format("%d-%d-%d", year, month, day);
        TextView endDateText = findView(R.id.tv_end_data);
        endDateText.setText(startDate);
        endDateText.setOnClickListener(new EndDateClickListener(this, endDateText));

        // Triggers the onRefresh listener, which performs the first load.
        refreshLayout.autoRefresh();
    }

    void refresh() {
        // pageNo goes back to 0 before each full reload.
        pageNo = 0;
        loadData();
    }

    void loadData() {
        // This is in seconds. The same value goes into the signed string and the request, so the
        // two agree.
        long timestamp = System.currentTimeMillis() / 1000;
        String uid = DensityUtil.getUid();
        String version = DensityUtil.getVersionName(self);

        // 按参数拼接签名串
        if (statisticsType == TYPE_EXPRESS) {
            // Keys are listed in alphabetical order with the key appended last. The MD5 of this
            // string is the sign argument. startDate fills date and endDate fills end_time. The
            // other two branches build the same string.
            String signStr = String.format("appid=%s&date=%s&end_time=%s&timestamp=%d&uid=%s&version=%s&key=%s",
                    "YOUR_APP_ID", startDate, endDate, timestamp, uid, version, "YOUR_APP_KEY");
            // The request takes the same app id, timestamp, uid, dates and version that were
            // signed. Any change to one side must be made on the other.
            Rx.request(Rx.create().getPersonCount("YOUR_APP_ID", DensityUtil.md5(signStr), timestamp, uid, startDate, endDate, version),
                    new Rx.Callback<Result<StatisticsExpressBean>>() {
                        @Override
                        public void result(boolean isError, Result<StatisticsExpressBean> result) {
                            // Runs before the error check, so it happens on every response.
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                            // The list is replaced only without an error. On an error the rows
                            // already shown stay.
                            if (isError) return;
                            expressList.clear();
                            // The courier response wraps its rows in a second data field, which is
                            // unwrapped here.
                            expressList.addAll(result.data.getData());
                            expressAdapter.notifyDataSetChanged();
                        }
                    });
        } else if (statisticsType == TYPE_SHOP) {
            String signStr = String.format("appid=%s&date=%s&end_time=%s&timestamp=%d&uid=%s&version=%s&key=%s",
                    "YOUR_APP_ID", startDate, endDate, timestamp, uid, version, "YOUR_APP_KEY");
            Rx.request(Rx.create().getDoorCount("YOUR_APP_ID", DensityUtil.md5(signStr), timestamp, uid, startDate, endDate, version),
                    new Rx.Callback<Result<List<StatisticsShopBean>>>() {
                        @Override
                        public void result(boolean isError, Result<List<StatisticsShopBean>> result) {
                            // As in the courier branch, the refresh ends before the error check.
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                            // On error the shop rows already shown stay.
                            if (isError) return;
                            shopList.clear();
                            // The response's list is copied into shopList, the list the adapter
                            // reads.
                            shopList.addAll(result.data);
                            shopAdapter.notifyDataSetChanged();
                        }
                    });
        } else if (statisticsType == TYPE_BUSINESS) {
            String signStr = String.format("appid=%s&date=%s&end_time=%s&timestamp=%d&uid=%s&version=%s&key=%s",
                    "YOUR_APP_ID", startDate, endDate, timestamp, uid, version, "YOUR_APP_KEY");
            Rx.request(Rx.create().getBusinessStaticstics("YOUR_APP_ID", DensityUtil.md5(signStr), timestamp, uid, startDate, endDate, version),
                    new Rx.Callback<Result<List<StatisticsBusinessBean>>>() {
                        @Override
                        public void result(boolean isError, Result<List<StatisticsBusinessBean>> result) {
                            // The refresh ends on every response, error or not.
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                            // On error the business rows already shown stay.
                            if (isError) return;
                            businessList.clear();
                            // A null or empty result leaves the just-cleared list empty, so every
                            // row disappears.
                            if (result.data != null && result.data.size() > 0) {
                                for (StatisticsBusinessBean item : result.data) {
                                    // Rows with from_type 4 are dropped. A response with types 1,
                                    // 4 and 2 shows only 1 and 2.
                                    if (item.getFrom_type() != 4) {
                                        businessList.add(item);
                                    }
                                }
                            }

                            // The refresh ends before the error check, and the adapter is notified
                            // only after filtering.
                            businessAdapter.notifyDataSetChanged();
                        }
                    });
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
