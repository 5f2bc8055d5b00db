package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout 1.x (see api.RefreshInternal): how a header or footer moves.
 * Translate moves it with the content; FixedFront keeps the content still and shows it in front.
 */
public enum SpinnerStyle {
    Translate, FixedFront
}
