/*
 * Turns two kinds of server order record into flat OrderNewListBean rows for an order list, and
 * supplies yes/no checks over those rows and records. convertDataBeans and convertListBeans each
 * build one new row per source record and append it to a list the caller passes in, or to a new
 * list. Each row gets the three list-context ints, most string fields (copied only when non-empty,
 * so defaults stay), and a summary of the goods lines as a total quantity plus a short name
 * string. The checks read the status fields the converters fill in: type_index, order_no,
 * all_order_status, status, bussiness_id, bussiness_status and order_status. The two converters
 * fill these fields differently, so a row's result depends on which converter built it.
 */
package unnamed;

import android.text.TextUtils;

import com.brametix.chaojisong.model.bean.ExportPlatformBean;
import com.brametix.chaojisong.model.bean.OrderBindCouriersBean;
import com.brametix.chaojisong.model.bean.OrderDataBean;
import com.brametix.chaojisong.model.bean.OrderDistrBean;
import com.brametix.chaojisong.model.bean.OrderListBean;
import com.brametix.chaojisong.model.bean.OrderNewListBean;
import com.brametix.chaojisong.model.bean.OrderReceiveInfoBean;
import com.brametix.chaojisong.model.bean.OrderShopDetailBean;
import com.brametix.chaojisong.model.bean.OrderShopPriceBean;
import com.brametix.chaojisong.model.bean.OrderStatusTailAfter;
import com.brametix.chaojisong.model.bean.OrderStatusTailAfterTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields and only static methods, so any thread can call any method without setup or call
 * order.
 */
public class OrderBeanUtils {

  /** type_index 为 0，且订单号为空或全部订单状态为 -1 时返回 true。 */
  public static boolean isPendingNewOrder(OrderNewListBean orderNew) {
    // A null row gives false instead of throwing, so callers can pass list items without checking
    // them first.
    if (orderNew == null) return false;
    // Examples: type_index 0 and order_no "" gives true whatever the status; type_index 0,
    // order_no "A1" and all_order_status 3 gives false; any type_index other than 0 gives false.
    return orderNew.getType_index() == 0
        && (TextUtils.isEmpty(orderNew.getOrder_no()) || orderNew.getAll_order_status() == -1);
  }

