package com.brametix.chaojisong.ui;

import com.brametix.R;

/**
 * A screen with no content of its own: a title bar with the screen's name (its manifest label).
 */
public abstract class PlainActivity extends BaseActivity {

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initView() {
        initToolbar(getTitle().toString());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }
}
