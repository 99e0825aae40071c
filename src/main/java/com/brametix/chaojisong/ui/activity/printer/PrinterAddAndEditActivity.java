/*
 * Declares a screen with no members, so everything comes from PlainActivity.
 */
package com.brametix.chaojisong.ui.activity.printer;

import com.brametix.chaojisong.ui.PlainActivity;

public class PrinterAddAndEditActivity extends PlainActivity {
}
