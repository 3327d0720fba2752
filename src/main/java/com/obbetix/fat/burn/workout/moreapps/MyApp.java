/*
 * Plain data holder for one more-apps entry: its link and a view type.
 */
package com.obbetix.fat.burn.workout.moreapps;

public class MyApp {
    public String link;
    public int viewType;

    public String getLink() {
        return link;
    }

    public int getViewType() {
        return viewType;
    }

}
