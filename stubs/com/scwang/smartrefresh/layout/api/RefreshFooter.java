package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x (see RefreshInternal): the view shown below the content
 * while it is pulled up to load more.
 */
public interface RefreshFooter extends RefreshInternal {
}
