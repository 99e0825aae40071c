package com.brametix.chaojisong.ui.activity.order;

/**
 * The default order list: the same tabs, counts and cards as OrderNewListActivity.
 */
public class OrderNewTwoListActivity extends OrderNewListActivity {
}
