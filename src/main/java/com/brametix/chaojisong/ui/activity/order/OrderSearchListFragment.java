/*
 * Shows search results whose filters are held in query, which searchOrders sets and refresh and
 * paging reuse. load copies query, adds page, identity, timestamp and signature, tells the host a
 * request started and calls one of two search endpoints chosen by typeIndex. show clears the
 * request, tells the host it finished and replaces or appends rows. Card actions come from the
 * parent class, but lookups and submits use this package's search-specific callbacks through the
 * parent's factory methods. release drops the running request and any loading dialog.
 */
package com.brametix.chaojisong.ui.activity.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brametix.R;
import com.brametix.chaojisong.model.Rx;
import com.brametix.chaojisong.model.bean.OrderDataBean;
import com.brametix.chaojisong.model.bean.OrderListBean;
import com.brametix.chaojisong.model.bean.OrderNewListBean;
import com.brametix.chaojisong.model.bean.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import unnamed.DensityUtil;
import unnamed.LoadingDialog;
import unnamed.OrderActionDialog;
import unnamed.OrderBeanUtils;
import unnamed.OrderNewAdapter;

/**
 * One date tab's page of OrderSearchListActivity: the orders matching the screen's filters, page
 * by page, drawn by OrderNewAdapter.
 */
public class OrderSearchListFragment extends OrderNewTwoListFragment {
    /**
     * The rows handed to the adapter; a page-1 response replaces them and later pages append.
     */
    final List<OrderNewListBean> orders = new ArrayList<>();
    private OrderNewAdapter adapter;
    /**
     * Set by searchOrders; load does nothing while it is null.
     */
    private OrderSearchListActivity host;
    /**
     * The filters from the last searchOrders; null until then, and refresh does nothing in that
     * case.
     */
    private Map<String, Object> query;
    private int typeIndex;
    private int page;
    /**
     * The highest page the last response allows; scrolling loads more while page is below it.
     */
    private int lastPage;
    private Disposable request;

    @Override
    public void refresh() {
        if (query != null) {
            load(1);
        }
    }

    @Override
    public void quickReply(OrderNewListBean bean, int position) {
        // Same lookup as in the parent, but the reply list goes to the search-specific callback.
        loading();
        Rx.request(Rx.create().getReminderReplyList(params(bean)), new ReminderReplyCallback(this, bean.getOrderExportData()));
    }

    @Override
    public void backOrder(OrderNewListBean bean, int position) {
        loading();
        Rx.request(Rx.create().getRefundReasonList(params(bean)), new RefundReasonCallback(this, bean.getOrderExportData()));
    }

    @Override
    public void reportMealException(OrderNewListBean bean, int position) {
        loading();
        Rx.request(Rx.create().getMealReportType(params(bean)), new MealReportCallback(this, bean));
    }

    @Override
    public void continuePay(OrderNewListBean bean, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", DensityUtil.getUid());
        Rx.request(Rx.create().getUserBalance(map), new PayBalanceCallback(this, bean, position));
    }

    @Override
    OrderActionDialog.OrderActionCallback actionCallback(OrderActionDialog dialog) {
        return new OrderSearchActionListener(this, dialog);
    }

    @Override
    Rx.Callback<Result<Object>> submitted(LoadingDialog dialog) {
        return new SubmitResultCallback(this, dialog);
    }

