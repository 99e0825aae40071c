/*
 * Robolectric test of the pay-result page the WeChat SDK opens with a response. The open helper
 * builds the intent the SDK expects, with the response bundle, token and checksum, then starts the
 * activity. It reports whether the activity is already finishing. A listener on the default
 * EventBus records the codes posted, to check which responses post events and show toasts.
 */
package com.dallanor.feige.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import unnamed.EventBus;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    /**
     * Codes posted on the EventBus during the test, in order.
     */
    private final List<Integer> posted = new ArrayList<>();

    /** The intent the WeChat app sends back with a response (its SDK checks token and checksum). */
    private boolean open(BaseResp resp) throws Exception {
        Bundle bundle = new Bundle();
        // The response writes its own fields into the extras the activity reads back.
        resp.toBundle(bundle);
        String content = "weixin://sendresp";
        int sdkVersion = 0x27000D00;
        String wxPackage = "com.tencent.mm";
        String source = content + sdkVersion + wxPackage + "mMcShCsTr";
        // The checksum is the MD5 of characters 1 to 8 of the joined string. It is formatted as 32
        // lowercase hex digits with zero padding and passed as bytes.
        byte[] md5 = MessageDigest.getInstance("MD5").digest(source.substring(1, 9).getBytes());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)
                .putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", wxPackage)
                .putExtra("_mmessage_checksum", String.format("%032x", new BigInteger(1, md5)).getBytes());
        // Clearing the toasts makes the latest toast null unless this opening shows one.
        ShadowToast.reset();
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        // Idling the main looper runs any work the activity posted before the finishing state is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.isFinishing();
    }

    @Test
    public void payResultToastsPostsAndFinishes() throws Exception {
        // The default EventBus is shared by all tests, so the listener is removed in finally even
        // if an assertion fails.
        EventBus.OnEventListener listener = new EventBus.OnEventListener() {
            @Override
            public <T> void update(int code, T data) {
                posted.add(code);
            }
        };
        EventBus.getDefault().register(listener);
        try {
            PayResp ok = new PayResp();
            // Error code 0 counts as success; -2 below shows the failure text.
            ok.errCode = 0;
            assertTrue(open(ok));
            assertEquals("支付成功", ShadowToast.getTextOfLatestToast());

            PayResp cancelled = new PayResp();
            cancelled.errCode = -2;
            assertTrue(open(cancelled));
            assertEquals("支付失败，请重试", ShadowToast.getTextOfLatestToast());
            // Together the two pay responses post exactly 29 and then 122.
            assertEquals(List.of(29, 122), posted);

            // a response of another kind (here a sign-in) only closes the page
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.errCode = 0;
            assertTrue(open(auth));
            // Toasts were reset by open, so null means this response showed none.
            assertNull(ShadowToast.getTextOfLatestToast());
            assertEquals(List.of(29, 122), posted);
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }
}
