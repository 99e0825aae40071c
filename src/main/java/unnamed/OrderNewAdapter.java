/*
 * Binds each order bean to one card of the item layout and turns taps on that card into calls on
 * an OrderItemListener. bindView makes one long pass per row. It looks up every child view and
 * clears the time labels, then fills the sections in order: the header strip, the source colour
 * and tag, price or shop name, the time line, sender and receiver, remark, goods, the
 * meal-preparation block, the action rows, and the reminder and refund banners. Many later blocks
 * rewrite the visibility and labels that earlier blocks set, so the last block that matches
 * decides what the user sees. Button labels also act as commands: the click handlers read a
 * button's current text and dispatch on it, so labels and dispatch must stay in step.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dallanor.feige.R;
import com.brametix.chaojisong.model.bean.OrderNewListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * List adapter over OrderNewListBean rows. It overrides getLayoutId and bindView of CommonAdapter.
 * It keeps the Context used for colour resources, image loads and the platform grid adapter, plus
 * the single listener that every click handler reports to.
 */
public class OrderNewAdapter extends CommonAdapter<OrderNewListBean> {

    /**
     * Callbacks that the card raises; the adapter only chooses which one to call. Each callback
     * receives the bound bean and the position passed to bindView. ignoreOrder's third argument is
     * 0 from the first ignore button and 1 from the second. submitOrder's flag is true only when a
     * row tap on a type 0 pickup row toggles its selection checkbox; every other caller passes
     * false.
     */
    public interface OrderItemListener {
        void showLocation(OrderNewListBean bean, int position);

        void openDetail(OrderNewListBean bean, int position);

        void openPendingDetail(OrderNewListBean bean, int position);

        void copyRemark(OrderNewListBean bean, int position);

        void callReceiver(OrderNewListBean bean, int position);

        void quickReply(OrderNewListBean bean, int position);

        void storePickup(OrderNewListBean bean, int position);

        void fixPhone(OrderNewListBean bean, int position);

        void fixAddress(OrderNewListBean bean, int position);

        void ignoreOrder(OrderNewListBean bean, int position, int ignorePosition);

        void editOrder(OrderNewListBean bean, int position);

        void shopAutoSend(OrderNewListBean bean, int position);

        void submitOrder(OrderNewListBean bean, int position, boolean isOnePickUpStore);

        void copyOrderNo(OrderNewListBean bean, int position);

        void reorder(OrderNewListBean bean, int position);

        void reportMealException(OrderNewListBean bean, int position);

        void openFoodOrder(OrderNewListBean bean, int position);

        void continuePay(OrderNewListBean bean, int position);

        void requestCancel(OrderNewListBean bean, int position);

        void backOrder(OrderNewListBean bean, int position);

        void onMeituanClick(OrderNewListBean bean, int position);

        void addRide(OrderNewListBean bean, int position);

        void addTips(OrderNewListBean bean, int position);

        void contactRider(OrderNewListBean bean, int position);

        void cancelOrder(OrderNewListBean bean, int position);

        void contactCustomer(OrderNewListBean bean, int position);

        void showGoods(OrderNewListBean bean, int position);
    }

    /**
     * Set through setListener. Every click handler below calls this field without a null check, so
     * it must be assigned before the user can tap a bound row, or the tap throws
     * NullPointerException.
     */
    private OrderItemListener listener;

    /**
     * Used for colour lookups through getResources, for building ReceiveInfoAdapter, and as the
     * first argument to ImageLoadHelper.load.
     */
    private Context context;
    private int pageType;

    /**
     * Replaces the single listener. Handlers read the field at click time rather than capturing
     * it, so a new listener takes effect on the next tap, even for rows that are already bound.
     */
    public void setListener(OrderItemListener itemlistener) {
        this.listener = itemlistener;
    }
    /**
     * Turns a button's current label into a listener call. This is what lets the three generic
     * bottom buttons and the meal button carry whichever action bindView last wrote on them. The
     * label is trimmed and compared by exact equality with each OrderAction name, in the order
     * listed. An empty label returns before any comparison, and a label that matches none of the
     * names calls nothing.
     */
    private void dispatchButtonAction(TextView textView, OrderNewListBean bean, int position) {
        String type = textView.getText().toString().trim();
        if (TextUtils.isEmpty(type)) return;

        if (type.equals(OrderAction.ADD_RIDE.getName())) {
            //追加运力
            listener.addRide(bean, position);
        } else if (type.equals(OrderAction.ADD_TIPS.getName())) {
            //追加小费
            listener.addTips(bean, position);
        } else if (type.equals(OrderAction.CANCEL_ORDER.getName())) {
            //取消订单
            if (bean.getOrder_status() == 1 || bean.getOrder_status() == 2) {
                listener.requestCancel(bean, position);
            } else {
                listener.cancelOrder(bean, position);
            }
        } else if (type.equals(OrderAction.AGAIN_ORDER.getName())) {
            //再来一单
            listener.reorder(bean, position);
        } else if (type.equals(OrderAction.BACK_ORDER.getName())) {
            //申请退单
            listener.backOrder(bean, position);
        } else if (type.equals(OrderAction.CONTACT_CUSTOMER.getName())) {
            //联系顾客
            listener.contactCustomer(bean, position);
        } else if (type.equals(OrderAction.CONTACT_RIDE.getName())) {
            //联系骑手
            listener.contactRider(bean, position);
        } else if (type.equals(OrderAction.FOOD_ORDER.getName())) {
            //出餐
            listener.openFoodOrder(bean, position);
        } else if (type.equals(OrderAction.SUBMIT_ORDER.getName())) {
            //提交订单
            listener.submitOrder(bean, position, false);
        } else if (type.equals(OrderAction.SHOP_AUTO_SEND.getName())) {
            //自配送
            listener.shopAutoSend(bean, position);
        } else if (type.equals(OrderAction.CONTINUE_PAY.getName())) {
            //继续支付
            listener.continuePay(bean, position);
        } else if (type.equals(OrderAction.MEAL_EX_REPORT.getName())) {
            //上报卡餐
            listener.reportMealException(bean, position);
        }
    }


    /**
     * Hands the list to CommonAdapter and keeps the context for resource and image work. The type
     * argument is kept in pageType.
     */
    public OrderNewAdapter(Context context, List<OrderNewListBean> dataList, int type) {
        super(dataList);
        this.context = context;
        pageType = type;
    }

