/*
 * Builds fixed exercise lists and hands out one of them for a given day id. Each plan method fills
 * seven parallel arrays (names, raw resource ids, two timing strings, drawable ids, repetition
 * labels and the fmpgg strings). It then zips them index by index into WorkoutDetail objects and
 * returns a new ArrayList. getWorkouts switches on an exact string such as "thirtyday_days_7",
 * calls one plan method and copies its entries into another new list, so no two calls share a
 * list. The class has no fields, so its methods may be called in any order and any number of
 * times.
 */
package com.obbetix.fat.burn.workout.exercises;

import com.hourglass.figure.bodyworkout.R;
import com.obbetix.fat.burn.workout.model.WorkoutDetail;

import java.util.ArrayList;

/**
 * Stateless holder of the plans; an instance is needed only because every method is an instance
 * method, and any two instances behave the same.
 */
public class WorkoutPlans {

    /**
     * Day 8 plan: six entries from Glutes Bridge to High Knees, each with "x10" and "30" in both
     * timing slots; legBridgeDayAlt and legBridgeDayRepeat fill their arrays with the same values.
     */
    public ArrayList<WorkoutDetail> legBridgeDay() {
        // The names array sets the list length: the loop below runs names.length times, so every
        // other array here must hold at least six entries in the same order.
        String[] names = {"Glutes Bridge", "Single Leg Bridge", "Squats", "Jumping Jacks", "Lunges", "High Knees"};
        // Raw resource ids, passed last to the constructor; index i must match names[i], so
        // reordering one array without the others pairs an exercise with another exercise's
        // resource.
        int[] srcs = {R.raw.fitness_glute_bridges, R.raw.fitness_single_leg_bridge, R.raw.fitness_squats, R.raw.fitness_jumpingjacks, R.raw.fitness_alternating_lunges, R.raw.fitness_high_knees};
        // Passed as the sixth constructor argument, after fmpgg, while timing below goes fourth;
        // both hold "30" here, so swapping them changes nothing in this plan but would in
        // timedBurpeeDay.
        String[] times = {"30", "30", "30", "30", "30", "30"};
        // Drawable ids for the same six exercises, in the same order, passed as the second
        // constructor argument.
        int[] img = {R.drawable.hour_glass_glutebridges,
                R.drawable.hour_glass_singlelegbridge,
                R.drawable.hour_glass_squats,
                R.drawable.hour_glass_jumpingjacks,
                R.drawable.hour_glass_lunges,
                R.drawable.hour_glass_highkness};
        // Repetition label, the third constructor argument; every entry in this plan uses "x10".
        String[] reps = {"x10", "x10", "x10", "x10", "x10", "x10"};
        // All six fmpgg entries are empty in this plan, while most other plans hold YouTube watch
        // addresses at some indexes.
        String[] fmpgg = {"", "", "", "", "", ""};
        // Fourth constructor argument, ahead of fmpgg and times.
        String[] timing = {"30", "30", "30", "30", "30", "30"};
        // A new list per call, so a caller that changes the result does not change what the next
        // call returns.
        ArrayList<WorkoutDetail> workouts = new ArrayList<WorkoutDetail>();

        // Walks indices 0 to 5; an array shorter than names throws ArrayIndexOutOfBoundsException
        // at its first missing index, while extra entries in a longer array are ignored.
        for (int i = 0; i < names.length; i++) {
            // Argument order is name, image, reps, timing, fmpgg, times, raw id; for i = 2 this
            // gives "Squats", R.drawable.hour_glass_squats, "x10", "30", "", "30" and
            // R.raw.fitness_squats.
            WorkoutDetail workout = new WorkoutDetail(names[i], img[i], reps[i], timing[i], fmpgg[i], times[i], srcs[i]);
            // Entries are appended in index order, which fixes the order the exercises have in the
            // returned list.
            workouts.add(workout);
        }
        return workouts;
    }

    /**
     * Day 18 plan; every array holds the same values as legBridgeDay, so the two return lists of
     * equal content built from separate objects.
     */
    public ArrayList<WorkoutDetail> legBridgeDayAlt() {
        String[] names = {"Glutes Bridge", "Single Leg Bridge", "Squats", "Jumping Jacks", "Lunges", "High Knees"};
        int[] srcs = {R.raw.fitness_glute_bridges, R.raw.fitness_single_leg_bridge, R.raw.fitness_squats, R.raw.fitness_jumpingjacks, R.raw.fitness_alternating_lunges, R.raw.fitness_high_knees};
        String[] times = {"30", "30", "30", "30", "30", "30"};
        int[] img = {R.drawable.hour_glass_glutebridges,
                R.drawable.hour_glass_singlelegbridge,
                R.drawable.hour_glass_squats,
                R.drawable.hour_glass_jumpingjacks,
                R.drawable.hour_glass_lunges,
                R.drawable.hour_glass_highkness};
        String[] reps = {"x10", "x10", "x10", "x10", "x10", "x10"};
        String[] fmpgg = {"", "", "", "", "", ""};
        String[] timing = {"30", "30", "30", "30", "30", "30"};
        ArrayList<WorkoutDetail> workouts = new ArrayList<WorkoutDetail>();

        for (int i = 0; i < names.length; i++) {
            // Same argument order as legBridgeDay: timing fourth, fmpgg fifth, times sixth.
            WorkoutDetail workout = new WorkoutDetail(names[i], img[i], reps[i], timing[i], fmpgg[i], times[i], srcs[i]);
            workouts.add(workout);
        }
        return workouts;
    }

    /**
     * Day 11 plan: six entries from Wall Sit Twists to Alternating Lunges, all "x10" with "30" in
     * both timing slots.
     */
    public ArrayList<WorkoutDetail> wallSitTwistDay() {
        String[] names = {"Wall Sit Twists", "Wall Side Crunch", "Wall Sit Shoulder Raise", "Jumping Twist", "Wide Pushups", "Alternating Lunges"};
        // The last entry reuses the alternating-lunges raw resource that the leg bridge plans use
        // for their "Lunges" entry.
        int[] srcs = {R.raw.fitness_wall_sit_twists, R.raw.fitness_wall_side_crunch, R.raw.fitness_wall_sit_shoulder_raise, R.raw.fitness_jumping_twist, R.raw.fitness_wide_pushups, R.raw.fitness_alternating_lunges};
        String[] times = {"30", "30", "30", "30", "30", "30"};
        int[] img = {R.drawable.hour_glass_wallsittwists,
                R.drawable.hour_glass_wallsidecrunch,
                R.drawable.hour_glass_wallsitshoulderraise,
                R.drawable.hour_glass_jumpingtwist,
                R.drawable.hour_glass_widepushups,
                R.drawable.hour_glass_alternatinglunges};
        String[] reps = {"x10", "x10", "x10", "x10", "x10", "x10"};
        // Index 0 is empty and indexes 3, 4 and 5 repeat one string, so three exercises carry the
        // same fmpgg value.
        String[] fmpgg = {"", "https://www.youtube.com/watch?v=6JroV8rJk2M", "https://www.youtube.com/watch?v=Xyd_fa5zoEU", "https://www.youtube.com/watch?v=aclHkVaku9U",
                "https://www.youtube.com/watch?v=aclHkVaku9U",
                "https://www.youtube.com/watch?v=aclHkVaku9U"};
        String[] timing = {"30", "30", "30", "30", "30", "30"};
        ArrayList<WorkoutDetail> workouts = new ArrayList<WorkoutDetail>();

        // Same zip loop as the other plans; names.length, here 6, bounds every array read.
        for (int i = 0; i < names.length; i++) {
            WorkoutDetail workout = new WorkoutDetail(names[i], img[i], reps[i], timing[i], fmpgg[i], times[i], srcs[i]);
            workouts.add(workout);
        }
        return workouts;
    }

