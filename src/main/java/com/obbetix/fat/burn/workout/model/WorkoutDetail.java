/*
 * Carries one exercise as seven immutable values that the screens read through getters. The
 * eight-argument constructor stores its parameters in fields whose names differ from the parameter
 * names, and the seven-argument constructor delegates to it with an empty description. Each
 * field's meaning follows the getter comments, not the field or parameter names.
 */
package com.obbetix.fat.burn.workout.model;

import java.io.Serializable;

/**
 * One exercise of a challenge day. It is Serializable because the whole day's list travels to
 * ChallengeStartActivity as an intent extra.
 *
 * <p>Both constructors take their arguments in the same positions: name, drawable, count text,
 * rest seconds, video link, exercise seconds, raw clip. The plan data shows which is which: in
 * WorkoutPlans.timedBurpeeDay the sixth argument (20, 20, 20, 30, 30, 30) matches the lengths in
 * the clip names, so it is the exercise length and the fourth is the rest length. The video link
 * is not kept, as no screen plays it.
 */
public class WorkoutDetail implements Serializable {
    /**
     * A fixed serialVersionUID keeps the version check from depending on the class's computed
     * shape. A list serialized into an intent therefore reads back as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private final String key;
    private final int count;
    private final String notes;
    private final String detail;
    private final String summary;
    private final int duration;
    private final String extra;

    /**
     * Catalog form (WorkoutCatalog): calories is the count text such as "x10", duration the rest
     * seconds, bpm the exercise seconds, animation the R.raw clip id.
     */
    public WorkoutDetail(String name, int image, String calories, String duration, String video,
                         String bpm, int animation, String description) {
        this.key = name;
        this.count = image;
        this.notes = calories;
        // The rest seconds arrive in the parameter named duration but are kept as detail. The
        // exercise seconds arrive as bpm and are kept as summary.
        this.detail = duration;
        this.summary = bpm;
        // The field named duration holds the R.raw clip id, not a length of time.
        this.duration = animation;
        this.extra = description;
    }

    /**
     * Plan form (WorkoutPlans): reps is the count text, timing the rest seconds, times the
     * exercise seconds, animation the R.raw clip id. There is no description, so getExtra() is "".
     */
    public WorkoutDetail(String name, int image, String reps, String timing, String video,
                         String times, int animation) {
        // Passing "" rather than null lets callers use getExtra on plan exercises without a null
        // check.
        this(name, image, reps, timing, video, times, animation, "");
    }

    /** The exercise name. */
    public String getKey() {
        return key;
    }

    /** The R.drawable id of the exercise picture (an animation-list). */
    public int getCount() {
        return count;
    }

    /** The count text shown beside the name, e.g. "x10". */
    public String getNotes() {
        return notes;
    }

    /** The rest length after this exercise, in whole seconds as text. */
    public String getDetail() {
        return detail;
    }

    /** The exercise length, in whole seconds as text. */
    public String getSummary() {
        return summary;
    }

    /** The R.raw id of the clip played when the exercise starts. */
    public int getDuration() {
        return duration;
    }

    /** The description, or "" when the data has none. */
    public String getExtra() {
        return extra;
    }
}
