/*
 * Keeps the Context passed to its constructor in a field and has no other behaviour.
 */
package com.ixtevia.motowatchlite.util;

import android.content.Context;

public class W3DataStoreHelper {

    @SuppressWarnings("unused")
    private static final String TAG = "W3DataStoreHelper";

    private Context mContext;

    public W3DataStoreHelper(Context context) {
        mContext = context;
    }
}
