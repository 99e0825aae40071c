/*
 * Turns the adapter's card actions into dialer or map intents, clipboard copies, the detail
 * screen, input dialogs and server calls. Simple changes go through action, which starts from
 * params, adds the action name and extras, shows a loading dialog and passes it to the submit
 * callback. Lookups for reply, refund and meal-report lists go to separate callback objects that
 * receive this fragment. Subclasses replace the dispatch and submit callbacks by overriding
 * actionCallback, submitted and submittedString. From onCreate to onDestroy the fragment listens
 * on the event bus for the shop list used by the dispatch dialog.
 */
package com.brametix.chaojisong.ui.activity.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.brametix.chaojisong.model.Rx;
import com.brametix.chaojisong.model.bean.OrderDataBean;
import com.brametix.chaojisong.model.bean.OrderNewListBean;
import com.brametix.chaojisong.model.bean.OrderReminderRefundTypeBean;
import com.brametix.chaojisong.model.bean.OrderShopDetailBean;
import com.brametix.chaojisong.model.bean.Result;
import com.brametix.chaojisong.model.bean.Shop;
import com.brametix.chaojisong.model.bean.TimeBean;
import com.brametix.chaojisong.model.bean.UserBalanceBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.Observable;
import unnamed.BalancePayDialog;
import unnamed.DensityUtil;
import unnamed.EventBus;
import unnamed.LoadingDialog;
import unnamed.MealReportDialog;
import unnamed.OrderActionDialog;
import unnamed.OrderNewAdapter;
import unnamed.RefundReasonDialog;
import unnamed.ToastUtils;

/**
 * The order card's actions, shared by the three order lists: each list fragment extends this and
 * says how it reloads (refresh).
 */
public abstract class OrderNewTwoListFragment extends Fragment implements OrderNewAdapter.OrderItemListener {
    /**
     * Holds the latest dialog from loading(); each call replaces it.
     */
    LoadingDialog loadingDialog;
    /**
     * The shop and time picked in the dispatch dialog; submitOrder resets both to null before a
     * new dialog opens.
     */
    Shop selectedShop;
    TimeBean selectedTime;
    /**
     * Filled by bus event 191; while it is empty the dispatch dialog gets no default shop name.
     */
    List<Shop> shopList = new ArrayList<>();
    /**
     * The four send-time options, rebuilt by each submitOrder.
     */
    List<TimeBean> optionData = new ArrayList<>();
    UserBalanceBean userBalance;
    BalancePayDialog<?> balancePayDialog;
    /**
     * Final, so this list object stays the same and only its contents change.
     */
    final List<OrderReminderRefundTypeBean> reasonList = new ArrayList<>();

    /** The shops that the activity loads on request (bus event 191), for the dispatch form. */
    private final EventBus.OnEventListener shopListener = new EventBus.OnEventListener() {
        // The bus passes untyped data; this code treats the payload under 191 as a List<Shop>, and
        // because of erasure a wrong payload fails only when its elements are read.
        @SuppressWarnings("unchecked")
        @Override
        public <T> void update(int code, T data) {
            // Events with any other code are ignored.
            if (code == 191) {
                shopList = (List<Shop>) data;
            }
        }
    };

    /** Reloads the list from its first page. */
    public abstract void refresh();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is registered here and removed in onDestroy, so it lives with the fragment
        // rather than with its view.
        EventBus.getInstance().register(shopListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().unregister(shopListener);
    }

    LoadingDialog loading() {
        // Builds and shows a fresh dialog on each call and keeps it in loadingDialog so it can be
        // closed later.
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setMessage("提交中...").show();
        return loadingDialog;
    }

    Map<String, Object> params(OrderNewListBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", DensityUtil.getUid());
        // The base parameters for per-order calls: the user id plus the order's id and type_index.
        map.put("id", bean.getId());
        map.put("type_index", bean.getType_index());
        return map;
    }