    /**
     * Every row inflates the same item layout. Sections are switched on and off per bean inside
     * bindView, not through separate view types.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.item_order_new;
    }

    /**
     * Rebuilds one row on every call, because holders are reused. Each section sets both its shown
     * and its hidden case where the code allows, and the five top labels and the right food-status
     * label are cleared first so text from the previous bean does not carry over. The method also
     * writes to the bean: it normalises null door numbers to "", stores the default countdown, and
     * the row tap flips is_pin_check_box.
     */
    @Override
    protected void bindView(ViewHolder viewHolder, int position, final OrderNewListBean bean) {
        // Hex string of the theme button colour as Integer.toHexString produces it. For an opaque
        // colour that is eight digits, alpha first: 0xFF3388FF becomes "ff3388ff". Prefixed with
        // "#" later, this string parses back through Color.parseColor as the fallback source
        // colour for the top strip.
        String themeColorByID = Integer.toHexString(context.getResources().getColor(R.color.app_theme_btn_bg));
        LinearLayout ll_top_content = viewHolder.getView(R.id.ll_top_content);
        LinearLayout ll_data_title = viewHolder.getView(R.id.ll_data_title);
        SuperTextView st_more_order_txt = viewHolder.getView(R.id.st_more_order_txt);
        ImageView iv_data_checkbox = viewHolder.getView(R.id.iv_data_checkbox);
        TextView tv_checkbox_index = viewHolder.getView(R.id.tv_checkbox_index);
        ImageView iv_type = viewHolder.getView(R.id.iv_type);
        TextView tv_tag_num = viewHolder.getView(R.id.tv_tag_num);
        TextView tv_price = viewHolder.getView(R.id.tv_price);
        ImageView order_status_type = viewHolder.getView(R.id.order_status_type);
        LinearLayout ll_shop_content = viewHolder.getView(R.id.ll_shop_content);
        SuperTextView st_shop_name = viewHolder.getView(R.id.st_shop_name);
        LinearLayout ll_order_top_reminder_content = viewHolder.getView(R.id.ll_order_top_reminder_content);
        TextView tv_order_reminder_name = viewHolder.getView(R.id.tv_order_reminder_name);
        TextView tv_order_reminder_time = viewHolder.getView(R.id.tv_order_reminder_time);
        SuperTextView tv_order_reminder_reply = viewHolder.getView(R.id.tv_order_reminder_reply);
        LinearLayout ll_order_top_refund_content = viewHolder.getView(R.id.ll_order_top_refund_content);
        TextView tv_order_refund_name = viewHolder.getView(R.id.tv_order_refund_name);
        TextView tv_order_refund_time = viewHolder.getView(R.id.tv_order_refund_time);
        SuperTextView tv_order_refund_reply = viewHolder.getView(R.id.tv_order_refund_reply);
        TextView tv_order_refund_tip = viewHolder.getView(R.id.tv_order_refund_tip);
        LinearLayout ll_order_one_top_content = viewHolder.getView(R.id.ll_order_one_top_content);
        TextView tv_order_top_one_text = viewHolder.getView(R.id.tv_order_top_one_text);
        // The time line below fills only some of the five labels in each case, so all five start
        // blank here. Otherwise a recycled holder would show leftover times next to new ones.
        tv_order_top_one_text.setText("");
        TextView tv_order_top_two_text = viewHolder.getView(R.id.tv_order_top_two_text);
        tv_order_top_two_text.setText("");
        TextView tv_order_top_three_text = viewHolder.getView(R.id.tv_order_top_three_text);
        tv_order_top_three_text.setText("");
        TextView tv_order_top_four_text = viewHolder.getView(R.id.tv_order_top_four_text);
        tv_order_top_four_text.setText("");
        TextView tv_order_top_five_text = viewHolder.getView(R.id.tv_order_top_five_text);
        tv_order_top_five_text.setText("");
        LinearLayout ll_sender_content = viewHolder.getView(R.id.ll_sender_content);
        RelativeLayout rl_sender_type_content = viewHolder.getView(R.id.rl_sender_type_content);
        ImageView iv_sender_img_bg = viewHolder.getView(R.id.iv_sender_img_bg);
        TextView tv_sender_text_name = viewHolder.getView(R.id.tv_sender_text_name);
        TextView tv_sender_title_name = viewHolder.getView(R.id.tv_sender_title_name);
        TextView tv_sender_title_des = viewHolder.getView(R.id.tv_sender_title_des);
        LinearLayout ll_receiver_content = viewHolder.getView(R.id.ll_receiver_content);
        RelativeLayout rl_receiver_type_content = viewHolder.getView(R.id.rl_receiver_type_content);
        ImageView iv_receiver_img_bg = viewHolder.getView(R.id.iv_receiver_img_bg);
        TextView tv_receiver_text_name = viewHolder.getView(R.id.tv_receiver_text_name);
        TextView tv_receiver_title_name = viewHolder.getView(R.id.tv_receiver_title_name);
        TextView tv_receiver_title_des = viewHolder.getView(R.id.tv_receiver_title_des);
        ImageView iv_location_map = viewHolder.getView(R.id.iv_location_map);
        ImageView iv_receiver_phone = viewHolder.getView(R.id.iv_receiver_phone);
        LinearLayout ll_remark_content = viewHolder.getView(R.id.ll_remark_content);
        TextView tv_remarks_title = viewHolder.getView(R.id.tv_remarks_title);
        TextView tv_remarks = viewHolder.getView(R.id.tv_remarks);
        ImageView iv_remark_copy = viewHolder.getView(R.id.iv_remark_copy);
        LinearLayout ll_order_shop_goods = viewHolder.getView(R.id.ll_order_shop_goods);
        SuperTextView st_shop_good_num = viewHolder.getView(R.id.st_shop_good_num);
        SuperTextView st_shop_income = viewHolder.getView(R.id.st_shop_income);
        SuperTextView st_shop_good_des = viewHolder.getView(R.id.st_shop_good_des);
        View ll_ll_order_detail_line = viewHolder.getView(R.id.ll_ll_order_detail_line);
        LinearLayout ll_order_food_content = viewHolder.getView(R.id.ll_order_food_content);
        LinearLayout ll_order_food_title_content = viewHolder.getView(R.id.ll_order_food_title_content);
        LinearLayout ll_order_food_title_left = viewHolder.getView(R.id.ll_order_food_title_left);
        TextView tv_order_food_title_one = viewHolder.getView(R.id.tv_order_food_title_one);
        TextView tv_order_food_title_two = viewHolder.getView(R.id.tv_order_food_title_two);
        TextView tv_order_food_title_three = viewHolder.getView(R.id.tv_order_food_title_three);
        LinearLayout ll_order_food_title_right = viewHolder.getView(R.id.ll_order_food_title_right);
        SuperTextView st_shop_food_title_right_btn = viewHolder.getView(R.id.st_shop_food_title_right_btn);
        LinearLayout ll_order_food_des_content = viewHolder.getView(R.id.ll_order_food_des_content);
        LinearLayout ll_order_food_des_left = viewHolder.getView(R.id.ll_order_food_des_left);
        TextView tv_order_food_des_one = viewHolder.getView(R.id.tv_order_food_des_one);
        TextView tv_order_food_des_two = viewHolder.getView(R.id.tv_order_food_des_two);
        TextView tv_order_food_des_three = viewHolder.getView(R.id.tv_order_food_des_three);
        LinearLayout ll_order_food_des_right = viewHolder.getView(R.id.ll_order_food_des_right);
        TextView tv_order_food_des_right_one = viewHolder.getView(R.id.tv_order_food_des_right_one);
        TextView tv_order_food_des_right_two = viewHolder.getView(R.id.tv_order_food_des_right_two);
        ImageView iv_order_food_des_right_arrow = viewHolder.getView(R.id.iv_order_food_des_right_arrow);
        LinearLayout ll_order_food_status_content = viewHolder.getView(R.id.ll_order_food_status_content);
        TextView tv_order_food_status_one = viewHolder.getView(R.id.tv_order_food_status_one);
        TextView tv_order_food_status_right = viewHolder.getView(R.id.tv_order_food_status_right);
        tv_order_food_status_right.setText("");
        LinearLayout ll_order_detail_content = viewHolder.getView(R.id.ll_order_detail_content);
        TextView tv_order_no = viewHolder.getView(R.id.tv_order_no);
        ImageView iv_order_no_copy = viewHolder.getView(R.id.iv_order_no_copy);
        SuperTextView tv_order_status = viewHolder.getView(R.id.tv_order_status);
        SuperTextView st_export_order_ignore_two = viewHolder.getView(R.id.st_export_order_ignore_two);
        LinearLayout ll_wait_take_order = viewHolder.getView(R.id.ll_wait_take_order);
        TextView tv_wait_take_order = viewHolder.getView(R.id.tv_wait_take_order);
        GridView gv_wait_take_platform = viewHolder.getView(R.id.gv_wait_take_platform);
        // A transparent selector stops the platform grid from drawing its own pressed or selected
        // highlight over the card.
        gv_wait_take_platform.setSelector(new ColorDrawable(Color.TRANSPARENT));

        RelativeLayout rl_take_order_detail = viewHolder.getView(R.id.rl_take_order_detail);
        ImageView iv_take_order_time_icon = viewHolder.getView(R.id.iv_take_order_time_icon);
        TextView tv_take_order_time = viewHolder.getView(R.id.tv_take_order_time);
        LinearLayout ll_take_platform_content = viewHolder.getView(R.id.ll_take_platform_content);
        TextView tv_take_platform = viewHolder.getView(R.id.tv_take_platform);
        ImageView tv_take_platform_icon = viewHolder.getView(R.id.tv_take_platform_icon);
        View v_order_detail_bottom_line = viewHolder.getView(R.id.v_order_detail_bottom_line);
        LinearLayout ll_export_operating_function = viewHolder.getView(R.id.ll_export_operating_function);
        SuperTextView tv_export_fix_phone = viewHolder.getView(R.id.tv_export_fix_phone);
        SuperTextView tv_export_fix_address = viewHolder.getView(R.id.tv_export_fix_address);
        SuperTextView st_export_order_ignore = viewHolder.getView(R.id.st_export_order_ignore);
        SuperTextView st_export_order_edit = viewHolder.getView(R.id.st_export_order_edit);
        LinearLayout ll_order_export_operating = viewHolder.getView(R.id.ll_order_export_operating);
        SuperTextView st_export_auto_send = viewHolder.getView(R.id.st_export_auto_send);
        SuperTextView st_export_submit_order = viewHolder.getView(R.id.st_export_submit_order);
        SuperTextView st_shop_good_unready_btn =  viewHolder.getView(R.id.st_shop_good_unready_btn);
        LinearLayout ll_order_normal_operating = viewHolder.getView(R.id.ll_order_normal_operating);
        SuperTextView st_normal_one =  viewHolder.getView(R.id.st_normal_one);
        SuperTextView st_normal_two = viewHolder.getView(R.id.st_normal_two);
        SuperTextView st_normal_three =  viewHolder.getView(R.id.st_normal_three);
        LinearLayout ll_order_export_not_operating = viewHolder.getView(R.id.ll_order_export_not_operating);
        SuperTextView st_export_order_not_tip =  viewHolder.getView(R.id.st_export_order_not_tip);
        // Reset to visible on every bind, because later branches hide this button: an empty order
        // number with status 5, 8 or 9, and no-number rows in general. Without the reset, a
        // recycled holder would keep it hidden for a row that needs it.
        st_export_auto_send.setVisibility(View.VISIBLE);
        SuperTextView st_export_order_not_again = viewHolder.getView(R.id.st_export_order_not_again);

        // First pass over the action area. An order with a number and a positive status shows the
        // detail strip and the three generic buttons. Anything else shows the two export rows and
        // hides the detail strip and its divider. The pickup, payment-waiting, type 0, reminder,
        // refund, search and is_send_now 13 blocks below all override this, so treat it as the
        // default only.
        if (!TextUtils.isEmpty(bean.getOrder_no()) && bean.getOrder_status() > 0) {
            ll_export_operating_function.setVisibility(View.GONE);
            ll_order_export_operating.setVisibility(View.GONE);
            ll_order_export_not_operating.setVisibility(View.GONE);
            ll_order_detail_content.setVisibility(View.VISIBLE);
            ll_order_normal_operating.setVisibility(View.VISIBLE);
        } else {
            ll_order_normal_operating.setVisibility(View.GONE);
            ll_order_detail_content.setVisibility(View.GONE);
            v_order_detail_bottom_line.setVisibility(View.GONE);
            ll_order_export_not_operating.setVisibility(View.GONE);
            ll_export_operating_function.setVisibility(View.VISIBLE);
            ll_order_export_operating.setVisibility(View.VISIBLE);
        }

        //banner------------------------------------------------------------------------------------------------------
        if (!TextUtils.isEmpty(bean.getOrder_no()) || bean.getOrder_status() > 0) {
            if (!TextUtils.isEmpty(bean.getOrder_no())) {
                tv_order_no.setText("订单编号: " + bean.getOrder_no());
            }
            if (!TextUtils.isEmpty(bean.getStatus_name())) {
                tv_order_status.setText(bean.getStatus_name());
                // Server-supplied colours go through Color.parseColor, which accepts forms such as
                // "#RRGGBB", "#AARRGGBB" or a colour name and throws IllegalArgumentException on
                // anything else. Missing colours fall back to the theme fill and white text.
                if (!TextUtils.isEmpty(bean.getOrder_status_color())) {
                    tv_order_status.setSolid(Color.parseColor(bean.getOrder_status_color()));
                } else {
                    tv_order_status.setSolid(context.getResources().getColor(R.color.app_theme_btn_bg));
                }
                if (!TextUtils.isEmpty(bean.getOrder_status_text_color())) {
                    tv_order_status.setTextColor(Color.parseColor(bean.getOrder_status_text_color()));
                } else {
                    tv_order_status.setTextColor(context.getResources().getColor(R.color.white));
                }
            } else {
                // Without a status name the badge reads "未知状态" on the theme fill.
                tv_order_status.setText("未知状态");
                tv_order_status.setSolid(context.getResources().getColor(R.color.app_theme_btn_bg));
            }

            // Status 1 shows every receiving platform in the grid under "待接单平台: ". Every other
            // status in this block shows a single line with the grab time and the first platform's
            // icon.
            if (bean.getOrder_status() == 1) {
                ll_wait_take_order.setVisibility(View.VISIBLE);
                rl_take_order_detail.setVisibility(View.GONE);
                tv_wait_take_order.setText("待接单平台: ");

                if (bean.getReceive_info() != null && bean.getReceive_info().size() > 0) {
                    // A new ReceiveInfoAdapter is built on each bind from this bean's
                    // receive_info, so the grid never shows another row's platforms once it has
                    // been filled for this one.
                    ReceiveInfoAdapter grid_receiveInfoAdapter = new ReceiveInfoAdapter(context, bean.getReceive_info());
                    gv_wait_take_platform.setAdapter(grid_receiveInfoAdapter);
                    grid_receiveInfoAdapter.updateData(bean.getReceive_info());
                    //事件穿透
                    gv_wait_take_platform.setClickable(false);
                    // Clickable, pressed and enabled are all turned off together after the adapter
                    // is attached, so the filled grid neither shows a press state nor handles the
                    // tap itself.
                    gv_wait_take_platform.setPressed(false);
                    gv_wait_take_platform.setEnabled(false);
                }
            } else {
                ll_wait_take_order.setVisibility(View.GONE);
                rl_take_order_detail.setVisibility(View.VISIBLE);

                // The grab time is shown through DateUtil.formatRelativeDateTime after the "接单时间:
                // " prefix. With no grab time, both the clock icon and the text are hidden, so no
                // empty clock appears.
                if (!TextUtils.isEmpty(bean.getGrab_time())) {
                    tv_take_order_time.setText("接单时间: " + DateUtil.formatRelativeDateTime(bean.getGrab_time()));
                    iv_take_order_time_icon.setVisibility(View.VISIBLE);
                    tv_take_order_time.setVisibility(View.VISIBLE);
                } else {
                    iv_take_order_time_icon.setVisibility(View.GONE);
                    tv_take_order_time.setVisibility(View.GONE);
                }
                // Only the first entry's icon is loaded, with message_logo as the placeholder. A
                // null or empty receive_info hides the whole detail line, overriding the VISIBLE
                // set a few lines above.
                if (bean.getReceive_info() != null && bean.getReceive_info().size() > 0) {
                    rl_take_order_detail.setVisibility(View.VISIBLE);
                    tv_take_platform.setText("接单平台: ");
                    ImageLoadHelper.load(context, bean.getReceive_info().get(0).getIcon(), tv_take_platform_icon, R.drawable.message_logo);
                } else {
                    rl_take_order_detail.setVisibility(View.GONE);
                }
            }
        }

        // A positive order_pin_id shows the extra-order marker. The same field is checked again at
        // the end of the generic-row block, where it turns the third button into a disabled
        // ADD_RIDE.
        if (bean.getOrder_pin_id() > 0) {
            st_more_order_txt.setVisibility(View.VISIBLE);
        } else {
            st_more_order_txt.setVisibility(View.GONE);
        }

//        FromShop-----------------------------------------------------------------------------------------------------
        int typeIndex = bean.getType_index();
        // Only type 0 rows can show the selection checkbox. A pickup row (is_pickup 1) whose
        // is_send_now is not 13 shows it, drawn selected or normal from is_pin_check_box, with
        // check_index as the number badge. Such rows also hide both export rows; for them a row
        // tap toggles the checkbox and calls submitOrder with true.
        if (typeIndex == 0) {
            if (bean.getIs_pickup() == 1 && bean.getIs_send_now() != 13) {
                iv_data_checkbox.setVisibility(View.VISIBLE);
                if (bean.isIs_pin_check_box()) {
                    iv_data_checkbox.setImageResource(R.drawable.one_pickup_select);
                    tv_checkbox_index.setVisibility(View.VISIBLE);
                    if (bean.getCheck_index() > 0) {
                        tv_checkbox_index.setText(bean.getCheck_index() + "");
                    }
                } else {
                    iv_data_checkbox.setImageResource(R.drawable.one_pickup_normal);
                    tv_checkbox_index.setVisibility(View.GONE);
                }

                ll_export_operating_function.setVisibility(View.GONE);
                ll_order_export_operating.setVisibility(View.GONE);
                if (ll_order_food_des_content.getVisibility() == View.VISIBLE) {

                }
            } else {
                // Type 0 rows that are not pickup rows, or that are is_send_now 13, hide both the
                // checkbox and its index badge.
                iv_data_checkbox.setVisibility(View.GONE);
                tv_checkbox_index.setVisibility(View.GONE);

                if (bean.getType_index() == 0) {
                    if (bean.getBind_couriers_id() > 0) {
                        st_export_auto_send.setSolid(context.getResources().getColor(R.color.main_theme_color));
                        st_export_auto_send.setTextColor(context.getResources().getColor(R.color.white));
                    } else {
                        st_export_auto_send.setStrokeColor(context.getResources().getColor(R.color.color_C3C9CE));
                        st_export_auto_send.setTextColor(context.getResources().getColor(R.color.color_C3C9CE));
                        st_export_auto_send.setSolid(context.getResources().getColor(R.color.white));
                    }
                }
            }
        } else {
            // Rows with any other type_index never show the checkbox.
            iv_data_checkbox.setVisibility(View.GONE);
        }

        /**
         * 订单来源背景色
         */
        int themeColor;
        // Picks the source colour for the top strip. The bean's own from_type_color is used when a
        // source name and a colour are both present and the colour parses. Otherwise the theme
        // colour is used. The try catches a malformed server value such as "blue1" and falls back
        // instead of failing the whole bind.
        if (!TextUtils.isEmpty(bean.getFrom_type_name())) {
            try {
                if (!TextUtils.isEmpty(bean.getFrom_type_color())) {
                    themeColor = Color.parseColor(bean.getFrom_type_color());
                } else {
                    themeColor = Color.parseColor("#" + themeColorByID);
                }
            } catch (Exception e) {
                themeColor = Color.parseColor("#" + themeColorByID);
            }
        } else {
            themeColor = Color.parseColor("#" + themeColorByID);
        }
        // Builds a rectangle in the source colour with its top two corners rounded by 8dp and its
        // bottom corners square. setCornerRadii takes eight values, an x and y radius for
        // top-left, top-right, bottom-right and bottom-left in that order, so the four trailing
        // zeros square off the bottom. If building the drawable throws, the strip falls back to a
        // flat colour.
        try {
            GradientDrawable gd = new GradientDrawable();
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setCornerRadius(DensityUtil.dp2px(8));
            gd.setColor(themeColor);
            gd.setCornerRadii(new float[]{
                    DensityUtil.dp2px(8), DensityUtil.dp2px(8),
                    DensityUtil.dp2px(8), DensityUtil.dp2px(8),
                    0, 0, 0, 0
            });
            ll_top_content.setBackground(gd);
        } catch (Exception e) {
            ll_top_content.setBackgroundColor(themeColor);
        }

        // A remote source icon loads through ImageLoadHelper with bind_empty as the placeholder. A
        // bean with no icon URL shows the local message_logo.
        if (!TextUtils.isEmpty(bean.getFrom_type_icon())) {
            ImageLoadHelper.load(context, bean.getFrom_type_icon(), iv_type, R.drawable.bind_empty);
        } else {
            iv_type.setImageResource(R.drawable.message_logo);
        }

        // FILL_AND_STROKE with a 3px stroke thickens each glyph's outline, so the tag draws
        // heavier than the font's own weight. This changes the TextView's own Paint, so the
        // setting stays on the holder for later binds.
        tv_tag_num.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        tv_tag_num.getPaint().setStrokeWidth(3);
        // Tag text. A positive day_sn shows a bullet and the number, so day_sn 7 gives "•7",
        // unless is_send_now is 13, which shows "到店自取" instead. Without a day_sn the tag shows
        // "立即" for is_send_now 1 and "预约" for every other value, 13 included.
        if (bean.getDay_sn() > 0) {
            if (bean.getIs_send_now() == 13) {
                tv_tag_num.setText("到店自取");
            } else {
                tv_tag_num.setText("•" + bean.getDay_sn());
            }
        } else {
            if (bean.getIs_send_now() == 1) {
                tv_tag_num.setText("立即");
            } else {
                tv_tag_num.setText("预约");
            }
        }

        // The "~" test runs first so a range such as "8~12" never reaches Float.parseFloat, which
        // would throw on it. A null or empty price gives false. Otherwise the result is true when
        // the price parses to non-zero or the order status is above 0, so "0" with status 0 gives
        // false. A non-numeric price without "~" throws NumberFormatException here.
        boolean hasPrice = (!TextUtils.isEmpty(bean.getPrice()) ?
                (bean.getPrice().contains("~") || ((Float.parseFloat(bean.getPrice()) != 0) || bean.getOrder_status() > 0)) : false);

        // The price takes the place of the shop name only when the status is non-zero and hasPrice
        // holds. For example, price "12.5" with status 2 shows "费用：12.50元", and "8~12" is shown as
        // given, "费用：8~12元". Price "0" with status 0 falls to the else branch, which shows the
        // shop name when there is one and hides both otherwise.
        if (!TextUtils.isEmpty(bean.getPrice()) && hasPrice && bean.getOrder_status() != 0) {
            ll_shop_content.setVisibility(View.GONE);
            tv_price.setVisibility(View.VISIBLE);
            if (bean.getPrice() != null) {
                if (bean.getPrice().contains("~")) {
                    tv_price.setText("费用：" + bean.getPrice() + "元");
                } else {
                    tv_price.setText("费用：" + String.format("%.2f", Float.parseFloat(bean.getPrice())) + "元");
                }
            }
        } else {
            tv_price.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(bean.getShop_name())) {
                ll_shop_content.setVisibility(View.VISIBLE);
                st_shop_name.setText(bean.getShop_name());
            } else {
                ll_shop_content.setVisibility(View.GONE);
            }
        }

