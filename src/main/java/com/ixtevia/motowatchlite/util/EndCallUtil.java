package com.ixtevia.motowatchlite.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telecom.TelecomManager;

/**
 * Hangs up the ringing or running phone call when the watch asks for it.
 */
public class EndCallUtil {
    private Context mContext;

    public EndCallUtil(Context context) {
        this.mContext = context;
    }

    /**
     * Needs the ANSWER_PHONE_CALLS permission; without it nothing happens.
     */
    @SuppressLint("MissingPermission")
    public void endCall() {
        TelecomManager telecomManager = (TelecomManager) mContext.getSystemService(Context.TELECOM_SERVICE);
        if (telecomManager == null) {
            return;
        }
        try {
            telecomManager.endCall();
        } catch (SecurityException e) {
            LogUtils.e("EndCallUtil", "no permission to end the call");
        }
    }
}