    /**
     * Day 1 plan, the lowest day getWorkouts serves; its arrays repeat wallSitTwistDay's values
     * entry for entry.
     */
    public ArrayList<WorkoutDetail> wallSitTwistDayAlt() {
        String[] names = {"Wall Sit Twists", "Wall Side Crunch", "Wall Sit Shoulder Raise", "Jumping Twist", "Wide Pushups", "Alternating Lunges"};
        int[] srcs = {R.raw.fitness_wall_sit_twists, R.raw.fitness_wall_side_crunch, R.raw.fitness_wall_sit_shoulder_raise, R.raw.fitness_jumping_twist, R.raw.fitness_wide_pushups, R.raw.fitness_alternating_lunges};
        String[] times = {"30", "30", "30", "30", "30", "30"};
        int[] img = {R.drawable.hour_glass_wallsittwists,
                R.drawable.hour_glass_wallsidecrunch,
                R.drawable.hour_glass_wallsitshoulderraise,
                R.drawable.hour_glass_jumpingtwist,
                R.drawable.hour_glass_widepushups,
                R.drawable.hour_glass_alternatinglunges};
        String[] reps = {"x10", "x10", "x10", "x10", "x10", "x10"};
        // Same fmpgg layout as wallSitTwistDay, so index 1 of both lists carries the same string.
        String[] fmpgg = {"", "https://www.youtube.com/watch?v=6JroV8rJk2M", "https://www.youtube.com/watch?v=Xyd_fa5zoEU", "https://www.youtube.com/watch?v=aclHkVaku9U",
                "https://www.youtube.com/watch?v=aclHkVaku9U",
                "https://www.youtube.com/watch?v=aclHkVaku9U"};
        String[] timing = {"30", "30", "30", "30", "30", "30"};
        ArrayList<WorkoutDetail> workouts = new ArrayList<WorkoutDetail>();

        for (int i = 0; i < names.length; i++) {
            // For i = 5 the entry is "Alternating Lunges" with
            // R.drawable.hour_glass_alternatinglunges, "x10", "30" in both timing slots and
            // R.raw.fitness_alternating_lunges.
            WorkoutDetail workout = new WorkoutDetail(names[i], img[i], reps[i], timing[i], fmpgg[i], times[i], srcs[i]);
            workouts.add(workout);
        }
        return workouts;
    }

    /**
     * Day 14 plan of six "x10" entries, with the raised-arm-circle resources at index 1 and the
     * glute-bridge resources from the leg bridge plans at index 5.
     */
    public ArrayList<WorkoutDetail> raisedArmCircleDay() {
        String[] names = {"Wall Sit Twist", "Raised Arm Circle", "Wall Sit Shoulder Raise", "Squats", "Wall Side Crunch", "Glute Bridges"};
        int[] srcs = {R.raw.fitness_wall_sit_twists, R.raw.fitness_raised_arm_circle, R.raw.fitness_wall_sit_shoulder_raise, R.raw.fitness_squats, R.raw.fitness_wall_side_crunch, R.raw.fitness_glute_bridges};
        String[] times = {"30", "30", "30", "30", "30", "30"};
        int[] img = {R.drawable.hour_glass_wallsittwists,
                R.drawable.hour_glass_raisedsarmcircle,
                R.drawable.hour_glass_wallsitshoulderraise,
                R.drawable.hour_glass_squats,
                R.drawable.hour_glass_wallsidecrunch,
                R.drawable.hour_glass_glutebridges};
        String[] reps = {"x10", "x10", "x10", "x10", "x10", "x10"};
        // Only indexes 1 to 3 hold strings; the first and the last two are empty.
        String[] fmpgg = {"", "https://www.youtube.com/watch?v=dmYwZH_BNd0", "https://www.youtube.com/watch?v=cDIYH5rH0qU",
                "https://www.youtube.com/watch?v=z6PJMT2y8GQ", "", ""};
        String[] timing = {"30", "30", "30", "30", "30", "30"};
        ArrayList<WorkoutDetail> workouts = new ArrayList<WorkoutDetail>();

        for (int i = 0; i < names.length; i++) {
            // For i = 1 the entry is "Raised Arm Circle" with
            // R.drawable.hour_glass_raisedsarmcircle and R.raw.fitness_raised_arm_circle, "x10"
            // and "30" in both timing slots.
            WorkoutDetail workout = new WorkoutDetail(names[i], img[i], reps[i], timing[i], fmpgg[i], times[i], srcs[i]);
            workouts.add(workout);
        }
        return workouts;
    }

    /**
     * Day 4 plan; same six entries and values as raisedArmCircleDay.
     */
    public ArrayList<WorkoutDetail> raisedArmCircleDayAlt() {
        String[] names = {"Wall Sit Twist", "Raised Arm Circle", "Wall Sit Shoulder Raise", "Squats", "Wall Side Crunch", "Glute Bridges"};
        int[] srcs = {R.raw.fitness_wall_sit_twists, R.raw.fitness_raised_arm_circle, R.raw.fitness_wall_sit_shoulder_raise, R.raw.fitness_squats, R.raw.fitness_wall_side_crunch, R.raw.fitness_glute_bridges};
        String[] times = {"30", "30", "30", "30", "30", "30"};
        int[] img = {R.drawable.hour_glass_wallsittwists,
                R.drawable.hour_glass_raisedsarmcircle,
                R.drawable.hour_glass_wallsitshoulderraise,
                R.drawable.hour_glass_squats,
                R.drawable.hour_glass_wallsidecrunch,
                R.drawable.hour_glass_glutebridges};
        String[] reps = {"x10", "x10", "x10", "x10", "x10", "x10"};
        // fmpgg mirrors raisedArmCircleDay, so days 4 and 14 carry the same strings at indexes 1
        // to 3.
        String[] fmpgg = {"", "https://www.youtube.com/watch?v=dmYwZH_BNd0", "https://www.youtube.com/watch?v=cDIYH5rH0qU",
                "https://www.youtube.com/watch?v=z6PJMT2y8GQ", "", ""};
        String[] timing = {"30", "30", "30", "30", "30", "30"};
        ArrayList<WorkoutDetail> workouts = new ArrayList<WorkoutDetail>();

        for (int i = 0; i < names.length; i++) {
            // Six passes, one WorkoutDetail per index, appended in array order.
            WorkoutDetail workout = new WorkoutDetail(names[i], img[i], reps[i], timing[i], fmpgg[i], times[i], srcs[i]);
            workouts.add(workout);
        }
        return workouts;
    }

