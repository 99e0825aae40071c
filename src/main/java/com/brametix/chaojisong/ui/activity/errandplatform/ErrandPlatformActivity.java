/*
 * An empty screen that inherits everything it does from PlainActivity.
 */
package com.brametix.chaojisong.ui.activity.errandplatform;

import com.brametix.chaojisong.ui.PlainActivity;

public class ErrandPlatformActivity extends PlainActivity {
}