  /**
   * Builds rows from OrderDataBean records, which expose most values through getters and a few as
   * public fields. The return value is orderNewList itself when it is non-null and dataList is
   * non-null, so the caller's list is changed in place.
   */
  public static List<OrderNewListBean> convertDataBeans(
      List<OrderDataBean> dataList, int typeIndex, int orderStatusIndex, int isSearch,
      List<OrderNewListBean> orderNewList) {
    // With a null dataList the result is a new empty list, not orderNewList, so a caller that
    // keeps only the return value gets no earlier rows in this case.
    if (dataList == null) return new ArrayList<>();
    // A null orderNewList is replaced by a new list, and that new list is what the method returns.
    if (orderNewList == null) orderNewList = new ArrayList<>();

    // Each element must be non-null, because the first getter call on a null element throws
    // NullPointerException.
    for (OrderDataBean orderDataBean : dataList) {
      // typeIndex, orderStatusIndex and isSearch are the same on every row from one call; the
      // check methods later read type_index to pick their rule.
      OrderNewListBean orderNewListBean = new OrderNewListBean();
      orderNewListBean.setType_index(typeIndex);
      orderNewListBean.setOrder_status_index(orderStatusIndex);
      orderNewListBean.setIs_search(isSearch);
      orderNewListBean.setId(orderDataBean.getId());
      orderNewListBean.setUid(orderDataBean.getUid());
      if (!TextUtils.isEmpty(orderDataBean.getOrder_id()))
        orderNewListBean.setOrder_id(orderDataBean.getOrder_id());
      // Every row from this converter gets bussiness_id 1, so the zero test in isActionableOrder
      // and isActiveOrder never rejects it; convertListBeans copies the value from the record
      // instead.
      orderNewListBean.setBussiness_id(1);
      orderNewListBean.setIs_address_switch(orderDataBean.getIs_address_switch());
      orderNewListBean.setIs_pickup(orderDataBean.getIsPickup());
      orderNewListBean.setIs_pin_check_box(orderDataBean.isCheckBox());
      orderNewListBean.setOrder_pin_id(orderDataBean.getOrder_pin_id());
      orderNewListBean.setCheck_index(orderDataBean.getCheckIndex());
      orderNewListBean.setDay_sn(orderDataBean.getDay_sn());
      // order_status takes all_order_status here, and all_order_status itself is set further down,
      // so both row fields hold the same value; convertListBeans fills order_status from
      // logistics_status.
      orderNewListBean.setOrder_status(orderDataBean.getAll_order_status());
      // An empty or null form becomes "0"; convertListBeans has no such fallback and leaves the
      // row's own default.
      if (!TextUtils.isEmpty(orderDataBean.getForm())) {
        orderNewListBean.setForm(orderDataBean.getForm());
      } else {
        orderNewListBean.setForm("0");
      }
      orderNewListBean.setFrom_type(orderDataBean.getFrom_type());
      // Each TextUtils.isEmpty guard skips both null and "", so a missing server string never
      // overwrites the value the row already has.
      if (!TextUtils.isEmpty(orderDataBean.getStatus_name()))
        orderNewListBean.setStatus_name(orderDataBean.getStatus_name());
      if (!TextUtils.isEmpty(orderDataBean.getOrder_no()))
        orderNewListBean.setOrder_no(orderDataBean.getOrder_no());
      if (!TextUtils.isEmpty(orderDataBean.getGrab_time()))
        orderNewListBean.setGrab_time(orderDataBean.getGrab_time());
      // Name, icon and colour all come from export_platform; when it is null, none of the three is
      // set.
      if (orderDataBean.getExport_platform() != null) {
        orderNewListBean.setFrom_type_name(
            orderDataBean.getExport_platform().getFrom_type_name());
        orderNewListBean.setFrom_type_icon(
            orderDataBean.getExport_platform().getFrom_type_icon());
        orderNewListBean.setFrom_type_color(
            orderDataBean.getExport_platform().getFrom_type_color());
      }
      // Non-string values are copied without a guard, so whatever the record holds, including a
      // default, replaces the row's value.
      orderNewListBean.setMeitui_status(orderDataBean.getMeitui_status());
      orderNewListBean.setParent_from_type(orderDataBean.getParent_from_type());
      if (!TextUtils.isEmpty(orderDataBean.getOrderConfirmTime()))
        orderNewListBean.setOrderConfirmTime(orderDataBean.getOrderConfirmTime());
      orderNewListBean.setPreparation_meal_complete(orderDataBean.getPreparation_meal_complete());
      // These values are read as public fields of the record rather than through getters, but use
      // the same non-empty guard.
      if (!TextUtils.isEmpty(orderDataBean.poiMealAssessmentTime))
        orderNewListBean.setPoiMealAssessmentTime(orderDataBean.poiMealAssessmentTime);
      if (!TextUtils.isEmpty(orderDataBean.is_show_chucan_content))
        orderNewListBean.setIs_show_chucan_content(orderDataBean.is_show_chucan_content);
      if (!TextUtils.isEmpty(orderDataBean.count_down_time))
        orderNewListBean.setCount_down_time(orderDataBean.count_down_time);
      if (!TextUtils.isEmpty(orderDataBean.on_time_status))
        orderNewListBean.setOn_time_status(orderDataBean.on_time_status);
      if (!TextUtils.isEmpty(orderDataBean.not_on_time_reason_type))
        orderNewListBean.setNot_on_time_reason_type(orderDataBean.not_on_time_reason_type);
      if (!TextUtils.isEmpty(orderDataBean.chucan_push_time))
        orderNewListBean.setChucan_push_time(orderDataBean.chucan_push_time);
      if (!TextUtils.isEmpty(orderDataBean.kc_report_time))
        orderNewListBean.setKc_report_time(orderDataBean.kc_report_time);
      if (!TextUtils.isEmpty(orderDataBean.kc_push_time))
        orderNewListBean.setKc_push_time(orderDataBean.kc_push_time);
      if (!TextUtils.isEmpty(orderDataBean.kc_scene_type))
        orderNewListBean.setKc_scene_type(orderDataBean.kc_scene_type);
      if (!TextUtils.isEmpty(orderDataBean.is_show_kc_button))
        orderNewListBean.setIs_show_kc_button(orderDataBean.is_show_kc_button);
      if (!TextUtils.isEmpty(orderDataBean.chucan_error_name))
        orderNewListBean.setChucan_error_name(orderDataBean.chucan_error_name);
      orderNewListBean.setIs_send_now(orderDataBean.getIs_send_now());
      if (!TextUtils.isEmpty(orderDataBean.getCreate_time()))
        orderNewListBean.setCreate_time(orderDataBean.getCreate_time());
      if (!TextUtils.isEmpty(orderDataBean.getAppoint_time()))
        orderNewListBean.setAppoint_time(orderDataBean.getAppoint_time());
      if (!TextUtils.isEmpty(orderDataBean.getWeight()))
        orderNewListBean.setWeight(orderDataBean.getWeight());
      // The record's total_fee goes into the row's price field; the field names differ.
      if (!TextUtils.isEmpty(orderDataBean.getTotal_fee()))
        orderNewListBean.setPrice(orderDataBean.getTotal_fee());
      if (!TextUtils.isEmpty(orderDataBean.getFreight()))
        orderNewListBean.setFreight(orderDataBean.getFreight());
      if (!TextUtils.isEmpty(orderDataBean.getLine_distance()))
        orderNewListBean.setLine_distance(orderDataBean.getLine_distance());
      orderNewListBean.setBonus(orderDataBean.getBonus());
      orderNewListBean.setType(orderDataBean.getType());
      if (!TextUtils.isEmpty(orderDataBean.getItem()))
        orderNewListBean.setItem(orderDataBean.getItem());
      orderNewListBean.setCoupon_id(orderDataBean.getCoupon_id());
      if (!TextUtils.isEmpty(orderDataBean.getRemark()))
        orderNewListBean.setRemark(orderDataBean.getRemark());
      if (!TextUtils.isEmpty(orderDataBean.getProvince()))
        orderNewListBean.setProvince(orderDataBean.getProvince());
      if (!TextUtils.isEmpty(orderDataBean.getCity()))
        orderNewListBean.setCity(orderDataBean.getCity());
      if (!TextUtils.isEmpty(orderDataBean.getDist()))
        orderNewListBean.setDist(orderDataBean.getDist());
      if (!TextUtils.isEmpty(orderDataBean.getAdcode()))
        orderNewListBean.setAdcode(orderDataBean.getAdcode());
      if (!TextUtils.isEmpty(orderDataBean.getSender_name()))
        orderNewListBean.setSender_name(orderDataBean.getSender_name());
      if (!TextUtils.isEmpty(orderDataBean.getSender_address()))
        orderNewListBean.setSender_address(orderDataBean.getSender_address());
      if (!TextUtils.isEmpty(orderDataBean.getSender_address_door()))
        orderNewListBean.setSender_address_door(orderDataBean.getSender_address_door());
      if (!TextUtils.isEmpty(orderDataBean.getSender_mobile()))
        orderNewListBean.setSender_mobile(orderDataBean.getSender_mobile());
      if (!TextUtils.isEmpty(orderDataBean.getSender_coordinate()))
        orderNewListBean.setSender_coordinate(orderDataBean.getSender_coordinate());
      if (!TextUtils.isEmpty(orderDataBean.getReceiver_name()))
        orderNewListBean.setReceiver_name(orderDataBean.getReceiver_name());
      if (!TextUtils.isEmpty(orderDataBean.getReceiver_address()))
        orderNewListBean.setReceiver_address(orderDataBean.getReceiver_address());
      if (!TextUtils.isEmpty(orderDataBean.getReceiver_address_door()))
        orderNewListBean.setReceiver_address_door(orderDataBean.getReceiver_address_door());
      if (!TextUtils.isEmpty(orderDataBean.getReceiver_mobile()))
        orderNewListBean.setReceiver_mobile(orderDataBean.getReceiver_mobile());
      if (!TextUtils.isEmpty(orderDataBean.getReceiver_coordinate()))
        orderNewListBean.setReceiver_coordinate(orderDataBean.getReceiver_coordinate());
      if (!TextUtils.isEmpty(orderDataBean.getReminder_time()))
        orderNewListBean.setReminder_time(orderDataBean.getReminder_time());
      if (!TextUtils.isEmpty(orderDataBean.getReminder_type()))
        orderNewListBean.setReminder_type(orderDataBean.getReminder_type());
      if (!TextUtils.isEmpty(orderDataBean.getRefund_cause()))
        orderNewListBean.setRefund_cause(orderDataBean.getRefund_cause());
      if (!TextUtils.isEmpty(orderDataBean.getRefund_time()))
        orderNewListBean.setRefund_time(orderDataBean.getRefund_time());
      if (!TextUtils.isEmpty(orderDataBean.getCompletion_time()))
        orderNewListBean.setCompletion_time(orderDataBean.getCompletion_time());
      if (!TextUtils.isEmpty(orderDataBean.getExpect_finish_time()))
        orderNewListBean.setExpect_finish_time(orderDataBean.getExpect_finish_time());
      if (!TextUtils.isEmpty(orderDataBean.getComplete_time()))
        orderNewListBean.setComplete_time(orderDataBean.getComplete_time());
      // receive_info needs only to be non-null, so an empty list is still copied;
      // order_status_tail_after further down also needs at least one element.
      if (orderDataBean.getReceive_info() != null)
        orderNewListBean.setReceive_info(orderDataBean.getReceive_info());
      if (!TextUtils.isEmpty(orderDataBean.getCancel_status()))
        orderNewListBean.setCancel_status(orderDataBean.getCancel_status());

      // store or shop details
      if (orderDataBean.getStore() != null) {
        // Both branches call the same setter, so shop_name is copied whatever it holds, including
        // null or "".
        if (!TextUtils.isEmpty(orderDataBean.getShop_name()))
          orderNewListBean.setShop_name(orderDataBean.getShop_name());
        else orderNewListBean.setShop_name(orderDataBean.getShop_name());
        // bid comes from the record's own getter here; convertListBeans takes it from
        // store.getId().
        orderNewListBean.setBid(orderDataBean.getBid());
        if (orderDataBean.getShop_details() != null
            && orderDataBean.getShop_details().size() > 0) {
          // This count of lines is overwritten a few lines down by the summed quantity, so only
          // the quantity reaches the row.
          orderNewListBean.setShop_good_num(orderDataBean.getShop_details().size());
          int totalNum = 0;
          String newDes = "";
          // totalNum adds the quantity of every line, while newDes joins the food names of lines
          // whose position is at most 3. indexOf scans the list and returns the first element
          // equal to this one, so the position test uses equality, not loop order.
          for (OrderShopDetailBean orderShopDetailBean : orderDataBean.getShop_details()) {
            totalNum += orderShopDetailBean.getQuantity();
            // Example: lines A×2, B×1, ""×3, C×1, D×1 give totalNum 8. Index 0 gives "A", index 1
            // gives "A|B", index 2 adds nothing because the name is empty, index 3 gives "A|B|C",
            // and D at index 4 is past the limit.
            if (orderDataBean.getShop_details().indexOf(orderShopDetailBean) <= 3) {
              if (TextUtils.isEmpty(newDes)) {
                // When newDes is still empty, the name is taken as-is, even if null or empty. The
                // next non-empty name then starts the string, so no leading "|" appears. If every
                // name is empty, shop_good_des ends up null or "".
                newDes = orderShopDetailBean.getFood_name();
              } else {
                if (!TextUtils.isEmpty(orderShopDetailBean.getFood_name()))
                  newDes = newDes + "|" + orderShopDetailBean.getFood_name();
              }
            }
          }
          orderNewListBean.setShop_good_num(totalNum);
          orderNewListBean.setShop_good_des(newDes);
        }
      } else if (orderDataBean.getShop_details() != null
          && orderDataBean.getShop_details().size() > 0) {
        orderNewListBean.setShop_good_num(orderDataBean.getShop_details().size());
        int totalNum = 0;
        String newDes = "";
        for (OrderShopDetailBean orderShopDetailBean : orderDataBean.getShop_details()) {
          totalNum += orderShopDetailBean.getQuantity();
          if (orderDataBean.getShop_details().indexOf(orderShopDetailBean) <= 3) {
            if (TextUtils.isEmpty(newDes)) {
              newDes = orderShopDetailBean.getFood_name();
            } else {
              if (!TextUtils.isEmpty(orderShopDetailBean.getFood_name()))
                newDes = newDes + "|" + orderShopDetailBean.getFood_name();
            }
          }
        }
        orderNewListBean.setShop_good_num(totalNum);
        orderNewListBean.setShop_good_des(newDes);
      }
      // Only the income part of shop_price is copied to the row.
      if (orderDataBean.getShop_price() != null)
        orderNewListBean.setShop_income_price(orderDataBean.getShop_price().getIncome());
      // Courier id, name and telephone are copied together from one nested object.
      if (orderDataBean.getBind_couriers() != null) {
        orderNewListBean.setBind_couriers_id(orderDataBean.getBind_couriers().getId());
        orderNewListBean.setBind_couriers_name(orderDataBean.getBind_couriers().getName());
        orderNewListBean.setBind_couriers_tel(orderDataBean.getBind_couriers().getTel());
      }
      if (orderDataBean.getOrder_distr() != null) {
        orderNewListBean.setOrder_distr(orderDataBean.getOrder_distr());
      }
      // The tail-after title and the tail-after list are checked separately, so a row can get
      // either one without the other.
      if (orderDataBean.order_status_tail_after_title != null) {
        orderNewListBean.setOrder_status_tail_after_title(orderDataBean.getOrder_status_tail_after_title());
      }
      List<OrderStatusTailAfter> orderStatusList = orderDataBean.order_status_tail_after;
      if (orderStatusList != null && orderStatusList.size() > 0) {
        orderNewListBean.setOrder_status_tail_after(orderDataBean.getOrder_status_tail_after());
      }
      if (!TextUtils.isEmpty(orderDataBean.courier_coordinate))
        orderNewListBean.setCourier_coordinate(orderDataBean.courier_coordinate);
      orderNewListBean.setRefund_status(orderDataBean.getRefund_status());
      if (!TextUtils.isEmpty(orderDataBean.courier_name))
        orderNewListBean.setCourier_name(orderDataBean.courier_name);
      if (!TextUtils.isEmpty(orderDataBean.courier_tel))
        orderNewListBean.setCourier_tel(orderDataBean.courier_tel);
      if (!TextUtils.isEmpty(orderDataBean.type_to))
        orderNewListBean.setType_to(orderDataBean.type_to);
      if (!TextUtils.isEmpty(orderDataBean.order_status_color))
        orderNewListBean.setOrder_status_color(orderDataBean.order_status_color);
      if (!TextUtils.isEmpty(orderDataBean.order_status_text_color))
        orderNewListBean.setOrder_status_text_color(orderDataBean.order_status_text_color);
      // all_order_status and status set here are the values isActionableOrder and isActiveOrder
      // test in their type_index 0 branch.
      orderNewListBean.setAll_order_status(orderDataBean.getAll_order_status());
      orderNewListBean.setStatus(orderDataBean.getStatus());
      // The whole source record is handed to the row, next to the flattened fields.
      orderNewListBean.setOrderExportData(orderDataBean);
      if (!TextUtils.isEmpty(orderDataBean.reminder_status))
        orderNewListBean.setReminder_status(orderDataBean.reminder_status);
      orderNewListBean.setIs_show_ignore_btn(orderDataBean.is_show_ignore_btn);
      // Rows are appended in dataList order, after any rows already in the list.
      orderNewList.add(orderNewListBean);
    }

    return orderNewList;
  }

