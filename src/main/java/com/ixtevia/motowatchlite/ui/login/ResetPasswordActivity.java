/*
 * Hosts the password reset flow in the single frameLayout container, starting on
 * PasswordVerificationFragment and swapping between it and ResetPasswordFragment.
 * currentFragmentName records which class is shown; both the system back button and the title bar
 * back button finish the activity when verification is shown, and otherwise go back to
 * verification. Fragments can ask for a swap by sending what 600 or 700 to the public handler, and
 * read the "result" intent extra through getResultValue.
 */
package com.ixtevia.motowatchlite.ui.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixtevia.motowatchlite.R;

public class ResetPasswordActivity extends BaseTempActivity {
    private BaseLoginFragment currentFragment;
    private String currentFragmentName;

    @Override
    public void onBackPressed() {
        if (currentFragmentName.equals(PasswordVerificationFragment.class.getName())) {
            finish();
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            currentFragmentName = PasswordVerificationFragment.class.getName();
            replaceFragment(R.id.frameLayout, currentFragmentName);
        }
    }

    /**
     * onCreate overwrites this with the "result" extra, which is null when the intent has none;
     * PasswordVerificationFragment checks for null before using it.
     */
    private String resultValue = "";

    /**
     * Created without a Looper, so it binds to the thread that constructs the activity, and
     * replaceFragment runs on that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }

            // 600 shows PasswordVerificationFragment and 700 shows ResetPasswordFragment; any
            // other value is ignored.
            switch (msg.what) {
                case 600: {
                    currentFragmentName = PasswordVerificationFragment.class.getName();
                    replaceFragment(R.id.frameLayout, currentFragmentName);
                    break;
                }
                case 700: {
                    currentFragmentName = ResetPasswordFragment.class.getName();
                    replaceFragment(R.id.frameLayout, currentFragmentName);
                    break;
                }
                default: {
                    break;
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.login_bg_color));

        setContentView(R.layout.activity_reset_password);

        resultValue = getIntent().getStringExtra("result");

        // Must run before addFragment below, which adds the instance this creates.
        createFragment();
        initTitleBar();

        // 当前显示的Fragment
        currentFragmentName = PasswordVerificationFragment.class.getName();
        // On a fresh start the fragment is added; on recreation the FragmentManager has already
        // restored the shown fragment, so its class name is read back rather than adding a second
        // one.
        if (savedInstanceState == null) {
            addFragment(currentFragment);
        } else {
            Fragment shown = getSupportFragmentManager().findFragmentById(R.id.frameLayout);
            if (shown != null) {
                currentFragmentName = shown.getClass().getName();
            }
        }
    }

    /**
     * Each call makes a new instance by class name, so the replaced fragment's view state is not
     * kept; executePendingTransactions makes the swap take effect before the method returns.
     */
    public void replaceFragment(@IdRes int containerViewId, String fragmentName) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment fragment = Fragment.instantiate(this, fragmentName);
        ft.replace(containerViewId, fragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.commit();
        fm.executePendingTransactions();
    }

    public final void initTitleBar() {
        ((TextView) findView(R.id.tv_title)).setText(getResources().getString(R.string.login_reset_password));
        findView(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentFragmentName.equals(PasswordVerificationFragment.class.getName())) {
                    finish();
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {
                    currentFragmentName = PasswordVerificationFragment.class.getName();
                    replaceFragment(R.id.frameLayout, currentFragmentName);
                }

            }
        });
    }

    public final void createFragment() {
        currentFragment = new PasswordVerificationFragment();
    }

    /**
     * Skips the transaction when the same instance is already recorded as displayed, so a second
     * call with the same instance adds nothing.
     */
    public void addFragment(Fragment fragment) {
        if (this.displayedFragment == fragment) {
            return;
        }
        fragmentManager.beginTransaction()
                .add(R.id.frameLayout, fragment)
                .commit();
        this.displayedFragment = fragment;
    }

    public String getResultValue() {
        return resultValue;
    }

    /**
     * Unchecked cast; asking for the wrong view type throws ClassCastException at the caller's
     * assignment.
     */
    public <V extends View> V findView(@IdRes int viewId) {
        return (V) findViewById(viewId);
    }

}
