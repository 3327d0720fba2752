/*
 * Two stacked TextViews show the item at selectedIndex. setItems silently resets to index 0, while
 * selectItemAt and swipes tell the listener. On touch up, the travel from the down point is
 * compared with 48 dp times the screen density, so at density 2.0 a move of more than 96 px steps
 * one item. A shorter move counts as a click, and a long swipe past either end does nothing.
 */
package com.roughike.swipeselector;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for roughike's SwipeSelector (not served by the registry): shows one item at a time as a
 * title over a description. A horizontal swipe longer than {@link #SWIPE_THRESHOLD_DP} moves to the
 * next item (swipe left) or the previous one (swipe right) and tells the listener.
 */
public class SwipeSelector extends LinearLayout {

    /** Least horizontal travel, in dp, that counts as a swipe. */
    public static final int SWIPE_THRESHOLD_DP = 48;

    private final TextView titleView;
    private final TextView descriptionView;
    private SwipeItem[] items = new SwipeItem[0];
    private int selectedIndex;
    private OnSwipeItemSelectedListener listener;
    private float downX;

    public SwipeSelector(Context context) {
        this(context, null);
    }

    public SwipeSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setGravity(Gravity.CENTER);
        descriptionView = new TextView(context);
        descriptionView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(descriptionView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Replaces the items and shows the first one, without calling the listener. */
    public void setItems(SwipeItem... items) {
        this.items = items.clone();
        selectedIndex = 0;
        showSelected();
    }

    public void setOnItemSelectedListener(OnSwipeItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Selects the item at index, shows it and calls the listener. */
    public void selectItemAt(int index) {
        selectedIndex = index;
        showSelected();
        if (listener != null) {
            listener.onItemSelected(items[index]);
        }
    }

    /** The item on show, or null when there are no items. */
    public SwipeItem getSelectedItem() {
        return items.length == 0 ? null : items[selectedIndex];
    }

    private void showSelected() {
        SwipeItem item = getSelectedItem();
        titleView.setText(item == null ? "" : item.title);
        descriptionView.setText(item == null ? "" : item.description);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                float threshold = SWIPE_THRESHOLD_DP * getResources().getDisplayMetrics().density;
                if (dx < -threshold && selectedIndex < items.length - 1) {
                    selectItemAt(selectedIndex + 1);
                } else if (dx > threshold && selectedIndex > 0) {
                    selectItemAt(selectedIndex - 1);
                } else if (Math.abs(dx) <= threshold) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
