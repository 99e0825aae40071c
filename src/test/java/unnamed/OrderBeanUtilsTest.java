/*
 * Builds order beans from lenient JSON through JsonUtils and checks how OrderBeanUtils turns them
 * into list rows and classifies them. Export orders and delivery orders go through separate
 * converters that append to a caller's list, or to a new one when given null, and copy the type
 * and business numbers passed in. The status checks combine the order number, business id and
 * status fields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.brametix.chaojisong.model.bean.OrderDataBean;
import com.brametix.chaojisong.model.bean.OrderListBean;
import com.brametix.chaojisong.model.bean.OrderNewListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderBeanUtilsTest {

    /**
     * The JSON in these tests uses unquoted keys and single quotes, which JsonUtils accepts.
     */
    private static <T> T json(String text, Class<T> type) {
        return JsonUtils.fromJson(text, type);
    }

    @Test
    public void exportOrdersBecomeRowsAppendedToTheGivenList() {
        OrderDataBean order = json("{id:7,all_order_status:3,status:2,from_type:2,total_fee:'12.5',day_sn:9,"
                + "store:{id:101},shop_name:'总店',bid:101,shop_price:{income:'10.00'},"
                + "shop_details:[{food_name:'A',quantity:2},{food_name:'',quantity:1},{food_name:'C',quantity:1},"
                + "{food_name:'D',quantity:1},{food_name:'E',quantity:5}],export_platform:{from_type_name:'饿了么'},"
                + "reminder_status:'1',poiMealAssessmentTime:'1700000000'}", OrderDataBean.class);
        // Seeded with one row so the converted order must appear after it, at index 1.
        List<OrderNewListBean> rows = new ArrayList<>(Collections.singletonList(new OrderNewListBean()));
        assertSame(rows, OrderBeanUtils.convertDataBeans(Collections.singletonList(order), 0, 3, 1, rows));
        OrderNewListBean row = rows.get(1);
        assertEquals(0, row.getType_index());
        assertEquals(3, row.getOrder_status());
        assertEquals(1, row.getBussiness_id());
        // from_type 2 in the JSON comes out as form "0".
        assertEquals("0", row.getForm());
        assertEquals("12.5", row.getPrice());
        // The sum of all five quantities, 2+1+1+1+5, including the item with an empty name.
        assertEquals(10, row.getShop_good_num());
        // The empty name is skipped and E, the fifth item, does not appear.
        assertEquals("A|C|D", row.getShop_good_des());
        assertEquals("10.00", row.getShop_income_price());
        assertEquals("饿了么", row.getFrom_type_name());
        assertEquals("1", row.getReminder_status());
        assertSame(order, row.getOrderExportData());
        // A null order list yields an empty result, not the two-row list passed in.
        assertTrue(OrderBeanUtils.convertDataBeans(null, 0, 0, 0, rows).isEmpty());
    }

    @Test
    public void deliveryOrdersTakeTheirStatusFromLogistics() {
        OrderListBean page = json("{data:[{id:3,logistics_status:2,order_status:'9',from:'1',bussiness_id:0,"
                + "store:{id:102},bonus:'3',refund_status:'1',total_fee:'8.00'}]}", OrderListBean.class);
        // Passing null as the target list makes the converter return a new list.
        OrderNewListBean row = OrderBeanUtils.convertListBeans(page.data, 1, 2, 0, null).get(0);
        assertEquals(2, row.getOrder_status());
        // bid comes from the nested store id 102, and the string fields bonus '3' and
        // refund_status '1' come out as ints.
        assertEquals(102, row.getBid());
        assertEquals(3, row.getBonus());
        assertEquals(1, row.getRefund_status());
        // from '1' comes out as form "1".
        assertEquals("1", row.getForm());
    }

    @Test
    public void statusTests() {
        OrderNewListBean pending = json("{type_index:0,bussiness_id:1,order_no:'',all_order_status:5,status:2}", OrderNewListBean.class);
        assertTrue(OrderBeanUtils.isPendingNewOrder(pending));
        assertTrue(OrderBeanUtils.isActionableOrder(pending));
        // Changing only status to 8 stops the order being actionable.
        pending.setStatus(8);
        assertFalse(OrderBeanUtils.isActionableOrder(pending));

        OrderNewListBean placed = json("{type_index:0,bussiness_id:1,order_no:'D1',all_order_status:6,status:2}", OrderNewListBean.class);
        // A non-empty order number with all_order_status 6 stops it being pending or actionable.
        // It counts as active only while bussiness_id is non-zero.
        assertFalse(OrderBeanUtils.isPendingNewOrder(placed));
        assertFalse(OrderBeanUtils.isActionableOrder(placed));
        assertTrue(OrderBeanUtils.isActiveOrder(placed));
        placed.setBussiness_id(0);
        assertFalse(OrderBeanUtils.isActiveOrder(placed));

        OrderNewListBean delivery = json("{type_index:1,bussiness_id:1,order_no:'D2',order_status:5,bussiness_status:1}", OrderNewListBean.class);
        // Delivery rows (type_index 1) are judged by bussiness_status: 1 is active and 9 is not.
        assertTrue(OrderBeanUtils.isActiveOrder(delivery));
        delivery.setBussiness_status(9);
        assertFalse(OrderBeanUtils.isActiveOrder(delivery));

        // all_order_status -1 counts as closed even with status 1, while 6 with status 9 and 4
        // with status 1 do not.
        assertTrue(OrderBeanUtils.isClosedOrder(json("{all_order_status:-1,status:1}", OrderDataBean.class)));
        assertFalse(OrderBeanUtils.isClosedOrder(json("{all_order_status:6,status:9}", OrderDataBean.class)));
        assertFalse(OrderBeanUtils.isClosedOrder(json("{all_order_status:4,status:1}", OrderDataBean.class)));
    }
}
