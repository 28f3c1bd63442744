package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

/**
 * Stand-in for SmartRefreshLayout 1.0.x's RefreshLayout: what the listeners get to end a refresh
 * or a load-more.
 */
public interface RefreshLayout {

    void finishRefresh();

    void finishLoadmore();

    /** true: everything is loaded, so pulling up no longer fires load-more. */
    void setLoadmoreFinished(boolean finished);

    ViewGroup getLayout();
}
