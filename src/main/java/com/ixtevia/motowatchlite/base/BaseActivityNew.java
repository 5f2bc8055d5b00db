package com.ixtevia.motowatchlite.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that set their own content view instead of hosting a fragment.
 */
public class BaseActivityNew extends AppCompatActivity {
}
