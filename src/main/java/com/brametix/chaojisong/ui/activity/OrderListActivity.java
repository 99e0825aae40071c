package com.brametix.chaojisong.ui.activity;

import com.brametix.chaojisong.ui.activity.order.OrderNewListActivity;

/**
 * The older order list, opened when is_order_list_new is 0: the same list.
 */
public class OrderListActivity extends OrderNewListActivity {
}