        //订单类型
        if (bean.getIs_send_now() == 1) {
            order_status_type.setVisibility(View.VISIBLE);
            order_status_type.setImageResource(R.drawable.now_order_type);
        } else if (bean.getIs_send_now() == 13) {
            order_status_type.setVisibility(View.GONE);
        } else {
            order_status_type.setVisibility(View.VISIBLE);
            order_status_type.setImageResource(R.drawable.appointment_order_type);
        }

        // First pass at the time line, from is_send_now alone; the status-based block below
        // overwrites most of these labels. For 13, the completion time and "到店自取" go into the
        // second and third labels only when completion_time is present, and the fourth is blanked.
        if (bean.getIs_send_now() == 1) {
            tv_order_top_one_text.setText("立即");
        } else if (bean.getIs_send_now() == 13) {
            tv_order_top_one_text.setText("到店自取");
            if (!TextUtils.isEmpty(bean.getCompletion_time())) {
                tv_order_top_two_text.setText(DateUtil.formatRelativeDateTime(bean.getCompletion_time()));
                tv_order_top_three_text.setText("到店自取");
            }
            tv_order_top_four_text.setText("");
        } else {
            tv_order_top_one_text.setText("预约");
        }

//        Item1------------------------------------------------------------------------------------------------------
        if (bean.getOrder_status() <= 0) {
            if (!TextUtils.isEmpty(bean.getCreate_time())) {
                tv_order_top_two_text.setText(DateUtil.formatRelativeDateTime(bean.getCreate_time()));
            }
            if (bean.getIs_send_now() != 13) {
                tv_order_top_three_text.setText("下单");
            } else {
                tv_order_top_three_text.setText("");
            }
            if (bean.getBussiness_id() > 0) {
                if (!TextUtils.isEmpty(bean.getCompletion_time()) && bean.getIs_send_now() != 13) {
                    tv_order_top_four_text.setText("期望送达:" + DateUtil.formatRelativeDateTime(bean.getCompletion_time()));
                }
            } else {
                if (!TextUtils.isEmpty(bean.getExpect_finish_time())) {
                    tv_order_top_four_text.setText("期望送达:" + DateUtil.formatRelativeDateTime(bean.getExpect_finish_time()));
                }
            }
        } else {
            // Positive status, first two labels. Business rows show "期望" plus completion_time.
            // Other rows show "立即" plus create_time, or "预约" plus appoint_time. When the needed
            // time is missing, both labels are blanked rather than leaving a bare prefix, except
            // in the "立即" case, which keeps the prefix.
            if (bean.getBussiness_id() > 0) {
                tv_order_top_one_text.setText("期望");

                if (!TextUtils.isEmpty(bean.getCompletion_time())) {
                    tv_order_top_two_text.setText(DateUtil.formatRelativeDateTime(bean.getCompletion_time()));
                } else {
                    tv_order_top_one_text.setText("");
                    tv_order_top_two_text.setText("");
                }
            } else {
                if (bean.getIs_send_now() == 1) {
                    tv_order_top_one_text.setText("立即");
                    if (!TextUtils.isEmpty(bean.getCreate_time())) {
                        tv_order_top_two_text.setText(DateUtil.formatRelativeDateTime(bean.getCreate_time()));
                    }
                } else {
                    tv_order_top_one_text.setText("预约");
                    if (!TextUtils.isEmpty(bean.getAppoint_time())) {
                        tv_order_top_two_text.setText(DateUtil.formatRelativeDateTime(bean.getAppoint_time()));
                    } else {
                        tv_order_top_one_text.setText("");
                        tv_order_top_two_text.setText("");
                    }
                }
            }

//        Item2-----------------------------------------------------------------------------------------------------
            Date dateNow = new Date();
            // duration holds DurationUtil's text for delivery time against the expected time.
            // Later code only tests whether it is empty and whether it contains "超". Business rows
            // compare complete_time with completion_time when both exist. With only
            // completion_time, they call DurationUtil with a null first argument once that time
            // has passed, and leave duration empty before then. Non-business rows compare
            // complete_time with expect_finish_time when status is 4 and both exist, and otherwise
            // pass null with expect_finish_time.
            String duration = "";
            if (bean.getBussiness_id() > 0) {
                if (!TextUtils.isEmpty(bean.getComplete_time()) && !TextUtils.isEmpty(bean.getCompletion_time())) {
                    duration = DurationUtil.getDuration(bean.getComplete_time(), bean.getCompletion_time());
                } else if (!TextUtils.isEmpty(bean.getCompletion_time())) {
                    // parseDate uses "yyyy-MM-dd HH:mm:ss", so completion_time must be in that
                    // shape. The comparison uses dateNow, which is taken once above.
                    Date dateFuture = DateUtil.parseDate(bean.getCompletion_time(), "yyyy-MM-dd HH:mm:ss");
                    if (dateNow.getTime() > dateFuture.getTime()) {
                        duration = DurationUtil.getDuration(null, bean.getCompletion_time());
                    } else {
                        duration = "";
                    }
                }
            } else {
                if (bean.getOrder_status() == 4
                        && !TextUtils.isEmpty(bean.getComplete_time())
                        && !TextUtils.isEmpty(bean.getExpect_finish_time())) {
                    duration = DurationUtil.getDuration(bean.getComplete_time(), bean.getExpect_finish_time());
                } else {
                    duration = DurationUtil.getDuration(null, bean.getExpect_finish_time());
                }
            }

            // Status 4. Forms "40" and "161" show the order time and the expected finish time
            // around "已完成". Other forms show the completion time and a delivery verdict: "配送" plus
            // duration when duration contains "超", "配送未超时" when it does not, and nothing when it
            // is empty.
            if (bean.getOrder_status() == 4) {
                if (bean.getForm().equals("40") || bean.getForm().equals("161")) {
                    tv_order_top_one_text.setText("下单");
                    if (!TextUtils.isEmpty(bean.getCreate_time())) {
                        tv_order_top_two_text.setText(DateUtil.formatRelativeDateTime(bean.getCreate_time()));
                    }
                    tv_order_top_three_text.setText("已完成");
                    if (!TextUtils.isEmpty(bean.getExpect_finish_time())) {
                        tv_order_top_four_text.setText(DateUtil.formatRelativeDateTime(bean.getExpect_finish_time()));
                    }
                } else {
                    tv_order_top_one_text.setText("");
                    if (!TextUtils.isEmpty(bean.getComplete_time())) {
                        // This completion time goes through DateFormatUtil as "MM-dd HH:mm", an
                        // absolute format, while the other times on this line use DateUtil's
                        // relative format.
                        tv_order_top_two_text.setText(DateFormatUtil.formatDateTime(bean.getComplete_time(), "MM-dd HH:mm"));
                    }
                    tv_order_top_three_text.setText("已完成");
                    if (TextUtils.isEmpty(duration)) {
                        tv_order_top_four_text.setText("");
                    } else if (duration.contains("超")) {
                        tv_order_top_four_text.setText("配送" + duration);
                    } else {
                        tv_order_top_four_text.setText("配送未超时");
                    }
                }
            } else {
                // Positive status other than 4. Forms "40" and "161" show either "立即, create time,
                // 用户下单" or "预约, appoint time, 前取件, 用户下单, create time" across the five labels.
                // Business rows show "前送达" followed by a remaining-time or overdue suffix.
                // Remaining rows use the same two layouts as the form case but leave the first two
                // labels from the block above.
                if (bean.getForm().equals("40") || bean.getForm().equals("161")) {
                    if (bean.getIs_send_now() == 1) {
                        tv_order_top_one_text.setText("立即");
                        tv_order_top_two_text.setText(DateUtil.formatRelativeDateTime(bean.getCreate_time()));
                        tv_order_top_three_text.setText("用户下单");
                        tv_order_top_four_text.setText("");
                    } else {
                        tv_order_top_one_text.setText("预约");
                        tv_order_top_three_text.setText("前取件");
                        tv_order_top_two_text.setText(DateUtil.formatRelativeDateTime(bean.getAppoint_time()));
                        tv_order_top_four_text.setText("用户下单");
                        tv_order_top_five_text.setText(DateUtil.formatRelativeDateTime(bean.getCreate_time()));
                    }
                } else if (bean.getBussiness_id() > 0) {
                    if (TextUtils.isEmpty(duration)) {
                        tv_order_top_three_text.setText("前送达");
                        tv_order_top_four_text.setText("用户下单");
                        tv_order_top_five_text.setText(DateUtil.formatRelativeDateTime(bean.getCreate_time()));
                    } else {
                        tv_order_top_three_text.setText("前送达");
                        if (duration.contains("超")) {
                            // The live suffix, "," plus duration or ",剩余" plus duration, shows
                            // only while the checked field is neither 5 nor 9. Type 0 checks
                            // bussiness_status and type 1 checks status; any other type_index
                            // takes the fixed form. For example, type 1 with status 3 and a
                            // duration containing "超" shows "," plus duration, while the same row
                            // with status 9 shows ",已超时".
                            if ((bean.getType_index() == 0 &&
                                    (bean.bussiness_status != 5 && bean.bussiness_status != 9)) ||
                                    (bean.getType_index() == 1 && !(bean.getStatus() == 5 || bean.getStatus() == 9))) {
                                tv_order_top_four_text.setText("," + duration);
                            } else {
                                tv_order_top_four_text.setText(",已超时");
                            }
                        } else {
                            if ((bean.getType_index() == 0 &&
                                    (bean.bussiness_status != 5 && bean.bussiness_status != 9)) ||
                                    (bean.getType_index() == 1 && !(bean.getStatus() == 5 || bean.getStatus() == 9))) {
                                tv_order_top_four_text.setText(",剩余" + duration);
                            } else {
                                tv_order_top_four_text.setText("");
                            }
                        }
                    }
                } else {
                    if (bean.getIs_send_now() == 1) {
                        tv_order_top_three_text.setText("用户下单");
                        tv_order_top_four_text.setText("");
                    } else {
                        tv_order_top_three_text.setText("前取件");
                        tv_order_top_four_text.setText("用户下单");
                        tv_order_top_five_text.setText(DateUtil.formatRelativeDateTime(bean.getCreate_time()));
                    }
                }
            }
        }

