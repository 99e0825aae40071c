package com.brametix.chaojisong.ui.activity.other;

import android.widget.TextView;

import com.brametix.R;
import com.brametix.chaojisong.ui.PlainActivity;

/**
 * Shows the server's message (Rx opens it on code 201).
 */
public class EmptyActivity extends PlainActivity {

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.plain_message)).setText(getIntent().getStringExtra("message"));
    }
}
