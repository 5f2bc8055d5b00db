package com.ixtevia.motowatchlite.data.bean;

import com.ixtevia.motowatchlite.base.BaseBean;

/**
 * Reply of the upload-token request: a token for the named bucket.
 */
public class TokenBean extends BaseBean {

    private String token;
    private String bucket;

    public String getToken() {
        return token;
    }

    public String getBucket() {
        return bucket;
    }

    @Override
    public String toString() {
        return "TokenBean{" + "token='" + token + '\'' + ", bucket='" + bucket + '\'' + '}';
    }
}
