/*
 * Extends the Nordic DFU base service so its progress notification opens DfuNotificationActivity,
 * and reports debug mode as always on.
 */
package com.ixtevia.motowatchlite.ui.mywatch.service;

import android.app.Activity;

import app.ota.DfuNotificationActivity;

import no.nordicsemi.android.dfu.DfuBaseService;

public class DfuService extends DfuBaseService {

    @Override
    public Class<? extends Activity> getNotificationTarget() {
        return DfuNotificationActivity.class;
    }

    @Override
    public boolean isDebug() {
        return true;
    }
}
