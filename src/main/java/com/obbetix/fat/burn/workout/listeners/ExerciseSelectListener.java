package com.obbetix.fat.burn.workout.listeners;

/**
 * Told when a row of an exercise list is tapped.
 */
public interface ExerciseSelectListener {
    /** position is the row's index in the adapter's exercise list. */
    void onExerciseSelected(int position);
}
