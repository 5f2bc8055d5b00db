/*
 * Shows a text line only, while the library's classic footer also shows an arrow and a progress
 * image.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.ClassicsAbstract;

/** Stand-in for SmartRefreshLayout 1.x's classic footer (see internal.ClassicsAbstract). */
public class ClassicsFooter extends ClassicsAbstract implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context);
        setText(textFor(RefreshState.PullUpToLoad));
    }

    @Override
    protected String textFor(RefreshState state) {
        switch (state) {
            case None:
            case PullUpToLoad:
                return "Pull up to load more";
            case ReleaseToLoad:
                return "Release to load more";
            case Loading:
                return "Loading...";
            case LoadFinish:
                return "Load finished";
            default:
                return null;
        }
    }
}
