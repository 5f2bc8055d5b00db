package com.ixtevia.motowatchlite.ui.adapter;

import android.content.Context;

import com.ixtevia.motowatchlite.WatchApplication;

import device.watch.DeviceController;

public class WatchAdapterFactory {

    public enum WatchType {
        TYPE_S2Pro,
        TYPE_S8,
        TYPE_WD006,
        TYPE_S4,
        TYPE_M200,
        TYPE_M120
    }

    public static DeviceController adapter;

    /**
     * Builds an adapter on the first call only. Later calls return the cached instance whatever
     * watchType is passed, until resetAdapter clears it.
     */
    public static DeviceController getAdapter(Context context, WatchType watchType) {
        if (adapter == null) {
            switch (watchType) {
                case TYPE_S8:
                case TYPE_WD006:
                    adapter = new WS8WatchAdapter(context);
                    break;
                case TYPE_S4:
                    adapter = new WS40WatchAdapter(context);
                    break;
                case TYPE_M200:
                case TYPE_M120:
                    adapter = new WS200WatchAdapter(context);
                    break;
                case TYPE_S2Pro:
                // Any unlisted type falls back to the S2Pro adapter.
                default:
                    adapter = new WS2ProWatchAdapter(context);
                    break;
            }
        }
        return adapter;
    }

    public static void resetAdapter() {
        adapter = null;
    }

    /**
     * Each adapter is an Android Service. The object getAdapter builds only starts that service;
     * once the service runs, onCreate hands itself in here, and from then on the running service
     * is the adapter that getAdapter and WatchApplication.getWatchManager return.
     */
    public static void attach(DeviceController service) {
        adapter = service;
        WatchApplication.watchManager = service;
    }
}
