/*
 * Lists the user's delivery-platform accounts and lets them bind, unbind, set a default, recharge
 * and call a service line. refresh() sends a signed request, stores the reply in unionBean, and
 * fill() copies its rows into unionList, the one list shared by the adapter and both click
 * listeners. Default switches go through presenter.request(162, ...), and requestSuccess answers
 * them with refresh(). Bind, unbind and recharge calls use Rx directly, then either refresh or
 * open a web page. Data is reloaded on initData, on every resume after the first, after unbinds
 * and on EventBus update 184.
 */
package com.brametix.chaojisong.ui.activity.errandplatform;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.coorchice.library.SuperTextView;
import com.brametix.R;
import com.brametix.chaojisong.model.Rx;
import com.brametix.chaojisong.model.bean.RechargeRideMoneyBean;
import com.brametix.chaojisong.model.bean.Result;
import com.brametix.chaojisong.model.bean.SelectChooseBean;
import com.brametix.chaojisong.model.bean.UnionBean;
import com.brametix.chaojisong.ui.BaseActivity;
import com.brametix.chaojisong.ui.activity.PriceDescriptionActivity;
import com.brametix.chaojisong.ui.activity.X5WebActivity;
import com.brametix.chaojisong.ui.activity.shop.AddThirdShopActivity;
import com.brametix.chaojisong.ui.dialog.AddRechargeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseHttp;
import unnamed.BindContract;
import unnamed.BindPresenter;
import unnamed.ConfirmDialog;
import unnamed.DensityUtil;
import unnamed.EventBus;
import unnamed.InputConfirmDialog;
import unnamed.JsonUtils;
import unnamed.LoadingDialog;
import unnamed.ActionDialog;
import unnamed.AppConfig;
import unnamed.SelectChooseDialog;
import unnamed.ToastUtils;

/**
 * 绑定配送平台界面
 */
public class AccountBindActiivty extends BaseActivity implements BindContract.View, EventBus.OnEventListener {

    private TextView headTitleName;
    /**
     * 右边按钮图片
     */
    private ImageView rightButton;

    /**
     * Page-level switch: fill() sets its image from unionBean.getUser_union_status(), and a click
     * sends the flipped value.
     */
    private ImageView stateImage;
    /**
     * Dialog for the presenter-driven status changes, closed by dismissLoading(); the Rx request
     * methods each create and dismiss their own local LoadingDialog instead.
     */
    private LoadingDialog loadingDialog;
    private LinearLayout rootLayout;

    private RecyclerView recyclerView;
    /**
     * Built over unionList itself, so fill() must refill that same list in place and then notify;
     * a new list object would not reach the adapter.
     */
    private BaseQuickAdapter<UnionBean.DataUnionBean, BaseViewHolder> bindAdapter;
    private TextView rightTitleView;
    /**
     * Positions received by the item and child click listeners index into this list, so it must
     * hold exactly what the adapter shows.
     */
    private List<UnionBean.DataUnionBean> unionList;
    /**
     * Null until the first successful list load; the page switch click returns early while it is
     * null.
     */
    UnionBean unionBean;

