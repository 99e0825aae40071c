/*
 * Shows one shop's bound printers in a paged, pull-to-refresh list and sends the add button and
 * item taps into the printer add and edit screens. onCreate reads the shop id bid from the
 * arguments, onCreateView inflates and wires the list, and autoRefresh starts the first load.
 * refreshPrinters resets page to 1, and loadPrinters fetches 20 rows per page into the printers
 * list that both the adapter and the click listener read. Any result from a launched screen
 * triggers a fresh reload. The add button first asks the server for printers already in use; a
 * non-empty answer opens a choice dialog, otherwise the new-printer screen opens directly.
 */
package com.brametix.chaojisong.ui.activity.printer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.coorchice.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brametix.R;
import com.brametix.chaojisong.model.Rx;
import com.brametix.chaojisong.model.bean.Printer;
import com.brametix.chaojisong.model.bean.PrinterUseBean;
import com.brametix.chaojisong.model.bean.PrinterUseListBean;
import com.brametix.chaojisong.model.bean.Result;
import com.brametix.chaojisong.model.bean.SelectChooseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DensityUtil;
import unnamed.ImageLoadHelper;
import unnamed.JsonUtils;
import unnamed.LoadingDialog;
import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.SelectDialog;

public class PrinterChildFragment extends Fragment {

    View rootView;
    int index;
    /**
     * Shop id from the arguments; it is sent with every request and passed to each screen this
     * fragment opens.
     */
    int bid;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private SuperTextView addButton;
    private LinearLayout emptyLayout;
    BaseQuickAdapter<Printer, BaseViewHolder> adapter;
    /**
     * 1-based page number, set to 1 by refreshPrinters and incremented before each load-more
     * request.
     */
    int page;
    /**
     * Backing list for the adapter, changed in place so notifyDataSetChanged sees the changes;
     * item clicks index into it by position.
     */
    List<Printer> printers;