  /**
   * Builds rows from OrderListBean.OrderDataBean records, which expose public fields. Several
   * numeric values arrive as strings and are parsed. Return and null handling follow
   * convertDataBeans.
   */
  public static List<OrderNewListBean> convertListBeans(
      List<OrderListBean.OrderDataBean> dataList, int typeIndex, int orderStatusIndex,
      int isSearch, List<OrderNewListBean> orderNewList) {
    if (dataList == null) return new ArrayList<>();
    if (orderNewList == null) orderNewList = new ArrayList<>();

    for (OrderListBean.OrderDataBean orderDataBean : dataList) {
      OrderNewListBean orderNewListBean = new OrderNewListBean();
      orderNewListBean.setType_index(typeIndex);
      orderNewListBean.setOrder_status_index(orderStatusIndex);
      orderNewListBean.setIs_search(isSearch);
      // id and uid are copied without a guard, like the other non-string values below.
      orderNewListBean.setId(orderDataBean.id);
      orderNewListBean.setUid(orderDataBean.uid);
      // bussiness_id comes from the record and may be 0, which makes isActionableOrder and
      // isActiveOrder return false for the row.
      orderNewListBean.setBussiness_id(orderDataBean.bussiness_id);
      if (!TextUtils.isEmpty(orderDataBean.status_name))
        orderNewListBean.setStatus_name(orderDataBean.status_name);
      if (!TextUtils.isEmpty(orderDataBean.order_no))
        orderNewListBean.setOrder_no(orderDataBean.order_no);
      if (!TextUtils.isEmpty(orderDataBean.grab_time))
        orderNewListBean.setGrab_time(orderDataBean.grab_time);
      // order_status comes from logistics_status. This converter never calls setAll_order_status
      // or setStatus, so those row fields keep their defaults, which the type_index 0 checks then
      // read.
      orderNewListBean.setOrder_status(orderDataBean.logistics_status);
      // The platform order id, plat_order_id, fills the row's order_id.
      if (!TextUtils.isEmpty(orderDataBean.plat_order_id))
        orderNewListBean.setOrder_id(orderDataBean.plat_order_id);
      orderNewListBean.setOrder_pin_id(orderDataBean.order_pin_id);
      orderNewListBean.setDay_sn(orderDataBean.day_sn);
      // No "0" fallback here: an empty from leaves the row's form unchanged.
      if (!TextUtils.isEmpty(orderDataBean.from))
        orderNewListBean.setForm(orderDataBean.from);
      orderNewListBean.setFrom_type(orderDataBean.from_type);
      ExportPlatformBean exportPlatformBean = orderDataBean.export_platform;
      if (exportPlatformBean != null) {
        orderNewListBean.setFrom_type_name(exportPlatformBean.getFrom_type_name());
        // The null test uses the local variable, but the icon and colour lines read the same
        // object again through the field.
        orderNewListBean.setFrom_type_icon(orderDataBean.export_platform.getFrom_type_icon());
        orderNewListBean.setFrom_type_color(orderDataBean.export_platform.getFrom_type_color());
      }
      // Integer.parseInt throws NumberFormatException for any non-empty string that is not a plain
      // integer, such as "1.0" or " 2". The exception ends the whole call, and rows already
      // appended stay in orderNewList.
      if (!TextUtils.isEmpty(orderDataBean.meitui_status))
        orderNewListBean.setMeitui_status(Integer.parseInt(orderDataBean.meitui_status));
      // Integer.valueOf parses like parseInt and fails the same way; here and for the other parsed
      // fields, empty strings are skipped before parsing.
      if (!TextUtils.isEmpty(orderDataBean.parent_from_type))
        orderNewListBean.setParent_from_type(Integer.valueOf(orderDataBean.parent_from_type));
      if (!TextUtils.isEmpty(orderDataBean.orderConfirmTime))
        orderNewListBean.setOrderConfirmTime(orderDataBean.orderConfirmTime);
      if (!TextUtils.isEmpty(orderDataBean.preparation_meal_complete))
        orderNewListBean.setPreparation_meal_complete(Integer.valueOf(orderDataBean.preparation_meal_complete));
      if (!TextUtils.isEmpty(orderDataBean.poiMealAssessmentTime))
        orderNewListBean.setPoiMealAssessmentTime(orderDataBean.poiMealAssessmentTime);
      if (!TextUtils.isEmpty(orderDataBean.is_show_chucan_content))
        orderNewListBean.setIs_show_chucan_content(orderDataBean.is_show_chucan_content);
      if (!TextUtils.isEmpty(orderDataBean.count_down_time))
        orderNewListBean.setCount_down_time(orderDataBean.count_down_time);
      if (!TextUtils.isEmpty(orderDataBean.on_time_status))
        orderNewListBean.setOn_time_status(orderDataBean.on_time_status);
      if (!TextUtils.isEmpty(orderDataBean.not_on_time_reason_type))
        orderNewListBean.setNot_on_time_reason_type(orderDataBean.not_on_time_reason_type);
      if (!TextUtils.isEmpty(orderDataBean.chucan_push_time))
        orderNewListBean.setChucan_push_time(orderDataBean.chucan_push_time);
      if (!TextUtils.isEmpty(orderDataBean.kc_report_time))
        orderNewListBean.setKc_report_time(orderDataBean.kc_report_time);
      if (!TextUtils.isEmpty(orderDataBean.kc_push_time))
        orderNewListBean.setKc_push_time(orderDataBean.kc_push_time);
      if (!TextUtils.isEmpty(orderDataBean.kc_scene_type))
        orderNewListBean.setKc_scene_type(orderDataBean.kc_scene_type);
      if (!TextUtils.isEmpty(orderDataBean.is_show_kc_button))
        orderNewListBean.setIs_show_kc_button(orderDataBean.is_show_kc_button);
      if (!TextUtils.isEmpty(orderDataBean.chucan_error_name))
        orderNewListBean.setChucan_error_name(orderDataBean.chucan_error_name);
      orderNewListBean.setIs_send_now(orderDataBean.is_send_now);
      if (!TextUtils.isEmpty(orderDataBean.create_time))
        orderNewListBean.setCreate_time(orderDataBean.create_time);
      // appoint_time is copied without the non-empty guard, so a null or "" replaces the row's
      // value.
      orderNewListBean.setAppoint_time(orderDataBean.appoint_time);
      if (!TextUtils.isEmpty(orderDataBean.appoint_time)) {
      }
      if (!TextUtils.isEmpty(orderDataBean.weight))
        orderNewListBean.setWeight(orderDataBean.weight);
      if (!TextUtils.isEmpty(orderDataBean.total_fee))
        orderNewListBean.setPrice(orderDataBean.total_fee);
      // The record's distance fills line_distance; the names differ.
      if (!TextUtils.isEmpty(orderDataBean.distance))
        orderNewListBean.setLine_distance(orderDataBean.distance);
      // bonus is parsed from a string here, while convertDataBeans copies it as a number; a
      // non-integer string throws as described above.
      if (!TextUtils.isEmpty(orderDataBean.bonus))
        orderNewListBean.setBonus(Integer.parseInt(orderDataBean.bonus));
      orderNewListBean.setType(orderDataBean.type);
      if (!TextUtils.isEmpty(orderDataBean.item))
        orderNewListBean.setItem(orderDataBean.item);
      if (!TextUtils.isEmpty(orderDataBean.remark))
        orderNewListBean.setRemark(orderDataBean.remark);
      if (!TextUtils.isEmpty(orderDataBean.province))
        orderNewListBean.setProvince(orderDataBean.province);
      if (!TextUtils.isEmpty(orderDataBean.city))
        orderNewListBean.setCity(orderDataBean.city);
      if (!TextUtils.isEmpty(orderDataBean.dist))
        orderNewListBean.setDist(orderDataBean.dist);
      if (!TextUtils.isEmpty(orderDataBean.sender_name))
        orderNewListBean.setSender_name(orderDataBean.sender_name);
      if (!TextUtils.isEmpty(orderDataBean.sender_address))
        orderNewListBean.setSender_address(orderDataBean.sender_address);
      if (!TextUtils.isEmpty(orderDataBean.sender_address_door))
        orderNewListBean.setSender_address_door(orderDataBean.sender_address_door);
      if (!TextUtils.isEmpty(orderDataBean.sender_mobile))
        orderNewListBean.setSender_mobile(orderDataBean.sender_mobile);
      if (!TextUtils.isEmpty(orderDataBean.sender_coordinate))
        orderNewListBean.setSender_coordinate(orderDataBean.sender_coordinate);
      if (!TextUtils.isEmpty(orderDataBean.receiver_name))
        orderNewListBean.setReceiver_name(orderDataBean.receiver_name);
      if (!TextUtils.isEmpty(orderDataBean.receiver_address))
        orderNewListBean.setReceiver_address(orderDataBean.receiver_address);
      if (!TextUtils.isEmpty(orderDataBean.receiver_address_door))
        orderNewListBean.setReceiver_address_door(orderDataBean.receiver_address_door);
      if (!TextUtils.isEmpty(orderDataBean.receiver_mobile))
        orderNewListBean.setReceiver_mobile(orderDataBean.receiver_mobile);
      if (!TextUtils.isEmpty(orderDataBean.receiver_coordinate))
        orderNewListBean.setReceiver_coordinate(orderDataBean.receiver_coordinate);
      if (!TextUtils.isEmpty(orderDataBean.completion_time))
        orderNewListBean.setCompletion_time(orderDataBean.completion_time);
      if (!TextUtils.isEmpty(orderDataBean.expect_finish_time))
        orderNewListBean.setExpect_finish_time(orderDataBean.expect_finish_time);
      if (!TextUtils.isEmpty(orderDataBean.complete_time))
        orderNewListBean.setComplete_time(orderDataBean.complete_time);
      // receive_info needs only to be non-null here too, so an empty list is copied.
      List<OrderReceiveInfoBean> orderReceiveInfoBeans = orderDataBean.receive_info;
      if (orderReceiveInfoBeans != null)
        orderNewListBean.setReceive_info(orderReceiveInfoBeans);

      // store or shop details
      if (orderDataBean.store != null) {
        if (!TextUtils.isEmpty(orderDataBean.shop_name))
          orderNewListBean.setShop_name(orderDataBean.shop_name);
        else orderNewListBean.setShop_name(orderDataBean.shop_name);
        // The store object supplies bid through store.getId(), and store is known to be non-null
        // in this branch.
        orderNewListBean.setBid(orderDataBean.store.getId());
        List<OrderShopDetailBean> orderShopDetailBeans = orderDataBean.shop_details;
        if (orderShopDetailBeans != null && orderShopDetailBeans.size() > 0) {
          int totalNum = 0;
          String newDes = "";
          // The goods summary follows the worked example in convertDataBeans: the quantities of
          // all lines are summed, and at most the names at positions 0 to 3 are joined with "|".
          for (OrderShopDetailBean orderShopDetailBean : orderDataBean.shop_details) {
            totalNum += orderShopDetailBean.getQuantity();
            if (orderDataBean.shop_details.indexOf(orderShopDetailBean) <= 3) {
              if (TextUtils.isEmpty(newDes)) {
                newDes = orderShopDetailBean.getFood_name();
              } else {
                if (!TextUtils.isEmpty(orderShopDetailBean.getFood_name()))
                  newDes = newDes + "|" + orderShopDetailBean.getFood_name();
              }
            }
          }
          orderNewListBean.setShop_good_num(totalNum);
          orderNewListBean.setShop_good_des(newDes);
        }
      } else {
        List<OrderShopDetailBean> orderShopDetailBeans = orderDataBean.shop_details;
        if (orderShopDetailBeans != null && orderShopDetailBeans.size() > 0) {
          int totalNum = 0;
          String newDes = "";
          for (OrderShopDetailBean orderShopDetailBean : orderDataBean.shop_details) {
            totalNum += orderShopDetailBean.getQuantity();
            if (orderDataBean.shop_details.indexOf(orderShopDetailBean) <= 3) {
              if (TextUtils.isEmpty(newDes)) {
                newDes = orderShopDetailBean.getFood_name();
              } else {
                if (!TextUtils.isEmpty(orderShopDetailBean.getFood_name()))
                  newDes = newDes + "|" + orderShopDetailBean.getFood_name();
              }
            }
          }
          orderNewListBean.setShop_good_num(totalNum);
          orderNewListBean.setShop_good_des(newDes);
        }
      }
      OrderShopPriceBean shopPriceBean = orderDataBean.shop_price;
      // Only the income value of shop_price is copied.
      if (shopPriceBean != null)
        orderNewListBean.setShop_income_price(shopPriceBean.getIncome());
      OrderBindCouriersBean bindCouriersBean = orderDataBean.bind_couriers;
      // Courier id, name and telephone come together from bind_couriers; when it is null, none is
      // set.
      if (bindCouriersBean != null) {
        orderNewListBean.setBind_couriers_id(bindCouriersBean.getId());
        orderNewListBean.setBind_couriers_name(orderDataBean.bind_couriers.getName());
        orderNewListBean.setBind_couriers_tel(orderDataBean.bind_couriers.getTel());
      }
      List<OrderDistrBean> orderDistrBeans = orderDataBean.order_distr;
      // order_distr needs only to be non-null, so an empty list is still copied.
      if (orderDistrBeans != null) {
        orderNewListBean.setOrder_distr(orderDistrBeans);
      }
      OrderStatusTailAfterTitle afterTitle = orderDataBean.order_status_tail_after_title;
      if (afterTitle != null)
        orderNewListBean.setOrder_status_tail_after_title(afterTitle);
      List<OrderStatusTailAfter> orderStatusList = orderDataBean.order_status_tail_after;
      // The tail-after list needs at least one element; an empty list leaves the row's value
      // unchanged.
      if (orderStatusList != null && orderStatusList.size() > 0) {
        orderNewListBean.setOrder_status_tail_after(orderDataBean.order_status_tail_after);
      }
      if (!TextUtils.isEmpty(orderDataBean.courier_coordinate))
        orderNewListBean.setCourier_coordinate(orderDataBean.courier_coordinate);
      // refund_status is parsed only when non-empty, whereas convertDataBeans copies it
      // unconditionally.
      if (!TextUtils.isEmpty(orderDataBean.refund_status))
        orderNewListBean.setRefund_status(Integer.valueOf(orderDataBean.refund_status));
      if (!TextUtils.isEmpty(orderDataBean.courier_name))
        orderNewListBean.setCourier_name(orderDataBean.courier_name);
      if (!TextUtils.isEmpty(orderDataBean.courier_tel))
        orderNewListBean.setCourier_tel(orderDataBean.courier_tel);
      if (!TextUtils.isEmpty(orderDataBean.type_to))
        orderNewListBean.setType_to(orderDataBean.type_to);
      if (!TextUtils.isEmpty(orderDataBean.order_status_color))
        orderNewListBean.setOrder_status_color(orderDataBean.order_status_color);
      if (!TextUtils.isEmpty(orderDataBean.order_status_text_color))
        orderNewListBean.setOrder_status_text_color(orderDataBean.order_status_text_color);
      if (!TextUtils.isEmpty(orderDataBean.cancel_status))
        orderNewListBean.setCancel_status(orderDataBean.cancel_status);
      if (!TextUtils.isEmpty(orderDataBean.reminder_status))
        orderNewListBean.setReminder_status(orderDataBean.reminder_status);
      // Of the two converters, only this one sets bussiness_status, which the type_index 1 branch
      // of isActionableOrder and isActiveOrder tests.
      if (!TextUtils.isEmpty(orderDataBean.business_status))
        orderNewListBean.setBussiness_status(Integer.valueOf(orderDataBean.business_status));
      // is_show_ignore_btn is copied without a guard, as in convertDataBeans.
      orderNewListBean.setIs_show_ignore_btn(orderDataBean.is_show_ignore_btn);
      // The source record is passed to the row through setOrderData, a different setter from the
      // one convertDataBeans uses.
      orderNewListBean.setOrderData(orderDataBean);
      orderNewList.add(orderNewListBean);
    }

    return orderNewList;
  }

