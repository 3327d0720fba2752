/*
 * Maps a seven-day track day key to its exercise list by delegating to WorkoutCatalog. The key is
 * the only input, and each call asks the catalog again.
 */
package com.obbetix.fat.burn.workout.exercises;

import com.obbetix.fat.burn.workout.model.WorkoutDetail;

import java.util.ArrayList;

/**
 * Exercise lists for the seven-day track. It holds no data of its own: each day reuses one of
 * WorkoutCatalog's plans, chosen for a beginner week (cardio, arms, legs, core). Those plans
 * carry descriptions, which the day's detail dialog shows.
 */
public class SevenDayRepository {
    private final WorkoutCatalog catalog = new WorkoutCatalog();

    /**
     * Returns a fresh list for the given day key ("seven_days_1", "seven_days_2", "seven_days_4"
     * or "seven_days_5"). Any other key, or null, gives an empty list.
     */
    public ArrayList<WorkoutDetail> getWorkouts(String day) {
        // Calling equals on the constant keeps a null day from throwing. A null key matches
        // nothing and falls through to the empty list.
        if ("seven_days_1".equals(day)) {
            return catalog.jumpingJackWorkouts();
        } else if ("seven_days_2".equals(day)) {
            return catalog.raisedArmWorkouts();
        } else if ("seven_days_4".equals(day)) {
            return catalog.lowerBodyWorkoutList();
        } else if ("seven_days_5".equals(day)) {
            return catalog.elbowPlankWorkouts();
        }
        return new ArrayList<>();
    }
}
