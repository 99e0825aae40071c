/*
 * Declares a screen that adds nothing to PlainActivity and keeps all of its behavior.
 */
package com.brametix.chaojisong.ui.activity.other;

import com.brametix.chaojisong.ui.PlainActivity;

public class FaqHomeActivity extends PlainActivity {
}
