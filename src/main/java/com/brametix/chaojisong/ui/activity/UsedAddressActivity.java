/*
 * Launches the place picker for result with request code 106. When the picker returns
 * successfully, the address arrives as JSON and its text is written into the plain message view.
 */
package com.brametix.chaojisong.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import com.brametix.R;
import com.brametix.chaojisong.app.SampleApplicationLike;
import com.brametix.chaojisong.model.bean.AddressDataBean;
import com.brametix.chaojisong.ui.PlainActivity;

import unnamed.JsonUtils;

/**
 * 常用地址: picks an address on the map (SelectCityActivity, type 106, in the device's city when
 * known) and shows the picked one.
 */
public class UsedAddressActivity extends PlainActivity {

    /**
     * The picker opens as soon as the data step runs, and its answer comes back through
     * onActivityResult.
     */
    @Override
    protected void initData() {
        Intent intent = new Intent(this, SelectCityActivity.class).putExtra("type", 106);
        // The city extra is added only when a location fix is held; otherwise the picker gets no
        // city.
        if (SampleApplicationLike.aMapLocation != null) {
            intent.putExtra("city", SampleApplicationLike.aMapLocation.getCity());
        }
        // This 106 must match the check in onActivityResult, or the picked address is never shown.
        startActivityForResult(intent, 106);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and a missing result intent are ignored, so the
        // message view stays as it was.
        if (requestCode == 106 && resultCode == RESULT_OK && data != null) {
            AddressDataBean address = JsonUtils.fromJson(data.getStringExtra("mailingAddressData"), AddressDataBean.class);
            ((TextView) findViewById(R.id.plain_message)).setText(address.address);
        }
    }
}