  /** 全部订单状态为 5、-1 或 6，且状态不为 5、8、9 时返回 true。 */
  public static boolean isClosedOrder(OrderDataBean dataBean) {
    // A null record gives false instead of throwing.
    if (dataBean == null) return false;
    // Example: all_order_status 6 with status 3 gives true; all_order_status 6 with status 8 gives
    // false; all_order_status 2 gives false whatever the status.
    boolean statusOk = dataBean.getAll_order_status() == 5
        || dataBean.getAll_order_status() == -1
        || dataBean.getAll_order_status() == 6;
    boolean notExcluded = dataBean.getStatus() != 5 && dataBean.getStatus() != 8
        && dataBean.getStatus() != 9;
    return statusOk && notExcluded;
  }

  /** bussiness_id 不为 0、订单号为空或全部订单状态为 -1，且满足对应 type_index 的状态条件时返回 true。 */
  public static boolean isActionableOrder(OrderNewListBean orderNew) {
    // A null row gives false before any field is read.
    if (orderNew == null) return false;
    // Rows from convertDataBeans always have bussiness_id 1 and pass this test; rows from
    // convertListBeans pass only when the record's bussiness_id was non-zero.
    if (orderNew.getBussiness_id() == 0) return false;
    // The type_index 0 gate is the same test as isPendingNewOrder.
    if (orderNew.getType_index() == 0
        && (TextUtils.isEmpty(orderNew.getOrder_no()) || orderNew.getAll_order_status() == -1)) {
      // If the gate passed because all_order_status is -1, the first half of this condition holds,
      // so only status decides. Example: order_no "", all_order_status 6, status 3 gives true;
      // status 9 gives false.
      return (orderNew.getAll_order_status() == 5 || orderNew.getAll_order_status() == -1
              || orderNew.getAll_order_status() == 6)
          && orderNew.getStatus() != 5 && orderNew.getStatus() != 8 && orderNew.getStatus() != 9;
    }
    // For type_index 1, the gate still tests all_order_status, but the result tests
    // bussiness_status and order_status.
    if (orderNew.getType_index() == 1
        && (TextUtils.isEmpty(orderNew.getOrder_no()) || orderNew.getAll_order_status() == -1)) {
      // Example: order_no "", bussiness_status 2, order_status 5 gives true; bussiness_status 8 or
      // order_status 3 gives false. For rows from convertListBeans, order_status holds the
      // record's logistics_status.
      return orderNew.getBussiness_status() != 5 && orderNew.getBussiness_status() != 8
          && orderNew.getBussiness_status() != 9
          && (orderNew.getOrder_status() == 5 || orderNew.getOrder_status() == 6);
    }
    // Any other type_index, or a failed gate, gives false.
    return false;
  }

