/*
 * Declares a screen whose whole behavior is inherited from PlainActivity.
 */
package com.brametix.chaojisong.ui.activity.shop;

import com.brametix.chaojisong.ui.PlainActivity;

public class ShopListActivity extends PlainActivity {
}
