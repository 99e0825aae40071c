/*
 * Hosts one printer-list tab per shop of the current user, with a line-indicator tab strip bound
 * to a ViewPager. initView builds the tab strip and pager over empty titles and fragments lists.
 * loadShops then fetches the shops and fills both lists in matching order, with one
 * PrinterChildFragment per shop keyed by its bid. After the lists grow, the pager adapter, the
 * offscreen limit and the navigator are refreshed so the new tabs appear. A help button in the
 * toolbar opens a description screen.
 */
package com.brametix.chaojisong.ui.activity.printer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brametix.R;
import com.brametix.chaojisong.model.Rx;
import com.brametix.chaojisong.model.bean.Result;
import com.brametix.chaojisong.model.bean.Shop;
import com.brametix.chaojisong.ui.BaseActivity;
import com.brametix.chaojisong.ui.activity.PriceDescriptionActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.BadgePagerTitleView;
import unnamed.CommonNavigator;
import unnamed.ColorTitleView;
import unnamed.CommonNavigatorAdapter;
import unnamed.DensityUtil;
import unnamed.FragmentTabAdapter;
import unnamed.IPagerIndicator;
import unnamed.IPagerTitleView;
import unnamed.LinePagerIndicator;
import unnamed.ViewPagerHelper;

public class PrinterHomeActivity extends BaseActivity {

    private TextView titleView;
    private ImageView helpButton;
    private MagicIndicator indicator;
    private ViewPager viewPager;
    List<String> titles;
    List<Fragment> fragments;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_printer_home;
    }

    @Override
    protected void initData() {

        helpButton.setImageResource(R.drawable.bind_question_whit);
        helpButton.setVisibility(View.VISIBLE);
        helpButton.setClickable(true);
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PrinterHomeActivity.this, PriceDescriptionActivity.class);
                intent.putExtra("type", 149);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initView() {

        titles = new ArrayList<>();
        mToolbar = findViewById(R.id.head_title_toolbar);
        initToolbar();
        mToolbar.setNavigationIcon(R.drawable.back_top_nav_whit);

        titleView = findViewById(R.id.head_title_name);
        titleView.setText("绑定打印机");

        helpButton = findViewById(R.id.rightBtn);

        indicator = findViewById(R.id.indicator);
        viewPager = findViewById(R.id.viewPager);
        navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {

                // Tab count follows titles, which starts empty and is filled by loadShops.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#FFE94F0F"));
                indicator.setLineWidth(DensityUtil.dp2px(32));
                indicator.setLineHeight(DensityUtil.dp2px(3));
                indicator.setRoundRadius(DensityUtil.dp2px(2));
                // MODE_EXACTLY draws the underline at the fixed 32dp width set above rather than
                // at the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView titleView = new BadgePagerTitleView(context);
                titleView.setAutoCancelBadge(false);


                ColorTitleView title = new ColorTitleView(context);
                title.setTextSize(15);
                title.setText(titles.get(index));
                title.setNormalColor(Color.parseColor("#FF666666"));
                title.setSelectedColor(Color.parseColor("#FFE94F0F"));
                titleView.setInnerPagerTitleView(title);
                // index is final so the handler can capture it; tapping a tab moves the pager to
                // that page.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        indicator.setNavigator(navigator);

        // fragments and titles are parallel lists: pager position n shows fragments.get(n) under
        // titles.get(n), so both must always be added to together.
        fragments = new ArrayList<>();
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return titles.size();
            }
        });
        ViewPagerHelper.bind(indicator, viewPager);
        // titles is still empty here, so loadShops sets this limit again once it has added the
        // tabs.
        viewPager.setOffscreenPageLimit(titles.size()); //预加载

        loadShops();
    }

    @Override
    protected void initListener() {
    }

    /**
     * Signs the params the same way as the printer screens, with the sign computed before its own
     * key is added, and builds one tab per returned shop. On error nothing is added and the pager
     * stays empty.
     */
    void loadShops() {

        Map<String, Object> params = new HashMap<>();

        params.put("appid", "YOUR_APP_ID");
        params.put("timestamp", System.currentTimeMillis() / 1000);
        params.put("uid", DensityUtil.getUid());
        params.put("version", DensityUtil.getAppVersion(self));

        String sign = DensityUtil.sign(params);

        params.put("sign", sign);

        Rx.request(Rx.create().getShopInfo(params), new Rx.Callback<Result<List<Shop>>>() {
            @Override
            public void result(boolean error, Result<List<Shop>> result) {
                if (error) {
                    return;
                }
                for (Shop shop : result.data) {

                    // Every tab gets index 0; only the shop's bid tells them apart.
                    PrinterChildFragment fragment = PrinterChildFragment.newInstance(0, shop.getBid());
                    titles.add(shop.getShop_name());
                    fragments.add(fragment);
                }
                // Both the pager adapter and the navigator are notified, since each reads its
                // count from the lists above.
                viewPager.getAdapter().notifyDataSetChanged();
                viewPager.setOffscreenPageLimit(titles.size());
                navigator.notifyDataSetChanged();
            }
        });

    }

    /**
     * Created in initView and kept so loadShops can notify it once the tabs exist.
     */
    CommonNavigator navigator;
}
