/*
 * Shows an agreement page in a WebView and gates entry to the app on two checkboxes. initViews
 * loads the page through loadProtocolPage and wires every listener. Both checkbox listeners
 * restyle the OK button from the state of both boxes, and the two agree rows just toggle their
 * box, which triggers those listeners. A tap on OK calls enterApp only when both boxes are
 * checked. enterApp marks the first launch done, opens the next screen and finishes the host
 * activity.
 */
package com.ixtevia.motowatchlite.ui.welcome;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.drasalia.DrasaLiaController;

import com.ixtevia.motowatchlite.R;
import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseFragment;
import com.ixtevia.motowatchlite.ui.home.HomeActivity;
import com.ixtevia.motowatchlite.ui.login.LoginActivity;
import com.ixtevia.motowatchlite.ui.mine.MineActivity;
import com.ixtevia.motowatchlite.util.JSUtils;
import com.ixtevia.motowatchlite.util.MessageUtils;
import com.ixtevia.motowatchlite.widget.ReboundScrollView;

import java.util.HashMap;
import java.util.Map;

public class ProtocolFragment extends BaseFragment {
    public static final String TAG = ProtocolFragment.class.getSimpleName();

    /**
     * These view fields are assigned by ProtocolFragment_ViewBinding and set back to null by its
     * unbind, so they are usable only between those two calls.
     */
    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.policy)
    public TextView mTvPolicy;
    @BindView(R.id.ll_back)
    public RelativeLayout mLayoutBack;
    @BindView(R.id.cb_upper)
    public CheckBox mCheckBox;
    @BindView(R.id.cb_upper_two)
    public CheckBox mCheckBoxTwo;
    @BindView(R.id.btn_ok)
    public Button mBtnOk;

    //webView
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.scroll_protocol)
    public ReboundScrollView scrollView;
    @BindView(R.id.tv_hint3)
    public TextView mTvHint3;
    @BindView(R.id.ll_agree_one)
    public View agreeLayout;
    @BindView(R.id.ll_agree_two)
    public View agreeTwoLayout;

    /**
     * Created in initViews and read by enterApp, so it stays null until initViews has run.
     */
    public DrasaLiaController userInfo;

    @Override
    public void initViews(View view) {
        super.initViews(view);
        mTitle.setText(getResources().getString(R.string.mine_user_agreement));
        userInfo = new DrasaLiaController(getBaseActivity());
        webView.setBackgroundColor(Color.parseColor("#000000"));

        Log.d("Protocal", "customOnViewCreated");
        // The page comes from the app's bundled assets; loadProtocolPage applies the WebView
        // settings before it starts the load.
        loadProtocolPage("file:///android_asset/privacy_en.html");
        // The button looks active only when both boxes are checked: the changed box's new state
        // arrives as value, and the other box is read directly. For example, with box one checked,
        // checking box two gives true && true, so the active drawable and alpha 1.0 are used.
        // Unchecking either box gives alpha 0.7.
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean value) {
                mBtnOk.setBackground(value && mCheckBoxTwo.isChecked() ? getResources().getDrawable(R.drawable.bg_finish_protocol) : getResources().getDrawable(R.drawable.bg_finish_protocol_normal));
                mBtnOk.setAlpha(value && mCheckBoxTwo.isChecked() ? 1.0f : 0.7f);
            }
        });

        // Mirror of the first listener, so either box can be the last one changed.
        mCheckBoxTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean value) {
                mBtnOk.setBackground(value && mCheckBox.isChecked() ? getResources().getDrawable(R.drawable.bg_finish_protocol) : getResources().getDrawable(R.drawable.bg_finish_protocol_normal));
                mBtnOk.setAlpha(value && mCheckBox.isChecked() ? 1.0f : 0.7f);
            }
        });

        // The button never becomes disabled and its styling is only visual, so this check is what
        // actually blocks entry until both boxes are checked.
        mBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCheckBox.isChecked() && mCheckBoxTwo.isChecked()) {
                    enterApp();
                }
            }
        });
        // Back closes the screen without calling enterApp, so the first-launch flag stays unset.
        mLayoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBaseActivity().finish();
            }
        });

        // Tapping the row flips the box, and setChecked then fires the listener above, which keeps
        // the button style in step.
        agreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCheckBox.setChecked(!mCheckBox.isChecked());
            }
        });

        agreeTwoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCheckBoxTwo.setChecked(!mCheckBoxTwo.isChecked());
            }
        });

        // While a finger is down on the page, the parent view is told not to intercept the gesture
        // and the device-tools scroll flag is cleared. Both are restored on ACTION_UP.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 当拖动视图的时候，事件传递给scrollView,所以scrollview不再弹回，
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        WatchApplication.getDeviceTools().setScroll(false);
                        // 子控件消费了事件，ScrollView就无权处理touch事件了

                        webView.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        WatchApplication.getDeviceTools().setScroll(true);
                        webView.getParent().requestDisallowInterceptTouchEvent(false);

                        break;
                }
                // Returning false leaves the event to the WebView itself, so page scrolling and
                // zoom keep working; this listener only watches the gesture.
                return false;
            }
        });
    }


    //加载隐私协议
    public final void loadProtocolPage(String url) {
        // All settings are applied before loadUrl so they already hold for this first load.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_CACHE_ELSE_NETWORK uses a cached copy even when it has expired and only goes to the
        // network when there is none.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // A wide viewport with overview mode zooms the page out to fit the view's width.
        // SINGLE_COLUMN lays the text out in one column.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setLoadsImagesAutomatically(true);

        // Every link the page follows is loaded into this same WebView. Returning true stops the
        // system from handing the URL to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after each finished page, including followed links, and hides the hint text
                // once something has loaded.
                mTvHint3.setVisibility(View.GONE);
            }
        });
        webView.addJavascriptInterface(new JSUtils(getActivity()), "webView");

        // These entries are sent as extra HTTP request headers with the load.
        Map<String, String> params = new HashMap<>(1);
        params.put("type", "android");
        params.put("version_code", String.valueOf(133));

        webView.loadUrl(url, params);
    }

    /**
     * Does nothing if the fragment is detached. WelcomeFragment.navigateNext opens
     * ProtocolActivity only while isFirstIntoApp() is false, so setting the flag here makes
     * navigateNext take its routing branch instead.
     */
    public final void enterApp() {
        Activity activity = getActivity();
        if (activity != null) {
            WatchApplication.getMessageUtils().setFirstIntoApp(true);
            if (new MessageUtils(getContext()).isLogin()) {
                // Logged-in users whose stored birthday equals this fixed string go to
                // MineActivity, with extras guild=true and key=key_sex. Other logged-in users go
                // to HomeActivity, and users who are not logged in go to LoginActivity.
                if (userInfo.getUserInfo() != null && userInfo.getUserInfo().birthday != null && userInfo.getUserInfo().birthday.equals("1970-1-1")) {
                    Intent intent = new Intent(getBaseActivity(), MineActivity.class);
                    intent.putExtra("guild", true);
                    intent.putExtra("key", "key_sex");
                    startActivity(intent);
                } else {
                    activity.startActivity(new Intent(activity, HomeActivity.class));
                }
            } else {
                activity.startActivity(new Intent(activity, LoginActivity.class));
            }
            // Finishing after every branch removes this screen from the back stack.
            activity.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false: container only supplies layout params, and the view is returned
        // unattached.
        return inflater.inflate(R.layout.fragment_protocol, container, false);
    }

}
