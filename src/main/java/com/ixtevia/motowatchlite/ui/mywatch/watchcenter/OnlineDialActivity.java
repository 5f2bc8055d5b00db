/*
 * Hosts two tabs in a ViewPager: regular watch faces from WatchCenterFragment and a custom-face
 * tab. The custom tab uses M200CustomWatchFragment for M120 and M200 watch types and
 * CustomWatchFragment for all others. Selecting a page tells OnlineDialUtil whether regular or
 * custom dials are active. The back button finishes the activity.
 */
package com.ixtevia.motowatchlite.ui.mywatch.watchcenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.ui.adapter.WatchAdapterFactory;
import com.google.android.material.tabs.TabLayout;
import com.yc.pedometer.dial.OnlineDialUtil;

import java.util.ArrayList;
import java.util.List;

public class OnlineDialActivity extends AppCompatActivity implements View.OnClickListener {

    public Context appContext;
    public ViewPager viewPager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_dial);
        // Set before initViews because resolveText reads resources through this context.
        appContext = this.getApplicationContext();
        initViews();

    }

    public final void initViews() {
        Window window = getWindow();
        // The window must draw system bar backgrounds for the status bar colour set next to take
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.login_bg_color));
        setTheme(R.style.NoTitleTheme);

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(this);

        viewPager = findViewById(R.id.main_viewpager);
        // Titles and fragments are matched by index: title 0 goes with the regular-face fragment
        // and title 1 with the custom one.
        List<String> title = new ArrayList<String>();
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        title.add(resolveText(R.string.watch_setting_one));
        title.add(resolveText(R.string.dial_custom));

        WatchCenterFragment myDialFragment = WatchCenterFragment.getInstance();
        CustomWatchFragment customDialFragment = CustomWatchFragment.newInstance();
        fragmentList.add(myDialFragment);
        //判断手表类型
        if (WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M120 || WatchApplication.getInstance().getWatchType() == WatchAdapterFactory.WatchType.TYPE_M200) {
            fragmentList.add(new M200CustomWatchFragment());
        } else {
            fragmentList.add(customDialFragment);
        }


        TabLayout tableLayout = (TabLayout) findViewById(R.id.main_tab);
        for (int i = 0; i < title.size(); i++) {
            tableLayout.addTab(tableLayout.newTab().setText(title.get(i)));

        }
        tableLayout.setupWithViewPager(viewPager);


        // With the two titles added above, the fixed mode is chosen.
        if (title.size() > 4) {
            tableLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tableLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        tableLayout.setTabMode(TabLayout.MODE_FIXED);
        // The adapter receives the index-matched fragment and title lists built above.
        SportsDetailsFragAdapter fragmentAdapter = new SportsDetailsFragAdapter(getSupportFragmentManager(), fragmentList, title);
        viewPager.setAdapter(fragmentAdapter);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 maps to RegularDial and any other page to CustomDial.
                if (position == 0) {
                    OnlineDialUtil.getInstance().setDialStatus(OnlineDialUtil.DialStatus.RegularDial);
                } else {
                    OnlineDialUtil.getInstance().setDialStatus(OnlineDialUtil.DialStatus.CustomDial);
                }
            }
        });

    }

    public final String resolveText(int resId) {
        // Reads strings through the application context stored in onCreate.
        return appContext.getResources().getString(resId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only the back view is handled; clicks from any other view do nothing.
        int i = v.getId();
        if (i == R.id.back) {
            finish();
        }
    }


}