    /**
     * Day 19 plan; like the tricep dip plans, its fmpgg array holds a non-empty string at all six
     * indexes.
     */
    public ArrayList<WorkoutDetail> burpeeDay() {
        String[] names = {"Burpees", "Wall Sit Twists", "Burpees With Jump", "Wall Side Crunch", "Squats", "Wall Sit Shoulder Raise"};
        // Indexes 0 and 2 point to two separate burpee raw ids, so the plain and the jumping
        // burpee entries carry different resources.
        int[] srcs = {R.raw.fitness_burpees, R.raw.fitness_wall_sit_twists, R.raw.fitness_burpees_with_jump, R.raw.fitness_wall_side_crunch, R.raw.fitness_squats, R.raw.fitness_wall_sit_shoulder_raise};
        String[] times = {"30", "30", "30", "30", "30", "30"};
        int[] img = {R.drawable.hour_glass_burpess,
                R.drawable.hour_glass_wallsittwists,
                R.drawable.hour_glass_burpeeswithjump,
                R.drawable.hour_glass_wallsidecrunch,
                R.drawable.hour_glass_squats,
                R.drawable.hour_glass_wallsitshoulderraise};
        String[] reps = {"x10", "x10", "x10", "x10", "x10", "x10"};
        // Six non-empty strings; index 1 has an extra query parameter, and the code here passes
        // every string to WorkoutDetail as written.
        String[] fmpgg = {"https://www.youtube.com/watch?v=NeAtimSCxsY", "https://www.youtube.com/watch?v=hyv14e2QDq0&t=42s", "https://www.youtube.com/watch?v=X59_4RrU_aA",
                "https://www.youtube.com/watch?v=JB2oyawG9KI", "https://www.youtube.com/watch?v=NzM0VYrUqkE",
                "https://www.youtube.com/watch?v=CWOZyf8kaH0"};
        String[] timing = {"30", "30", "30", "30", "30", "30"};
        ArrayList<WorkoutDetail> workouts = new ArrayList<WorkoutDetail>();

        // The loop reads img[i] at the same index as names[i], so index 0 pairs "Burpees" with
        // R.drawable.hour_glass_burpess.
        for (int i = 0; i < names.length; i++) {
            WorkoutDetail workout = new WorkoutDetail(names[i], img[i], reps[i], timing[i], fmpgg[i], times[i], srcs[i]);
            workouts.add(workout);
        }
        return workouts;
    }

    /**
     * Day 9 plan; every array equals burpeeDay's, so days 9 and 19 list the same six exercises.
     */
    public ArrayList<WorkoutDetail> burpeeDayAlt() {
        String[] names = {"Burpees", "Wall Sit Twists", "Burpees With Jump", "Wall Side Crunch", "Squats", "Wall Sit Shoulder Raise"};
        int[] srcs = {R.raw.fitness_burpees, R.raw.fitness_wall_sit_twists, R.raw.fitness_burpees_with_jump, R.raw.fitness_wall_side_crunch, R.raw.fitness_squats, R.raw.fitness_wall_sit_shoulder_raise};
        String[] times = {"30", "30", "30", "30", "30", "30"};
        int[] img = {R.drawable.hour_glass_burpess,
                R.drawable.hour_glass_wallsittwists,
                R.drawable.hour_glass_burpeeswithjump,
                R.drawable.hour_glass_wallsidecrunch,
                R.drawable.hour_glass_squats,
                R.drawable.hour_glass_wallsitshoulderraise};
        String[] reps = {"x10", "x10", "x10", "x10", "x10", "x10"};
        // Same six strings as burpeeDay, in the same order.
        String[] fmpgg = {"https://www.youtube.com/watch?v=NeAtimSCxsY", "https://www.youtube.com/watch?v=hyv14e2QDq0&t=42s", "https://www.youtube.com/watch?v=X59_4RrU_aA",
                "https://www.youtube.com/watch?v=JB2oyawG9KI", "https://www.youtube.com/watch?v=NzM0VYrUqkE",
                "https://www.youtube.com/watch?v=CWOZyf8kaH0"};
        String[] timing = {"30", "30", "30", "30", "30", "30"};
        ArrayList<WorkoutDetail> workouts = new ArrayList<WorkoutDetail>();

        for (int i = 0; i < names.length; i++) {
            // For i = 2 the entry is "Burpees With Jump" with its own drawable and
            // R.raw.fitness_burpees_with_jump, "x10" and "30" in both timing slots.
            WorkoutDetail workout = new WorkoutDetail(names[i], img[i], reps[i], timing[i], fmpgg[i], times[i], srcs[i]);
            workouts.add(workout);
        }
        return workouts;
    }

    /**
     * Day 2 plan: three wall exercises, then the side-plank-with-leg-raises, plank-extension and
     * high-knees entries.
     */
    public ArrayList<WorkoutDetail> sidePlankDay() {
        String[] names = {"Wall Sit Twists", "Wall Side Crunch", "Wall Sit Shoulder Raise", "Side Plank With Leg Raises", "Plank Extensions", "High Knees"};
        // Index 3 uses R.raw.fitness_side_plank_with_leg_raises, a separate resource from the
        // R.raw.fitness_side_plank used by the elbow plank plans.
        int[] srcs = {R.raw.fitness_wall_sit_twists, R.raw.fitness_wall_side_crunch, R.raw.fitness_wall_sit_shoulder_raise, R.raw.fitness_side_plank_with_leg_raises, R.raw.fitness_plank_extensions, R.raw.fitness_high_knees};
        String[] times = {"30", "30", "30", "30", "30", "30"};
        int[] img = {R.drawable.hour_glass_wallsittwists,
                R.drawable.hour_glass_wallsidecrunch,
                R.drawable.hour_glass_wallsitshoulderraise,
                R.drawable.hour_glass_sideplanklegraises,
                R.drawable.hour_glass_plankextension,
                R.drawable.hour_glass_highkness};
        String[] reps = {"x10", "x10", "x10", "x10", "x10", "x10"};
        // Index 0 is empty; indexes 4 and 5 hold the same string.
        String[] fmpgg = {"", "https://www.youtube.com/watch?v=pSHjTRCQxIw", "https://www.youtube.com/watch?v=y-wV4Venusw&t=11s", "https://www.youtube.com/watch?v=dmYwZH_BNd0",
                "https://www.youtube.com/watch?v=QPfOZ0e30xg", "https://www.youtube.com/watch?v=QPfOZ0e30xg"};
        String[] timing = {"30", "30", "30", "30", "30", "30"};
        ArrayList<WorkoutDetail> workouts = new ArrayList<WorkoutDetail>();

        // Six passes, one WorkoutDetail each; names.length decides the count.
        for (int i = 0; i < names.length; i++) {
            WorkoutDetail workout = new WorkoutDetail(names[i], img[i], reps[i], timing[i], fmpgg[i], times[i], srcs[i]);
            workouts.add(workout);
        }
        return workouts;
    }

