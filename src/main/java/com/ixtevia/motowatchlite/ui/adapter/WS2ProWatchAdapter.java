package com.ixtevia.motowatchlite.ui.adapter;

import android.content.Context;

/**
 * Background service for the S2 Pro ("Moto Watch 70", "Watch S2 Pro"), the default watch type. It
 * talks to the watch through the same UTE SDK as the S4, so the link, the settings push and the
 * synced-data flow are WS40WatchAdapter's; ScanDeviceActivity asks it to connect with
 * msg_connect_s2pro_moto. It differs in the feature rows the watch screen shows.
 */
public class WS2ProWatchAdapter extends WS40WatchAdapter {

    public WS2ProWatchAdapter() {
    }

    public WS2ProWatchAdapter(Context context) {
        super(context);
    }

    /**
     * The Taiwanese voice row, find-watch and the usage notes are S2 Pro features.
     */
    @Override
    public boolean isSupportTaiwan() {
        return true;
    }
}
