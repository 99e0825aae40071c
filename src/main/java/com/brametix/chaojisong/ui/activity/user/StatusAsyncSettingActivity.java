/*
 * Shows a status sync settings screen with three option rows, each with its own status image.
 * Tapping the express status row or the rider location row opens a tip dialog with a fixed
 * message. Tapping the cancel row does nothing. initData and initListener are empty, so all setup
 * is in initView.
 */
package com.brametix.chaojisong.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brametix.R;
import com.brametix.chaojisong.ui.BaseActivity;

import unnamed.TipDialog;

public class StatusAsyncSettingActivity extends BaseActivity {

    private TextView titleText;
    private ImageView rightButton;
    private TextView rightTitleText;
    private LinearLayout expressStatusButton;
    private ImageView expressStatusImage;
    private LinearLayout riderLocationButton;
    private ImageView riderLocationStatusImage;
    private LinearLayout cancelButton;
    private ImageView cancelStatusImage;

    /**
     * One shared listener serves both rows. Each click builds and shows a new TipDialog.
     */
    View.OnClickListener unsupportedCloseListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            new TipDialog(StatusAsyncSettingActivity.this)
                    .setMessage("暂不支持关闭")
                    .show();
        }
    };

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_status_async_setting;
    }

    @Override
    protected void initView() {
        // mToolbar is assigned and the title set before initToolbar, and the navigation icon is
        // set after it.
        mToolbar = findViewById(R.id.head_title_toolbar);
        titleText = findViewById(R.id.head_title_name);
        titleText.setText("状态同步");
        initToolbar();
        mToolbar.setNavigationIcon(R.drawable.back_top_nav_whit);
        rightButton = findViewById(R.id.rightBtn);
        rightTitleText = findViewById(R.id.head_title_right_name);
        expressStatusButton = findViewById(R.id.expressStatusBtn);
        expressStatusImage = findViewById(R.id.expressStatusImageView);
        riderLocationButton = findViewById(R.id.riderLocationBtn);
        riderLocationStatusImage = findViewById(R.id.riderLocationStatusImageView);
        cancelButton = findViewById(R.id.cancelBtn);
        cancelStatusImage = findViewById(R.id.cancelStatusImageView);

        // Only these two rows get the tip listener.
        expressStatusButton.setOnClickListener(unsupportedCloseListener);
        riderLocationButton.setOnClickListener(unsupportedCloseListener);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