    /**
     * Day 17 plan: dips, strikes and back fists, followed by the three wall exercises with
     * Shoulder Raise first.
     */
    public ArrayList<WorkoutDetail> tricepDipDay() {
        String[] names = {"Tricep Dips", "Elbow Strikes", "Back Fists", "Wall Sit Shoulder Raise", "Wall Sit Twists", "Wall Side Crunch"};
        int[] srcs = {R.raw.fitness_tricep_dips, R.raw.fitness_elbow_strikes, R.raw.fitness_back_fists, R.raw.fitness_wall_sit_shoulder_raise, R.raw.fitness_wall_sit_twists, R.raw.fitness_wall_side_crunch};
        String[] times = {"30", "30", "30", "30", "30", "30"};
        int[] img = {R.drawable.hour_glass_tricepdips,
                R.drawable.hour_glass_elbowstrikes,
                R.drawable.hour_glass_backfists,
                R.drawable.hour_glass_wallsitshoulderraise,
                R.drawable.hour_glass_wallsittwists,
                R.drawable.hour_glass_wallsidecrunch};
        String[] reps = {"x10", "x10", "x10", "x10", "x10", "x10"};
        // All six indexes hold strings; index 2 carries an extra query parameter, as index 1 of
        // the burpee plans does.
        String[] fmpgg = {"https://www.youtube.com/watch?v=QPfOZ0e30xg", "https://www.youtube.com/watch?v=6JroV8rJk2M", "https://www.youtube.com/watch?v=QOVaHwm-Q6U&t=10s",
                "https://www.youtube.com/watch?v=Xyd_fa5zoEU", "https://www.youtube.com/watch?v=aclHkVaku9U", "https://www.youtube.com/watch?v=RINgyDdumvs"};
        String[] timing = {"30", "30", "30", "30", "30", "30"};
        ArrayList<WorkoutDetail> workouts = new ArrayList<WorkoutDetail>();

        for (int i = 0; i < names.length; i++) {
            // For i = 3 the entry is "Wall Sit Shoulder Raise" with its drawable and raw id,
            // "x10", and "30" for both timing and times.
            WorkoutDetail workout = new WorkoutDetail(names[i], img[i], reps[i], timing[i], fmpgg[i], times[i], srcs[i]);
            workouts.add(workout);
        }
        return workouts;
    }

    /**
     * Day 7 plan; same values as tricepDipDay.
     */
    public ArrayList<WorkoutDetail> tricepDipDayAlt() {
        String[] names = {"Tricep Dips", "Elbow Strikes", "Back Fists", "Wall Sit Shoulder Raise", "Wall Sit Twists", "Wall Side Crunch"};
        int[] srcs = {R.raw.fitness_tricep_dips, R.raw.fitness_elbow_strikes, R.raw.fitness_back_fists, R.raw.fitness_wall_sit_shoulder_raise, R.raw.fitness_wall_sit_twists, R.raw.fitness_wall_side_crunch};
        String[] times = {"30", "30", "30", "30", "30", "30"};
        int[] img = {R.drawable.hour_glass_tricepdips,
                R.drawable.hour_glass_elbowstrikes,
                R.drawable.hour_glass_backfists,
                R.drawable.hour_glass_wallsitshoulderraise,
                R.drawable.hour_glass_wallsittwists,
                R.drawable.hour_glass_wallsidecrunch};
        String[] reps = {"x10", "x10", "x10", "x10", "x10", "x10"};
        // Same strings as tricepDipDay, in the same order.
        String[] fmpgg = {"https://www.youtube.com/watch?v=QPfOZ0e30xg", "https://www.youtube.com/watch?v=6JroV8rJk2M", "https://www.youtube.com/watch?v=QOVaHwm-Q6U&t=10s",
                "https://www.youtube.com/watch?v=Xyd_fa5zoEU", "https://www.youtube.com/watch?v=aclHkVaku9U", "https://www.youtube.com/watch?v=RINgyDdumvs"};
        String[] timing = {"30", "30", "30", "30", "30", "30"};
        ArrayList<WorkoutDetail> workouts = new ArrayList<WorkoutDetail>();

        for (int i = 0; i < names.length; i++) {
            WorkoutDetail workout = new WorkoutDetail(names[i], img[i], reps[i], timing[i], fmpgg[i], times[i], srcs[i]);
            workouts.add(workout);
        }
        return workouts;
    }

    /**
     * Day 16 plan: two plank holds, Jumping Jacks, Twists, Leg Elbow Plank and Wall Side Crunch.
     */
    public ArrayList<WorkoutDetail> elbowPlankDay() {
        String[] names = {"Elbow Plank", "Side Plank", "Jumping Jacks", "Twists", "Leg Elbow Plank", "Wall Side Crunch"};
        // Index 3 uses R.raw.fitness_twists, a separate resource from
        // R.raw.fitness_wall_sit_twists used by the wall sit plans.
        int[] srcs = {R.raw.fitness_elbow_plank, R.raw.fitness_side_plank, R.raw.fitness_jumpingjacks, R.raw.fitness_twists, R.raw.fitness_leg_elbow_plank, R.raw.fitness_wall_side_crunch};
        String[] times = {"30", "30", "30", "30", "30", "30"};
        int[] img = {R.drawable.hour_glass_elbowplank,
                R.drawable.hour_glass_sideplank,
                R.drawable.hour_glass_jumpingjacks,
                R.drawable.hour_glass_twists,
                R.drawable.hour_glass_legelbowplank,
                R.drawable.hour_glass_wallsidecrunch};
        String[] reps = {"x10", "x10", "x10", "x10", "x10", "x10"};
        // Indexes 0 and 5 are empty; the other four hold strings.
        String[] fmpgg = {"", "https://www.youtube.com/watch?v=lvaQcFaxL00", "https://www.youtube.com/watch?v=cDIYH5rH0qU", "https://www.youtube.com/watch?v=FUX6Pz8vV0s",
                "https://www.youtube.com/watch?v=JB2oyawG9KI", ""};
        String[] timing = {"30", "30", "30", "30", "30", "30"};
        ArrayList<WorkoutDetail> workouts = new ArrayList<WorkoutDetail>();

        for (int i = 0; i < names.length; i++) {
            // For i = 4 the entry is "Leg Elbow Plank" with the leg-elbow-plank drawable and raw
            // ids, "x10" and "30" in both timing slots.
            WorkoutDetail workout = new WorkoutDetail(names[i], img[i], reps[i], timing[i], fmpgg[i], times[i], srcs[i]);
            workouts.add(workout);
        }
        return workouts;
    }

