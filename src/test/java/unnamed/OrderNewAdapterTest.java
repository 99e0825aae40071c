/*
 * Binds single rows into one reused view holder of OrderNewAdapter and reads back view visibility
 * and text. Each bind clears the list, parses one row from JSON and binds position 0. Later binds
 * in a test therefore show whether a view hidden or filled for the previous row is restored for
 * the next one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brametix.chaojisong.model.bean.OrderNewListBean;
import com.dallanor.feige.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The card's rules that the slips touched: each row bound as the list binds it. */
@RunWith(RobolectricTestRunner.class)
public class OrderNewAdapterTest {
    /**
     * The adapter is built over this list, so clearing and refilling it changes what position 0
     * binds.
     */
    private final List<OrderNewListBean> rows = new ArrayList<>();
    private final OrderNewAdapter adapter = new OrderNewAdapter(RuntimeEnvironment.getApplication(), rows, 0);
    /**
     * Created once per test with view type 0 and rebound for every row, like a recycled card.
     */
    private final ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);

    private ViewHolder bind(String json) {
        rows.clear();
        rows.add(JsonUtils.fromJson(json, OrderNewListBean.class));
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    /**
     * The view under id must be a TextView, or the cast throws.
     */
    private String text(int id) {
        return ((TextView) holder.getView(id)).getText().toString();
    }

    @Test
    public void emptyPriceShowsTheShop() {
        bind("{type_index:1,form:'1',order_status:1,price:'',shop_name:'总店',bussiness_id:1}");
        // An empty price hides the price view, and the shop block is shown in its place.
        assertEquals(View.GONE, holder.getView(R.id.tv_price).getVisibility());
        assertEquals(View.VISIBLE, holder.getView(R.id.ll_shop_content).getVisibility());
    }

    @Test
    public void overdueTextFollowsTheBusinessStatus() {
        // Only bussiness_status differs between the two binds; the two times are an hour apart.
        String order = "{type_index:0,form:'1',order_status:2,bussiness_id:1,order_no:'D1',create_time:'2026-01-01 10:00:00',"
                + "completion_time:'2026-01-01 11:00:00',bussiness_status:";
        bind(order + "1}");
        // Status 1 gives the overdue text followed by more detail; the message argument prints the
        // actual text on failure.
        assertTrue(text(R.id.tv_order_top_four_text), text(R.id.tv_order_top_four_text).startsWith(",超时"));
        bind(order + "5}");
        // Status 5 gives exactly the already-overdue text, with nothing after it.
        assertEquals(",已超时", text(R.id.tv_order_top_four_text));
    }

    @Test
    public void onTimeStatusZeroIsOverdue() {
        // on_time_status is a quoted string: '0' marks overdue and '1' normal.
        String order = "{type_index:1,form:'1',bussiness_id:1,is_show_chucan_content:'1',orderConfirmTime:'2026-01-01 09:50:00',"
                + "preparation_meal_complete:1,chucan_push_time:'2026-01-01 10:00:00',on_time_status:";
        bind(order + "'0',order_status:4}");
        assertTrue(text(R.id.tv_order_food_status_one).endsWith("(超时)"));
        bind(order + "'1',order_status:4}");
        assertTrue(text(R.id.tv_order_food_status_one).endsWith("(正常)"));
        bind(order + "'0',order_status:2}");
        // With order_status 2 the overdue mark goes to tv_order_food_title_three instead, and that
        // view holds only the mark.
        assertEquals("(超时)", text(R.id.tv_order_food_title_three));
    }

    @Test
    public void recycledRowGetsItsViewsBack() {
        bind("{type_index:1,form:'1',order_status:1,bussiness_id:0,sender_address:'A路'}");
        // Without sender name and mobile the sender line is hidden. The next row on the same
        // holder has both and must show the line again as name, space, mobile.
        assertEquals(View.GONE, holder.getView(R.id.tv_sender_title_des).getVisibility());
        bind("{type_index:1,form:'1',order_status:1,bussiness_id:0,sender_address:'A路',sender_name:'张',sender_mobile:'138'}");
        assertEquals(View.VISIBLE, holder.getView(R.id.tv_sender_title_des).getVisibility());
        assertEquals("张 138", text(R.id.tv_sender_title_des));

        bind("{type_index:0,form:'1',order_status:1,bussiness_id:1,order_no:'',status:5,all_order_status:5}");
        // A pending row (empty order number, status 5) hides the auto-send switch; the next row,
        // with an order number, must make it visible again.
        assertEquals(View.GONE, holder.getView(R.id.st_export_auto_send).getVisibility());
        bind("{type_index:0,form:'1',order_status:0,bussiness_id:1,order_no:'D9',status:0,all_order_status:0}");
        assertEquals(View.VISIBLE, holder.getView(R.id.st_export_auto_send).getVisibility());
    }
}
