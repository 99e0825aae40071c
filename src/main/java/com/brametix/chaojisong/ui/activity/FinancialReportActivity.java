/*
 * Inherits PlainActivity unchanged, so the screen shows only its titled bar.
 */
package com.brametix.chaojisong.ui.activity;

import com.brametix.chaojisong.ui.PlainActivity;

public class FinancialReportActivity extends PlainActivity {
}