    /**
     * Day 6 plan; same values as elbowPlankDay.
     */
    public ArrayList<WorkoutDetail> elbowPlankDayAlt() {
        String[] names = {"Elbow Plank", "Side Plank", "Jumping Jacks", "Twists", "Leg Elbow Plank", "Wall Side Crunch"};
        int[] srcs = {R.raw.fitness_elbow_plank, R.raw.fitness_side_plank, R.raw.fitness_jumpingjacks, R.raw.fitness_twists, R.raw.fitness_leg_elbow_plank, R.raw.fitness_wall_side_crunch};
        String[] times = {"30", "30", "30", "30", "30", "30"};
        int[] img = {R.drawable.hour_glass_elbowplank,
                R.drawable.hour_glass_sideplank,
                R.drawable.hour_glass_jumpingjacks,
                R.drawable.hour_glass_twists,
                R.drawable.hour_glass_legelbowplank,
                R.drawable.hour_glass_wallsidecrunch};
        String[] reps = {"x10", "x10", "x10", "x10", "x10", "x10"};
        // Same strings as elbowPlankDay, in the same order.
        String[] fmpgg = {"", "https://www.youtube.com/watch?v=lvaQcFaxL00", "https://www.youtube.com/watch?v=cDIYH5rH0qU", "https://www.youtube.com/watch?v=FUX6Pz8vV0s",
                "https://www.youtube.com/watch?v=JB2oyawG9KI", ""};
        String[] timing = {"30", "30", "30", "30", "30", "30"};
        ArrayList<WorkoutDetail> workouts = new ArrayList<WorkoutDetail>();

        for (int i = 0; i < names.length; i++) {
            WorkoutDetail workout = new WorkoutDetail(names[i], img[i], reps[i], timing[i], fmpgg[i], times[i], srcs[i]);
            workouts.add(workout);
        }
        return workouts;
    }

    /**
     * Day 3 plan: Windshield Wipers, Mountain Climbers, Sumo Squats, High Knees, Burpees and
     * Jumping Jacks.
     */
    public ArrayList<WorkoutDetail> windshieldWiperDay() {
        String[] names = {"Windshield Wipers", "Mountain Climbers", "Sumo Squats", "High Knees", "Burpees", "Jumping Jacks"};
        // Index 4 reuses R.raw.fitness_burpees from the burpee plans, and index 5 the jumping
        // jacks resource from the leg bridge and elbow plank plans.
        int[] srcs = {R.raw.fitness_windshield_wipers, R.raw.fitness_mountain_climbers, R.raw.fitness_sumo_squats, R.raw.fitness_high_knees, R.raw.fitness_burpees, R.raw.fitness_jumpingjacks};
        String[] times = {"30", "30", "30", "30", "30", "30"};
        int[] img = {R.drawable.hour_glass_windsheildwipers,
                R.drawable.hour_glass_mountainclimbers,
                R.drawable.hour_glass_sumosquats,
                R.drawable.hour_glass_highkness,
                R.drawable.hour_glass_burpess,
                R.drawable.hour_glass_jumpingjacks};
        String[] reps = {"x10", "x10", "x10", "x10", "x10", "x10"};
        // Only indexes 1 to 3 hold strings; index 0 and the last two are empty.
        String[] fmpgg = {"", "https://www.youtube.com/watch?v=0ZobkURemL4", "https://www.youtube.com/watch?v=RINgyDdumvs", "https://www.youtube.com/watch?v=6JroV8rJk2M",
                "",
                ""};
        String[] timing = {"30", "30", "30", "30", "30", "30"};
        ArrayList<WorkoutDetail> workouts = new ArrayList<WorkoutDetail>();

        for (int i = 0; i < names.length; i++) {
            // Entries come out in array order, so Windshield Wipers is first and Jumping Jacks
            // last.
            WorkoutDetail workout = new WorkoutDetail(names[i], img[i], reps[i], timing[i], fmpgg[i], times[i], srcs[i]);
            workouts.add(workout);
        }
        return workouts;
    }

    /**
     * Day 13 plan; same values as windshieldWiperDay.
     */
    public ArrayList<WorkoutDetail> windshieldWiperDayAlt() {
        String[] names = {"Windshield Wipers", "Mountain Climbers", "Sumo Squats", "High Knees", "Burpees", "Jumping Jacks"};
        int[] srcs = {R.raw.fitness_windshield_wipers, R.raw.fitness_mountain_climbers, R.raw.fitness_sumo_squats, R.raw.fitness_high_knees, R.raw.fitness_burpees, R.raw.fitness_jumpingjacks};
        String[] times = {"30", "30", "30", "30", "30", "30"};
        int[] img = {R.drawable.hour_glass_windsheildwipers,
                R.drawable.hour_glass_mountainclimbers,
                R.drawable.hour_glass_sumosquats,
                R.drawable.hour_glass_highkness,
                R.drawable.hour_glass_burpess,
                R.drawable.hour_glass_jumpingjacks};
        String[] reps = {"x10", "x10", "x10", "x10", "x10", "x10"};
        // Same layout as windshieldWiperDay, with strings at indexes 1 to 3 only.
        String[] fmpgg = {"", "https://www.youtube.com/watch?v=0ZobkURemL4", "https://www.youtube.com/watch?v=RINgyDdumvs", "https://www.youtube.com/watch?v=6JroV8rJk2M",
                "",
                ""};
        String[] timing = {"30", "30", "30", "30", "30", "30"};
        ArrayList<WorkoutDetail> workouts = new ArrayList<WorkoutDetail>();

        for (int i = 0; i < names.length; i++) {
            WorkoutDetail workout = new WorkoutDetail(names[i], img[i], reps[i], timing[i], fmpgg[i], times[i], srcs[i]);
            workouts.add(workout);
        }
        return workouts;
    }

    /**
     * Day 12 plan; same values as sidePlankDay.
     */
    public ArrayList<WorkoutDetail> sidePlankDayAlt() {
        String[] names = {"Wall Sit Twists", "Wall Side Crunch", "Wall Sit Shoulder Raise", "Side Plank With Leg Raises", "Plank Extensions", "High Knees"};
        int[] srcs = {R.raw.fitness_wall_sit_twists, R.raw.fitness_wall_side_crunch, R.raw.fitness_wall_sit_shoulder_raise, R.raw.fitness_side_plank_with_leg_raises, R.raw.fitness_plank_extensions, R.raw.fitness_high_knees};
        String[] times = {"30", "30", "30", "30", "30", "30"};
        int[] img = {R.drawable.hour_glass_wallsittwists,
                R.drawable.hour_glass_wallsidecrunch,
                R.drawable.hour_glass_wallsitshoulderraise,
                R.drawable.hour_glass_sideplanklegraises,
                R.drawable.hour_glass_plankextension,
                R.drawable.hour_glass_highkness};
        String[] reps = {"x10", "x10", "x10", "x10", "x10", "x10"};
        // Same strings as sidePlankDay, with indexes 4 and 5 holding the same one.
        String[] fmpgg = {"", "https://www.youtube.com/watch?v=pSHjTRCQxIw", "https://www.youtube.com/watch?v=y-wV4Venusw&t=11s", "https://www.youtube.com/watch?v=dmYwZH_BNd0",
                "https://www.youtube.com/watch?v=QPfOZ0e30xg", "https://www.youtube.com/watch?v=QPfOZ0e30xg"};
        String[] timing = {"30", "30", "30", "30", "30", "30"};
        ArrayList<WorkoutDetail> workouts = new ArrayList<WorkoutDetail>();

        for (int i = 0; i < names.length; i++) {
            WorkoutDetail workout = new WorkoutDetail(names[i], img[i], reps[i], timing[i], fmpgg[i], times[i], srcs[i]);
            workouts.add(workout);
        }
        return workouts;
    }

