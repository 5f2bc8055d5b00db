package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Plain stand-in for the Facebook Login button (facebook-login's LoginButton), a sign-in service
 * that is not rebuilt here: a plain button that the layout can show; it signs nobody in.
 */
public class LoginButton extends Button {

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
