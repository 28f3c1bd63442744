package com.lzt.flowviews.global;

import android.view.View;

/**
 * Stand-in for the flowviews click listener: a class the callers subclass, calling super first.
 */
public class OnFlowClickListener {

    /**
     * @param data              the clicked item's text
     * @param allSelectPosition the clicked item's index in the list given to addViewSingle
     * @param groupPosition     the group number given to addViewSingle
     */
    public void onClickedView(View view, Object data, int allSelectPosition, int groupPosition) {
    }
}