    /**
     * Day 28 plan; the third builder with legBridgeDay's values, so days 8, 18 and 28 give the
     * same six exercises.
     */
    public ArrayList<WorkoutDetail> legBridgeDayRepeat() {
        String[] names = {"Glutes Bridge", "Single Leg Bridge", "Squats", "Jumping Jacks", "Lunges", "High Knees"};
        int[] srcs = {R.raw.fitness_glute_bridges, R.raw.fitness_single_leg_bridge, R.raw.fitness_squats, R.raw.fitness_jumpingjacks, R.raw.fitness_alternating_lunges, R.raw.fitness_high_knees};
        String[] times = {"30", "30", "30", "30", "30", "30"};
        int[] img = {R.drawable.hour_glass_glutebridges,
                R.drawable.hour_glass_singlelegbridge,
                R.drawable.hour_glass_squats,
                R.drawable.hour_glass_jumpingjacks,
                R.drawable.hour_glass_lunges,
                R.drawable.hour_glass_highkness};
        String[] reps = {"x10", "x10", "x10", "x10", "x10", "x10"};
        // Empty at every index, as in the other two leg bridge plans.
        String[] fmpgg = {"", "", "", "", "", ""};
        String[] timing = {"30", "30", "30", "30", "30", "30"};
        ArrayList<WorkoutDetail> workouts = new ArrayList<WorkoutDetail>();

        for (int i = 0; i < names.length; i++) {
            WorkoutDetail workout = new WorkoutDetail(names[i], img[i], reps[i], timing[i], fmpgg[i], times[i], srcs[i]);
            workouts.add(workout);
        }
        return workouts;
    }

    /**
     * Day 24 plan; same values as raisedArmCircleDay, so days 4, 14 and 24 list the same
     * exercises.
     */
    public ArrayList<WorkoutDetail> raisedArmCircleDayRepeat() {
        String[] names = {"Wall Sit Twist", "Raised Arm Circle", "Wall Sit Shoulder Raise", "Squats", "Wall Side Crunch", "Glute Bridges"};
        int[] srcs = {R.raw.fitness_wall_sit_twists, R.raw.fitness_raised_arm_circle, R.raw.fitness_wall_sit_shoulder_raise, R.raw.fitness_squats, R.raw.fitness_wall_side_crunch, R.raw.fitness_glute_bridges};
        String[] times = {"30", "30", "30", "30", "30", "30"};
        int[] img = {R.drawable.hour_glass_wallsittwists,
                R.drawable.hour_glass_raisedsarmcircle,
                R.drawable.hour_glass_wallsitshoulderraise,
                R.drawable.hour_glass_squats,
                R.drawable.hour_glass_wallsidecrunch,
                R.drawable.hour_glass_glutebridges};
        String[] reps = {"x10", "x10", "x10", "x10", "x10", "x10"};
        // Same strings at indexes 1 to 3 as the other raised arm circle plans.
        String[] fmpgg = {"", "https://www.youtube.com/watch?v=dmYwZH_BNd0", "https://www.youtube.com/watch?v=cDIYH5rH0qU",
                "https://www.youtube.com/watch?v=z6PJMT2y8GQ", "", ""};
        String[] timing = {"30", "30", "30", "30", "30", "30"};
        ArrayList<WorkoutDetail> workouts = new ArrayList<WorkoutDetail>();

        for (int i = 0; i < names.length; i++) {
            WorkoutDetail workout = new WorkoutDetail(names[i], img[i], reps[i], timing[i], fmpgg[i], times[i], srcs[i]);
            workouts.add(workout);
        }
        return workouts;
    }

    /**
     * Day 29 plan, the one plan whose two timing arrays differ from each other and are not all
     * "30", and whose reps are "x1" rather than "x10".
     */
    public ArrayList<WorkoutDetail> timedBurpeeDay() {
        // Names are lower case here while the other plans capitalise each word; they reach
        // WorkoutDetail as written.
        String[] names = {"burpees", "wall sit twists", "burpees with jump", "wall side crunch", "squats", "wall sit shoulder raise"};
        // These raw ids come from a different set than the fitness_ resources of the other plans,
        // while the drawables below are burpeeDay's.
        int[] srcs = {R.raw.jogging_20_mins, R.raw.sec_high_jumps20, R.raw.sec_push_ups20, R.raw.seconds_mountian_climbers30, R.raw.seconds_jump_squats30, R.raw.mountain_climbers_30_seconds};
        // Sixth constructor argument: "20" for the first three entries and "30" for the last
        // three.
        String[] times = {"20", "20", "20", "30", "30", "30"};
        int[] img = {R.drawable.hour_glass_burpess,
                R.drawable.hour_glass_wallsittwists,
                R.drawable.hour_glass_burpeeswithjump,
                R.drawable.hour_glass_wallsidecrunch,
                R.drawable.hour_glass_squats,
                R.drawable.hour_glass_wallsitshoulderraise};
        // Every entry uses "x1".
        String[] reps = {"x1", "x1", "x1", "x1", "x1", "x1"};
        String[] fmpgg = {"", "", "", "", "", ""};
        // Fourth constructor argument, varying per entry: index 1 gets "10" while its times value
        // is "20".
        String[] timing = {"30", "10", "20", "10", "30", "20"};
        ArrayList<WorkoutDetail> workouts = new ArrayList<WorkoutDetail>();

        for (int i = 0; i < names.length; i++) {
            // For i = 4 the entry is "squats" with R.drawable.hour_glass_squats, "x1", timing
            // "30", fmpgg "", times "30" and R.raw.seconds_jump_squats30.
            WorkoutDetail workout = new WorkoutDetail(names[i], img[i], reps[i], timing[i], fmpgg[i], times[i], srcs[i]);
            workouts.add(workout);
        }
        return workouts;
    }