    private void initViews() {

        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        refreshLayout.setBackgroundColor(Color.WHITE);

        recyclerView = rootView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        addButton = rootView.findViewById(R.id.tv_add_btn);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add flow starts with a server lookup rather than opening a screen directly;
                // see loadUsePrinterList.
                loadUsePrinterList();
            }
        });


        printers = new ArrayList<>();
        adapter = new BaseQuickAdapter<Printer, BaseViewHolder>(R.layout.item_printer_added, printers) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Printer item) {
                // Rows whose isEmpty() is true show the placeholder instead of the printer
                // details, so exactly one of the two containers is visible.
                helper.setVisible(R.id.printerContainer, !item.isEmpty());
                helper.setVisible(R.id.emptyContainer, item.isEmpty());

                ImageView logoImageView = helper.getView(R.id.logoImageView);
                // Without an icon URL the logo comes from a bundled drawable chosen by print_type
                // 1 to 4; with one, the URL is loaded with a fallback image.
                if (TextUtils.isEmpty(item.getIco())) {
                    if (item.getPrint_type() == 1) {

                        helper.setImageResource(R.id.logoImageView, R.drawable.printer_feie_rect);
                    } else if (item.getPrint_type() == 2) {

                        helper.setImageResource(R.id.logoImageView, R.drawable.printer_yilian_rect);
                    } else if (item.getPrint_type() == 3) {

                        helper.setImageResource(R.id.logoImageView, R.drawable.zhongwuyun_rect);
                    } else if (item.getPrint_type() == 4) {

                        helper.setImageResource(R.id.logoImageView, R.drawable.tsf_rect);
                    }
                } else {
                    ImageLoadHelper.load(mContext, item.getIco(), logoImageView, R.drawable.message_logo);
                }

                helper.setText(R.id.nameLabel, String.format("%s", item.getName()));
                helper.setText(R.id.idLabel, String.format("%s", item.getFeie_sn()));
                helper.setText(R.id.wayLabel, String.format("打印方式：%s", item.getPrintTypeStr()));

                String demo1 = item.getDemo1();
                String demo2 = item.getDemo2();
                String demo3 = item.getDemo3();
                // Each of the three page badges is hidden when its demo value is the string "0"
                // and shown for any other value.
                helper.setVisible(R.id.pageCustomer, !demo1.equals("0"));
                helper.setVisible(R.id.pageMerchant, !demo2.equals("0"));
                helper.setVisible(R.id.pageCook, !demo3.equals("0"));


                SuperTextView statusLabel = helper.getView(R.id.statusLabel);
                statusLabel.setText(item.getStatusStr());
                // line_type picks the status badge fill: 0 grey, 1 green, any other value red.
                if (item.getLine_type() == 0) {

                    statusLabel.setSolid(Color.parseColor("#999999"));
                } else if (item.getLine_type() == 1) {

                    statusLabel.setSolid(Color.parseColor("#4ABF91"));
                } else {

                    statusLabel.setSolid(Color.parseColor("#F5273B"));
                }
            }
        };

        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes printers directly because the adapter adds no header rows and
                // is backed by that same list.
                Printer printer = printers.get(position);
                Intent intent = new Intent(getActivity(), PrinterAddAndEditActivity.class);
                intent.putExtra("bid", bid);
                intent.putExtra("printer", printer);
                // Unlike the add paths in openPrinterPage, this one passes the tapped printer and
                // isUpdate=true; every launch here uses request code 100.
                intent.putExtra("isUpdate", true);
                startActivityForResult(intent, 100);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshPrinters();
            }
        });
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before loading so the request asks for the next 20 rows;
                // loadPrinters appends rather than replaces when page is not 1.
                page++;
                loadPrinters();
            }
        });
        // Fires the refresh listener, so the first page loads as soon as the view is built.
        refreshLayout.autoRefresh();

        emptyLayout = rootView.findViewById(R.id.ll_empty);
    }

    /**
     * Maps a dialog item type to a screen: 1 opens the reuse screen with printerUseList serialized
     * to JSON, 0 opens an empty add screen, and any other type does nothing. Type 1 needs
     * printerUseList set, which loadUsePrinterList does before it shows the dialog.
     */
    private void openPrinterPage(int type) {

        if (type == 1) {
            Intent intent = new Intent(getActivity(), PrinterAddUseActivity.class);
            intent.putExtra("bid", bid);
            intent.putExtra("data", JsonUtils.toJson(printerUseList));
            startActivityForResult(intent, 100);
        } else if (type == 0) {
            Intent intent = new Intent(getActivity(), PrinterAddAndEditActivity.class);
            intent.putExtra("bid", bid);
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Printers already bound elsewhere, filled by loadUsePrinterList and read by
     * openPrinterPage(1).
     */
    List<PrinterUseBean> printerUseList;

    /**
     * Stores index and bid in the arguments bundle, where onCreate reads them back, so they
     * survive the fragment being re-created.
     */
    public static PrinterChildFragment newInstance(int index, int bid) {
        PrinterChildFragment fragment = new PrinterChildFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("bid", bid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Offers two choices whose type fields match openPrinterPage: type 1 reuses an already bound
     * printer, type 0 binds a new one.
     */
    private void showAddPrinterDialog() {

        List<SelectChooseBean> items = new ArrayList<>();
        SelectChooseBean usedPrinterItem = new SelectChooseBean();
        usedPrinterItem.is_select = 0;
        usedPrinterItem.id = 1;
        usedPrinterItem.type = 1;
        usedPrinterItem.title = "添加已绑定的打印机";
        usedPrinterItem.content = "使用已绑定过的小票打印机，直接授权给新的店铺，" +
                "实现多个店铺共用一台打印机。";
        items.add(usedPrinterItem);

        SelectChooseBean newPrinterItem = new SelectChooseBean();
        newPrinterItem.is_select = 0;
        newPrinterItem.id = 2;
        newPrinterItem.type = 0;
        newPrinterItem.title = "绑定新的小票打印机";
        newPrinterItem.content = "通过录入小票打印机编号与密码绑定新的小票打印机，可实现多台打印机共同为店铺提供服务。";
        items.add(newPrinterItem);


        SelectDialog dialog = new SelectDialog(getContext());
        dialog.setTitle("添加打印机");
        dialog.setConfirmText("确认");
        dialog.setItems(items);
        dialog.show();
        // The listener is set after show(); both callbacks dismiss the dialog, and only onSelected
        // goes on to open a screen.
        dialog.setListener(new SelectDialog.Listener() {

            @Override
            public void onSelected(SelectChooseBean item) {
                dialog.dismiss();
                openPrinterPage(item.type);
            }

            @Override
            public void onCancel(SelectChooseBean item) {
                dialog.dismiss();

            }
        });
    }

    public LoadingDialog loadingDialog;

    /**
     * Asks the server for this user's already bound printers for bid. If the call fails or the
     * list is empty, it falls back to the new-printer screen; only a non-empty list leads to the
     * choice dialog.
     */
    private void loadUsePrinterList() {

        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setMessage("正在加载..").show();

        // Seconds, not milliseconds.
        long timestamp = System.currentTimeMillis() / 1000;

        Map<String, Object> params = new HashMap<>();
        params.put("appid", "YOUR_APP_ID");
        params.put("timestamp", timestamp);
        params.put("version", DensityUtil.getAppVersion(getActivity()));
        params.put("bid", bid);
        params.put("uid", DensityUtil.getUid());

        // The signature is computed before the sign key is added, so it covers exactly the five
        // fields above.
        String sign = DensityUtil.sign(params);

        params.put("sign", sign);

        Rx.request(Rx.create().getUsePrinterList(params), new Rx.Callback<Result<PrinterUseListBean>>() {
            @Override
            public void result(boolean error, Result<PrinterUseListBean> result) {
                // Dismissed first so the spinner closes on every outcome.
                loadingDialog.dismissDialog();
                if (error) {

                    openPrinterPage(0);
                    return;
                }

                if (result != null && result.data != null && result.data.data.size() > 0) {
                    printerUseList = result.data.data;
                    showAddPrinterDialog();
                } else {


                    openPrinterPage(0);
                }

            }
        });
    }

    /**
     * Fetches page number page with limit 20 and merges it into printers: page 1 replaces the
     * list, later pages append. Example: 20 rows back means more may exist, so load-more stays on;
     * 7 rows back marks no more data.
     */
    void loadPrinters() {


        long timestamp = System.currentTimeMillis() / 1000;
        String version = DensityUtil.getAppVersion(getActivity());

        Map<String, Object> params = new HashMap<>();
        // The sign source lists the same fields in alphabetical key order with the key appended,
        // and is MD5-hashed below. Its values must match the params sent, so any change to one
        // needs the same change to the other.
        String signSource = String.format("appid=%s&bid=%d&limit=%d&page=%d&timestamp=%d&version=%s&key=%s", "YOUR_APP_ID", bid, 20, page, timestamp, version, "YOUR_SIGN_KEY");
        params.put("appid", "YOUR_APP_ID");
        params.put("bid", bid);
        params.put("limit", 20);
        params.put("page", page);
        params.put("timestamp", timestamp);
        params.put("version", DensityUtil.getAppVersion(getActivity()));
        params.put("sign", DensityUtil.md5(signSource));

        Rx.request(Rx.create().printerList(params), new Rx.Callback<Result<List<Printer>>>() {
            @Override
            public void result(boolean error, Result<List<Printer>> result) {
                // Ends the refresh animation on success and on error alike.
                refreshLayout.finishRefresh();
                if (error) {
                    // On error the list is kept as it is and only the empty view is shown.
                    emptyLayout.setVisibility(View.VISIBLE);
                    return;
                }

                if (page == 1) {
                    printers.clear();
                }
                printers.addAll(result.data);
                if (printers.size() > 0) {

                    emptyLayout.setVisibility(View.GONE);

                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
                if (result.data.size() >= 20) {
                    refreshLayout.setNoMoreData(false);
                } else {
                    refreshLayout.setNoMoreData(true);
                }

            }
        });
    }

    /**
     * Restarts paging from the first page; used by pull-to-refresh and after any returning screen.
     */
    void refreshPrinters() {
        page = 1;
        loadPrinters();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for every result, whatever the requestCode or resultCode, so additions or edits
        // made in the opened screen appear.
        refreshPrinters();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is used without a check, so the fragment must be created through
        // newInstance.
        index = getArguments().getInt("index");
        bid = getArguments().getInt("bid");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initViews reads its views from rootView, so it must run after this assignment.
        rootView = inflater.inflate(R.layout.fragment_printerchild, null);
        initViews();
        return rootView;
    }
}
