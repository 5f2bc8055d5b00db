package com.ixtevia.motowatchlite.ui.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the screens that manage their own fragments (register, password reset) and of the
 * camera screen. displayedFragment is the fragment a subclass last added.
 */
public class BaseTempActivity extends AppCompatActivity {
    public FragmentManager fragmentManager;
    public Fragment displayedFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();
    }
}
