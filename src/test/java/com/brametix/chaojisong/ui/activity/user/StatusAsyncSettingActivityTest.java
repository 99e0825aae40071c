package com.brametix.chaojisong.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brametix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StatusAsyncSettingActivityTest {

    @Test
    public void bothSyncRowsAnswerThatClosingIsNotSupported() {
        StatusAsyncSettingActivity activity = Robolectric.setupActivity(StatusAsyncSettingActivity.class);
        assertEquals("状态同步", ((TextView) activity.findViewById(R.id.head_title_name)).getText().toString());

        activity.findViewById(R.id.expressStatusBtn).performClick();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        assertNotNull(findText(first.getWindow().getDecorView(), "暂不支持关闭"));
        findText(first.getWindow().getDecorView(), "确定").performClick();
        assertFalse(first.isShowing());

        activity.findViewById(R.id.riderLocationBtn).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertNotNull(findText(second.getWindow().getDecorView(), "暂不支持关闭"));
    }

    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
