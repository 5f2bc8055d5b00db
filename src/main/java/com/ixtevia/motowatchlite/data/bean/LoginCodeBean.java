package com.ixtevia.motowatchlite.data.bean;

import com.ixtevia.motowatchlite.base.BaseBean;

/**
 * Reply of the login-code request: the code issued for the registerCode that asked for it.
 */
public class LoginCodeBean extends BaseBean {

    private String code;

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "LoginCodeBean{" + "code='" + code + '\'' + '}';
    }
}
