/*
 * Builds the account screen for a logged-in user: it shows cached profile data at once, then
 * refreshes it through a presenter whose numbered requests answer in requestSuccess, update or
 * requestError. A profile reply (113) is written back to preferences, redrawn by fill and chained
 * to a balance request (37). fill also picks personal, merchant or enterprise mode from the user
 * type, which decides the left menu grid, its icons and which card sections are visible. Tapping
 * the avatar fetches an upload token (95), opens a one-image gallery picker, uploads the file (96,
 * answered through update 98 or 97) and saves the returned URL as the avatar (99). Menu taps open
 * other screens, and the order list may be started for a result that can reopen it or close this
 * screen.
 */
package com.brametix.chaojisong.ui.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.coorchice.library.SuperTextView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.brametix.R;
import com.brametix.chaojisong.app.SampleApplicationLike;
import com.brametix.chaojisong.model.Rx;
import com.brametix.chaojisong.model.bean.BusinessBean;
import com.brametix.chaojisong.model.bean.BusinessStatusBean;
import com.brametix.chaojisong.model.bean.HomeDataBean;
import com.brametix.chaojisong.model.bean.InitAppConfig;
import com.brametix.chaojisong.model.bean.MenuBean;
import com.brametix.chaojisong.model.bean.QiNiuTokenBean;
import com.brametix.chaojisong.model.bean.Result;
import com.brametix.chaojisong.model.bean.UserBalanceBean;
import com.brametix.chaojisong.model.bean.UserInfoBean;
import com.brametix.chaojisong.ui.BaseActivity;
import com.brametix.chaojisong.ui.activity.errandplatform.AccountBindActiivty;
import com.brametix.chaojisong.ui.activity.kuaidi.ExpressListActivity;
import com.brametix.chaojisong.ui.activity.order.OrderNewListActivity;
import com.brametix.chaojisong.ui.activity.order.OrderNewTwoListActivity;
import com.brametix.chaojisong.ui.activity.order.OrderSearchListActivity;
import com.brametix.chaojisong.ui.activity.other.FaqHomeActivity;
import com.brametix.chaojisong.ui.activity.printer.PrinterHomeActivity;
import com.brametix.chaojisong.ui.activity.shop.ShopListActivity;
import com.brametix.chaojisong.ui.activity.shop.UpdateShopInfoActivity;
import com.brametix.chaojisong.ui.activity.takeoutplatform.BindTakeoutPlatformActivity;
import com.brametix.chaojisong.ui.activity.user.DistributionModeActivity;
import com.brametix.chaojisong.ui.activity.user.ShowSettingActivity;
import com.brametix.chaojisong.ui.activity.user.StatisticsActivity;
import com.brametix.chaojisong.ui.activity.user.StatusAsyncSettingActivity;
import com.brametix.chaojisong.widget.ShadowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseContract;
import unnamed.CameraPermission;
import unnamed.ColorHelper;
import unnamed.CompressEngineFactory;
import unnamed.DataHelper;
import unnamed.DensityUtil;
import unnamed.EventBus;
import unnamed.HttpPresenter;
import unnamed.ImageEngineFactory;
import unnamed.ImageLoadHelper;
import unnamed.JsonUtils;
import unnamed.LoadingDialog;
import unnamed.PhoneHelper;
import unnamed.SpUtils;
import unnamed.StoragePermission;
import unnamed.StringHelper;
import unnamed.ToastUtils;
import unnamed.UserHttpPresenter;
import unnamed.WindowHelper;

/**
 * Acts as the presenter's view: every server reply for the numbered requests arrives in
 * requestSuccess, update or requestError, so all screen state changes from those callbacks.
 */
public class UserActivity extends BaseActivity implements BaseContract.BaseView, EventBus.OnEventListener {

    /**
     * Same object as this; the gallery callback in getPhoto passes it to the toast helper.
     */
    private Context context;

    private ShadowLayout vipContainer;
    private TextView levelLabel;
    private TextView levelDateLabel;
    private SuperTextView continueBtn;
    private TextView vipBtn;
    private ImageView avatarImageView;
    private TextView nameLabel;
    private TextView phoneLabel;
    private SuperTextView identityLabel;
    private TextView codeLabel;
    private LinearLayout finishOrderBtn;
    private TextView finishOrderLabel;
    private LinearLayout moneyBtn;
    private TextView moneyLabel;
    private LinearLayout distanceBtn;
    private TextView distanceLabel;
    private LinearLayout integralBtn;
    private TextView integralLabel;
    private TextView balanceLabel;

    private DataHelper dataHelper;
    /**
     * Current profile, set from the cached JSON in onCreate or from each 113 reply, and read by
     * fill, the avatar save and the order-list routing. fill and the 98 branch of update assume it
     * is not null.
     */
    UserInfoBean userInfo;
    /**
     * URL returned by the upload step (update 98), kept until the 99 reply so the saved avatar can
     * be copied into userInfo.
     */
    String uploadedAvatarUrl;
    /**
     * Created in onCreate; shown while an avatar upload runs and closed by update 97 or 98 or by
     * requestError.
     */
    LoadingDialog loadingDialog;

    /**
     * Holds one red tip per recharge activity; fill adds them once, and it flips only when it has
     * more than one child.
     */
    private ViewFlipper viewFlipper;
    private RelativeLayout bannerContainer;
    private ImageView bannerImageView;

    private ShadowLayout expressContainer;
    private ShadowLayout merchantConfigLayout;

    /*商家菜单*/
    private RecyclerView shopManagerRecycler;
    /**
     * Filled in onCreate; initView hands this same list object to the shop grid's adapter.
     */
    List<MenuBean> shopManagerMenus;

