/*
 * Holds a value with its display texts, all fixed at construction.
 */
package com.roughike.swipeselector;

/** Stand-in for SwipeSelector's SwipeItem (not served by the registry): a value with the title and description shown for it. */
public class SwipeItem {

    public final Object value;
    public final String title;
    public final String description;

    public SwipeItem(Object value, String title, String description) {
        this.value = value;
        this.title = title;
        this.description = description;
    }
}
