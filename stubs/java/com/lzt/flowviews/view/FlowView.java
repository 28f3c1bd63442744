/*
 * Lays text items out in rows: each item flows onto a new row when its measured width plus margins
 * would pass the inner width, or, in grid mode, gets a fixed inner/N slot with a break after N
 * items. onMeasure measures every child, then runs placeItems without placing to total the height;
 * onLayout runs the same walk with placing, so both use one row-breaking rule. Selection is a
 * single index: updateItems recolours every child, skipping a colour or background resource of 0.
 * It runs after each style setter, after addViewSingle, and after a click when selection is on;
 * the click then reaches the listener with the group number.
 */
package com.lzt.flowviews.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lzt.flowviews.global.OnFlowClickListener;

import java.util.List;

/**
 * Stand-in for flowviews' FlowView: lays text items out in rows (a grid of N per row when
 * useGrid) with single selection; the selected item takes the selected text colour and background.
 */
public class FlowView extends ViewGroup {

    private int mColorRes;
    private int mBgRes;
    private int mSelectedColorRes;
    private int mSelectedBgRes;
    private boolean mUseGrid;
    private int mOneLineCount = 1;
    private boolean mUseSelected;
    private int mSelectedPosition;
    private int mGroupPosition;
    private OnFlowClickListener mListener;

    public FlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowView setAttr(int colorRes, int bgRes) {
        mColorRes = colorRes;
        mBgRes = bgRes;
        updateItems();
        return this;
    }

    public FlowView setSelectedAttr(int colorRes, int bgRes) {
        mSelectedColorRes = colorRes;
        mSelectedBgRes = bgRes;
        updateItems();
        return this;
    }

    /**
     * Adds one item per text, each inflated from layoutRes (whose root is a TextView).
     *
     * @param selectedPosition the item selected at first
     * @param groupPosition    handed back to the listener as groupPosition
     * @param unused           kept for the callers' signature; it changes nothing here
     */
    public FlowView addViewSingle(final List<String> data, int layoutRes, int selectedPosition,
                                  int groupPosition, boolean unused) {
        mSelectedPosition = selectedPosition;
        mGroupPosition = groupPosition;
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            TextView item = (TextView) LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
            item.setText(data.get(i));
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mUseSelected) {
                        mSelectedPosition = position;
                        updateItems();
                    }
                    if (mListener != null) {
                        mListener.onClickedView(v, data.get(position), position, mGroupPosition);
                    }
                }
            });
            addView(item);
        }
        updateItems();
        return this;
    }

    public FlowView setUseGrid(boolean useGrid) {
        mUseGrid = useGrid;
        requestLayout();
        return this;
    }

    public FlowView setOneLineCount(int count) {
        mOneLineCount = Math.max(1, count);
        requestLayout();
        return this;
    }

    public FlowView setUseSelected(boolean useSelected) {
        mUseSelected = useSelected;
        updateItems();
        return this;
    }

    public void setOnFlowClickListener(OnFlowClickListener listener) {
        mListener = listener;
    }

    private void updateItems() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView item = (TextView) getChildAt(i);
            boolean selected = mUseSelected && i == mSelectedPosition;
            int color = selected ? mSelectedColorRes : mColorRes;
            int bg = selected ? mSelectedBgRes : mBgRes;
            if (color != 0) {
                item.setTextColor(ContextCompat.getColor(getContext(), color));
            }
            if (bg != 0) {
                item.setBackgroundResource(bg);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int inner = width - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int margins = lp.leftMargin + lp.rightMargin;
            int childWidthSpec = mUseGrid
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, inner / mOneLineCount - margins), MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(Math.max(0, inner - margins), MeasureSpec.AT_MOST);
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        int height = placeItems(inner, false) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width == Integer.MAX_VALUE ? 0 : width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        placeItems(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /** Goes through the items row by row, laying them out when layout is true; returns the rows' height. */
    private int placeItems(int inner, boolean layout) {
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int inRow = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = mUseGrid ? inner / mOneLineCount : child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            boolean full = mUseGrid ? inRow == mOneLineCount : x + w > inner;
            if (inRow > 0 && full) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
                inRow = 0;
            }
            if (layout) {
                int left = getPaddingLeft() + x + lp.leftMargin;
                int top = getPaddingTop() + y + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
            x += w;
            rowHeight = Math.max(rowHeight, h);
            inRow++;
        }
        return y + rowHeight;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
