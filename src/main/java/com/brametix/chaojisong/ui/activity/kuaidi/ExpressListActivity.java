/*
 * An empty screen that inherits everything it does from PlainActivity.
 */
package com.brametix.chaojisong.ui.activity.kuaidi;

import com.brametix.chaojisong.ui.PlainActivity;

public class ExpressListActivity extends PlainActivity {
}
