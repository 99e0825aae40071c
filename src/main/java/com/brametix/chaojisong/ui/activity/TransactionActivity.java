/*
 * An empty screen that inherits everything it does from PlainActivity.
 */
package com.brametix.chaojisong.ui.activity;

import com.brametix.chaojisong.ui.PlainActivity;

public class TransactionActivity extends PlainActivity {
}
