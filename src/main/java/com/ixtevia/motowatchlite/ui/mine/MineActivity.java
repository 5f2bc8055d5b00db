/*
 * Shows one profile step, chosen by the intent's "key" extra, and tracks whether that step runs
 * inside the guide. createFragment maps key_birthday, key_sex, key_height and key_weight to their
 * fragments and passes the guide flag on. The fragments move between steps by starting new
 * MineActivity instances with a new key.
 */
package com.ixtevia.motowatchlite.ui.mine;

import android.content.Intent;
import android.os.Bundle;

import com.ixtevia.motowatchlite.WatchApplication;
import com.ixtevia.motowatchlite.base.BaseActivity;
import com.ixtevia.motowatchlite.base.BaseFragment;

public class MineActivity extends BaseActivity {
    public boolean isGuild;


    @Override
    public BaseFragment createFragment(Intent intent) {
        BaseFragment fragment;
        if (intent != null) {
            final String key = intent.getStringExtra("key");
            isGuild = intent.getBooleanExtra("guild", false);
            // A null intent, a missing or empty key, or an unknown key all fall back to the sex
            // step. Only a null intent also forces guide mode off.
            if (key != null && key.length() > 0) {
                switch (key) {
                    case "key_birthday":
                        fragment = BirthdayFragment.newInstance(isGuild);
                        break;
                    case "key_sex":
                        fragment = SexFragment.newInstance(isGuild);
                        break;
                    case "key_height":
                        fragment = HeightFragment.newInstance(isGuild);
                        break;
                    case "key_weight":
                        fragment = WeightFragment.newInstance(isGuild);
                        break;
                    default:
                        fragment = SexFragment.newInstance(isGuild);
                        break;
                }
            } else {
                fragment = SexFragment.newInstance(isGuild);
            }

        } else {
            fragment = SexFragment.newInstance(false);
        }
        return fragment;
    }

    @Override
    public void onBackPressed() {
        // In guide mode the system back key is ignored, so leaving a step relies on the fragment's
        // own back handling.
        if (!isGuild) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createFragment is skipped when the system restores the step, so the flag is read here too.
        isGuild = getIntent().getBooleanExtra("guild", false);
        // Each instance is added to the application's activity list here and removed again in
        // onDestroy.
        WatchApplication.getInstance().addActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WatchApplication.getInstance().removeActivity(this);
    }
}