    final String firstPlatformName = "顺丰同城急送";
    final String secondPlatformName = "闪送商家版";
    final String thirdPlatformName = "UU跑腿";
    final String fourthPlatformName = "达达";

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_accountbind;
    }

    @Override
    protected BaseHttp initHttp() {
        return new BindPresenter(this, this);
    }

    @Override
    protected void initView() {
        // Created before the listeners below, which call show() on it.
        loadingDialog = new LoadingDialog(this);
        unionList = new ArrayList<>();
        mToolbar = findViewById(R.id.head_title_toolbar);
        headTitleName = findViewById(R.id.head_title_name);
        rootLayout = findView(R.id.ll_account_bind_activity);
        rightButton = findViewById(R.id.rightBtn);
        mRightName = findViewById(R.id.head_title_right_name);
        stateImage = findViewById(R.id.stateImageView);
        recyclerView = findViewById(R.id.recyclerView);

        headTitleName.setText("绑定配送平台");
        initToolbar();
        mToolbar.setNavigationIcon(R.drawable.back_top_nav_whit);
        // 点击状态图片切换状态
        stateImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (unionBean == null) {
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("uid", DensityUtil.getUid());

                // Flips a 0/1 status by subtraction: 1 becomes 0 and 0 becomes 1. Unlike
                // toggleDefaultStatus, no union_type is sent, so this acts on the page-level
                // status.
                map.put("status", 1 - unionBean.getUser_union_status());
                loadingDialog.show("修改中").show();

                // The reply arrives in requestSuccess or requestError with type 162; on success
                // the list is reloaded.
                presenter.request(162, map);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindAdapter = new BaseQuickAdapter<UnionBean.DataUnionBean, BaseViewHolder>
                (R.layout.cell_express_bindinfo, unionList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, UnionBean.DataUnionBean item) {
                View noBindContainer = helper.getView(R.id.noBindContainer);
                View bindContainer = helper.getView(R.id.bindContainer);
                ImageView platformImage = helper.getView(R.id.platformImageView);
                ImageView platformImage1 = helper.getView(R.id.platformImageView1);

                Glide.with(self).load(item.getIcon()).into(platformImage);
                Glide.with(self).load(item.getIcon()).into(platformImage1);
                helper.setText(R.id.platformLabel, item.getUnion_name());
                helper.setText(R.id.platformLabel1, item.getUnion_name());
                // Sets the default button text from the bind type; the bound branch below sets it
                // again for the same two cases.
                if (item.getUnion_bind_type() == 148) {
                    helper.setText(R.id.stv_bind_btn, "去管理");
                } else {
                    helper.setText(R.id.stv_bind_btn, "去绑定");
                }

                TextView phoneLabel = helper.getView(R.id.phoneLabel);
                TextView balanceLabel = helper.getView(R.id.balanceLabel);
                LinearLayout ll_recharge = helper.getView(R.id.ll_recharge_content);
                SuperTextView st_account_refund = helper.getView(R.id.st_account_refund);
                SuperTextView st_account_recharge = helper.getView(R.id.st_account_recharge);
                ImageView stateImageView = helper.getView(R.id.stateImageView);

                // Hidden first so that a recycled row keeps no visible switch where no branch
                // below shows it: unbound rows and bound rows of type 148.
                stateImageView.setVisibility(View.INVISIBLE);
                // 已绑定
                if (item.getBind_status() == 1) {
                    // Bound rows of type 148 reuse the not-bound layout, so their button reads
                    // "去管理" and no account details are shown.
                    if (item.getUnion_bind_type() == 148) {
                        helper.setText(R.id.stv_bind_btn, "去管理");
                        noBindContainer.setVisibility(View.VISIBLE);
                        bindContainer.setVisibility(View.GONE);
                    } else {
                        helper.setText(R.id.stv_bind_btn, "去绑定");
                        if (TextUtils.isEmpty(item.getName())) {
                            phoneLabel.setVisibility(View.GONE);
                        } else {
                            phoneLabel.setVisibility(View.VISIBLE);
                            phoneLabel.setText(String.format("账号: %s", item.getName()));
                        }

                        // A positive balance is shown with two decimals, e.g. 12.5 gives
                        // "账户余额：12.50". Zero or a negative value shows the fixed zero text.
                        if (item.getMoney() > 0) {
                            balanceLabel.setVisibility(View.VISIBLE);
                            balanceLabel.setText(String.format("账户余额：%.2f", item.getMoney()));
                        } else {
                            balanceLabel.setVisibility(View.VISIBLE);
                            balanceLabel.setText("账户余额：0.00元");
                        }
                        // Runs after the generic account and balance text, so for type 12 it
                        // overwrites the phone text and hides the balance; INVISIBLE keeps the
                        // label's space in the layout.
                        if (item.getUnion_bind_type() == 12) {
                            balanceLabel.setVisibility(View.INVISIBLE);
                            phoneLabel.setText("顺丰ID：" + item.getName());
                        }
                        // && binds tighter than ||, so the recharge row is hidden when
                        // recharge_url is empty, or when name and union_name are both empty.
                        // Example: name "a", union_name "", recharge_url "" gives hidden.
                        if (TextUtils.isEmpty(item.getName()) && TextUtils.isEmpty(item.getUnion_name()) || TextUtils.isEmpty(item.getRecharge_url())) {
                            ll_recharge.setVisibility(View.GONE);
                        } else {
                            ll_recharge.setVisibility(View.VISIBLE);
                            // The refund button appears if either refund text or a service phone
                            // number exists, because either one gives the refund dialog something
                            // to show.
                            if (TextUtils.isEmpty(item.getRefund_explain_content()) && TextUtils.isEmpty(item.getService_tel())) {
                                st_account_refund.setVisibility(View.GONE);
                            } else {
                                st_account_refund.setVisibility(View.VISIBLE);
                            }
                        }
                        // Only status 1 counts as the default; any other value shows the off icon
                        // and "默认".
                        if (item.getStatus() == 1) {
                            stateImageView.setVisibility(View.VISIBLE);
                            helper.setText(R.id.stateLabel, "已默认");
                            stateImageView.setImageResource(R.drawable.on_icon);
                        } else {
                            stateImageView.setVisibility(View.VISIBLE);
                            helper.setText(R.id.stateLabel, "默认");
                            stateImageView.setImageResource(R.drawable.off_icon);
                        }

                        noBindContainer.setVisibility(View.GONE);
                        bindContainer.setVisibility(View.VISIBLE);
                    }
                } else {// 未绑定
                    noBindContainer.setVisibility(View.VISIBLE);
                    bindContainer.setVisibility(View.GONE);
                    ll_recharge.setVisibility(View.GONE);
                }


                // Only the ids registered here reach the OnItemChildClickListener below; a new
                // clickable child must be added to this list too.
                helper.addOnClickListener(R.id.stateImageView, R.id.unbindBtn, R.id.st_account_recharge, R.id.st_account_refund);
            }
        };

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                UnionBean.DataUnionBean item = unionList.get(position);

                if (item.getUnion_bind_type() == 148) {
                    startActivity(new Intent(AccountBindActiivty.this, ErrandPlatformActivity.class));
                    return;
                }

                if (item.getUnion_bind_type() == 159) {
                    // Environment 0 puts the query directly after "general_h5/", while
                    // environments 1 to 3 use a hash route. Any other value opens nothing but
                    // still returns. The version value is "android" joined directly to the version
                    // name, e.g. "android1.2".
                    if (AppConfig.environmentType == 0) {
                        String url = Rx.getBaseUrl() + "general_h5/"
                                + "?uid=" + DensityUtil.getUid() + "&version=" + "android" + DensityUtil.getVersionName(AccountBindActiivty.this);
                        X5WebActivity.start(AccountBindActiivty.this, url);
                    } else if (AppConfig.environmentType == 1 || AppConfig.environmentType == 2 || AppConfig.environmentType == 3) {
                        String url = Rx.getBaseUrl() + "general_h5/"
                                + "#/pages/index/index/?uid=" + DensityUtil.getUid() + "&version=" + "android" + DensityUtil.getVersionName(AccountBindActiivty.this);
                        X5WebActivity.start(AccountBindActiivty.this, url);
                    }
                    return;
                }

                if (item.getBind_status() == 1) return;// 已绑定，啥也不做

                // Unregistered type-12 rows open the row's own url. Other unregistered rows ask
                // the server for a bind URL, passing unbind_type as the type. Registered rows
                // first show the bind explanation choices.
                if (item.getUnion_bind_type() == 12) {
                    if (item.getIs_register_merchant() == 1) {
                        showBindExplainDialog(item);
                    } else {
                        X5WebActivity.start(AccountBindActiivty.this, item.getUrl());
                    }
                } else {
                    if (item.getIs_register_merchant() == 1) {
                        showBindExplainDialog(item);
                    } else {
                        requestBindUrl(item.getUnbind_type());
                    }
                }
            }
        });

        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches by the id of the clicked child view. These ids are the ones
                // registered in convert().
                UnionBean.DataUnionBean item = unionList.get(position);

                if (view.getId() == R.id.stateImageView) {
                    toggleDefaultStatus(item);
                } else if (view.getId() == R.id.unbindBtn) {
                    //UU作为配送平台的话，需输入手机号解绑
                    if (item.getUnbind_type() == 8) {
                        // The typed text must equal the row's name exactly, with no trimming or
                        // case folding. On a mismatch a toast is shown and nothing is sent.
                        new InputConfirmDialog(self).setMessage("将进行解绑操作，请输入UU配送手机号").setOnConfirmListener(new InputConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(String content) {
                                if (content.equals(item.getName())) {
                                    requestUnbind(item.getUnbind_type(), position);
                                } else {
                                    ToastUtils.show(AccountBindActiivty.this, "UU配送手机号不正确");
                                }
                            }
                        }).show();
                    } else {
                        confirmUnbind(item, position);
                    }
                } else if (view.getId() == R.id.st_account_recharge) {
                    onRechargeClick(item);
                } else if (view.getId() == R.id.st_account_refund) {
                    showRefundDialog(item);
                }
            }
        });
        recyclerView.setAdapter(bindAdapter);

        // The question-mark button opens PriceDescriptionActivity with extra type 168.
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setImageResource(R.drawable.bind_question_whit);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AccountBindActiivty.this, PriceDescriptionActivity.class);
                intent.putExtra("type", 168);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData() {
        // Covers the first load; onResume skips its first call for this reason (see resumeCount).
        refresh();
    }

    @Override
    protected void initListener() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void setPresenter(BindContract.Presenter presenter) {

    }

    @Override
    public void loading(int type) {

    }

    @Override
    public void dismissLoading() {
        // Closes only the shared field dialog, not the local dialogs created by the Rx request
        // methods.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Precondition: unionBean is non-null. Both callers assign it just before calling.
     */
    void fill() {
        unionList.clear();
        unionList.addAll(unionBean.getData_union());
        stateImage.setImageResource(unionBean.getUser_union_status() == 1 ? R.drawable.on_icon : R.drawable.off_icon);
        bindAdapter.notifyDataSetChanged();
    }


    /**
     * The confirm text depends on the row's current status. On OK, the flipped status and the
     * row's default_type are sent through the presenter with type 162, and the reply reloads the
     * list.
     */
    void toggleDefaultStatus(UnionBean.DataUnionBean item) {
        String tip;
        if (item.getStatus() == 1) {
            //取消默认
            tip = "默认开关关闭后，在商家下单时，将不再默认该账号平台为首选配送平台";
        } else {
            //设置默认
            tip = "默认开关开启后，在商家下单时，订单默认以该账号平台为首选配送平台";
        }

        new ConfirmDialog(this).setMessage(tip).setOnOkListener(new ConfirmDialog.OnOkListener() {
            @Override
            public void run(int which) {
                Map<String, Object> map = new HashMap<>();
                map.put("uid", DensityUtil.getUid());

                map.put("status", 1 - item.getStatus());
                map.put("union_type", item.getDefault_type());

                presenter.request(162, map);

                // Shown after the request has been issued; it stays open until dismissLoading()
                // runs.
                loadingDialog.show("修改中").show();
            }
        }).setCancelText("取消").setConfirmText("确定").show();
    }

    /**
     * Sends the unionBind request with shop_id set to authcode and reloads the list on success; on
     * an error it toasts the server message. requestUnbind calls it with an empty string for
     * type-12 rows.
     */
    void bindUnion(String authcode) {

        LoadingDialog loadingDialog = new LoadingDialog(self);
        loadingDialog.show();

        Map<String, Object> params = new HashMap<>();
        params.put("appid", "YOUR_APP_ID");
        // Milliseconds divided down to whole seconds, e.g. 12345678 ms gives 12345.
        params.put("timestamp", System.currentTimeMillis() / 1000L);
        params.put("uid", DensityUtil.getUid());
        params.put("shop_id", authcode);
        params.put("version", DensityUtil.getVersionName(self));
        // sign is put last so it covers every parameter above; a parameter added after this line
        // would be sent but not signed.
        params.put("sign", DensityUtil.sign(params));

        Rx.request(Rx.create().unionBind(params), new Rx.Callback<Result<String>>() {
            @Override
            public void result(boolean isError, Result<String> result) {
                loadingDialog.dismiss();
                if (isError) {
                    if (result != null && !TextUtils.isEmpty(result.msg)) {
                        ToastUtils.show(self, result.msg);
                    }
                    return;
                }
                refresh();
            }
        });
    }

    /**
     * 绑定
     */
    void requestBindUrl(int type) {
        LoadingDialog loadingDialog = new LoadingDialog(self);
        loadingDialog.show();

        Map<String, Object> params = new HashMap<>();
        params.put("appid", "YOUR_APP_ID");
        params.put("timestamp", System.currentTimeMillis() / 1000L);
        params.put("uid", DensityUtil.getUid());
        params.put("isurl", "1");
        params.put("type", type);
        params.put("version", DensityUtil.getVersionName(self));
        params.put("sign", DensityUtil.sign(params));


        Rx.request(Rx.create().unionBind(params), new Rx.Callback<Result<String>>() {
            @Override
            public void result(boolean isError, Result<String> result) {
                loadingDialog.dismiss();
                // The bind page opens only without an error. On an error the server message (if
                // any) is toasted and nothing opens. Every Rx.Callback in this class splits on
                // isError the same way.
                if (isError) {
                    if (result != null && !TextUtils.isEmpty(result.msg)) {
                        ToastUtils.show(self, result.msg);
                    }
                    return;
                }
                X5WebActivity.start(AccountBindActiivty.this, result.data);
            }
        });
    }


    /**
     * Rows whose union_bind_type is 8 are unbound without a confirm dialog; every other row asks
     * first.
     */
    void confirmUnbind(UnionBean.DataUnionBean dataUnionBean, int position) {
        if (dataUnionBean.getUnion_bind_type() == 8) {
            requestUnbind(dataUnionBean.getUnbind_type(), position);
            return;
        }

        new ConfirmDialog(this).setMessage(String.format("是否解绑%s吗", dataUnionBean.getUnion_name())).setOnOkListener(new ConfirmDialog.OnOkListener() {
            @Override
            public void run(int which) {
                requestUnbind(dataUnionBean.getUnbind_type(), position);
            }
        }).show();
    }

    @Override
    protected void onDestroy() {
        // Closes the shared dialog and unregisters the listener added in initListener, so update()
        // is no longer delivered to this destroyed screen.
        super.onDestroy();
        dismissLoading();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Counts onResume calls. Only the first is skipped, because initData already loaded the list.
     * Example: the first resume gives 1 and no reload; returning from a bind page gives 2 and a
     * reload.
     */
    int resumeCount;

    @Override
    protected void onResume() {
        super.onResume();
        resumeCount++;
        if (resumeCount > 1) refresh();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Posts event 1000 on the EventBus each time this screen stops.
        EventBus.getDefault().post(1000);
    }

    /**
     * 解绑
     *
     * @param type
     */
    void requestUnbind(int type, int position) {

        // Precondition: position must index into the current unionList. Type-12 rows go through
        // bindUnion("") instead of the unbind endpoint.
        if (unionList.get(position).getUnion_bind_type() == 12) {
            bindUnion("");
            return;
        }

        LoadingDialog loadingDialog = new LoadingDialog(self);
        loadingDialog.show();

        Map<String, Object> params = new HashMap<>();
        params.put("appid", "YOUR_APP_ID");
        params.put("timestamp", System.currentTimeMillis() / 1000L);
        params.put("uid", DensityUtil.getUid());
        params.put("type", type);
        params.put("version", DensityUtil.getVersionName(self));
        params.put("sign", DensityUtil.sign(params));

        Rx.request(Rx.create().unionUnBind(params), new Rx.Callback<Result<String>>() {
            @Override
            public void result(boolean isError, Result<String> result) {
                // Unlike the bind paths, this reloads the list even after an error, so the rows
                // always show the server's current state.
                loadingDialog.dismiss();
                if (isError && result != null && !TextUtils.isEmpty(result.msg)) {
                    ToastUtils.show(self, result.msg);
                }
                refresh();
            }
        });
    }

    void refresh() {
        //请求数据
        Map<String, Object> map = new HashMap<>();
        map.put("uid", DensityUtil.getUid());
        map.put("appid", "YOUR_APP_ID");
        map.put("version", DensityUtil.getVersionName(self));
        map.put("timestamp", System.currentTimeMillis() / 1000L);
        map.put("sign", DensityUtil.sign(map));
        Rx.request(Rx.create().unionBindLis(map), new Rx.Callback<Result<UnionBean>>() {
            @Override
            public void result(boolean isError, Result<UnionBean> result) {
                // The list is replaced only without an error. On an error the callback returns
                // without touching unionBean, so the screen keeps its last loaded data.
                if (isError) return;
                unionBean = result.data;
                fill();
            }
        });
    }

    @Override
    public void requestError(int type, Throwable e) {
        dismissLoading();
    }

    @Override
    public <T> void requestSuccess(int type, T data) {

        // Type 161 carries the full UnionBean, which is shown directly without another request.
        // Types 162, 149, 163 and 139 trigger a fresh load, and any other type is ignored.
        if (type == 161) {
            unionBean = (UnionBean) data;
            fill();
        } else if (type == 162) {
            refresh();
        } else if (type == 149) {
            refresh();
        } else if (type == 163) {
            refresh();
        } else if (type == 139) {
            refresh();
        }

    }

    @Override
    public <T> void update(int type, T data) {
        // Event 184 from the EventBus reloads the list.
        if (type == 184) {// 刷新页面
            refresh();
        }
    }

    /**
     * 显示充值退款弹窗
     *
     * @param item
     */
    private void showRefundDialog(UnionBean.DataUnionBean item) {
        ActionDialog refundDialog = new ActionDialog(this);
        refundDialog.setBean(item);

        // The dialog is anchored to the page's root layout; its action callback dials the row's
        // service number.
        refundDialog.showAt(rootLayout);

        refundDialog.setOnActionListener(
                new ActionDialog.OnActionListener() {
                    @Override
                    public void onAction(UnionBean.DataUnionBean dataBean) {
                        dialServiceTel(dataBean);
                    }
                }
        );
    }

    /**
     * 拨打服务热线
     *
     * @param item
     */
    private void dialServiceTel(UnionBean.DataUnionBean item) {
        // Returns without doing anything when the row is null or has no service number.
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        if (item == null || TextUtils.isEmpty(item.getService_tel()) || TextUtils.isEmpty(item.getService_tel())) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getService_tel()));
        startActivity(intent);
    }

    /**
     * 显示绑定说明弹窗
     *
     * @param dataBean
     */
    private void showBindExplainDialog(UnionBean.DataUnionBean dataBean) {
        List<SelectChooseBean> data = new ArrayList<>();
        // A null or empty bind_explain list shows no dialog, so clicking a registered, unbound row
        // then does nothing.
        if (dataBean != null && dataBean.getBind_explain() != null && dataBean.getBind_explain().size() > 0) {
            for (UnionBean.BindExplain bindExplain : dataBean.getBind_explain()) {
                SelectChooseBean selectChooseBean = new SelectChooseBean();
                selectChooseBean.is_select = 0;
                // Each choice's id is its position in bind_explain, taken from indexOf on that
                // list.
                selectChooseBean.id = dataBean.getBind_explain().indexOf(bindExplain);
                selectChooseBean.type = bindExplain.getType();
                selectChooseBean.title = bindExplain.getTitle();
                selectChooseBean.content = bindExplain.getContent();
                data.add(selectChooseBean);
            }

            SelectChooseDialog dialog = new SelectChooseDialog(this);
            dialog.setTitle("绑定" + dataBean.getUnion_name());
            dialog.setConfirmText("确认");
            dialog.setData(data);
            dialog.show();
            dialog.setOnSelectListener(new SelectChooseDialog.OnSelectListener() {
                @Override
                public void onCancel(SelectChooseBean bean) {
                    dialog.dismiss();
                }

                @Override
                public void onSelect(SelectChooseBean bean) {
                    dialog.dismiss();
                    // The dialog is dismissed first; the chosen entry's type then decides the bind
                    // path.
                    handleBindAction(dataBean, bean.type);
                }
            });

        }
    }

    /**
     * 处理绑定请求
     *
     * @param dataBean
     * @param type
     */
    private void handleBindAction(UnionBean.DataUnionBean dataBean, int type) {
        // Type 1 asks the server for a bind URL. Any other type opens the store entry screen with
        // the whole row serialized to JSON, using request code 100; the list reloads through
        // onResume when that screen closes.
        if (type == 1) { // 跳转H5
            requestBindUrl(dataBean.getUnbind_type());
        } else {// 第三方门店录入信息
            // 进入录入信息界面
            Intent intent = new Intent(this, AddThirdShopActivity.class);
            intent.putExtra("data", JsonUtils.toJson(dataBean));
            startActivityForResult(intent, 100);
        }
    }

    /**
     * 充值按钮点击
     * 如果充值地址为空，或者 is_recharge_money 为 1
     * 进入充值金额编辑界面，否则直接请求充值地址
     *
     * @param item 当前item
     */
    private void onRechargeClick(UnionBean.DataUnionBean item) {
        if (TextUtils.isEmpty(item.getRecharge_url()) || item.getIs_recharge_money() == 1) {
            showAddRechargeDialog(item);
        } else {
            // A null amount means no "money" key is sent, so the server is asked only for the
            // recharge URL.
            requestUnionRecharge(item, null);
        }
    }

    private void showAddRechargeDialog(UnionBean.DataUnionBean item) {
        AddRechargeDialog addRechargeDialog = new AddRechargeDialog();
        addRechargeDialog.show(getSupportFragmentManager(), "");
        addRechargeDialog.setOnRechargeListener(new AddRechargeDialog.OnRechargeListener() {
            @Override
            public void onRecharge(String content) {
                addRechargeDialog.dismiss();
                // Empty input sends nothing, but the dialog is still dismissed. The unit is
                // stripped before sending, e.g. "50元" becomes "50".
                if (!TextUtils.isEmpty(content)) {
                    content = content.replace("元", "");
                    requestUnionRecharge(item, content);
                }
            }
        });
    }

    /**
     * 配送平台充值
     *
     * @param item    当前item
     * @param content 金额
     */
    private void requestUnionRecharge(UnionBean.DataUnionBean item, String content) {
        LoadingDialog loadingDialog = new LoadingDialog(self);
        loadingDialog.show();

        Map<String, Object> params = new HashMap<>();
        params.put("appid", "YOUR_APP_ID");
        params.put("timestamp", System.currentTimeMillis() / 1000L);
        params.put("uid", DensityUtil.getUid());
        // Recharge is keyed by union_bind_type, while bind and unbind requests send unbind_type.
        params.put("type", item.getUnion_bind_type());
        if (!TextUtils.isEmpty(content)) {
            params.put("money", content);
        }
        params.put("version", DensityUtil.getVersionName(self));
        params.put("sign", DensityUtil.sign(params));

        Rx.request(Rx.create().getUnionRechargeUrl(params), new Rx.Callback<Result<RechargeRideMoneyBean>>() {
            @Override
            public void result(boolean isError, Result<RechargeRideMoneyBean> result) {
                loadingDialog.dismiss();
                if (isError) {
                    if (result != null && !TextUtils.isEmpty(result.msg)) {
                        ToastUtils.show(result.msg);
                    }
                    return;
                }
                // A success without a recharge_url ends silently, with no toast and no navigation.
                if (result.data == null || TextUtils.isEmpty(result.data.recharge_url)) {
                    return;
                }
                // 跳转充值界面
                if (!TextUtils.isEmpty(item.getRecharge_url_type()) && item.getRecharge_url_type().contains("0")) { // H5 内部跳转
                    X5WebActivity.start(AccountBindActiivty.this, result.data.recharge_url);
                } else { // 浏览器跳转充值地址
                    ToastUtils.show("正在打开浏览器，请稍等...");
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(result.data.recharge_url));
                    startActivity(intent);
                }
            }
        });
    }

}