    /** Sends a change of the order; the list reloads when it went through. */
    private void action(OrderNewListBean bean, String action, Map<String, Object> extra) {
        Map<String, Object> map = params(bean);
        map.put("action", action);
        // Extras go in after the base keys, so an extra with the same name, such as id, overrides
        // them.
        map.putAll(extra);
        // The loading dialog is shown before the request and passed to the callback from
        // submitted, which a subclass may replace.
        Rx.request(Rx.create().orderAction(map), submitted(loading()));
    }

    private void dial(String tel) {
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call and needs
        // no call permission.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
    }

    private void copy(String text) {
        // getContext() is null once the fragment is detached, and then this line throws.
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("order", text));
        ToastUtils.showToast("已复制");
    }

    /** Asks for one value, then sends the action with it under the given name. */
    private void input(OrderNewListBean bean, String title, String action, String name, int inputType) {
        EditText edit = new EditText(getContext());
        // The input type only shapes the keyboard and checks nothing, so any text, including empty
        // text, is sent.
        edit.setInputType(inputType);
        new AlertDialog.Builder(getContext()).setTitle(title).setView(edit)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    Map<String, Object> extra = new HashMap<>();
                    extra.put(name, edit.getText().toString());
                    action(bean, action, extra);
                })
                .show();
    }

    private void openDetail(OrderNewListBean bean) {
        // The detail screen receives one preformatted text rather than the order; a null field
        // appears as "null" through string concatenation.
        startActivity(new Intent(getContext(), OrderDetailActivity.class).putExtra("message",
                "订单号：" + bean.getOrder_no() + "\n状态：" + bean.getStatus_name()
                        + "\n收件人：" + bean.getReceiver_name() + " " + bean.getReceiver_mobile()
                        + "\n地址：" + bean.getReceiver_address()));
    }

    @Override
    public void showLocation(OrderNewListBean bean, int position) {
        // The coordinate string goes after geo: unchanged, so it has to be in that URI's
        // latitude,longitude form; startActivity throws if no app handles the URI.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + bean.getCourier_coordinate())));
    }

    @Override
    public void openDetail(OrderNewListBean bean, int position) {
        openDetail(bean);
    }

    @Override
    public void openPendingDetail(OrderNewListBean bean, int position) {
        openDetail(bean);
    }

    @Override
    public void editOrder(OrderNewListBean bean, int position) {
        // Editing, like both detail actions above, only opens the detail screen.
        openDetail(bean);
    }

    @Override
    public void copyRemark(OrderNewListBean bean, int position) {
        copy(bean.getRemark());
    }

    @Override
    public void copyOrderNo(OrderNewListBean bean, int position) {
        copy(bean.getOrder_no());
    }

    @Override
    public void callReceiver(OrderNewListBean bean, int position) {
        dial(bean.getReceiver_mobile());
    }

    @Override
    public void contactCustomer(OrderNewListBean bean, int position) {
        // Contacting the customer dials the receiver's number, just as callReceiver does.
        dial(bean.getReceiver_mobile());
    }

    @Override
    public void contactRider(OrderNewListBean bean, int position) {
        dial(bean.getCourier_tel());
    }

    @Override
    public void quickReply(OrderNewListBean bean, int position) {
        // The loading dialog opens before the lookup. The callback receives the order's export
        // data, which may be null, and the dialog is left for it to close.
        loading();
        Rx.request(Rx.create().getReminderReplyList(params(bean)), new RefundTypeLoadCallback(this, bean.getOrderExportData()));
    }

    @Override
    public void backOrder(OrderNewListBean bean, int position) {
        loading();
        Rx.request(Rx.create().getRefundReasonList(params(bean)), new RefundReasonLoadCallback(this, bean.getOrderExportData()));
    }

    @Override
    public void reportMealException(OrderNewListBean bean, int position) {
        loading();
        Rx.request(Rx.create().getMealReportType(params(bean)), new MealReportLoadCallback(this, bean));
    }

    @Override
    public void continuePay(OrderNewListBean bean, int position) {
        // Only the balance is fetched here; PayCheckCallback receives the card and position to
        // carry on with payment.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", DensityUtil.getUid());
        Rx.request(Rx.create().getUserBalance(map), new PayCheckCallback(this, bean, position));
    }

    @Override
    public void submitOrder(OrderNewListBean bean, int position, boolean isOnePickUpStore) {
        // Picks from an earlier order are cleared so they cannot leak into this dispatch.
        selectedShop = null;
        selectedTime = null;
        optionData.clear();
        // Both formatters use the device's time zone, and Locale.CHINA fixes their digits.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.CHINA);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String today = day.format(new Date());
        // Builds four options at 30, 60, 90 and 120 minutes from now, each labelled today or
        // tomorrow by comparing its date with today's. Example: at 23:10 the options are 23:40
        // today, then 00:10, 00:40 and 01:10 tomorrow.
        for (int i = 1; i <= 4; i++) {
            Date at = new Date(System.currentTimeMillis() + i * 30 * 60000L);
            optionData.add(new TimeBean(day.format(at).equals(today) ? "今天 " : "明天 ", format.format(at)));
        }
        OrderDataBean order = bean.getOrderExportData();
        // An order without export data gets the detail screen instead of the dispatch dialog.
        if (order == null) {
            openDetail(bean);
            return;
        }
        OrderActionDialog dialog = new OrderActionDialog(getContext(), order);
        dialog.setCallback(actionCallback(dialog));
        // A default shop name is shown only after the bus has delivered shops.
        if (!shopList.isEmpty()) {
            dialog.setShopName(shopList.get(0).getShop_name());
        }
        dialog.show();
    }

    @Override
    public void storePickup(OrderNewListBean bean, int position) {
        // Actions with no extra fields send only the base parameters and the action name.
        action(bean, "store_pickup", new HashMap<>());
    }

    @Override
    public void onMeituanClick(OrderNewListBean bean, int position) {
        action(bean, "meituan_send", new HashMap<>());
    }

    @Override
    public void fixPhone(OrderNewListBean bean, int position) {
        // The new number is sent under receiver_mobile with the action fix_phone.
        input(bean, "修改收件人电话", "fix_phone", "receiver_mobile", InputType.TYPE_CLASS_PHONE);
    }

    @Override
    public void fixAddress(OrderNewListBean bean, int position) {
        input(bean, "修改收件地址", "fix_address", "receiver_address", InputType.TYPE_CLASS_TEXT);
    }

    @Override
    public void ignoreOrder(OrderNewListBean bean, int position, int ignorePosition) {
        Map<String, Object> extra = new HashMap<>();
        // The chosen ignore option's index is sent unchanged as ignore_type.
        extra.put("ignore_type", ignorePosition);
        action(bean, "ignore", extra);
    }

    @Override
    public void shopAutoSend(OrderNewListBean bean, int position) {
        action(bean, "self_delivery", new HashMap<>());
    }

    @Override
    public void reorder(OrderNewListBean bean, int position) {
        action(bean, "reorder", new HashMap<>());
    }

    @Override
    public void openFoodOrder(OrderNewListBean bean, int position) {
        action(bean, "food_ready", new HashMap<>());
    }

    @Override
    public void requestCancel(OrderNewListBean bean, int position) {
        action(bean, "request_cancel", new HashMap<>());
    }

    @Override
    public void cancelOrder(OrderNewListBean bean, int position) {
        action(bean, "cancel", new HashMap<>());
    }

    @Override
    public void addRide(OrderNewListBean bean, int position) {
        action(bean, "add_ride", new HashMap<>());
    }

    @Override
    public void addTips(OrderNewListBean bean, int position) {
        // Without the decimal flag, this keyboard offers whole numbers only.
        input(bean, "追加小费（元）", "add_tips", "tips", InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public void showGoods(OrderNewListBean bean, int position) {
        StringBuilder goods = new StringBuilder();
        List<OrderShopDetailBean> details = bean.getOrderExportData() == null ? null : bean.getOrderExportData().getShop_details();
        // Lists the dishes as "name xqty" lines; for example, two dishes give "Rice x2\nTea x1\n".
        for (int i = 0; details != null && i < details.size(); i++) {
            goods.append(details.get(i).getFood_name()).append(" x").append(details.get(i).getQuantity()).append('\n');
        }
        // With no export data or no dishes, the builder stays empty and the card's shop_good_des
        // text is shown instead.
        new AlertDialog.Builder(getContext()).setTitle("商品").setMessage(goods.length() == 0 ? bean.getShop_good_des() : goods).show();
    }

    /** Sends the order to delivery with the picked shop and time. */
    void dispatchOrder(OrderDataBean order, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", DensityUtil.getUid());
        map.put("id", order.getId());
        // type_index is fixed at 0 here, whatever list the order came from.
        map.put("type_index", 0);
        map.put("type", type);
        // bid is sent empty when no other shop has been set on the order.
        map.put("bid", order.getOtherShop() == null ? "" : String.valueOf(order.getOtherShop().getBid()));
        map.put("send_time", sendTime(order.getTimeBean()));
        Rx.request(Rx.create().dispatchOrder(map), submittedString(loading()));
    }

    /** The picked time as the date-time it stands for: tomorrow's when its label says 明天. */
    static String sendTime(TimeBean time) {
        // When no time has been picked, send_time is sent empty.
        if (time == null) {
            return "";
        }
        // Only a 明天 label moves the date 24 hours ahead of the clock at sending time. Example:
        // label 明天 with 00:10, sent at 23:55 on the 5th, gives the 6th at 00:10:00.
        Date day = new Date(System.currentTimeMillis() + (time.getStr().startsWith("明天") ? 24 * 3600000L : 0));
        // time.getSelect() supplies the hour and minute, and ":00" adds the seconds.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day) + " " + time.getSelect() + ":00";
    }

    void payForm40Order(OrderNewListBean bean, int position) {
        // Pays with an empty pay code and payfree set to 1.
        payOrder(bean, String.valueOf(position), "", 1);
    }

    void payOrder(OrderNewListBean bean, String position, String code, int flag) {
        Map<String, Object> map = params(bean);
        map.put("pay_code", code);
        map.put("payfree", flag);
        Rx.request(Rx.create().payOrder(map), submittedString(loading()));
    }

    /** flag 1 agrees to the refund; 0 rejects it with the reason. */
    void handleRefund(RefundReasonDialog dialog, OrderDataBean order, OrderReminderRefundTypeBean reason, int flag) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", DensityUtil.getUid());
        map.put("id", order.getId());
        map.put("type_index", 0);
        map.put("flag", flag);
        // The reason's key is preferred, and its name is used when the key is empty; a null reason
        // sends an empty string.
        map.put("reason", reason == null ? "" : TextUtils.isEmpty(reason.key) ? reason.name : reason.key);
        Rx.request(Rx.create().handleRefund(map), submitted(loading()));
    }

    void replyReminder(OrderDataBean order, OrderReminderRefundTypeBean reason) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", DensityUtil.getUid());
        map.put("id", order.getId());
        map.put("type_index", 0);
        // The key is sent only for a displayed reason with a non-empty key, and the name
        // otherwise; reason must not be null.
        map.put("reply", !reason.isDisplay || TextUtils.isEmpty(reason.key) ? reason.name : reason.key);
        Rx.request(Rx.create().replyReminder(map), submitted(loading()));
    }

    void submitMealReport(MealReportDialog dialog, OrderNewListBean bean, String key, String name, String remark) {
        // The report dialog closes first, and a loading dialog takes its place while the request
        // runs.
        dialog.dismiss();
        Map<String, Object> map = params(bean);
        map.put("kc_type", key);
        map.put("kc_name", name);
        map.put("remark", remark);
        Rx.request(Rx.create().reportMealException(map), submitted(loading()));
    }

    /** The dispatch dialog's and the submits' callbacks: this list's own (the search list has its own). */
    OrderActionDialog.OrderActionCallback actionCallback(OrderActionDialog dialog) {
        // Package-private, so OrderSearchListFragment in this package can override it.
        return new OrderActionListener(this, dialog);
    }

    Rx.Callback<Result<Object>> submitted(LoadingDialog dialog) {
        // For endpoints whose result is Object-typed; submittedString covers the String-typed
        // ones.
        return new SubmitWithDialogCallback(this, dialog);
    }

    Rx.Callback<Result<String>> submittedString(LoadingDialog dialog) {
        return new SubmitStringResultCallback(this, dialog);
    }
}
