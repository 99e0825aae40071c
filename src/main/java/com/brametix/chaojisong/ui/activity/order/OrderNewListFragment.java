/*
 * Loads one order tab into a RecyclerView, fetching pages from one of two endpoints chosen by
 * typeIndex and appending them as the user scrolls to the bottom. Each fetch builds a signed
 * parameter map. When searchAll is 1, it also reads the search text and tag from the host
 * OrderNewListActivity, then hands its Disposable to the activity's request helper. Starting a
 * fetch disposes the previous one, and the scroll trigger waits while request is set. show merges
 * each response and toggles the empty view, while the parent class handles card actions.
 */
package com.brametix.chaojisong.ui.activity.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import unnamed.OrderBeanUtils;
import unnamed.OrderNewAdapter;

/**
 * One tab of OrderNewListActivity: the orders of its (type, status), page by page, filtered by the
 * screen's platform, search text and search tag.
 */
public class OrderNewListFragment extends OrderNewTwoListFragment {
    /**
     * The rows handed to the adapter; show changes them and then notifies the adapter.
     */
    private final List<OrderNewListBean> orders = new ArrayList<>();
    private OrderNewAdapter adapter;
    private RecyclerView listView;
    private TextView emptyView;
    private int typeIndex;
    private int statusIndex;
    /**
     * Sent as from_type until loadOrders supplies a platform.
     */
    private int platform = -2;
    /**
     * When 1, every request adds the activity's search keyword and tag.
     */
    private int searchAll = 1;
    /**
     * The last page shown; the scroll listener asks for page + 1.
     */
    private int page;
    /**
     * Set from each response; once true, scrolling fetches nothing more.
     */
    private boolean lastPage;
    /**
     * Non-null while a fetch runs; both callbacks clear it and stopLoading disposes it.
     */
    private Disposable request;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with arguments holding both indexes, or this line throws.
        typeIndex = getArguments().getInt("typeIndex");
        statusIndex = getArguments().getInt("statusIndex");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_new_list, container, false);
        emptyView = view.findViewById(R.id.tv_order_empty);
        listView = view.findViewById(R.id.rv_order_list);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives typeIndex as an int here, so later changes made by loadOrders do
        // not reach it.
        adapter = new OrderNewAdapter(getContext(), orders, typeIndex);
        adapter.setListener(this);
        listView.setAdapter(adapter);
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // This runs on every scroll event. It loads only at the bottom, while no fetch is
                // running and the end has not been reached. Example: with page 2 shown and
                // lastPage false, reaching the bottom calls request(3).
                if (!recyclerView.canScrollVertically(1) && request == null && !lastPage) {
                    request(page + 1);
                }
            }
        });
        // The first page loads as soon as the view exists.
        request(1);
        return view;
    }

    /** Shows the given (type, status) and platform from the first page. */
    public void loadOrders(int type, int status, int searchAll, int platform, int index) {
        typeIndex = type;
        statusIndex = status;
        this.searchAll = searchAll;
        this.platform = platform;
        // Before the view exists only the fields change, and the request(1) in onCreateView then
        // uses them.
        if (listView != null) request(1);
    }

    /** Reloads the first page: 0 from the timer, 1 after a search. */
    public void refreshOrders(int flag) {
        // Does nothing until the view has been created.
        if (listView != null) request(1);
    }

    @Override
    public void refresh() {
        // Satisfies the parent's reload contract by reloading page 1.
        refreshOrders(0);
    }

    public void stopLoading() {
        // Also works when nothing is running; in that case it only clears the field.
        if (request != null) request.dispose();
        request = null;
    }

    private void request(int page) {
        // Disposing the previous fetch first stops an older page's response from landing after a
        // newer one.
        stopLoading();
        // The host must be OrderNewListActivity, or this cast fails.
        OrderNewListActivity activity = (OrderNewListActivity) getActivity();
        Map<String, Object> map = new HashMap<>();
        map.put("appid", "YOUR_APP_ID");
        // Seconds since the epoch, not milliseconds.
        map.put("timestamp", System.currentTimeMillis() / 1000);
        map.put("uid", DensityUtil.getUid());
        map.put("version", DensityUtil.getVersionName(activity));
        map.put("type_index", typeIndex);
        map.put("status", statusIndex);
        map.put("from_type", platform);
        map.put("page", page);
        if (searchAll == 1) {
            map.put("keyword", activity.searchEditText.getText().toString().trim());
            map.put("field", activity.selectedTagCode);
        }
        // sign receives the map as filled so far, so it is called only after every other parameter
        // is in.
        map.put("sign", DensityUtil.sign(map));
        // typeIndex 0 uses the export endpoint, which returns a bare list; any other value uses
        // the delivery endpoint, which returns page counts.
        if (typeIndex == 0) {
            request = Rx.request(Rx.create().getExportOrderList(map), new Rx.Callback<Result<List<OrderDataBean>>>() {
                @Override
                public void result(boolean isError, Result<List<OrderDataBean>> result) {
                    // Cleared before the error check, so a failed fetch does not block later
                    // scroll loads.
                    request = null;
                    if (isError) return;
                    // With no page counts, an empty or missing list marks the end. Example: if
                    // page 3 comes back empty, lastPage becomes true and scrolling stops fetching.
                    show(page, OrderBeanUtils.convertDataBeans(result.data, 0, statusIndex, 0, new ArrayList<>()),
                            result.data == null || result.data.isEmpty());
                }
            });
        } else {
            request = Rx.request(Rx.create().getDeliveryOrderList(map), new Rx.Callback<Result<OrderListBean>>() {
                @Override
                public void result(boolean isError, Result<OrderListBean> result) {
                    request = null;
                    // A null body is dropped like an error, and page and lastPage keep their
                    // values.
                    if (isError || result.data == null) return;
                    // The end is reached when current_page is at least last_page, for example 4 of
                    // 4.
                    show(page, OrderBeanUtils.convertListBeans(result.data.data, 1, statusIndex, 0, new ArrayList<>()),
                            result.data.current_page >= result.data.last_page);
                }
            });
        }
        // The Disposable is handed to the activity's requestHelper along with the screen's other
        // requests.
        activity.requestHelper.add(request);
    }

    private void show(int page, List<OrderNewListBean> rows, boolean last) {
        // Page 1 replaces the rows, and any later page appends to them.
        if (page == 1) orders.clear();
        orders.addAll(rows);
        this.page = page;
        lastPage = last;
        adapter.notifyDataSetChanged();
        // The empty view follows the whole list, not the last page, so an empty later page keeps
        // earlier rows on screen.
        emptyView.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
