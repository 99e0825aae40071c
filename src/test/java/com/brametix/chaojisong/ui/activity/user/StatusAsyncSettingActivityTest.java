/*
 * Robolectric test of the status-sync settings screen, opened from the profile hub's express menu
 * at position 1. It taps each of the two sync rows and expects each to show its own dialog saying
 * closing is not supported; the first one's confirm button dismisses it.
 */
package com.brametix.chaojisong.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.brametix.R;
import com.brametix.chaojisong.Backend;
import com.brametix.chaojisong.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StatusAsyncSettingActivityTest {

    @Test
    public void bothSyncRowsAnswerThatClosingIsNotSupported() throws Exception {
        // Started inside the test because this class has no @Before method.
        Backend.start();
        StatusAsyncSettingActivity activity = Robolectric.buildActivity(StatusAsyncSettingActivity.class,
                Views.fromUserActivity(R.id.expressMenu, 1)).setup().get();
        assertEquals("状态同步", ((TextView) activity.findViewById(R.id.head_title_name)).getText().toString());

        activity.findViewById(R.id.expressStatusBtn).performClick();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        // Views.find searches the dialog's decor view for a view showing the given text.
        assertNotNull(Views.find(first.getWindow().getDecorView(), "暂不支持关闭"));
        Views.find(first.getWindow().getDecorView(), "确定").performClick();
        assertFalse(first.isShowing());

        activity.findViewById(R.id.riderLocationBtn).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        // The second row builds a new dialog instead of reshowing the first one.
        assertNotSame(first, second);
        assertNotNull(Views.find(second.getWindow().getDecorView(), "暂不支持关闭"));
    }
}