    @Override
    Rx.Callback<Result<String>> submittedString(LoadingDialog dialog) {
        return new SubmitStringCallback(this, dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView listView = (RecyclerView) inflater.inflate(R.layout.fragment_order_search_list, container, false);
        // Search rows are always drawn with adapter type 1, whatever typeIndex is.
        adapter = new OrderNewAdapter(getContext(), orders, 1);
        adapter.setListener(this);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.setAdapter(adapter);
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Example: with page 2 of lastPage 5 shown, reaching the bottom calls load(3);
                // once page 5 is shown nothing more loads.
                if (!view.canScrollVertically(1) && request == null && page < lastPage) {
                    load(page + 1);
                }
            }
        });
        Bundle args = getArguments();
        // Only the fragment created with index 0 and a type_index argument searches on its own,
        // with platform -2 and no keyword; the others wait for searchOrders.
        if (args != null && args.containsKey("type_index") && args.getInt("index") == 0) {
            searchOrders((OrderSearchListActivity) getActivity(), args.getInt("type_index"), 1, -2, 0,
                    args.getString("datetime"), args.getString("reservation_time"), "", "",
                    args.getString("status"), args.getString("operate"), null, null, "");
        }
        return listView;
    }

    /** Loads page `page` of the orders matching the filters; page 1 replaces the list. */
    public void searchOrders(OrderSearchListActivity activity, int type, int page, int platformId, int chantType,
                             String datetime, String reservationTime, String field, String text, String status,
                             String operate, String startDate, String endDate, String sortKey) {
        host = activity;
        typeIndex = type;
        // A new map for each search keeps earlier filters from carrying over, and turning nulls
        // into empty strings means every key is sent.
        query = new HashMap<>();
        query.put("type_index", type);
        query.put("from_type", platformId);
        query.put("datetime", datetime == null ? "" : datetime);
        query.put("reservation_time", reservationTime == null ? "" : reservationTime);
        query.put("field", field == null ? "" : field);
        query.put("keyword", text == null ? "" : text);
        query.put("status", status == null ? "" : status);
        query.put("operate", operate == null ? "" : operate);
        query.put("start_date", startDate == null ? "" : startDate);
        query.put("end_date", endDate == null ? "" : endDate);
        query.put("sort", sortKey == null ? "" : sortKey);
        // The raw text, possibly null, is also stored on the activity.
        activity.searchText = text;
        load(page);
    }

    private void load(int page) {
        // Skips the load while no search has run or the fragment is detached.
        if (host == null || getContext() == null) {
            return;
        }
        if (request != null) {
            request.dispose();
        }
        // Copying query keeps the page, identity and signature fields out of the stored filters.
        Map<String, Object> params = new HashMap<>(query);
        params.put("page", page);
        params.put("appid", "YOUR_APP_ID");
        params.put("timestamp", System.currentTimeMillis() / 1000);
        params.put("uid", DensityUtil.getUid());
        params.put("version", DensityUtil.getVersionName(getContext()));
        // Signed only after every other key is in params.
        params.put("sign", DensityUtil.sign(params));
        host.currentPage = page;
        host.onRequestStart();
        String status = (String) query.get("status");
        // Needs the isEmpty check because isDigitsOnly returns true for "". Example: "3" gives 3,
        // while "" or "a" gives -1.
        int statusIndex = TextUtils.isDigitsOnly(status) && !status.isEmpty() ? Integer.parseInt(status) : -1;
        if (typeIndex == 0) {
            request = Rx.request(Rx.create().searchExportOrderList(params), (error, result) -> {
                List<OrderDataBean> data = error || result == null ? null : result.data;
                // The export endpoint returns no page count, so 20 or more rows means another page
                // may follow. Example: 20 rows on page 2 give lastPage 3, while 7 rows give
                // lastPage 2. An error passes null rows on.
                show(page, OrderBeanUtils.convertDataBeans(data, 0, statusIndex, 1, null), data != null && data.size() >= 20 ? page + 1 : page);
            });
        } else {
            request = Rx.request(Rx.create().searchDeliveryOrderList(params), (error, result) -> {
                OrderListBean data = error || result == null ? null : result.data;
                // The delivery endpoint supplies last_page itself; on an error lastPage stays at
                // the current page.
                show(page, OrderBeanUtils.convertListBeans(data == null ? null : data.data, 1, statusIndex, 1, null), data == null ? page : data.last_page);
            });
        }
        host.pageHelper.add(request);
    }

    private void show(int page, List<OrderNewListBean> rows, int lastPage) {
        // Cleared first so the scroll listener can ask for the next page.
        request = null;
        host.onRequestFinish();
        // Errors also arrive here, so a failed page-1 response clears the rows too.
        if (page == 1) {
            orders.clear();
        }
        orders.addAll(rows);
        this.page = page;
        this.lastPage = lastPage;
        adapter.notifyDataSetChanged();
    }

    /** Drops the running request and the loading dialog when the screen goes. */
    public void release() {
        if (request != null) {
            request.dispose();
            request = null;
        }
        if (loadingDialog != null) {
            // Only the latest dialog from loading() is held, so only that one is closed.
            loadingDialog.close();
        }
    }
}
