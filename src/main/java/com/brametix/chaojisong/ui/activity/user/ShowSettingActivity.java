/*
 * Declares a screen that relies entirely on PlainActivity's inherited behavior.
 */
package com.brametix.chaojisong.ui.activity.user;

import com.brametix.chaojisong.ui.PlainActivity;

public class ShowSettingActivity extends PlainActivity {
}
