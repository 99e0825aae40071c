/*
 * Runs every screen through one fixed startup in onCreate. The layout is set before initView runs,
 * and presenter is assigned before initData runs. presenter stays null unless initHttp is
 * overridden. The title bar is opt-in: a subclass calls initToolbar, which finds the header views
 * lazily and stops early when the layout has no toolbar.
 */
package com.brametix.chaojisong.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.brametix.R;

import unnamed.BaseHttp;

/**
 * Base of the app's screens: sets the layout, creates the presenter, then runs initView,
 * initData and initListener in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected BaseActivity self;
    protected Intent mIntent;
    protected BaseHttp presenter;
    protected Toolbar mToolbar;
    protected TextView mTitleName;
    protected TextView mRightName;

    protected abstract int getActivityLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * The default hook leaves presenter null.
     */
    protected BaseHttp initHttp() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        mIntent = new Intent();
        setContentView(getActivityLayoutId());
        presenter = initHttp();
        initView();
        initData();
        initListener();
    }

    /**
     * An unchecked cast: a wrong target type throws ClassCastException at the caller's assignment,
     * not here.
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    /** The title bar: no system title, a back arrow that closes the screen. */
    protected void initToolbar() {
        // Each lookup runs only while its field is null, so views a subclass assigned earlier are
        // kept.
        if (mToolbar == null) {
            mToolbar = findViewById(R.id.head_title_toolbar);
        }
        if (mTitleName == null) {
            mTitleName = findViewById(R.id.head_title_name);
        }
        if (mRightName == null) {
            mRightName = findViewById(R.id.head_title_right_name);
        }
        // The title and right views may already have been found here, but without a toolbar no
        // action bar is set up.
        if (mToolbar == null) {
            return;
        }
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbar.setNavigationIcon(R.drawable.back_top_nav_whit);
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    protected void initToolbar(String title) {
        initToolbar();
        if (mTitleName != null) {
            mTitleName.setText(title);
        }
    }
}