        //Item2---------------------------------------------------------------------------------
        if (bean.getForm().equals("40")) {
            tv_sender_text_name.setText("装");
            tv_receiver_text_name.setText("卸");
        } else if (bean.getForm().equals("161")) {
            tv_sender_text_name.setText("买");
            tv_receiver_text_name.setText("收");
        } else {
            tv_sender_text_name.setText("寄");
            tv_receiver_text_name.setText("收");
        }

        // A null door number is replaced by "" on the bean itself, so the concatenations below
        // print "" rather than "null", and later binds of the same bean see the empty string.
        bean.setSender_address_door(bean.getSender_address_door() == null ? "" : bean.getSender_address_door());
        // The detail line is made visible first because the last branch below may hide it. Type 0
        // rows that have a shop name but no live order (no number, or all_order_status 0 or below)
        // show the shop name as the title and the address plus door as the detail. Otherwise,
        // business rows title with sender_name and show the address as detail. Other rows title
        // with the address and show name and mobile as detail, hiding the detail when either is
        // empty.
        tv_sender_title_des.setVisibility(View.VISIBLE);
        //默认门牌号为空
        if (!TextUtils.isEmpty(bean.getShop_name()) && bean.getType_index() == 0 &&
                (TextUtils.isEmpty(bean.getOrder_no()) || bean.getAll_order_status() <= 0)) {
            tv_sender_title_name.setText(bean.getShop_name());
            tv_sender_title_des.setText(bean.getSender_address() + " " + (bean.getSender_address_door()));
        } else {
            if (bean.getBussiness_id() > 0) {
                if (!TextUtils.isEmpty(bean.getSender_name())) {
                    tv_sender_title_name.setText(bean.getSender_name());
                } else {
                    tv_sender_title_name.setText("");
                }
                tv_sender_title_des.setText(bean.getSender_address() + " " + (bean.getSender_address_door()));
            } else {
                tv_sender_title_name.setText(bean.getSender_address() + " " + (bean.getSender_address_door()));
                if (!TextUtils.isEmpty(bean.getSender_name()) && !TextUtils.isEmpty(bean.getSender_mobile())) {
                    tv_sender_title_des.setText(bean.getSender_name() + " " + bean.getSender_mobile());
                } else {
                    tv_sender_title_des.setVisibility(View.GONE);
                }
            }
        }

//        Item3------------------------------------------------------------------------------------------------------
        bean.setReceiver_address_door(bean.getReceiver_address_door() == null ? "" : bean.getReceiver_address_door());
        // The receiver title is the address plus door number. The detail joins name and mobile
        // with a space: name only gives just the name, mobile only gives the number with a leading
        // space, and neither leaves the detail empty.
        tv_receiver_title_name.setText(bean.getReceiver_address() + " " + (bean.getReceiver_address_door()));

        String receiverContact = "";
        if (!TextUtils.isEmpty(bean.getReceiver_name())) {
            receiverContact = bean.getReceiver_name();
        }
        if (!TextUtils.isEmpty(bean.getReceiver_mobile())) {
            receiverContact = receiverContact + " " + bean.getReceiver_mobile();
        }
        tv_receiver_title_des.setText(receiverContact);

//        Item4-----------------------------------------------------------------------------------------------------
        if (!TextUtils.isEmpty(bean.getRemark())) {
            ll_remark_content.setVisibility(View.VISIBLE);
            tv_remarks.setText(bean.getRemark());
        } else {
            ll_remark_content.setVisibility(View.GONE);
        }

//        Item5-----------------------------------------------------------------------------------------------------
        if (!TextUtils.isEmpty(bean.getShop_good_des()) && bean.getShop_good_num() > 0) {
            ll_order_shop_goods.setVisibility(View.VISIBLE);

            if (bean.getShop_good_num() > 0) {
                st_shop_good_des.setVisibility(View.VISIBLE);
                st_shop_good_num.setText("共" + bean.getShop_good_num() + "件商品");
            } else {
                st_shop_good_des.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.getShop_income_price())) {
                st_shop_income.setVisibility(View.VISIBLE);
                if (bean.getShop_income_price().contains("~")) {
                    st_shop_income.setText("实收：" + bean.getShop_income_price() + "元");
                } else {
                    st_shop_income.setText("实收：" + String.format("%.2f", Float.parseFloat(bean.getShop_income_price())) + "元");
                }
            } else {
                st_shop_income.setVisibility(View.GONE);
            }

            // The description is cut to its first 18 characters, and "等" is then appended in every
            // case. A 20-character list shows 18 characters plus "等", and a 5-character one shows
            // all 5 plus "等".
            String details = "";
            if (!TextUtils.isEmpty(bean.getShop_good_des())) {
                st_shop_good_des.setVisibility(View.VISIBLE);
                if (bean.getShop_good_des().length() > 18) {
                    details = bean.getShop_good_des().substring(0, 18);
                } else {
                    details = bean.getShop_good_des();
                }
                details = details + "等";
                st_shop_good_des.setText(details);
            } else {
                st_shop_good_des.setVisibility(View.GONE);
            }

        } else {
            ll_order_shop_goods.setVisibility(View.GONE);

        }