    private RecyclerView expressRecycler;
    /**
     * fill swaps the icons of its first two entries depending on merchant or personal mode, so the
     * list needs at least two items.
     */
    List<MenuBean> expressMenus;

    /*统计*/
    private RecyclerView tjRecycler;
    /**
     * Three-column statistics grid; positions 0 to 2 map to type extras 2, 1 and 0 in
     * onTjMenuClick.
     */
    List<MenuBean> tjMenus;

    /*订单管理*/
    private RecyclerView orderRecycler;
    /**
     * Backs the order grid, where every tap opens the express list whatever the position.
     */
    List<MenuBean> orderMenus;

    /**
     * Upload token from the last 95 reply; getPhoto does not upload while it is null or its token
     * is empty.
     */
    private QiNiuTokenBean qiNiuToken;

    /**
     * Result of the 111 request; until it arrives the printer entry of the shop menu only
     * re-requests it.
     */
    BusinessStatusBean businessStatus;

    /**
     * Order-list config, reloaded from preferences only on the merchant path of openOrderList; the
     * other path reuses whatever was last loaded, which can still be null.
     */
    private InitAppConfig appConfig;

    private ShadowLayout tjContainer;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_user;
    }

    @Override
    protected HttpPresenter initHttp() {
        // The presenter gets this activity both as its context and as the view that receives its
        // replies.
        return new UserHttpPresenter(this, this);
    }

    @Override
    protected void initView() {

        lookBtn = findView(R.id.lookBtn);

        vipContainer = findViewById(R.id.vipContainer);
        expressContainer = findViewById(R.id.expressContainer);
        tjContainer = findViewById(R.id.tjContainer);

        levelLabel = findViewById(R.id.levelLabel);
        levelDateLabel = findViewById(R.id.levelDateLabel);
        continueBtn = findViewById(R.id.continueBtn);
        vipBtn = findViewById(R.id.vipBtn);
        avatarImageView = findViewById(R.id.avatarImageView);
        nameLabel = findViewById(R.id.nameLabel);
        phoneLabel = findViewById(R.id.phoneLabel);
        identityLabel = findViewById(R.id.identityLabel);
        codeLabel = findViewById(R.id.codeLabel);
        finishOrderBtn = findViewById(R.id.finishOrderBtn);
        finishOrderLabel = findViewById(R.id.finishOrderLabel);
        moneyBtn = findViewById(R.id.moneyBtn);
        moneyLabel = findViewById(R.id.moneyLabel);
        distanceBtn = findViewById(R.id.distanceBtn);
        distanceLabel = findViewById(R.id.distanceLabel);
        integralBtn = findViewById(R.id.integralBtn);
        integralLabel = findViewById(R.id.integralLabel);
        merchantConfigLayout = findViewById(R.id.merchantConfigLayout);

        balanceLabel = findViewById(R.id.balanceLabel);

        viewFlipper = findViewById(R.id.viewFlipper);

        bannerContainer = findViewById(R.id.rl_banner_content);
        bannerImageView = findViewById(R.id.bannerImageView);

        shopManagerRecycler = findViewById(R.id.shopManagerMenu);
        // Nested scrolling is turned off so the grid does not take part in nested scrolling with
        // its parent; the other grids below do the same.
        shopManagerRecycler.setNestedScrollingEnabled(false);
        shopManagerRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        shopManagerRecycler.setAdapter(new BaseQuickAdapter<MenuBean, BaseViewHolder>(R.layout.item_shopmanager_menu, shopManagerMenus) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, MenuBean item) {
                holder.setImageResource(R.id.menuImageView, item.getImage());
                holder.setText(R.id.nameLabel, item.getTitle());
                // Each grid cell shows its status badge only for a MenuBean whose status is 1; the
                // three grids below bind cells the same way.
                holder.setVisible(R.id.statusImageView, item.getStatus() == 1);
            }
        });
        shopManagerRecycler.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                onShopMenuClick(position);
            }
        });

        expressRecycler = findViewById(R.id.expressMenu);
        expressRecycler.setNestedScrollingEnabled(false);
        expressRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        // Same cell binding as the shop menu but with the margin layout; taps go to
        // onExpressMenuClick, which ignores some positions for personal users.
        expressRecycler.setAdapter(new BaseQuickAdapter<MenuBean, BaseViewHolder>(R.layout.item_shopmanager_menu_margin, expressMenus) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, MenuBean item) {
                holder.setImageResource(R.id.menuImageView,item.getImage());
                holder.setText(R.id.nameLabel, item.getTitle());
                holder.setVisible(R.id.statusImageView, item.getStatus() == 1);
            }
        });
        expressRecycler.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                onExpressMenuClick(position);
            }
        });

        tjRecycler = findViewById(R.id.tjMenu);
        tjRecycler.setNestedScrollingEnabled(false);
        tjRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        tjRecycler.setAdapter(new BaseQuickAdapter<MenuBean, BaseViewHolder>(R.layout.item_shopmanager_menu_margin, tjMenus) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, MenuBean item) {
                holder.setImageResource(R.id.menuImageView,item.getImage());
                holder.setText(R.id.nameLabel, item.getTitle());
                holder.setVisible(R.id.statusImageView, item.getStatus() == 1);
            }
        });
        tjRecycler.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                onTjMenuClick(position);
            }
        });

        // Three-column order grid; its tap handler ignores the position.
        orderRecycler = findView(R.id.orderMenu);
        orderRecycler.setNestedScrollingEnabled(false);
        orderRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        orderRecycler.setAdapter(new BaseQuickAdapter<MenuBean, BaseViewHolder>(R.layout.item_shopmanager_menu_margin, orderMenus) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, MenuBean item) {
                holder.setImageResource(R.id.menuImageView,item.getImage());
                holder.setText(R.id.nameLabel, item.getTitle());
                holder.setVisible(R.id.statusImageView, item.getStatus() == 1);
            }
        });
        orderRecycler.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                openExpressList(position);
            }
        });

        // No adapter is set here: fill builds a new one each time it runs, because titles and
        // icons depend on the user type.
        menuRecycler = findViewById(R.id.recyclerView);
        menuRecycler.setNestedScrollingEnabled(false);
        menuRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        menuRecycler.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatch follows the userType last set by fill, so positions match the title
                // list fill chose; any value other than 1 or 2 goes to the personal handler.
                if (userType.equals("1"))
                    onMerchantMenuClick(position);
                else if (userType.equals("2"))
                    onEnterpriseMenuClick(position);
                else
                    onPersonalMenuClick(position);

            }
        });

        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        findViewById(R.id.bannerImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(UserActivity.this,InvitationActivity.class));

            }
        });


        //跳转充值页面
        findViewById(R.id.rechargeBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(UserActivity.this, RechargeActivity.class));
            }
        });

        //查看余额详情
        findViewById(R.id.balanceBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(UserActivity.this, MyWalletActivity.class));
            }
        });

        //查看已完成订单
        finishOrderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The string 4 is passed on to the order list as its index extra.
                openOrderList("4");
            }
        });

        //查看交易明细
        moneyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(UserActivity.this, TransactionActivity.class));
            }
        });

        // Three buttons lead to the same VIP screen; fill shows lookBtn for non-members, vipBtn
        // for members and continueBtn only when membership has lapsed.
        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openVipInfo();
            }
        });

        lookBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openVipInfo();
            }
        });

        vipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openVipInfo();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

        // Business status needs the user id from the cached profile, so on a start with no cache
        // this request is skipped and the printer entry asks for it later.
        requestBusinessStatus();

        // The banner is loaded independently of the profile and may appear before or after it.
        loadHomeBanner();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        context = this;

        // The menu lists are built before super.onCreate; initView passes these list objects to
        // their adapters, so they must already exist when it runs.
        shopManagerMenus = new ArrayList<>();
        shopManagerMenus.addAll(MenuBean.getShopManagerMenu());

        expressMenus = new ArrayList<>();
        expressMenus.addAll(MenuBean.getExpressMenus());

        tjMenus = new ArrayList<>();
        tjMenus.addAll(MenuBean.getTjMenus());

        orderMenus = new ArrayList<>();
        orderMenus.addAll(MenuBean.getOrderMenus());

        super.onCreate(savedInstanceState);


        // Registered here and unregistered in onDestroy, pairing the two lifecycle ends.
        EventBus.getInstance().register(this);

        dataHelper = new DataHelper(this);
        loadingDialog = new LoadingDialog(this);

        // Copies of the fixed title arrays; fill copies one of them into menuTitles, so the arrays
        // themselves are not changed.
        merchantTitles = new ArrayList<>();
        enterpriseTitles = new ArrayList<>();
        personalTitles = new ArrayList<>();
        merchantTitles.addAll(Arrays.asList(merchantMenuTitles));
        enterpriseTitles.addAll(Arrays.asList(enterpriseMenuTitles));
        personalTitles.addAll(Arrays.asList(personalMenuTitles));

        Window window = getWindow();
        View decorView = window.getDecorView();
        // Only the top system inset is dropped, so content runs under the transparent status bar
        // set below while the side and bottom insets still pad the layout.
        decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
            @Override
            public WindowInsets onApplyWindowInsets(View v,WindowInsets insets) {

                // Default inset handling runs first, then a copy with top set to 0 is returned.
                insets = v.onApplyWindowInsets(insets);

                int left = insets.getSystemWindowInsetLeft();

                int top = 0;

                int right = insets.getSystemWindowInsetRight();

                int bottom = insets.getSystemWindowInsetBottom();

                return insets.replaceSystemWindowInsets(left,top,right,bottom);

            }
        });

        WindowHelper.setupDecorView(decorView);

        window.setStatusBarColor(ColorHelper.getColor(this,android.R.color.transparent));

        // Cached profile JSON written by the 113 reply; an empty string means nothing has been
        // stored yet.
        String userInfoString = (String)SpUtils.get("user_user_login_data","");

        // With a cache the screen is filled at once from stored data and then refreshed; without
        // one it stays unfilled until the 113 reply calls fill.
        if (!TextUtils.isEmpty(userInfoString)) {
            userInfo = JsonUtils.fromJson(userInfoString,UserInfoBean.class);
            fill();
            refresh();
        } else {
            refresh();
        }

        // A tap only marks the photo request as pending and asks for a new upload token; the
        // gallery opens from the 95 reply, not from here.
        avatarImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingPhotoRequest = true;
                presenter.request(95);
            }
        });

        // The token is also fetched once at start so one is ready; without a tap the pending flag
        // is still false, so this reply opens no gallery.
        presenter.request(95);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().unregister(this);

        // Guarded in case the flipper was never bound.
        if (viewFlipper != null)
            viewFlipper.stopFlipping();
    }

    @Override
    protected void onPause() {
        super.onPause();

        viewFlipper.stopFlipping();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The balance is asked for directly and again after the profile reply, since the 113
        // handler chains its own 37 request.
        presenter.request(37);
        refresh();

        // Flipping resumes only with two or more tips; a single tip stays still.
        if (viewFlipper.getChildCount() > 1)
            viewFlipper.startFlipping();
    }

    /**
     * Builds a signed parameter map for the home data call; on error or null data the banner is
     * left as it was.
     */
    void loadHomeBanner() {

        Map<String,Object> map = new HashMap<>();
        map.put("appid","YOUR_APP_ID");
        // Timestamp in whole seconds: the millisecond clock is divided by 1000, e.g. 12,345 ms
        // gives 12.
        map.put("timestamp",(System.currentTimeMillis() / 1000));
        map.put("uid", DensityUtil.getUid());
        map.put("version", DensityUtil.getVersionName(self));
        map.put("channel", String.format("Android_User_%s",DensityUtil.getVersionName(SampleApplicationLike.application)));
        // The sign is computed from the map while it holds the other five entries, before sign
        // itself is added.
        map.put("sign",DensityUtil.sign(map));

        Rx.request(Rx.create().getHomeData(map),new Rx.Callback<Result<HomeDataBean>>() {

            @Override
            public void result(boolean hasError,Result<HomeDataBean> result) {

                if (hasError)
                    return;

                HomeDataBean data = result.data;

                if (data != null) {

                    //home_invite_image

                    if (!StringHelper.isEmpty(data.getHome_invite_image())) {

                        // A non-empty invite image shows the banner and loads it with a fallback
                        // drawable on failure; an empty one hides the whole banner container.
                        bannerContainer.setVisibility(View.VISIBLE);

                        ImageLoadHelper.load(UserActivity.this, data.getHome_invite_image(), bannerImageView, R.drawable.image_download_failed);
                    } else {

                        bannerContainer.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Reads the id from the cached profile rather than userInfo, so it can run before fill; with
     * no cache, or JSON that parses to null, it does nothing.
     */
    void requestBusinessStatus() {
        String userInfoJson = (String)SpUtils.get("user_user_login_data","");

        if (TextUtils.isEmpty(userInfoJson))
            return;

        UserInfoBean userInfoBean = JsonUtils.fromJson(userInfoJson,UserInfoBean.class);

        if (userInfoBean != null) {

            // The id is sent as a decimal string, e.g. id 42 becomes "42"; the reply lands in the
            // 111 branch of requestSuccess.
            presenter.request(111,String.format("%d",userInfoBean.getId()));
        }
    }

    void refresh() {
        // The 113 reply caches the profile, calls fill and then requests the balance.
        presenter.request(113);
    }

    /*快递信息列表*/
    void openExpressList(int position) {

        // The position is ignored; every order-grid cell opens the same list.
        startActivity(new Intent(this, ExpressListActivity.class));
    }

    TextView createRechargeTip(String title) {

        // One recharge tip for the flipper: red text at 12sp with the given content.
        TextView textView = new TextView(this);
        textView.setTextColor(Color.parseColor("#FFFF5D5D"));
        textView.setText(title);
        textView.setTextSize(12);

        return textView;
    }

    @Override
    public void setPresenter(BaseContract.BasePresenter presenter) {

    }

    @Override
    public void loading(int status) {

    }

    @Override
    public void requestError(int type, Throwable t) {

        // Any failed request closes the loading dialog, whichever request it was.
        dismissLoading();
    }

    @Override
    public <T> void update(int type, T data) {

        // Upload progress comes through here rather than requestSuccess: 97 carries a failure
        // message and 98 carries the uploaded URL.
        switch (type) {
            case 97:

                // The dialog and toast are touched inside runOnUiThread, so this branch works even
                // when called off the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.close();
                        ToastUtils.show(UserActivity.this, "图片异常：" + String.valueOf(data));
                    }
                });
                break;
            case 98:

                uploadedAvatarUrl = (String)data;
                loadingDialog.close();
                // The URL becomes the avatar only after request 99 saves it with the current id
                // and nickname; the 99 reply then copies it into userInfo.
                presenter.request(99, userInfo.getId() + "", uploadedAvatarUrl, userInfo.getNickname());
                break;
        }
    }

    @Override
    public <T> void requestSuccess(int type, T data) {
        if (type == 113) {

            // The reply replaces userInfo and is written back as JSON under the same key onCreate
            // and requestBusinessStatus read, so the next start begins from it.
            SpUtils.put("user_user_login_data", JsonUtils.toJson((userInfo = (UserInfoBean)data)));

            fill();

            presenter.request(37);

        } else if (type == 37) {

            UserBalanceBean userBalanceBean = (UserBalanceBean)data;

            // The balance is also cached under a key made of "50" followed by the phone number,
            // e.g. tel 123 gives key "50123".
            SpUtils.put("50" + userBalanceBean.tel, JsonUtils.toJson(userBalanceBean));

            // balance must be a numeric string; it is shown with two decimals, e.g. "12.5" gives
            // "12.50".
            balanceLabel.setText(String.format("%.2f", Double.parseDouble(userBalanceBean.balance)));

        }else if (type == 111) {

            businessStatus = (BusinessStatusBean)data;

        } else if (type == 95) {

            qiNiuToken = (QiNiuTokenBean)data;

            // The gallery opens only when this token reply follows an avatar tap; the flag is
            // cleared first so a later token reply does not reopen it, and if either permission
            // check fails nothing more happens.
            if (pendingPhotoRequest) {

                pendingPhotoRequest = false;

                if (CameraPermission.check(this) && StoragePermission.check(this))
                    getPhoto();
            }
        } else if (type == 99) {

            // uploadedAvatarUrl was set by the 98 update that started this save.
            userInfo.setAvatar(uploadedAvatarUrl);
            fill();

            ToastUtils.show(this, "保存成功");

        } else if (type == 109) {

            BusinessBean businessBean = (BusinessBean)data;

            String shopName = businessBean.getShop_name();

            // A missing shop name is stored as an empty string, so the key is present after any
            // 109 reply.
            if (!TextUtils.isEmpty(shopName))
                SpUtils.put("shopName",String.format("%s",shopName));
            else
                SpUtils.put("shopName","");

        }
    }

    @Override
    public void dismissLoading() {

        // Guarded because an error can arrive for any request.
        if (loadingDialog != null)
            loadingDialog.close();
    }

    /*填充数据*/
    void fill() {

        // 充值活动提示，仅在首次填充时加入
        if (viewFlipper.getChildCount() == 0) {
            // Tips are added only when the flipper is empty, so later fills after each refresh
            // keep the first set even if the recharge list changes.
            viewFlipper.stopFlipping();
            viewFlipper.removeAllViews();

            // A null recharge list leaves the flipper empty, which lets the next fill try again.
            if (userInfo.getRecharge_activity() != null) {
                for (String content : userInfo.getRecharge_activity()) {
                    viewFlipper.addView(createRechargeTip(content));
                }
            }

            if (viewFlipper.getChildCount() > 1)
                viewFlipper.startFlipping();
        }

        String vip_expire_date = userInfo.getVip_expire_date();

        // A member id of zero or less counts as no membership: the buy prompt shows and only
        // lookBtn of the three VIP buttons is visible.
        if (userInfo.getMember_id() <= 0) {

            levelDateLabel.setText("赠送无限使用折扣券");
            levelLabel.setText("购买会员");
            lookBtn.setVisibility(View.VISIBLE);
            vipBtn.setVisibility(View.GONE);
            continueBtn.setVisibility(View.GONE);

        } else {
            lookBtn.setVisibility(View.GONE);
            vipBtn.setVisibility(View.VISIBLE);
            levelLabel.setText(String.format("%s",userInfo.getLevel_text()));
            // The expiry is parsed as midnight at the start of the given day in the device's
            // default time zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = dateFormat.parse(vip_expire_date);

                // Past expiry shows the renew button and a count of elapsed days. Example: expired
                // 34 hours ago gives -34/24 = -1 after truncation, shown as 1 day; expired 5 hours
                // ago truncates to 0, which is raised to 1. Because the date is midnight, a user
                // whose expiry day is today already takes this branch.
                if (date.getTime() < System.currentTimeMillis()) {
                    continueBtn.setVisibility(View.VISIBLE);
                    // The difference is negative here, and integer division truncates toward zero,
                    // so partial days are dropped before the sign is removed.
                    int diff = (int)((date.getTime() - System.currentTimeMillis()) / 1000 / 60 / 60 / 24);

                    if (diff == 0)
                        diff = 1;

                    diff = Math.abs(diff);
                    levelDateLabel.setText(String.format("会员已过期%d天",diff));

                } else {
                    continueBtn.setVisibility(View.GONE);
                    levelDateLabel.setText(String.format("将于%s到期",vip_expire_date));
                }
            } catch (Exception e) {

                // A null or badly formatted date ends up here and just blanks the date line.
                levelDateLabel.setText("");
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(userInfo.getAvatar())) {
            ImageLoadHelper.load(this, userInfo.getAvatar(), avatarImageView, R.drawable.default_avatar);
        } else {
            avatarImageView.setImageResource(R.drawable.default_avatar);
        }

        // Empty counters show 0 rather than a blank label.
        finishOrderLabel.setText(TextUtils.isEmpty(userInfo.getTotal_complete_order_num()) ? "0" : userInfo.getTotal_complete_order_num());
        moneyLabel.setText(TextUtils.isEmpty(userInfo.getUse_money()) ? "0" : userInfo.getUse_money());
        distanceLabel.setText(TextUtils.isEmpty(userInfo.getAll_distance()) ? "0" : userInfo.getAll_distance());
        integralLabel.setText(TextUtils.isEmpty(userInfo.getScore()) ? "0" : userInfo.getScore());
        codeLabel.setText(String.format("邀请码：%s", userInfo.getInvite_code()));

        // The old adapter still holds menuTitles, so it is notified after the clear to stay in
        // step until the new adapter replaces it.
        menuTitles.clear();

        // Both optional sections start hidden and each user type turns on only what it uses;
        // enterprise users see neither.
        expressContainer.setVisibility(View.GONE);
        tjContainer.setVisibility(View.GONE);

        if (menuAdapter != null)
            menuAdapter.notifyDataSetChanged();

        // getType must not be null here; its value picks the mode, and anything other than 1 or 2
        // is treated as personal.
        if (userInfo.getType().equals("1")) {

            // Merchants get the tinted icons for the first two express entries and the personal
            // branch sets the plain ones; the enterprise branch leaves them as they were.
            expressMenus.get(0).setImage(R.drawable.express_mode_tint);
            expressMenus.get(1).setImage(R.drawable.sttus_async_tint);

            /*商家*/
            userType = "1";
            identityLabel.setText("商家");
            expressContainer.setVisibility(View.VISIBLE);
            tjContainer.setVisibility(View.VISIBLE);
            merchantConfigLayout.setVisibility(View.VISIBLE);
            identityLabel.setSolid(Color.parseColor("#FF2D2D2D"));
            identityLabel.setTextColor(Color.parseColor("#FFE8C58C"));
            menuTitles.addAll(merchantTitles);
            // Each merchant fill also asks for the business record so the shop name gets cached by
            // the 109 reply.
            presenter.request(109);
            nameLabel.setText(PhoneHelper.format(userInfo.getTel()));
        } else if(userInfo.getType().equals("2")) {
            /*企业*/
            userType = "2";
            identityLabel.setText("企业");
            merchantConfigLayout.setVisibility(View.GONE);
            identityLabel.setSolid(Color.parseColor("#FF2D2D2D"));
            identityLabel.setTextColor(Color.parseColor("#FFE8C58C"));
            menuTitles.addAll(enterpriseTitles);
            showPhoneLabel();
        } else {

            expressMenus.get(0).setImage(R.drawable.express_mode);
            expressMenus.get(1).setImage(R.drawable.sttus_async);

            /*个人*/
            userType = "0";
            identityLabel.setText("个人");
            expressContainer.setVisibility(View.VISIBLE);
            merchantConfigLayout.setVisibility(View.GONE);
            identityLabel.setSolid(Color.parseColor("#1FE94F0F"));
            identityLabel.setTextColor(Color.parseColor("#FFE94F0F"));
            menuTitles.addAll(personalTitles);
            nameLabel.setText(PhoneHelper.format(userInfo.getTel()));

            // Personal users see the formatted phone only in nameLabel; phoneLabel is hidden.
            phoneLabel.setVisibility(View.GONE);
        }

        // A fresh adapter is built on every fill; icons come from the array that matches userType
        // at the cell's position, so each title array and its icon array must keep the same length
        // and order.
        menuAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.cell_usermenu, menuTitles) {

            @Override
            protected void convert(@NonNull BaseViewHolder holder, String item) {

                holder.setText(R.id.textView, menuTitles.get(holder.getAdapterPosition()));
                holder.addOnClickListener(R.id.root);

                // imageRes stays 0 only if userType were none of 0, 1 or 2, which fill does not
                // set.
                int imageRes = 0;
                if (userType.equals("0"))
                    imageRes = personalMenuIcons[holder.getAdapterPosition()];
                else if (userType.equals("1"))
                    imageRes = merchantMenuIcons[holder.getAdapterPosition()];
                else if (userType.equals("2"))
                    imageRes = enterpriseMenuIcons[holder.getAdapterPosition()];

                holder.setImageResource(R.id.imageView, imageRes);
            }
        };
        menuAdapter.setEnableLoadMore(false);

        menuRecycler.setAdapter(menuAdapter);
        menuRecycler.invalidate();
        // The express grid is notified so the icon swap made above is drawn.
        expressRecycler.getAdapter().notifyDataSetChanged();
    }

    /**
     * Used for enterprise users: the formatted phone goes into nameLabel and the raw number into
     * phoneLabel, with an empty string when no number is set.
     */
    void showPhoneLabel() {

        nameLabel.setText(PhoneHelper.format(userInfo.getTel()));

        String tel = userInfo.getTel();

        if (TextUtils.isEmpty(tel))
            tel = "";

        phoneLabel.setVisibility(View.VISIBLE);
        phoneLabel.setText(tel);
    }

    /*商家*/
    final String[] merchantMenuTitles = {"配送订单", "订单查询", "客服中心", "帮助中心", "意见反馈", "会员中心", "加盟合作", "语音设置", "设置"};
    /**
     * Nine icons matching the nine merchant titles in order; onMerchantMenuClick uses the same
     * positions.
     */
    final int[] merchantMenuIcons = {R.drawable.icon_pei, R.drawable.user_order_search_icon, R.drawable.my_ic_service, R.drawable.icon_helpcenter, R.drawable.my_ic_idea, R.drawable.my_ic_vip, R.drawable.my_ic_cooperation, R.drawable.sound_setting, R.drawable.my_ic_set};
    List<String> merchantTitles;

    /*企业*/
    final String[] enterpriseMenuTitles = {"配送订单", "订单查询", "客服中心", "帮助中心", "分店管理", "会员中心", "语音设置", "设置"};
    /**
     * Eight icons matching the eight enterprise titles in order, used by onEnterpriseMenuClick
     * positions.
     */
    final int[] enterpriseMenuIcons = {R.drawable.icon_pei, R.drawable.user_order_search_icon, R.drawable.my_ic_service, R.drawable.icon_helpcenter, R.drawable.my_ic_childshop, R.drawable.my_ic_vip, R.drawable.sound_setting, R.drawable.my_ic_set};
    List<String> enterpriseTitles;

    /*个人*/
    final String[] personalMenuTitles = {"申请为商家", "配送订单", "订单查询", "客服中心", "帮助中心", "意见反馈", "会员中心", "加盟合作", "声音设置", "设置"};
    /**
     * Ten icons matching the ten personal titles in order, used by onPersonalMenuClick positions.
     */
    final int[] personalMenuIcons = {R.drawable.my_ic_applyfor, R.drawable.icon_pei, R.drawable.user_order_search_icon, R.drawable.my_ic_service, R.drawable.icon_helpcenter, R.drawable.my_ic_idea, R.drawable.my_ic_vip,R.drawable.my_ic_cooperation, R.drawable.sound_setting, R.drawable.my_ic_set};
    List<String> personalTitles;
    private RecyclerView menuRecycler;
    /**
     * Replaced on every fill and null until the first fill.
     */
    BaseQuickAdapter<String, BaseViewHolder> menuAdapter;
    String userType = "0"; //menu左菜单类型 0 个人 1 商家  2企业
    /**
     * Shared list that the current menuAdapter displays; fill clears and refills it.
     */
    List<String> menuTitles = new ArrayList<>();

    private TextView lookBtn;

    private void getPhoto() {

        // Opens the picker for a single image; only the first result is used, and the compressed
        // copy's path is preferred when there is one.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(ImageEngineFactory.create()).setCompressEngine(CompressEngineFactory.create()).setMaxSelectNum(1).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {

                LocalMedia localMedia = result.get(0);

                String path;
                if (localMedia.isCompressed()) {
                    path = localMedia.getCompressPath();
                } else {
                    path = localMedia.getRealPath();
                }

                // Request 96 is given "98", the path and the token; update's 98 branch is where
                // the uploaded URL is handled.
                if (qiNiuToken != null && !TextUtils.isEmpty(qiNiuToken.token)) {

                    loadingDialog.setMessage("正在上传，请稍后...").show();
                    presenter.request(96, "98", path, qiNiuToken.token);
                } else {
                    ToastUtils.show(context,"上传异常，请稍后再试...");
                }
            }
            @Override
            public void onCancel() {

            }
        });
    }

    //android 获取权限
    protected String[] permissions = new String[] {
            "android.permission.CAMERA","android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE"
    };

    @Override protected void onActivityResult(int requestCode,int resultCode,Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results from the order list (40001) are handled; settings results
        // (40002) stop at the request-code check.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode != 40001)
            return;

        if (data == null)
            return;

        // back_type chooses the follow-up: openOrderList reopens the list with no index, back
        // closes this screen, any other value does nothing.
        String backType = data.getStringExtra("back_type");

        if (TextUtils.isEmpty(backType))
            return;

        if (backType.equals("openOrderList")) {
            openOrderList(null);
        }

        if (backType.equals("back")) {

            finish();
        }
    }

    /**
     * Set by an avatar tap and cleared by the next 95 reply, so only a tap that asked for a token
     * opens the gallery.
     */
    private boolean pendingPhotoRequest = false;

    void onShopMenuClick(int position) {

        // Position 3 needs businessStatus: a tap before the 111 reply re-requests it and shows a
        // wait toast, and the check below still fails, so the printer screen opens only on a later
        // tap.
        if (position == 0) {

            startActivity(new Intent(this, ShopListActivity.class));

        } else if(position == 1) {

            startActivity(new Intent(this, BindTakeoutPlatformActivity.class));

        } else if(position == 2) {

            startActivity(new Intent(this, AccountBindActiivty.class));

        } else if (position == 3) {

            if (businessStatus == null) {
                requestBusinessStatus();
                ToastUtils.show(this,"正在获取商家信息..请稍等");
            }

            if (businessStatus != null) {

                // The business id is saved to preferences as well as being passed as the bid
                // extra.
                SpUtils.put("bid",businessStatus.getBid());

                startActivity(new Intent(this, PrinterHomeActivity.class)
                        .putExtra( "bid", businessStatus.getBid()));
            }
        }
    }

    /*企业*/
    void onEnterpriseMenuClick(int position) {
        //{"配送订单", "订单查询", "客服中心", "帮助中心", "分店管理", "会员中心", "语音设置", "设置"};
        Intent intent = new Intent();
        // Positions follow enterpriseMenuTitles; position 4 opens FinancialReportActivity and 7
        // starts settings for result 40002.
        switch (position) {
            case 0:

                openOrderList(null);
                break;
            case 1:
                intent = new Intent(this, OrderSearchListActivity.class);

                // is_business_type is 1 for merchants or when is_parent_pay is "1";
                // getIs_parent_pay must not be null once the type is not 1. The other two handlers
                // repeat this rule.
                if (userInfo != null && (userInfo.getType().equals("1") || userInfo.getIs_parent_pay().equals("1"))) {
                    intent.putExtra("is_business_type",1);
                } else {
                    intent.putExtra("is_business_type",0);
                }

                startActivity(intent);

                break;
            case 2:

                startActivity(new Intent(this, ServiceCenterActivity.class));
                break;
            case 3:

                startActivity(new Intent(this, FaqHomeActivity.class));
                break;
            case 4:

                startActivity(new Intent(this, FinancialReportActivity.class));
                break;
            case 5:

                startActivity(new Intent(this, VipInfoActivity.class));
                break;
            case 6:

                startActivity(new Intent(this, SoundSettingActivity.class));
                break;
            case 7:
                startActivityForResult(new Intent(this, SettingActivity.class),40002);
                break;
        }
    }

    //统计
    void onTjMenuClick(int position) {
        // Positions 0, 1 and 2 send type 2, 1 and 0; any other position starts the screen with no
        // type extra.
        Intent intent = new Intent(this, StatisticsActivity.class);

        if (position == 0) {
            intent.putExtra("type",2);
        } else if (position == 1) {
            intent.putExtra("type",1);
        } else if (position == 2) {
            intent.putExtra("type",0);
        }


        startActivity(intent);
    }

    void onExpressMenuClick(int position) {

        // Positions 0 and 1 do nothing for personal users; 2 and 3 open for everyone.
        if (position == 0) {
            /*配送模式 个人不可以点击*/
            if (userType.equals("0"))
                return;
            startActivity(new Intent(this, DistributionModeActivity.class));

        } else if(position == 1) {
            /*状态异步 个人不可以点击*/

            if (userType.equals("0"))
                return;

            startActivity(new Intent(this, StatusAsyncSettingActivity.class));

        } else if(position == 2) {
            /*显示设置*/
            startActivity(new Intent(this, ShowSettingActivity.class));
        } else if(position == 3){
            //常用地址
            mIntent.replaceExtras((Bundle) null).setClass(this,UsedAddressActivity.class);
            // mIntent's extras were cleared and its class replaced just before, so nothing from an
            // earlier order-list launch carries over.
            startActivity(mIntent);
        }
    }

    /*商家*/
    void onMerchantMenuClick(int position) {
        //{"配送订单", "订单查询", "客服中心", "帮助中心", "意见反馈", "会员中心", "加盟合作", "语音设置", "设置"};
        Intent intent = new Intent();
        // Positions follow merchantMenuTitles; 6 opens the price page with type 78 and 8 starts
        // settings for result 40002.
        switch (position) {

            case 0:

                openOrderList(null);
                break;
            case 1:
                intent = new Intent(this, OrderSearchListActivity.class);

                if (userInfo != null && (userInfo.getType().equals("1") || userInfo.getIs_parent_pay().equals("1"))) {
                    intent.putExtra("is_business_type",1);
                } else {
                    intent.putExtra("is_business_type",0);
                }

                startActivity(intent);

                break;
            case 2:

                startActivity(new Intent(this, ServiceCenterActivity.class));
                break;
            case 3:

                startActivity(new Intent(this, FaqHomeActivity.class));
                break;
            case 4:

                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case 5:

                startActivity(new Intent(this, VipInfoActivity.class));
                break;
            case 6:

                intent.setClass(this, PriceDescriptionActivity.class);
                intent.putExtra("type", 78);
                startActivity(intent);
                break;
            case 7:

                startActivity(new Intent(this, SoundSettingActivity.class));
                break;
            case 8:
                startActivityForResult(new Intent(this, SettingActivity.class),40002);
                break;
        }
    }

    /*个人*/
    void onPersonalMenuClick(int position) {
        //{"申请为商家", "配送订单", "订单查询", "客服中心", "帮助中心", "意见反馈", "会员中心", "加盟合作", "声音设置", "设置"};
        Intent intent = new Intent();
        // Position 0 is the extra apply-as-merchant entry, so every later case is one higher than
        // in the merchant handler.
        switch (position) {
            case 0:

                startActivity(new Intent(this, UpdateShopInfoActivity.class));
                break;
            case 1:

                openOrderList(null);
                break;
            case 2:
                intent = new Intent(this, OrderSearchListActivity.class);

                if (userInfo != null && (userInfo.getType().equals("1") || userInfo.getIs_parent_pay().equals("1"))) {
                    intent.putExtra("is_business_type",1);
                } else {
                    intent.putExtra("is_business_type",0);
                }

                startActivity(intent);

                break;
            case 3:

                startActivity(new Intent(this, ServiceCenterActivity.class));
                break;
            case 4:

                startActivity(new Intent(this, FaqHomeActivity.class));
                break;
            case 5:

                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case 6:

                startActivity(new Intent(this, VipInfoActivity.class));
                break;
            case 7:
                intent = new Intent(this, PriceDescriptionActivity.class);
                intent.putExtra("type", 78);
                startActivity(intent);
                break;
            case 8:

                startActivity(new Intent(this, SoundSettingActivity.class));
                break;
            case 9:

                startActivityForResult(new Intent(this, SettingActivity.class),40002);
                break;
        }
    }

    /**
     * Chooses the order-list screen and its extras in the shared mIntent. Merchants with a stored
     * API token take the first path: is_order_list_new 0 picks OrderListActivity, 2 picks
     * OrderNewListActivity, and any other value or a missing config picks OrderNewTwoListActivity.
     */
    private void openOrderList(String index) {

        // Extras left from an earlier launch are dropped before new ones are added.
        mIntent.replaceExtras((Bundle) null);
        String token = (String)SpUtils.get("user_apitoken","");

        if (!TextUtils.isEmpty(token)) {

            if (userInfo != null && userInfo.getType() != null && userInfo.getType().equals("1")) {

                // When setting_order_list_off_on is true (the default), the list is started for
                // result 40001 so onActivityResult can react; otherwise it starts plainly with the
                // same extras.
                boolean isOn = (Boolean)SpUtils.get("setting_order_list_off_on", true);
                String appConfigJson = ((String)SpUtils.get("init_app_config", ""));
                if (!TextUtils.isEmpty(appConfigJson)) {
                    appConfig = JsonUtils.fromJson(appConfigJson,InitAppConfig.class);
                }
                if (null != appConfig && appConfig.is_order_list_new == 0) {
                    mIntent.setClass(this, OrderListActivity.class);
                } else if (null != appConfig && appConfig.is_order_list_new == 2) {
                    mIntent.setClass(this, OrderNewListActivity.class);
                } else {
                    mIntent.setClass(this, OrderNewTwoListActivity.class);
                }
                if (!TextUtils.isEmpty(index))
                    mIntent.putExtra("index", index);


                if (isOn) {

                    mIntent.putExtra("is_business_type",1);
                    mIntent.putExtra("is_show_nav_right_btn",1);

                    startActivityForResult(mIntent, 40001);
                } else {

                    mIntent.putExtra("is_business_type",1);
                    mIntent.putExtra("is_show_nav_right_btn",1);

                    startActivity(mIntent);
                }

                // The merchant path stops here so the non-merchant extras below are not applied.
                return;
            }
        }

        // Reached by non-merchants or when no API token is stored; appConfig is not reloaded here,
        // so with nothing loaded yet OrderNewTwoListActivity is used.
        if (null != appConfig && appConfig.is_order_list_new == 0) {
            mIntent.setClass(this, OrderListActivity.class);
        } else if (null != appConfig && appConfig.is_order_list_new == 2) {
            mIntent.setClass(this, OrderNewListActivity.class);
        } else {
            mIntent.setClass(this, OrderNewTwoListActivity.class);
        }
        // Here is_business_type follows is_parent_pay only, and the right nav button is off.
        if (userInfo != null && userInfo.getIs_parent_pay().equals("1")) {
            mIntent.putExtra("is_business_type",1);
        } else {
            mIntent.putExtra("is_business_type",0);
        }
        mIntent.putExtra("is_show_nav_right_btn",0);
        // A null or empty index adds no extra; finishOrderBtn passes "4" while the menus pass
        // null.
        if(!TextUtils.isEmpty(index))
            mIntent.putExtra("index",index);
        startActivity(mIntent);
    }

    void openVipInfo() {
        startActivity(new Intent(this, VipInfoActivity.class));
    }
}