  /** 与 isActionableOrder 相同，但不检查订单号和全部订单状态 -1 的前置条件。 */
  public static boolean isActiveOrder(OrderNewListBean orderNew) {
    // Unlike isActionableOrder, there is no order_no or -1 gate here, so a row with a non-empty
    // order_no can still return true.
    if (orderNew == null) return false;
    if (orderNew.getBussiness_id() == 0) return false;
    // Example: type_index 0, order_no "X1", all_order_status 5, status 3 gives true here, but
    // false in isActionableOrder because the gate fails.
    if (orderNew.getType_index() == 0) {
      return (orderNew.getAll_order_status() == 5 || orderNew.getAll_order_status() == -1
              || orderNew.getAll_order_status() == 6)
          && orderNew.getStatus() != 5 && orderNew.getStatus() != 8 && orderNew.getStatus() != 9;
    }
    // Same rule as the type_index 1 branch of isActionableOrder, without the gate:
    // bussiness_status must not be 5, 8 or 9, and order_status must be 5 or 6.
    if (orderNew.getType_index() == 1) {
      return orderNew.getBussiness_status() != 5 && orderNew.getBussiness_status() != 8
          && orderNew.getBussiness_status() != 9
          && (orderNew.getOrder_status() == 5 || orderNew.getOrder_status() == 6);
    }
    // Any type_index other than 0 or 1 gives false.
    return false;
  }
}