//        Item7----------------------------------------------------------------------------------------------------------
        //隐私地址
        if (bean.getIs_address_switch() == 1 && bean.getType_index() == 0) {
            if (bean.getIs_send_now() == 13) {
                ll_export_operating_function.setVisibility(View.GONE);
            } else {
                if (bean.getOrder_status() == 4) {
                    tv_export_fix_phone.setVisibility(View.INVISIBLE);
                    tv_export_fix_address.setVisibility(View.INVISIBLE);
                } else if (bean.getOrder_status() > 0) {
                    tv_export_fix_phone.setVisibility(View.VISIBLE);
                    tv_export_fix_address.setVisibility(View.VISIBLE);
                }
            }
        } else {
            tv_export_fix_phone.setVisibility(View.INVISIBLE);
            tv_export_fix_address.setVisibility(View.INVISIBLE);
        }

        //剔除二次操作
        if (bean.getBussiness_id() > 0) {
            if (bean.getIs_show_ignore_btn() == 1) {
                st_export_order_ignore_two.setVisibility(View.VISIBLE);
            } else {
                st_export_order_ignore_two.setVisibility(View.GONE);
            }
        }

        // Meal-preparation block, only for business rows whose is_show_chucan_content contains
        // "1". It is a contains test, so "10" or "21" also qualify. Status 2 or below uses the
        // title and description rows with the meal button; higher statuses show only the one-line
        // status summary. Rows outside the block hide all three food areas and the second ignore
        // button.
        if (bean.getBussiness_id() > 0 && !TextUtils.isEmpty(bean.getIs_show_chucan_content()) && bean.getIs_show_chucan_content().contains("1")) {
            int countdownSeconds;
            long currentTime = System.currentTimeMillis();
            // currentTime is read once and also formatted by DateFormatUtil, so every countdown
            // and overdue text in this block is measured from the same instant.
            String currentTimeFormat = DateFormatUtil.formatTime(currentTime);
            if (bean.getOrder_status() <= 2) {
                ll_order_food_content.setVisibility(View.VISIBLE);
                ll_order_food_status_content.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(bean.getOrderConfirmTime())) {
                    // An empty count_down_time defaults to 180 seconds, and the default is written
                    // back to the bean so later binds read "180". Any other value must be an
                    // integer string for Integer.parseInt.
                    if (TextUtils.isEmpty(bean.getCount_down_time())) {
                        countdownSeconds = 180;
                        bean.setCount_down_time("180");
                    } else {
                        countdownSeconds = Integer.parseInt(bean.getCount_down_time());
                    }

                    // diffSeconds is the time since orderConfirmTime, truncated to whole seconds:
                    // a confirmation 95.6 seconds ago gives 95.
                    long now = System.currentTimeMillis();
                    // 毫秒ms
                    long diff = now - DateUtil.parseToMillis(bean.getOrderConfirmTime());
                    long diffSeconds = diff / 1000;

                    // Still inside the countdown window, for example 95 seconds into a 180-second
                    // countdown. With the meal unreported (preparation 0), the meal button is grey
                    // and disabled. The title counts down to the confirm time plus the countdown,
                    // 85 seconds in that example, and then reads "后可点击出餐". If no countdown text
                    // comes back, the title ends with "请按时出餐。" instead.
                    if (diffSeconds < countdownSeconds) {
                        // 3分钟内未上报制作完成
                        ll_order_food_des_content.setVisibility(View.GONE);
                        if (bean.getPreparation_meal_complete() == 0) {
                            tv_order_food_title_one.setText("备餐中，");
                            tv_order_food_title_one.setTextColor(context.getResources().getColor(R.color.color_4D4D4D));
                            String time = "";
                            if (!TextUtils.isEmpty(bean.getOrderConfirmTime())) {

                                try {
                                    // The deadline is turned back into a "yyyy-MM-dd HH:mm:ss"
                                    // string because CountdownUtil.getCountdown takes two
                                    // formatted times. Any failure is caught and leaves time
                                    // empty, which selects the "请按时出餐。" wording.
                                    Long deadline = DateUtil.parseToMillis(bean.getOrderConfirmTime()) + countdownSeconds * 1000;
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    String date = sdf.format(new Date(deadline));
                                    time = CountdownUtil.getCountdown(currentTimeFormat, date, 1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            tv_order_food_title_two.setText(time);
                            tv_order_food_title_two.setTextColor(context.getResources().getColor(R.color.app_theme_btn_bg));
                            if (!TextUtils.isEmpty(time)) {
                                tv_order_food_title_three.setText("后可点击出餐");
                                tv_order_food_title_three.setTextColor(context.getResources().getColor(R.color.color_4D4D4D));
                            } else {
                                tv_order_food_title_three.setText("请按时出餐。");
                            }
                            st_shop_food_title_right_btn.setSolid(context.getResources().getColor(R.color.white));
                            st_shop_food_title_right_btn.setStrokeColor(context.getResources().getColor(R.color.color_C3C9CE));
                            st_shop_food_title_right_btn.setTextColor(context.getResources().getColor(R.color.color_C3C9CE));
                            st_shop_food_title_right_btn.setEnabled(false);
                            st_shop_food_title_right_btn.setText(OrderAction.FOOD_ORDER.getName());
                        }
                    } else if (bean.getPreparation_meal_complete() == 0) {
                        st_shop_food_title_right_btn.setSolid(context.getResources().getColor(R.color.app_theme_btn_bg));
                        st_shop_food_title_right_btn.setStrokeColor(context.getResources().getColor(R.color.app_theme_btn_bg));
                        st_shop_food_title_right_btn.setTextColor(context.getResources().getColor(R.color.white));
                        st_shop_food_title_right_btn.setEnabled(true);
                        st_shop_food_title_right_btn.setText(OrderAction.FOOD_ORDER.getName());

                        if (!TextUtils.isEmpty(bean.getPoiMealAssessmentTime()) && Long.parseLong(bean.getPoiMealAssessmentTime()) > 0) {

                            Long deadline = Long.parseLong(bean.getPoiMealAssessmentTime()) * 1000;
                            String poiMealAssessmentTime = "";
                            try {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                poiMealAssessmentTime = sdf.format(new Date(deadline));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            tv_order_food_title_one.setText("备餐中,");
                            tv_order_food_title_one.setTextColor(context.getResources().getColor(R.color.color_4D4D4D));
                            //超过期望出餐时间
                            if (currentTime > deadline) {
                                // Overdue case. getOverdueDuration measures from the assessment
                                // deadline to now, and the result goes into the third label in
                                // theme colour.
                                tv_order_food_title_two.setText("已超规定时间");
                                tv_order_food_title_two.setTextColor(context.getResources().getColor(R.color.color_4D4D4D));
                                String time = DurationUtil.getOverdueDuration(poiMealAssessmentTime, currentTimeFormat);
                                if (!TextUtils.isEmpty(time)) {
                                    tv_order_food_title_three.setText(time);
                                } else {
                                    tv_order_food_title_three.setText("");
                                }
                                tv_order_food_title_three.setText(time);
                                tv_order_food_title_three.setTextColor(context.getResources().getColor(R.color.app_theme_btn_bg));
                                st_shop_food_title_right_btn.setText(OrderAction.FOOD_ORDER.getName());
                                // 判断kc_push_time 是否更新，能否点击出餐按钮。
                                if (!TextUtils.isEmpty(bean.getKc_push_time()) && !bean.getKc_push_time().equals("0")) {
                                    st_shop_food_title_right_btn.setText(OrderAction.FOOD_ORDER.getName());
                                    st_shop_food_title_right_btn.setSolid(context.getResources().getColor(R.color.app_theme_btn_bg));
                                    st_shop_food_title_right_btn.setStrokeColor(context.getResources().getColor(R.color.app_theme_btn_bg));
                                    st_shop_food_title_right_btn.setTextColor(context.getResources().getColor(R.color.white));
                                    st_shop_food_title_right_btn.setEnabled(true);
                                }
                            } else {
                                //未超过期望出餐时间
                                String time = CountdownUtil.getCountdown(currentTimeFormat, poiMealAssessmentTime, 1);
                                if (!TextUtils.isEmpty(time)) {
                                    tv_order_food_title_two.setText("剩余出餐时间");
                                    tv_order_food_title_two.setTextColor(context.getResources().getColor(R.color.color_4D4D4D));
                                    tv_order_food_title_three.setText(time);
                                    tv_order_food_title_three.setTextColor(context.getResources().getColor(R.color.app_theme_btn_bg));
                                } else {
                                    tv_order_food_title_two.setText("请按时出餐。");
                                }
                            }
                        } else {
                            // Without an assessment deadline, the title shows "已用时" and the time
                            // since orderConfirmTime, measured by getOverdueDuration against the
                            // formatted current time.
                            ll_order_food_des_content.setVisibility(View.GONE);
                            tv_order_food_title_one.setText("备餐中，");
                            tv_order_food_title_one.setTextColor(context.getResources().getColor(R.color.color_4D4D4D));
                            if (!TextUtils.isEmpty(bean.getOrderConfirmTime())) {
                                tv_order_food_title_two.setText("已用时");
                                tv_order_food_title_two.setTextColor(context.getResources().getColor(R.color.color_4D4D4D));
                                String time = DurationUtil.getOverdueDuration(bean.getOrderConfirmTime(), currentTimeFormat);
                                if (!TextUtils.isEmpty(time)) {
                                    tv_order_food_title_three.setText(time);
                                } else {
                                    tv_order_food_title_three.setText("");
                                }
                                tv_order_food_title_three.setTextColor(context.getResources().getColor(R.color.app_theme_btn_bg));
                            } else {
                                tv_order_food_title_two.setText("请按时出餐。");
                                tv_order_food_title_two.setTextColor(context.getResources().getColor(R.color.color_4D4D4D));
                            }
                        }
                        // 检测是否超规定出餐时间。
                        if (!TextUtils.isEmpty(bean.getPoiMealAssessmentTime()) && Long.parseLong(bean.getPoiMealAssessmentTime()) > 0) {
                            ll_order_food_des_content.setVisibility(View.VISIBLE);
                            ll_order_food_des_left.setVisibility(View.VISIBLE);

                            Long deadline = Long.parseLong(bean.getPoiMealAssessmentTime()) * 1000;
                            String poiMealAssessmentTime = "";
                            try {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                poiMealAssessmentTime = sdf.format(new Date(deadline));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            tv_order_food_des_one.setText("*请在");
                            tv_order_food_des_one.setTextColor(context.getResources().getColor(R.color.color_707070));

                            String time = "";
                            if (!TextUtils.isEmpty(poiMealAssessmentTime)) {
                                time = DateUtil.formatRelativeDateTime(poiMealAssessmentTime);
                            }
                            tv_order_food_des_two.setText(time);
                            tv_order_food_des_two.setTextColor(context.getResources().getColor(R.color.app_theme_btn_bg));

                            if (!TextUtils.isEmpty(time)) {
                                tv_order_food_des_three.setText("前完成出餐");
                                tv_order_food_des_three.setTextColor(context.getResources().getColor(R.color.color_707070));
                            } else {
                                tv_order_food_des_one.setText("*请按时出餐。");
                            }
                        } else {
                            ll_order_food_des_content.setVisibility(View.GONE);
                        }

                        // The stuck-meal report area appears only when is_show_kc_button is
                        // exactly "1". A kc_push_time other than empty or "0" disables the area,
                        // shows "已卡餐上报" with kc_report_time and "分钟", and hides the arrow.
                        // Otherwise the area is enabled with its arrow, and a tap calls
                        // reportMealException.
                        if (!TextUtils.isEmpty(bean.getIs_show_kc_button()) && bean.getIs_show_kc_button().equals("1")) {
                            ll_order_food_des_right.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(bean.getKc_push_time()) && !bean.getKc_push_time().equals("0")) {
                                ll_order_food_des_right.setEnabled(false);
                                tv_order_food_des_right_one.setText("已卡餐上报");
                                if (!TextUtils.isEmpty(bean.getKc_report_time())) {
                                    tv_order_food_des_right_two.setText(bean.getKc_report_time() + "分钟");
                                } else {
                                    tv_order_food_des_right_two.setText("");
                                }
                                iv_order_food_des_right_arrow.setVisibility(View.GONE);
                            } else {
                                ll_order_food_des_right.setEnabled(true);
                                tv_order_food_des_right_one.setText("出餐异常可");
                                tv_order_food_des_right_two.setText("上报卡餐");
                                iv_order_food_des_right_arrow.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ll_order_food_des_right.setVisibility(View.GONE);
                        }
                    } else if (bean.getPreparation_meal_complete() == 1) {
                        // 已出餐
                        st_shop_food_title_right_btn.setSolid(context.getResources().getColor(R.color.white));
                        st_shop_food_title_right_btn.setStrokeColor(context.getResources().getColor(R.color.color_C3C9CE));
                        st_shop_food_title_right_btn.setTextColor(context.getResources().getColor(R.color.color_C3C9CE));
                        st_shop_food_title_right_btn.setEnabled(false);
                        // Meal already reported (preparation 1): the meal button is grey, disabled
                        // and labelled "已出餐".
                        st_shop_food_title_right_btn.setText("已出餐");
                        ll_order_food_des_content.setVisibility(View.GONE);
                        // The title shows when the meal was reported, "已上报出餐", and an on-time
                        // verdict built as inline HTML for Html.fromHtml. on_time_status 0 gives
                        // an orange "超时", 1 a green "正常", and any other non-negative value an
                        // orange "异常". An empty or negative value also shows "正常". A non-empty
                        // value must be an integer string.
                        tv_order_food_title_one.setText(!TextUtils.isEmpty(bean.getChucan_push_time())
                                ? DateUtil.formatRelativeDateTime(bean.getChucan_push_time()) : "");
                        tv_order_food_title_one.setTextColor(context.getResources().getColor(R.color.color_4D4D4D));
                        tv_order_food_title_two.setText("已上报出餐");
                        tv_order_food_title_two.setTextColor(context.getResources().getColor(R.color.color_4D4D4D));
                        if (!TextUtils.isEmpty(bean.getOn_time_status()) && Integer.parseInt(bean.getOn_time_status()) >= 0) {
                            String onTimeStr;
                            if (Integer.parseInt(bean.getOn_time_status()) == 0) {
                                onTimeStr = "<font color='#4D4D4D'>(</font><font color='#FE6D31'>超时</font><font color='#4D4D4D'>)</font>";
                            } else if (Integer.parseInt(bean.getOn_time_status()) == 1) {
                                onTimeStr = "<font color='#4D4D4D'>(</font><font color='#6fd66b'>正常</font><font color='#4D4D4D'>)</font>";
                            } else {
                                onTimeStr = "<font color='#4D4D4D'>(</font><font color='#FE6D31'>异常</font><font color='#4D4D4D'>)</font>";
                            }
                            tv_order_food_title_three.setText(Html.fromHtml(onTimeStr));
                            tv_order_food_title_three.setTextColor(context.getResources().getColor(R.color.app_theme_btn_bg));
                        } else {
                            tv_order_food_title_three.setText(Html.fromHtml("<font color='#4D4D4D'>(</font><font color='#6fd66b'>正常</font><font color='#4D4D4D'>)</font>"));
                            tv_order_food_title_three.setTextColor(context.getResources().getColor(R.color.app_theme_btn_bg));
                        }
                        // Same deadline row as in the unreported case, but drawn in grey
                        // color_707070 throughout instead of with a theme-coloured time.
                        if (!TextUtils.isEmpty(bean.getPoiMealAssessmentTime()) && Long.parseLong(bean.getPoiMealAssessmentTime()) > 0) {
                            ll_order_food_des_content.setVisibility(View.VISIBLE);
                            ll_order_food_des_left.setVisibility(View.VISIBLE);

                            Long deadline = Long.parseLong(bean.getPoiMealAssessmentTime()) * 1000;
                            String poiMealAssessmentTime = "";
                            try {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                poiMealAssessmentTime = sdf.format(new Date(deadline));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            tv_order_food_des_one.setText("*请在");
                            tv_order_food_des_one.setTextColor(context.getResources().getColor(R.color.color_707070));

                            String time = "";
                            if (!TextUtils.isEmpty(poiMealAssessmentTime)) {
                                time = DateUtil.formatRelativeDateTime(poiMealAssessmentTime);
                            }
                            tv_order_food_des_two.setText(time);
                            tv_order_food_des_two.setTextColor(context.getResources().getColor(R.color.color_707070));

                            if (!TextUtils.isEmpty(time)) {
                                tv_order_food_des_three.setText("前完成出餐");
                                tv_order_food_des_three.setTextColor(context.getResources().getColor(R.color.color_707070));
                            }
                        }

                        // After a meal report, the stuck-meal area appears only if a stuck report
                        // was also pushed, and then it stays disabled. With no push, the area is
                        // hidden rather than offered.
                        if (!TextUtils.isEmpty(bean.getIs_show_kc_button()) && bean.getIs_show_kc_button().equals("1")) {
                            ll_order_food_des_right.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(bean.getKc_push_time()) && !bean.getKc_push_time().equals("0")) {
                                ll_order_food_des_right.setEnabled(false);
                                tv_order_food_des_right_one.setText("已卡餐上报");
                                if (!TextUtils.isEmpty(bean.getKc_report_time())) {
                                    tv_order_food_des_right_two.setText(bean.getKc_report_time() + "分钟");
                                } else {
                                    tv_order_food_des_right_two.setText("");
                                }
                                iv_order_food_des_right_arrow.setVisibility(View.GONE);
                            } else {
                                ll_order_food_des_right.setVisibility(View.GONE);
                            }
                        } else {
                            ll_order_food_des_right.setVisibility(View.GONE);
                        }
                    } else {
                        // 出餐异常
                        ll_order_food_content.setVisibility(View.GONE);
                        ll_order_food_des_content.setVisibility(View.GONE);
                        ll_order_food_status_content.setVisibility(View.VISIBLE);
                        // Any other preparation value, such as 2, replaces both food rows with the
                        // status line. The line shows the error name, a " | " separator and an
                        // orange "出餐异常", or the orange label alone when no error name is given.
                        String errorStr;
                        if (!TextUtils.isEmpty(bean.getChucan_error_name())) {
                            errorStr = "<font color='#4D4D4D'>" + bean.getChucan_error_name() + " | </font>" + "<font color='#FE6D31'>出餐异常</font>";
                        } else {
                            errorStr = "<font color='#FE6D31'>出餐异常</font>";
                        }
                        if (!TextUtils.isEmpty(errorStr)) {
                            tv_order_food_status_one.setText(Html.fromHtml(errorStr));
                        }
                    }
                } else {
                    // Without an orderConfirmTime, all three food areas are hidden, even for
                    // status 2 or below.
                    ll_order_food_content.setVisibility(View.GONE);
                    ll_order_food_des_content.setVisibility(View.GONE);
                    ll_order_food_status_content.setVisibility(View.GONE);
                }
            } else {
                // Status above 2: only the summary line is used. Preparation 1 gives the push
                // time, "已上报出餐" and the same on-time verdict as above. Preparation 2 gives the
                // error line. Any other value leaves contentStr empty, and the summary line is
                // then hidden.
                ll_order_food_content.setVisibility(View.GONE);
                ll_order_food_des_content.setVisibility(View.GONE);
                ll_order_food_status_content.setVisibility(View.VISIBLE);
                String contentStr = "";
                if (bean.getPreparation_meal_complete() == 1) {
                    contentStr = (TextUtils.isEmpty(bean.getChucan_push_time()) ?
                            "" : DateUtil.formatRelativeDateTime(bean.getChucan_push_time()))
                            + "已上报出餐";
                    if (!TextUtils.isEmpty(bean.getOn_time_status()) && Integer.parseInt(bean.getOn_time_status()) >= 0) {
                        if (Integer.parseInt(bean.getOn_time_status()) == 0) {
                            contentStr = "<font color='#4D4D4D'>" + contentStr + "</font><font color='#4D4D4D'>(</font><font color='#FE6D31'>超时</font><font color='#4D4D4D'>)</font>";
                        } else if (Integer.parseInt(bean.getOn_time_status()) == 1) {
                            contentStr = "<font color='#4D4D4D'>" + contentStr + "</font><font color='#4D4D4D'>(</font><font color='#6fd66b'>正常</font><font color='#4D4D4D'>)</font>";
                        } else {
                            contentStr = "<font color='#4D4D4D'>" + contentStr + "</font><font color='#4D4D4D'>(</font><font color='#FE6D31'>异常</font><font color='#4D4D4D'>)</font>";
                        }
                    } else {
                        contentStr = "<font color='#4D4D4D'>" + contentStr + "</font><font color='#4D4D4D'>(</font><font color='#6fd66b'>正常</font><font color='#4D4D4D'>)</font>";
                    }
                }
                if (bean.getPreparation_meal_complete() == 2) {
                    if (!TextUtils.isEmpty(bean.getChucan_error_name())) {
                        contentStr = "<font color='#4D4D4D'>" + bean.getChucan_error_name() + " | </font>" + "<font color='#FE6D31'>出餐异常</font>";
                    } else {
                        contentStr = "<font color='#FE6D31'>出餐异常</font>";
                    }
                }
                if (!TextUtils.isEmpty(contentStr)) {
                    tv_order_food_status_one.setText(Html.fromHtml(contentStr));
                } else {
                    ll_order_food_status_content.setVisibility(View.GONE);
                }
            }
        } else {
            // Outside the meal block the second ignore button is hidden as well. This overrides
            // the is_show_ignore_btn choice made just above for business rows, so that button can
            // show only for rows that enter the meal block.
            st_export_order_ignore_two.setVisibility(View.GONE);
            ll_order_food_content.setVisibility(View.GONE);
            ll_order_food_des_content.setVisibility(View.GONE);
            ll_order_food_status_content.setVisibility(View.GONE);
        }

        //Item8-----------------------------------------------------------------------------------------
        if (!TextUtils.isEmpty(bean.getOrder_no())) {

            // A row with an order number switches from the export rows to the three generic
            // buttons. The labels set from here on are what dispatchButtonAction matches later, so
            // changing a label changes the action a tap performs.
            ll_order_export_operating.setVisibility(View.GONE);
            ll_export_operating_function.setVisibility(View.GONE);

            ll_order_normal_operating.setVisibility(View.VISIBLE);
            // Statuses 10, 6 and 5 get a fixed set: AGAIN_ORDER, then ADD_TIPS greyed and
            // disabled, then CONTACT_CUSTOMER. Every other status gets all three buttons enabled,
            // and then labels by range.
            if (bean.getOrder_status() == 10 || bean.getOrder_status() == 6 || bean.getOrder_status() == 5) {
                //item1
                st_normal_one.setSolid(context.getResources().getColor(R.color.main_theme_color));
                st_normal_one.setStrokeColor(context.getResources().getColor(R.color.main_theme_color));
                st_normal_one.setTextColor(context.getResources().getColor(R.color.white));
                st_normal_one.setText(OrderAction.AGAIN_ORDER.getName());
                st_normal_one.setEnabled(true);

                //item2
                st_normal_two.setText(OrderAction.ADD_TIPS.getName());
                st_normal_two.setSolid(context.getResources().getColor(R.color.white));
                st_normal_two.setStrokeColor(context.getResources().getColor(R.color.color_C3C9CE));
                st_normal_two.setTextColor(context.getResources().getColor(R.color.color_C3C9CE));
                // ADD_TIPS is shown greyed and disabled here, so a tap on it does not reach
                // dispatchButtonAction. The generic-row block near the end may enable it again for
                // some forms.
                st_normal_two.setEnabled(false);
                //item3
                st_normal_three.setSolid(context.getResources().getColor(R.color.app_theme_btn_bg));
                st_normal_three.setStrokeColor(context.getResources().getColor(R.color.app_theme_btn_bg));
                st_normal_three.setTextColor(context.getResources().getColor(R.color.white));
                st_normal_three.setEnabled(true);
                st_normal_three.setText(OrderAction.CONTACT_CUSTOMER.getName());
            } else {
                //item1
                st_normal_one.setSolid(context.getResources().getColor(R.color.main_theme_color));
                st_normal_one.setStrokeColor(context.getResources().getColor(R.color.main_theme_color));
                st_normal_one.setTextColor(context.getResources().getColor(R.color.white));
                st_normal_one.setEnabled(true);
                //item2
                st_normal_two.setSolid(context.getResources().getColor(R.color.app_theme_btn_bg));
                st_normal_two.setStrokeColor(context.getResources().getColor(R.color.app_theme_btn_bg));
                st_normal_two.setTextColor(context.getResources().getColor(R.color.white));
                st_normal_two.setEnabled(true);
                //item3
                st_normal_three.setSolid(context.getResources().getColor(R.color.app_theme_btn_bg));
                st_normal_three.setStrokeColor(context.getResources().getColor(R.color.app_theme_btn_bg));
                st_normal_three.setTextColor(context.getResources().getColor(R.color.white));
                st_normal_three.setEnabled(true);

                // Labels by status: 0 or below gives CANCEL_ORDER, ADD_RIDE, CONTINUE_PAY; 1 gives
                // CANCEL_ORDER, ADD_TIPS, ADD_RIDE; 2 and 3 give CANCEL_ORDER, ADD_TIPS,
                // CONTACT_RIDE; 4 gives AGAIN_ORDER, ADD_TIPS, CONTACT_RIDE.
                if (bean.getOrder_status() <= 0) {
                    //待支付
                    st_normal_one.setText(OrderAction.CANCEL_ORDER.getName());
                    st_normal_two.setText(OrderAction.ADD_RIDE.getName());
                    st_normal_three.setText(OrderAction.CONTINUE_PAY.getName());
                } else if (bean.getOrder_status() == 1) {
                    //待接单
                    st_normal_one.setText(OrderAction.CANCEL_ORDER.getName());
                    st_normal_two.setText(OrderAction.ADD_TIPS.getName());
                    st_normal_three.setText(OrderAction.ADD_RIDE.getName());

                } else if (bean.getOrder_status() >= 2 && bean.getOrder_status() < 4) {
                    //已接单+配送中
                    st_normal_one.setText(OrderAction.CANCEL_ORDER.getName());
                    st_normal_two.setText(OrderAction.ADD_TIPS.getName());
                    st_normal_three.setText(OrderAction.CONTACT_RIDE.getName());

                } else if (bean.getOrder_status() == 4) {
                    //已完成
                    st_normal_one.setText(OrderAction.AGAIN_ORDER.getName());
                    st_normal_two.setText(OrderAction.ADD_TIPS.getName());
                    st_normal_three.setText(OrderAction.CONTACT_RIDE.getName());
                }
            }
        }

        // 等待支付状态
        if (bean.getType_index() == 1 && bean.getOrder_status() == 0 && !TextUtils.isEmpty(bean.getOrder_no())
                ||
                bean.getType_index() == 0 && bean.getAll_order_status() == 0 && bean.getStatus() == 0) {
            // The condition groups as (type 1, status 0, has a number) or (type 0,
            // all_order_status 0, status 0), since && binds tighter than ||. These rows swap the
            // generic buttons for the export row, relabelled CONTINUE_PAY and CANCEL_ORDER, which
            // the submit and auto-send handlers dispatch on. The fix-phone and fix-address row
            // shows only for business rows.
            ll_order_normal_operating.setVisibility(View.GONE);
            if (bean.getBussiness_id() > 0) {
                ll_export_operating_function.setVisibility(View.VISIBLE);
            } else {
                ll_export_operating_function.setVisibility(View.GONE);
            }

            ll_order_export_operating.setVisibility(View.VISIBLE);

            //取消订单 继续支付
            st_export_submit_order.setText(OrderAction.CONTINUE_PAY.getName());
            st_export_auto_send.setText(OrderAction.CANCEL_ORDER.getName());
        } else {
            // Rows not waiting for payment get the usual SUBMIT_ORDER and SHOP_AUTO_SEND labels.
            // OrderBeanUtils.isPendingNewOrder then decides whether the export rows or the generic
            // row is shown.
            st_export_submit_order.setText(OrderAction.SUBMIT_ORDER.getName());
            st_export_auto_send.setText(OrderAction.SHOP_AUTO_SEND.getName());
            if (OrderBeanUtils.isPendingNewOrder(bean)) {
                ll_export_operating_function.setVisibility(View.VISIBLE);
                ll_order_export_operating.setVisibility(View.VISIBLE);
                ll_order_normal_operating.setVisibility(View.GONE);
            } else {
                ll_export_operating_function.setVisibility(View.GONE);
                ll_order_export_operating.setVisibility(View.GONE);
                ll_order_normal_operating.setVisibility(View.VISIBLE);
            }
        }

        // New LayoutParams are built on every bind and applied to the export container and its
        // buttons, so sizes do not depend on what a recycled holder carried. DensityUtil.dp2px
        // converts each dp margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DensityUtil.dp2px(18);
        layoutParams.bottomMargin = DensityUtil.dp2px(0);
        layoutParams.leftMargin = DensityUtil.dp2px(14);
        layoutParams.rightMargin = DensityUtil.dp2px(14);

        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 是否重新调整ui
        if (st_shop_good_unready_btn.getVisibility() == View.GONE) {
            layoutParams.weight = 2;
            ll_order_export_operating.setLayoutParams(layoutParams);
            layoutParams1.weight = 0.5f;
            st_export_auto_send.setLayoutParams(layoutParams1);
            layoutParams2.weight = 1.5f;
            layoutParams2.leftMargin = DensityUtil.dp2px(10);
            st_export_submit_order.setLayoutParams(layoutParams2);
            layoutParams3.weight = 0;
            st_shop_good_unready_btn.setLayoutParams(layoutParams3);
        } else {
            layoutParams.weight = 3;
            ll_order_export_operating.setLayoutParams(layoutParams);
            layoutParams1.weight = 1;
            st_export_auto_send.setLayoutParams(layoutParams1);
            layoutParams2.weight = 1;
            layoutParams2.leftMargin = DensityUtil.dp2px(10);
            st_export_submit_order.setLayoutParams(layoutParams2);
            layoutParams3.weight = 1;
            layoutParams3.leftMargin = DensityUtil.dp2px(10);
            st_shop_good_unready_btn.setLayoutParams(layoutParams3);
        }


        if (bean.getType_index() == 0) {
            // Type 0 override. The test groups as: status not 0, a number, and (all_order_status
            // neither 5 nor 6, or status 5, 8 or 9). Rows that match hide both export rows.
            if (bean.getStatus() != 0 && !TextUtils.isEmpty(bean.getOrder_no()) && (bean.getAll_order_status() != 5 && bean.getAll_order_status() != 6 || bean.status == 5 || bean.status == 8 || bean.status == 9)) {
                ll_export_operating_function.setVisibility(View.GONE);
                ll_order_export_operating.setVisibility(View.GONE);

            } else {
                // No number and status 5, 8 or 9: the function row and auto-send are hidden, and
                // submit is relabelled AGAIN_ORDER so its tap calls reorder. Pending new orders
                // instead get both export rows back, with SUBMIT_ORDER and auto-send visible.
                if (TextUtils.isEmpty(bean.getOrder_no()) && (bean.status == 5 || bean.status == 8 || bean.status == 9)) {
                    ll_export_operating_function.setVisibility(View.GONE);
                    st_export_auto_send.setVisibility(View.GONE);
                    st_export_submit_order.setText(OrderAction.AGAIN_ORDER.getName());
                } else if (OrderBeanUtils.isPendingNewOrder(bean)) {
                    ll_export_operating_function.setVisibility(View.VISIBLE);
                    ll_order_export_operating.setVisibility(View.VISIBLE);
                    st_export_submit_order.setText(OrderAction.SUBMIT_ORDER.getName());
                    st_export_auto_send.setVisibility(View.VISIBLE);
                }
            }
        }

        // A reminder_status of 1 shows the reminder banner; Integer.valueOf needs a numeric string
        // here. The export rows are hidden when the order is live (positive status and a number)
        // and shown otherwise. The same reminder test is repeated twice further down.
        if (!TextUtils.isEmpty(bean.getReminder_status()) && Integer.valueOf(bean.getReminder_status()) == 1) {
            //催单状态显示
            ll_order_top_reminder_content.setVisibility(View.VISIBLE);
            ll_order_export_not_operating.setVisibility(View.GONE);

            if (bean.getOrder_status() > 0 && !TextUtils.isEmpty(bean.getOrder_no())) {
                ll_export_operating_function.setVisibility(View.GONE);
                ll_order_export_operating.setVisibility(View.GONE);
            } else {
                ll_export_operating_function.setVisibility(View.VISIBLE);
                ll_order_export_operating.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(bean.getReminder_time())) {
                tv_order_reminder_time.setVisibility(View.VISIBLE);
                tv_order_reminder_time.setText(DateUtil.formatRelativeDateTime(bean.getReminder_time()));
            } else {
                tv_order_reminder_time.setVisibility(View.GONE);
            }
            // A non-empty reminder_type switches the banner to "已催单" with a grey, disabled reply
            // button. When it is empty, the banner reads "顾客催单" and the reply button is enabled in
            // theme colours; tapping it calls quickReply.
            if (!TextUtils.isEmpty(bean.getReminder_type())) {
                tv_order_reminder_name.setText("已催单");
                tv_order_reminder_reply.setText(OrderAction.QUICK_REPLY.getName());
                tv_order_reminder_reply.setTextColor(context.getResources().getColor(R.color.white));
                tv_order_reminder_reply.setStrokeColor(context.getResources().getColor(R.color.color_C3C9CE));
                tv_order_reminder_reply.setSolid(context.getResources().getColor(R.color.color_C3C9CE));
                tv_order_reminder_reply.setEnabled(false);
            } else {
                tv_order_reminder_name.setText("顾客催单");
                tv_order_reminder_reply.setText(OrderAction.QUICK_REPLY.getName());
                tv_order_reminder_reply.setTextColor(context.getResources().getColor(R.color.white));
                tv_order_reminder_reply.setStrokeColor(context.getResources().getColor(R.color.app_theme_btn_bg));
                tv_order_reminder_reply.setSolid(context.getResources().getColor(R.color.app_theme_btn_bg));
                tv_order_reminder_reply.setEnabled(true);
            }
        } else {
            ll_order_top_reminder_content.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getReminder_status()) && Integer.valueOf(bean.getReminder_status()) == 1) {
            //催单显示调整按钮
            if (bean.getOrder_status() > 0 && (bean.getOrder_status() == 10 || bean.getOrder_status() == 5 || bean.getOrder_status() == 6)) {
                st_normal_one.setSolid(context.getResources().getColor(R.color.main_theme_color));
                st_normal_one.setStrokeColor(context.getResources().getColor(R.color.main_theme_color));
                st_normal_one.setTextColor(context.getResources().getColor(R.color.white));
                st_normal_one.setEnabled(true);
                // The middle button is changed only when is_search is 1 and order_status_index is
                // not 19. Otherwise it keeps the label and style from the earlier blocks. For 10,
                // 5 and 6 it is greyed; for the other statuses it becomes an enabled ADD_TIPS.
                if (bean.getOrder_status_index() != 19 && bean.getIs_search() == 1) {
                    st_normal_two.setSolid(context.getResources().getColor(R.color.white));
                    st_normal_two.setStrokeColor(context.getResources().getColor(R.color.color_C3C9CE));
                    st_normal_two.setTextColor(context.getResources().getColor(R.color.color_C3C9CE));
                    st_normal_two.setEnabled(false);
                }
                st_normal_three.setSolid(context.getResources().getColor(R.color.app_theme_btn_bg));
                st_normal_three.setStrokeColor(context.getResources().getColor(R.color.app_theme_btn_bg));
                st_normal_three.setTextColor(context.getResources().getColor(R.color.white));
                st_normal_three.setEnabled(true);
                st_normal_three.setText(OrderAction.CONTACT_CUSTOMER.getName());

            } else if (bean.getOrder_status() == 4) {
                st_normal_one.setSolid(context.getResources().getColor(R.color.main_theme_color));
                st_normal_one.setStrokeColor(context.getResources().getColor(R.color.main_theme_color));
                st_normal_one.setTextColor(context.getResources().getColor(R.color.white));
                st_normal_one.setEnabled(true);
                st_normal_one.setText(OrderAction.AGAIN_ORDER.getName());

                if (bean.getOrder_status_index() != 19 && bean.getIs_search() == 1) {
                    st_normal_two.setSolid(context.getResources().getColor(R.color.app_theme_btn_bg));
                    st_normal_two.setStrokeColor(context.getResources().getColor(R.color.app_theme_btn_bg));
                    st_normal_two.setTextColor(context.getResources().getColor(R.color.white));
                    st_normal_two.setEnabled(true);
                    st_normal_two.setText(OrderAction.ADD_TIPS.getName());
                }
                st_normal_three.setSolid(context.getResources().getColor(R.color.app_theme_btn_bg));
                st_normal_three.setStrokeColor(context.getResources().getColor(R.color.app_theme_btn_bg));
                st_normal_three.setTextColor(context.getResources().getColor(R.color.white));
                st_normal_three.setEnabled(true);
                st_normal_three.setText(OrderAction.CONTACT_CUSTOMER.getName());
            } else if (bean.getOrder_status() == 1) {
                st_normal_one.setSolid(context.getResources().getColor(R.color.main_theme_color));
                st_normal_one.setStrokeColor(context.getResources().getColor(R.color.main_theme_color));
                st_normal_one.setTextColor(context.getResources().getColor(R.color.white));
                st_normal_one.setEnabled(true);
                st_normal_one.setText(OrderAction.CANCEL_ORDER.getName());
                if (bean.getOrder_status_index() != 19 && bean.getIs_search() == 1) {
                    st_normal_two.setSolid(context.getResources().getColor(R.color.app_theme_btn_bg));
                    st_normal_two.setStrokeColor(context.getResources().getColor(R.color.app_theme_btn_bg));
                    st_normal_two.setTextColor(context.getResources().getColor(R.color.white));
                    st_normal_two.setEnabled(true);
                    st_normal_two.setText(OrderAction.ADD_TIPS.getName());
                }
                st_normal_three.setSolid(context.getResources().getColor(R.color.app_theme_btn_bg));
                st_normal_three.setStrokeColor(context.getResources().getColor(R.color.app_theme_btn_bg));
                st_normal_three.setTextColor(context.getResources().getColor(R.color.white));
                st_normal_three.setEnabled(true);
                st_normal_three.setText(OrderAction.ADD_RIDE.getName());
            } else if (bean.getOrder_status() > 0 && bean.getOrder_status() < 4) {
                st_normal_one.setSolid(context.getResources().getColor(R.color.main_theme_color));
                st_normal_one.setStrokeColor(context.getResources().getColor(R.color.main_theme_color));
                st_normal_one.setTextColor(context.getResources().getColor(R.color.white));
                st_normal_one.setEnabled(true);
                st_normal_one.setText(OrderAction.CANCEL_ORDER.getName());
                if (bean.getOrder_status_index() != 19 && bean.getIs_search() == 1) {
                    st_normal_two.setSolid(context.getResources().getColor(R.color.app_theme_btn_bg));
                    st_normal_two.setStrokeColor(context.getResources().getColor(R.color.app_theme_btn_bg));
                    st_normal_two.setTextColor(context.getResources().getColor(R.color.white));
                    st_normal_two.setEnabled(true);
                    st_normal_two.setText(OrderAction.ADD_TIPS.getName());
                }
                st_normal_three.setSolid(context.getResources().getColor(R.color.app_theme_btn_bg));
                st_normal_three.setStrokeColor(context.getResources().getColor(R.color.app_theme_btn_bg));
                st_normal_three.setTextColor(context.getResources().getColor(R.color.white));
                st_normal_three.setEnabled(true);
                st_normal_three.setText(OrderAction.CONTACT_RIDE.getName());
            }
        }

        //退款流程
        if (bean.refund_status != 0) {
            // Any non-zero refund_status hides the export rows and shows the generic row. The
            // third button becomes CONTACT_CUSTOMER.
            ll_export_operating_function.setVisibility(View.GONE);
            ll_order_export_operating.setVisibility(View.GONE);
            ll_order_export_not_operating.setVisibility(View.GONE);
            ll_order_normal_operating.setVisibility(View.VISIBLE);

            // The first button is SUBMIT_ORDER for rows that OrderBeanUtils.isActionableOrder
            // accepts and that have no live order (no number, or all_order_status 0 or below).
            // Every other refund row gets AGAIN_ORDER.
            if ((TextUtils.isEmpty(bean.getOrder_no()) || bean.getAll_order_status() <= 0) && OrderBeanUtils.isActionableOrder(bean)) {
                st_normal_one.setText(OrderAction.SUBMIT_ORDER.getName());
            } else {
                st_normal_one.setText(OrderAction.AGAIN_ORDER.getName());
            }
            st_normal_one.setSolid(context.getResources().getColor(R.color.main_theme_color));
            st_normal_one.setStrokeColor(context.getResources().getColor(R.color.main_theme_color));
            st_normal_one.setTextColor(context.getResources().getColor(R.color.white));
            // The middle button becomes BACK_ORDER. Outside search (is_search not 1), it is
            // enabled for refund_status 1 or 2 and greyed and disabled for any other value.
            if (bean.getIs_search() != 1) {
                if (bean.refund_status == 1 || bean.refund_status == 2) {
                    st_normal_two.setText(OrderAction.BACK_ORDER.getName());
                    st_normal_two.setSolid(context.getResources().getColor(R.color.app_theme_btn_bg));
                    st_normal_two.setStrokeColor(context.getResources().getColor(R.color.app_theme_btn_bg));
                    st_normal_two.setTextColor(context.getResources().getColor(R.color.white));
                    st_normal_two.setEnabled(true);
                } else {
                    st_normal_two.setText(OrderAction.BACK_ORDER.getName());
                    st_normal_two.setSolid(context.getResources().getColor(R.color.white));
                    st_normal_two.setStrokeColor(context.getResources().getColor(R.color.color_C3C9CE));
                    st_normal_two.setTextColor(context.getResources().getColor(R.color.color_C3C9CE));
                    st_normal_two.setEnabled(false);
                }
            } else {
                // In search results the middle button changes only for order_status_index 19:
                // enabled for refund_status 1 or 2, greyed otherwise. Other indexes leave it as
                // the earlier blocks set it.
                if ((bean.refund_status == 1 || bean.refund_status == 2) && bean.getOrder_status_index() == 19) {
                    st_normal_two.setText(OrderAction.BACK_ORDER.getName());
                    st_normal_two.setSolid(context.getResources().getColor(R.color.app_theme_btn_bg));
                    st_normal_two.setStrokeColor(context.getResources().getColor(R.color.app_theme_btn_bg));
                    st_normal_two.setTextColor(context.getResources().getColor(R.color.white));
                    st_normal_two.setEnabled(true);
                } else if (bean.getIs_search() == 1 && bean.getOrder_status_index() == 19) {
                    st_normal_two.setText(OrderAction.BACK_ORDER.getName());
                    st_normal_two.setSolid(context.getResources().getColor(R.color.white));
                    st_normal_two.setStrokeColor(context.getResources().getColor(R.color.color_C3C9CE));
                    st_normal_two.setTextColor(context.getResources().getColor(R.color.color_C3C9CE));
                    st_normal_two.setEnabled(false);
                }
            }

            st_normal_three.setSolid(context.getResources().getColor(R.color.app_theme_btn_bg));
            st_normal_three.setStrokeColor(context.getResources().getColor(R.color.app_theme_btn_bg));
            st_normal_three.setTextColor(context.getResources().getColor(R.color.white));
            st_normal_three.setText(OrderAction.CONTACT_CUSTOMER.getName());

            ll_order_top_refund_content.setVisibility(View.VISIBLE);
            // The raw refund time is written first and then replaced by its relative form when
            // present. The time view is hidden when the time is empty, and the reply button is
            // hidden for every refund row.
            tv_order_refund_time.setText(bean.getRefund_time());
            tv_order_refund_name.setText("用户申请退款");

            tv_order_refund_reply.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(bean.getRefund_time())) {
                tv_order_refund_time.setVisibility(View.VISIBLE);
                tv_order_refund_time.setText(DateUtil.formatRelativeDateTime(bean.getRefund_time()));
            } else {
                tv_order_refund_time.setVisibility(View.GONE);
            }
            // The refund reason line appears only when refund_cause is non-empty, prefixed with
            // "退款原因: ".
            if (!TextUtils.isEmpty(bean.getRefund_cause())) {
                tv_order_refund_tip.setVisibility(View.VISIBLE);
                tv_order_refund_tip.setText("退款原因: " + bean.getRefund_cause());
            } else {
                tv_order_refund_tip.setVisibility(View.GONE);
            }
        } else {
            ll_order_top_refund_content.setVisibility(View.GONE);
        }

        // Banner precedence. Search results hide both banners, then show the reminder banner for
        // order_status_index 12 and the refund banner for 19.
        if (bean.getIs_search() == 1) {
            ll_order_top_refund_content.setVisibility(View.GONE);
            ll_order_top_reminder_content.setVisibility(View.GONE);
            if (bean.getOrder_status_index() == 12) {
                ll_order_top_refund_content.setVisibility(View.GONE);
                ll_order_top_reminder_content.setVisibility(View.VISIBLE);
            }
            if (bean.getOrder_status_index() == 19) {
                ll_order_top_refund_content.setVisibility(View.VISIBLE);
                ll_order_top_reminder_content.setVisibility(View.GONE);
            }
        } else {
            // Non-search business rows hide both banners, show the refund banner for a non-zero
            // refund_status, and then the reminder banner for reminder_status 1. With both set,
            // the reminder wins because it is applied last. Non-search rows without a business id
            // keep the banners chosen earlier.
            if (bean.getBussiness_id() > 0) {
                ll_order_top_refund_content.setVisibility(View.GONE);
                ll_order_top_reminder_content.setVisibility(View.GONE);
                if (bean.refund_status != 0) {
                    //退款状态显示
                    ll_order_top_refund_content.setVisibility(View.VISIBLE);
                    ll_order_top_reminder_content.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(bean.getReminder_status()) && Integer.valueOf(bean.getReminder_status()) == 1) {
                    ll_order_top_reminder_content.setVisibility(View.VISIBLE);
                    ll_order_top_refund_content.setVisibility(View.GONE);
                }
            }
        }

        // Final choice between the export rows and the generic row, for business rows only.
        // Outside search: an actionable row with no refund shows the export rows, any refund shows
        // the generic row, and otherwise a pending new order shows the export rows. Rows that
        // match none of these keep the earlier choice.
        if (bean.getIs_search() != 1) {
            if (OrderBeanUtils.isActionableOrder(bean) && bean.getBussiness_id() > 0 && bean.refund_status == 0) {
                ll_export_operating_function.setVisibility(View.VISIBLE);
                ll_order_export_operating.setVisibility(View.VISIBLE);
                ll_order_normal_operating.setVisibility(View.GONE);

            } else if (bean.getBussiness_id() > 0 && bean.refund_status != 0) {
                ll_export_operating_function.setVisibility(View.GONE);
                ll_order_export_operating.setVisibility(View.GONE);
                ll_order_normal_operating.setVisibility(View.VISIBLE);
            } else if (bean.getBussiness_id() > 0 && OrderBeanUtils.isPendingNewOrder(bean)) {
                ll_export_operating_function.setVisibility(View.VISIBLE);
                ll_order_export_operating.setVisibility(View.VISIBLE);
                ll_order_normal_operating.setVisibility(View.GONE);
            }
        } else {
            // In search, order_status_index 0 or -1 checks only for a pending new order. Index 19
            // with a refund forces the generic row. Every other index falls back to the pending
            // check.
            if (bean.getOrder_status_index() == 0 || bean.getOrder_status_index() == -1) {
                if (bean.getBussiness_id() > 0 && OrderBeanUtils.isPendingNewOrder(bean)) {
                    ll_export_operating_function.setVisibility(View.VISIBLE);
                    ll_order_export_operating.setVisibility(View.VISIBLE);
                    ll_order_normal_operating.setVisibility(View.GONE);
                }
            } else {
                if (bean.getBussiness_id() > 0 && bean.getOrder_status_index() == 19 && bean.refund_status != 0) {
                    ll_export_operating_function.setVisibility(View.GONE);
                    ll_order_export_operating.setVisibility(View.GONE);
                    ll_order_normal_operating.setVisibility(View.VISIBLE);
                } else {
                    if (bean.getBussiness_id() > 0 && OrderBeanUtils.isPendingNewOrder(bean)) {
                        ll_export_operating_function.setVisibility(View.VISIBLE);
                        ll_order_export_operating.setVisibility(View.VISIBLE);
                        ll_order_normal_operating.setVisibility(View.GONE);
                    }
                }
            }
        }

        // Final adjustment to the generic row when it ended up visible. The first branch needs no
        // refund and a reminder_status that is present and not 1. An empty reminder_status goes to
        // the else branch together with reminder 1 and refunds; that branch relabels only statuses
        // 5 and 6, to AGAIN_ORDER and CONTACT_CUSTOMER with a disabled middle button.
        if (ll_order_normal_operating.getVisibility() == View.VISIBLE) {

            if (bean.refund_status == 0 &&
                    !TextUtils.isEmpty(bean.getReminder_status()) && Integer.valueOf(bean.getReminder_status()) != 1) {

                // Statuses 2, 3 and 4 end with CONTACT_RIDE third, and status 4 also gets
                // AGAIN_ORDER first. Both right buttons are enabled in theme colours.
                if (bean.getOrder_status() == 2 || bean.getOrder_status() == 3 || bean.getOrder_status() == 4) {
                    st_normal_three.setText(OrderAction.CONTACT_RIDE.getName());
                    if (bean.getOrder_status() == 4) {
                        st_normal_one.setText(OrderAction.AGAIN_ORDER.getName());
                        st_normal_three.setText(OrderAction.CONTACT_RIDE.getName());
                    }

                    //配送中状态显示
                    st_normal_two.setSolid(context.getResources().getColor(R.color.app_theme_btn_bg));
                    st_normal_two.setStrokeColor(context.getResources().getColor(R.color.app_theme_btn_bg));
                    st_normal_two.setTextColor(context.getResources().getColor(R.color.white));
                    st_normal_two.setEnabled(true);
                    //联系骑手
                    st_normal_three.setSolid(context.getResources().getColor(R.color.app_theme_btn_bg));
                    st_normal_three.setStrokeColor(context.getResources().getColor(R.color.app_theme_btn_bg));
                    st_normal_three.setTextColor(context.getResources().getColor(R.color.white));
                    st_normal_three.setEnabled(true);
                } else {
                    // Other statuses with form "40" or "161" get an enabled ADD_TIPS in the middle
                    // and a greyed, disabled third button. Other forms keep the earlier labels.
                    if (bean.getForm().equals("40")) {

                        st_normal_two.setSolid(context.getResources().getColor(R.color.app_theme_btn_bg));
                        st_normal_two.setStrokeColor(context.getResources().getColor(R.color.app_theme_btn_bg));
                        st_normal_two.setTextColor(context.getResources().getColor(R.color.white));
                        st_normal_two.setEnabled(true);
                        st_normal_two.setText(OrderAction.ADD_TIPS.getName());
                        st_normal_three.setSolid(context.getResources().getColor(R.color.white));
                        st_normal_three.setStrokeColor(context.getResources().getColor(R.color.color_C3C9CE));
                        st_normal_three.setTextColor(context.getResources().getColor(R.color.color_C3C9CE));
                        st_normal_three.setEnabled(false);
                    } else if (bean.getForm().equals("161")) {

                        st_normal_two.setSolid(context.getResources().getColor(R.color.app_theme_btn_bg));
                        st_normal_two.setStrokeColor(context.getResources().getColor(R.color.app_theme_btn_bg));
                        st_normal_two.setTextColor(context.getResources().getColor(R.color.white));
                        st_normal_two.setEnabled(true);
                        st_normal_two.setText(OrderAction.ADD_TIPS.getName());
                        st_normal_three.setSolid(context.getResources().getColor(R.color.white));
                        st_normal_three.setStrokeColor(context.getResources().getColor(R.color.color_C3C9CE));
                        st_normal_three.setTextColor(context.getResources().getColor(R.color.color_C3C9CE));
                        st_normal_three.setEnabled(false);
                    }


                    // A positive order_pin_id then forces the third button to a greyed, disabled
                    // ADD_RIDE, whatever label it had.
                    if (bean.getOrder_pin_id() > 0) {
                        //追加运力
                        st_normal_three.setSolid(context.getResources().getColor(R.color.white));
                        st_normal_three.setStrokeColor(context.getResources().getColor(R.color.color_C3C9CE));
                        st_normal_three.setTextColor(context.getResources().getColor(R.color.color_C3C9CE));
                        st_normal_three.setText(OrderAction.ADD_RIDE.getName());
                        st_normal_three.setEnabled(false);
                    }

                }
            } else {
                if (bean.getOrder_status() == 5 || bean.getOrder_status() == 6) {
                    //再来一单
                    st_normal_one.setText(OrderAction.AGAIN_ORDER.getName());
                    st_normal_three.setText(OrderAction.CONTACT_CUSTOMER.getName());
                    st_normal_two.setSolid(context.getResources().getColor(R.color.white));
                    st_normal_two.setStrokeColor(context.getResources().getColor(R.color.color_C3C9CE));
                    st_normal_two.setTextColor(context.getResources().getColor(R.color.color_C3C9CE));
                    st_normal_two.setEnabled(false);
                }

            }
        }

        // The detail divider is shown whenever the detail strip ended up visible after all the
        // blocks above.
        if (ll_order_detail_content.getVisibility() == View.VISIBLE) {
            v_order_detail_bottom_line.setVisibility(View.VISIBLE);
        }

        // Rows with parent_from_type 11 and meitui_status below 4 turn submit into AGAIN_ORDER and
        // show auto-send greyed and disabled. The middle generic button gets grey colours but
        // keeps its enabled state. All other rows get auto-send enabled in main_theme_color.
        if (bean.getMeitui_status() < 4 && bean.getParent_from_type() == 11) {
            st_export_submit_order.setText(OrderAction.AGAIN_ORDER.getName());
            st_export_auto_send.setVisibility(View.VISIBLE);
            st_export_auto_send.setStrokeColor(context.getResources().getColor(R.color.color_C3C9CE));
            st_export_auto_send.setSolid(context.getResources().getColor(R.color.white));
            st_export_auto_send.setTextColor(context.getResources().getColor(R.color.color_C3C9CE));
            st_export_auto_send.setEnabled(false);
            st_normal_two.setStrokeColor(context.getResources().getColor(R.color.color_C3C9CE));
            st_normal_two.setSolid(context.getResources().getColor(R.color.white));
            st_normal_two.setTextColor(context.getResources().getColor(R.color.color_C3C9CE));
        } else {
            st_export_auto_send.setSolid(context.getResources().getColor(R.color.main_theme_color));
            st_export_auto_send.setStrokeColor(context.getResources().getColor(R.color.main_theme_color));
            st_export_auto_send.setTextColor(context.getResources().getColor(R.color.white));
            st_export_auto_send.setEnabled(true);
        }

        // With both auto-send and the unready button gone, submit gets full width and zero
        // margins, in place of the weighted params set above.
        if (st_export_auto_send.getVisibility() == View.GONE && st_shop_good_unready_btn.getVisibility() == View.GONE) {
            LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams4.topMargin = DensityUtil.dp2px(0);
            layoutParams4.bottomMargin = DensityUtil.dp2px(0);
            layoutParams4.leftMargin = DensityUtil.dp2px(0);
            layoutParams4.rightMargin = DensityUtil.dp2px(0);
            st_export_submit_order.setLayoutParams(layoutParams4);
        }

        // Sender row. It is shown for live orders (a number and a positive status). Otherwise it
        // is hidden for business rows and shown for the rest.
        if (!TextUtils.isEmpty(bean.getOrder_no()) && bean.getOrder_status() > 0) {
            ll_sender_content.setVisibility(View.VISIBLE);

        } else {
            if (bean.getBussiness_id() > 0) {
                ll_sender_content.setVisibility(View.GONE);
            } else {
                ll_sender_content.setVisibility(View.VISIBLE);
            }
        }
        // is_send_now 13 hides all three action rows. No later code changes their visibility, so
        // this wins over every earlier action-area choice.
        if (bean.getIs_send_now() == 13) {
            ll_export_operating_function.setVisibility(View.GONE);
            ll_order_normal_operating.setVisibility(View.GONE);
            ll_order_export_operating.setVisibility(View.GONE);
        }
        // With no action row left, the divider above them is hidden. The goods block then gets
        // 18dp top and bottom and 14dp side margins in place of its layout ones.
        if (ll_export_operating_function.getVisibility() == View.GONE &&
                ll_order_export_operating.getVisibility() == View.GONE &&
                ll_order_normal_operating.getVisibility() == View.GONE) {
            ll_ll_order_detail_line.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams4.topMargin = DensityUtil.dp2px(18);
            layoutParams4.bottomMargin = DensityUtil.dp2px(18);
            layoutParams4.leftMargin = DensityUtil.dp2px(14);
            layoutParams4.rightMargin = DensityUtil.dp2px(14);
            ll_order_shop_goods.setLayoutParams(layoutParams4);
        } else {
            ll_ll_order_detail_line.setVisibility(View.VISIBLE);
        }
//Item8------------------------------------

        viewHolder.getView(R.id.ll_order_item_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row tap routing. Type 0 rows with parent_from_type 11 and meitui_status below 4
                // go to the listener's dedicated callback. Other type 0 pickup rows (is_pickup 1)
                // flip the checkbox image and is_pin_check_box in place, without rebinding, then
                // call submitOrder with true; an is_send_now 13 pickup row calls storePickup
                // instead. Every remaining row calls submitOrder with false.
                if (bean.getType_index() == 0) {
                    if (bean.getIs_pickup() == 1) {
                        if (bean.getMeitui_status() < 4 && bean.getParent_from_type() == 11) {
                            listener.onMeituanClick(bean, position);
                        } else {
                            if (bean.getIs_send_now() != 13) {
                                if (bean.isIs_pin_check_box()) {
                                    iv_data_checkbox.setImageResource(R.drawable.one_pickup_normal);
                                    bean.setIs_pin_check_box(false);
                                } else {
                                    iv_data_checkbox.setImageResource(R.drawable.one_pickup_select);
                                    bean.setIs_pin_check_box(true);
                                }
                                listener.submitOrder(bean, position, true);
                            } else {
                                listener.storePickup(bean, position);
                            }
                        }
                    } else {
                        if (bean.getMeitui_status() < 4 && bean.getParent_from_type() == 11) {
                            listener.onMeituanClick(bean, position);
                        } else {
                            listener.submitOrder(bean, position, false);
                        }
                    }
                } else {
                    listener.submitOrder(bean, position, false);
                }
            }
        });

        // Handlers capture the bean and position of this bind. They are registered again on each
        // bind, so a recycled holder reports the row it currently shows.
        iv_receiver_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.callReceiver(bean, position);
            }
        });

        iv_remark_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.copyRemark(bean, position);
            }
        });

        iv_order_no_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.copyOrderNo(bean, position);
            }
        });

        tv_export_fix_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.fixAddress(bean, position);
            }
        });

        tv_export_fix_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.fixPhone(bean, position);
            }
        });

        st_export_order_ignore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two ignore buttons share ignoreOrder and differ only in the third argument:
                // 0 here, and 1 for the second button.
                listener.ignoreOrder(bean, position, 0);
            }
        });

        st_export_order_ignore_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.ignoreOrder(bean, position, 1);
            }
        });

        st_export_order_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.editOrder(bean, position);
            }
        });

        //自配发按钮
        st_export_auto_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Auto-send also serves as the cancel button in the payment-waiting state. A label
                // containing the CANCEL_ORDER name calls requestCancel whatever the status, unlike
                // the generic cancel, which chooses by status. Any other label calls shopAutoSend.
                String textString = st_export_auto_send.getText().toString().trim();
                if (!TextUtils.isEmpty(textString) && textString.contains(OrderAction.CANCEL_ORDER.getName())) {
                    listener.requestCancel(bean, position);
                } else {
                    listener.shopAutoSend(bean, position);
                }
            }
        });

        st_export_order_not_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        st_export_submit_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit dispatches on a contains match, checked in the order SUBMIT_ORDER,
                // AGAIN_ORDER, CONTINUE_PAY. A label that matches none does nothing. Because this
                // uses contains rather than equals, the check order decides the result if one name
                // is part of another.
                String textString = st_export_submit_order.getText().toString().trim();
                if (!TextUtils.isEmpty(textString) && textString.contains(OrderAction.SUBMIT_ORDER.getName())) {
                    listener.submitOrder(bean, position, false);
                } else if (!TextUtils.isEmpty(textString) && textString.contains(OrderAction.AGAIN_ORDER.getName())) {
                    listener.reorder(bean, position);
                } else if (!TextUtils.isEmpty(textString) && textString.contains(OrderAction.CONTINUE_PAY.getName())) {
                    listener.continuePay(bean, position);
                }
            }
        });

        tv_order_reminder_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.quickReply(bean, position);
            }
        });

        st_normal_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The generic buttons carry no fixed action. Each passes itself, so
                // dispatchButtonAction reads the label that bindView last left on that button.
                dispatchButtonAction(st_normal_one, bean, position);
            }
        });

        st_normal_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchButtonAction(st_normal_two, bean, position);
            }
        });

        st_normal_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchButtonAction(st_normal_three, bean, position);
            }
        });

        ll_order_shop_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showGoods(bean, position);
            }
        });

        ll_order_detail_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Detail tap: status 1 opens the pending detail, and every other status opens the
                // regular detail.
                if (bean.getOrder_status() == 1) {
                    listener.openPendingDetail(bean, position);
                } else {
                    listener.openDetail(bean, position);
                }
            }
        });

        iv_location_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showLocation(bean, position);
            }
        });

        ll_order_food_des_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The area is disabled after a pushed stuck-meal report and hidden when the flag
                // is off, so taps reach reportMealException only while it is enabled.
                listener.reportMealException(bean, position);
            }
        });

        st_shop_food_title_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The meal button uses the same label dispatch. In the unreported states its label
                // is FOOD_ORDER, which maps to openFoodOrder. It is disabled while the countdown
                // runs and after reporting.
                dispatchButtonAction(st_shop_food_title_right_btn, bean, position);
            }
        });
    }
}
