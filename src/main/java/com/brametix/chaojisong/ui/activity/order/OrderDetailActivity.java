package com.brametix.chaojisong.ui.activity.order;

import com.brametix.chaojisong.ui.activity.other.EmptyActivity;

/**
 * An order's details, as the card's action passes them in `message`.
 */
public class OrderDetailActivity extends EmptyActivity {
}