    /**
     * Day 21 plan; same values as wallSitTwistDay, so days 1, 11 and 21 list the same six
     * exercises.
     */
    public ArrayList<WorkoutDetail> wallSitTwistDayRepeat() {
        String[] names = {"Wall Sit Twists", "Wall Side Crunch", "Wall Sit Shoulder Raise", "Jumping Twist", "Wide Pushups", "Alternating Lunges"};
        int[] srcs = {R.raw.fitness_wall_sit_twists, R.raw.fitness_wall_side_crunch, R.raw.fitness_wall_sit_shoulder_raise, R.raw.fitness_jumping_twist, R.raw.fitness_wide_pushups, R.raw.fitness_alternating_lunges};
        String[] times = {"30", "30", "30", "30", "30", "30"};
        int[] img = {R.drawable.hour_glass_wallsittwists,
                R.drawable.hour_glass_wallsidecrunch,
                R.drawable.hour_glass_wallsitshoulderraise,
                R.drawable.hour_glass_jumpingtwist,
                R.drawable.hour_glass_widepushups,
                R.drawable.hour_glass_alternatinglunges};
        String[] reps = {"x10", "x10", "x10", "x10", "x10", "x10"};
        // Same strings as the other wall sit twist plans, with indexes 3 to 5 holding one value.
        String[] fmpgg = {"", "https://www.youtube.com/watch?v=6JroV8rJk2M", "https://www.youtube.com/watch?v=Xyd_fa5zoEU", "https://www.youtube.com/watch?v=aclHkVaku9U",
                "https://www.youtube.com/watch?v=aclHkVaku9U",
                "https://www.youtube.com/watch?v=aclHkVaku9U"};
        String[] timing = {"30", "30", "30", "30", "30", "30"};
        ArrayList<WorkoutDetail> workouts = new ArrayList<WorkoutDetail>();

        for (int i = 0; i < names.length; i++) {
            WorkoutDetail workout = new WorkoutDetail(names[i], img[i], reps[i], timing[i], fmpgg[i], times[i], srcs[i]);
            workouts.add(workout);
        }
        return workouts;
    }

    /**
     * Day 27 plan; same values as tricepDipDay, so days 7, 17 and 27 match.
     */
    public ArrayList<WorkoutDetail> tricepDipDayRepeat() {
        String[] names = {"Tricep Dips", "Elbow Strikes", "Back Fists", "Wall Sit Shoulder Raise", "Wall Sit Twists", "Wall Side Crunch"};
        int[] srcs = {R.raw.fitness_tricep_dips, R.raw.fitness_elbow_strikes, R.raw.fitness_back_fists, R.raw.fitness_wall_sit_shoulder_raise, R.raw.fitness_wall_sit_twists, R.raw.fitness_wall_side_crunch};
        String[] times = {"30", "30", "30", "30", "30", "30"};
        int[] img = {R.drawable.hour_glass_tricepdips,
                R.drawable.hour_glass_elbowstrikes,
                R.drawable.hour_glass_backfists,
                R.drawable.hour_glass_wallsitshoulderraise,
                R.drawable.hour_glass_wallsittwists,
                R.drawable.hour_glass_wallsidecrunch};
        String[] reps = {"x10", "x10", "x10", "x10", "x10", "x10"};
        // All six indexes filled, as in the other tricep dip plans.
        String[] fmpgg = {"https://www.youtube.com/watch?v=QPfOZ0e30xg", "https://www.youtube.com/watch?v=6JroV8rJk2M", "https://www.youtube.com/watch?v=QOVaHwm-Q6U&t=10s",
                "https://www.youtube.com/watch?v=Xyd_fa5zoEU", "https://www.youtube.com/watch?v=aclHkVaku9U", "https://www.youtube.com/watch?v=RINgyDdumvs"};
        String[] timing = {"30", "30", "30", "30", "30", "30"};
        ArrayList<WorkoutDetail> workouts = new ArrayList<WorkoutDetail>();

        for (int i = 0; i < names.length; i++) {
            WorkoutDetail workout = new WorkoutDetail(names[i], img[i], reps[i], timing[i], fmpgg[i], times[i], srcs[i]);
            workouts.add(workout);
        }
        return workouts;
    }

    /**
     * Day 26 plan; same values as elbowPlankDay, so days 6, 16 and 26 match.
     */
    public ArrayList<WorkoutDetail> elbowPlankDayRepeat() {
        String[] names = {"Elbow Plank", "Side Plank", "Jumping Jacks", "Twists", "Leg Elbow Plank", "Wall Side Crunch"};
        int[] srcs = {R.raw.fitness_elbow_plank, R.raw.fitness_side_plank, R.raw.fitness_jumpingjacks, R.raw.fitness_twists, R.raw.fitness_leg_elbow_plank, R.raw.fitness_wall_side_crunch};
        String[] times = {"30", "30", "30", "30", "30", "30"};
        int[] img = {R.drawable.hour_glass_elbowplank,
                R.drawable.hour_glass_sideplank,
                R.drawable.hour_glass_jumpingjacks,
                R.drawable.hour_glass_twists,
                R.drawable.hour_glass_legelbowplank,
                R.drawable.hour_glass_wallsidecrunch};
        String[] reps = {"x10", "x10", "x10", "x10", "x10", "x10"};
        // Indexes 0 and 5 empty, as in the other elbow plank plans.
        String[] fmpgg = {"", "https://www.youtube.com/watch?v=lvaQcFaxL00", "https://www.youtube.com/watch?v=cDIYH5rH0qU", "https://www.youtube.com/watch?v=FUX6Pz8vV0s",
                "https://www.youtube.com/watch?v=JB2oyawG9KI", ""};
        String[] timing = {"30", "30", "30", "30", "30", "30"};
        ArrayList<WorkoutDetail> workouts = new ArrayList<WorkoutDetail>();

        for (int i = 0; i < names.length; i++) {
            WorkoutDetail workout = new WorkoutDetail(names[i], img[i], reps[i], timing[i], fmpgg[i], times[i], srcs[i]);
            workouts.add(workout);
        }
        return workouts;
    }

    /**
     * Day 23 plan; same values as windshieldWiperDay, so days 3, 13 and 23 match.
     */
    public ArrayList<WorkoutDetail> windshieldWiperDayRepeat() {
        String[] names = {"Windshield Wipers", "Mountain Climbers", "Sumo Squats", "High Knees", "Burpees", "Jumping Jacks"};
        int[] srcs = {R.raw.fitness_windshield_wipers, R.raw.fitness_mountain_climbers, R.raw.fitness_sumo_squats, R.raw.fitness_high_knees, R.raw.fitness_burpees, R.raw.fitness_jumpingjacks};
        String[] times = {"30", "30", "30", "30", "30", "30"};
        int[] img = {R.drawable.hour_glass_windsheildwipers,
                R.drawable.hour_glass_mountainclimbers,
                R.drawable.hour_glass_sumosquats,
                R.drawable.hour_glass_highkness,
                R.drawable.hour_glass_burpess,
                R.drawable.hour_glass_jumpingjacks};
        String[] reps = {"x10", "x10", "x10", "x10", "x10", "x10"};
        // Strings only at indexes 1 to 3, as in the other windshield wiper plans.
        String[] fmpgg = {"", "https://www.youtube.com/watch?v=0ZobkURemL4", "https://www.youtube.com/watch?v=RINgyDdumvs", "https://www.youtube.com/watch?v=6JroV8rJk2M",
                "",
                ""};
        String[] timing = {"30", "30", "30", "30", "30", "30"};
        ArrayList<WorkoutDetail> workouts = new ArrayList<WorkoutDetail>();

        for (int i = 0; i < names.length; i++) {
            WorkoutDetail workout = new WorkoutDetail(names[i], img[i], reps[i], timing[i], fmpgg[i], times[i], srcs[i]);
            workouts.add(workout);
        }
        return workouts;
    }

