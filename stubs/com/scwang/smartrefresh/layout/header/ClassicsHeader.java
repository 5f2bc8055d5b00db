/*
 * Shows text only, while the library's classic header also shows an arrow, a progress image and
 * the last update time.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.ClassicsAbstract;

/** Stand-in for SmartRefreshLayout 1.x's classic header (see internal.ClassicsAbstract). */
public class ClassicsHeader extends ClassicsAbstract implements RefreshHeader {

    public ClassicsHeader(Context context) {
        super(context);
        setText(textFor(RefreshState.PullDownToRefresh));
    }

    @Override
    protected String textFor(RefreshState state) {
        switch (state) {
            case None:
            case PullDownToRefresh:
                return "Pull down to refresh";
            case ReleaseToRefresh:
                return "Release to refresh";
            case Refreshing:
                return "Refreshing...";
            case RefreshFinish:
                return "Refresh finished";
            default:
                return null;
        }
    }
}
