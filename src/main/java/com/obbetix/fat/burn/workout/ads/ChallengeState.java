/*
 * Keeps challenge progress in static fields so that two activities see the same values without
 * passing them. It also loads the healthy-foods string array from resources.
 */
package com.obbetix.fat.burn.workout.ads;

import android.content.Context;

import com.hourglass.figure.bodyworkout.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Counters of the running challenge, shared by ChallengeStartActivity (which adds to them) and
 * ChallengeEndActivity (which saves and zeroes them); also serves the healthy-foods list.
 */
public class ChallengeState {

    /** Index of the current exercise, and after the run the number of exercises done. */
    public static int exerciseCount;
    /** Seconds of exercise shown so far in this run. */
    public static int exerciseTime;

    /**
     * The healthy-foods rows from R.array.healthy_foods, in resource order.
     */
    public ArrayList<String> getFoodList(Context context) {
        // Returns a new ArrayList on each call, so the caller can add or remove rows.
        // Arrays.asList alone would give a fixed-size list.
        return new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.healthy_foods)));
    }
}