    /**
     * Day 22 plan; same values as sidePlankDay, so days 2, 12 and 22 match.
     */
    public ArrayList<WorkoutDetail> sidePlankDayRepeat() {
        String[] names = {"Wall Sit Twists", "Wall Side Crunch", "Wall Sit Shoulder Raise", "Side Plank With Leg Raises", "Plank Extensions", "High Knees"};
        int[] srcs = {R.raw.fitness_wall_sit_twists, R.raw.fitness_wall_side_crunch, R.raw.fitness_wall_sit_shoulder_raise, R.raw.fitness_side_plank_with_leg_raises, R.raw.fitness_plank_extensions, R.raw.fitness_high_knees};
        String[] times = {"30", "30", "30", "30", "30", "30"};
        int[] img = {R.drawable.hour_glass_wallsittwists,
                R.drawable.hour_glass_wallsidecrunch,
                R.drawable.hour_glass_wallsitshoulderraise,
                R.drawable.hour_glass_sideplanklegraises,
                R.drawable.hour_glass_plankextension,
                R.drawable.hour_glass_highkness};
        String[] reps = {"x10", "x10", "x10", "x10", "x10", "x10"};
        // Index 0 empty, and indexes 4 and 5 holding the same string.
        String[] fmpgg = {"", "https://www.youtube.com/watch?v=pSHjTRCQxIw", "https://www.youtube.com/watch?v=y-wV4Venusw&t=11s", "https://www.youtube.com/watch?v=dmYwZH_BNd0",
                "https://www.youtube.com/watch?v=QPfOZ0e30xg", "https://www.youtube.com/watch?v=QPfOZ0e30xg"};
        String[] timing = {"30", "30", "30", "30", "30", "30"};
        ArrayList<WorkoutDetail> workouts = new ArrayList<WorkoutDetail>();

        for (int i = 0; i < names.length; i++) {
            WorkoutDetail workout = new WorkoutDetail(names[i], img[i], reps[i], timing[i], fmpgg[i], times[i], srcs[i]);
            workouts.add(workout);
        }
        return workouts;
    }

    /**
     * Maps a day id to its plan by exact, case-sensitive string match; the id must not be null,
     * because a Java switch on a null String throws NullPointerException. Twenty-four ids are
     * handled. Days in the same place of each ten-day block share a plan family: days 7, 17 and 27
     * all give the tricep dip exercises. The exception is day 29, which uses timedBurpeeDay, while
     * days 9 and 19 use the burpee plans.
     */
    public ArrayList<WorkoutDetail> getWorkouts(String id) {
        // The plan's entries are copied in with addAll instead of the plan's own list being
        // returned, so each call gives the caller a new ArrayList.
        ArrayList<WorkoutDetail> arrayListWorkout = new ArrayList<>();
        // Days 5, 10, 15, 20, 25 and 30, like any unknown id, give an empty list
        switch (id) {
            // Example: "thirtyday_days_1" leads to wallSitTwistDayAlt, so the list holds six
            // entries starting with "Wall Sit Twists".
            case "thirtyday_days_1":
                arrayListWorkout.addAll(wallSitTwistDayAlt());
                break;
            case "thirtyday_days_2":
                arrayListWorkout.addAll(sidePlankDay());
                break;
            case "thirtyday_days_3":
                arrayListWorkout.addAll(windshieldWiperDay());
                break;
            case "thirtyday_days_4":
                arrayListWorkout.addAll(raisedArmCircleDayAlt());
                break;
            case "thirtyday_days_6":
                arrayListWorkout.addAll(elbowPlankDayAlt());
                break;
            case "thirtyday_days_7":
                arrayListWorkout.addAll(tricepDipDayAlt());
                break;
            // Days 1, 4, 6, 7 and 9 call the Alt builders and days 2, 3 and 8 the base ones; days
            // 11 to 19 swap that choice, and each base and Alt pair returns the same values.
            case "thirtyday_days_8":
                arrayListWorkout.addAll(legBridgeDay());
                break;
            case "thirtyday_days_9":
                arrayListWorkout.addAll(burpeeDayAlt());
                break;
            case "thirtyday_days_11":
                arrayListWorkout.addAll(wallSitTwistDay());
                break;
            case "thirtyday_days_12":
                arrayListWorkout.addAll(sidePlankDayAlt());
                break;
            case "thirtyday_days_13":
                arrayListWorkout.addAll(windshieldWiperDayAlt());
                break;
            case "thirtyday_days_14":
                arrayListWorkout.addAll(raisedArmCircleDay());
                break;
            case "thirtyday_days_16":
                arrayListWorkout.addAll(elbowPlankDay());
                break;
            case "thirtyday_days_17":
                arrayListWorkout.addAll(tricepDipDay());
                break;
            case "thirtyday_days_18":
                arrayListWorkout.addAll(legBridgeDayAlt());
                break;
            case "thirtyday_days_19":
                arrayListWorkout.addAll(burpeeDay());
                break;
            // Days 21 to 28 use the Repeat builders, whose values equal the base builder of each
            // family.
            case "thirtyday_days_21":
                arrayListWorkout.addAll(wallSitTwistDayRepeat());
                break;
            case "thirtyday_days_22":
                arrayListWorkout.addAll(sidePlankDayRepeat());
                break;
            case "thirtyday_days_23":
                arrayListWorkout.addAll(windshieldWiperDayRepeat());
                break;
            case "thirtyday_days_24":
                arrayListWorkout.addAll(raisedArmCircleDayRepeat());
                break;
            case "thirtyday_days_26":
                arrayListWorkout.addAll(elbowPlankDayRepeat());
                break;
            case "thirtyday_days_27":
                arrayListWorkout.addAll(tricepDipDayRepeat());
                break;
            case "thirtyday_days_28":
                arrayListWorkout.addAll(legBridgeDayRepeat());
                break;
            // Day 29 leaves the pattern: instead of a third burpee plan it gets the timed list
            // with its own raw ids, times and "x1" labels.
            case "thirtyday_days_29":
                arrayListWorkout.addAll(timedBurpeeDay());
                break;
        }
        // Each call builds new WorkoutDetail objects through the plan method, so lists from two
        // calls with the same id share no elements.
        return arrayListWorkout;
    }

}
