/*
 * Declares a screen that adds no code to what PlainActivity provides.
 */
package com.brametix.chaojisong.ui.activity.takeoutplatform;

import com.brametix.chaojisong.ui.PlainActivity;

public class BindTakeoutPlatformActivity extends PlainActivity {
}
