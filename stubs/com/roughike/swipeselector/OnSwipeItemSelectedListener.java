/*
 * Receives the newly selected item.
 */
package com.roughike.swipeselector;

/** Stand-in for SwipeSelector's selection callback (not served by the registry). */
public interface OnSwipeItemSelectedListener {

    void onItemSelected(SwipeItem item);
}
