package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x (see RefreshInternal): the layout as handed to its header
 * and footer when they are attached.
 */
public interface RefreshKernel {
}
