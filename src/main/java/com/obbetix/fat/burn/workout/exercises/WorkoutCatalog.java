/*
 * Builds fixed exercise lists for a set of workout plans and returns one of them for a plan id
 * string. Each list method fills parallel arrays (exercise names, description texts, raw animation
 * resource ids, drawable ids, count strings such as "x20", video addresses, and two string columns
 * set to "30"). It then joins them by index into WorkoutDetail objects. The description texts are
 * shared fields, so an exercise carries the same wording in every plan that includes it.
 * getPlanWorkouts picks one list method per id, and each call builds a new list, so nothing is
 * cached or shared between callers.
 */
package com.obbetix.fat.burn.workout.exercises;

import com.hourglass.figure.bodyworkout.R;
import com.obbetix.fat.burn.workout.model.WorkoutDetail;

import java.util.ArrayList;

/**
 * Every member is non-static, so callers need an instance, made through the implicit no-argument
 * constructor, before asking for a list. Creating one has no side effects beyond setting the
 * string fields below.
 */
public class WorkoutCatalog {
    /**
     * The description fields are public and final, so other classes can read them from an instance
     * but never reassign them. Several list methods refer to the same field, so editing one text
     * changes it in every plan that uses that exercise.
     */
    public final String highKneesDescription = "High Knees is a great move to use as a warm up to a run or as part of a high intensity interval training routine—it just depends on how high you lift your knees and how fast you go!";
    public final String burpeeDescription = "The burpee, or squat thrust, is a full body exercise used in strength training and as an aerobic exercise. The basic movement is performed in four steps and known as a four-count burpee";
    public final String mountainClimbersDescription = "Mountain climbers are great total body exercise. You are going to be utilizing your core because you are starting from a plank position. Your shoulders have to stabilize your upper body. Your triceps have to work isometrically to keep you in place.";
    public final String jumpingJacksDescription = "A jumping jack or star jump, also called side-straddle hop, is a physical jumping exercise performed by jumping to a position with the legs spread wide and the hands touching overhead, sometimes in a clap, and then returning to a position with the feet together and the arms at the sides.";
    public final String raisedArmCirclesDescription = "Raised arm circles is another one of those exercises you can quickly tailor to your available time. Do it fast, for a minute or so and it's a quick shoulders and arms workout.";
    public final String punchesDescription = "Bend your knees, and hold your hands up near the top of your chest. Starting with your dominant arm first, punch your arm forward, slightly rotating your shoulder, and twisting at the torso.";
    public final String squatDescription = "In strength training and fitness, the squat is a compound, full body exercise that trains primarily the muscles of the thighs, hips and buttocks, quadriceps femoris muscle, hamstrings, as well as strengthening the bones, ligaments and insertion of the tendons throughout the lower body.";
    public final String sideKickDescription = "Start off by striking at knee height. As you progress raise the target zone to thigh or hip level. The side kick works all the major lower body muscle groups, particularly the quads, glutes and outer thighs.";
    public final String lungeDescription = "A lunge is a single-leg bodyweight exercise that works your hips, glutes, quads, hamstrings, core, and the hard-to-reach muscles of the inner thigh. Lunges can help you develop lower-body strength and endurance, and unlike squats, they are highly effective at evening out muscle imbalances.";
    /**
     * Used for both bridge entries in gluteWorkouts and for the last entry of both lower-body
     * lists, so the single-leg bridge shows this same text.
     */
    public final String gluteBridgeDescription = "The Glute Bridge is one of the most effective exercises to tone the glutes and the hamstrings. This lower body workout isolates and strengthens the glutes, hamstrings, the core stability muscles, the hip muscles, the lower back muscles, and strengthens the stabilization of the spinal cord.";
    public final String elbowPlankDescription = "Elbow plank is harder on the abs than the traditional plank in push-up position. Start face down on the floor resting on your forearms and knees. Push off the floor, raising up off your knees onto your toes and resting mainly on your elbows.";
    public final String elbowPlankPoseDescription = "Elbow Plank Pose works your arms, core and back, the additional leg lifts specifically target your glutes while improving your overall posture and stability.";
    public final String sidePlankDescription = "The side plank is a great exercise, position or pose (this depends on the type of movement system you enjoy, but in any instance, it's pretty much the same) for strengthening oblique abdominal muscles.";
    public final String upDownPlankDescription = "Begin in a full plank. Lower your right elbow to the mat and then your left, coming into an elbow plank. Put your right hand on the mat, and straighten your right elbow. Do the same on the left to return to a full plank.";
    public final String twistDescription = "Twist exercise for abs, obliques as well as the lower back. The supine twist is one of the great for your back. This move is very effective for shrinking your ever increasing waistline too. Lie flat on your back. Keep your shoulders and lower back pressed into the ground.";
    public final String kneeToElbowsDescription = "One of the most challenging abdominal exercises around, the Hanging Knees to Elbows are for athletes tired of traditional sit-ups who demand a total core strengthening movement. As you pull your knees toward your elbows, rotate the pelvic girdle upwards.";
    public final String dipsDescription = "Dips are a compound push exercise with a small range of motion that primarily works your triceps but also engages your forearms, shoulders, chest and lower back.";
    public final String elbowStrikesDescription = "This is one of those short-sharp exercises that acquires great power when it is used in a coordinated movement that takes into account the entire body";
    public final String backFistsDescription = "Keeps the joints healthy, Builds grip strength, Improves hand endurance, Helps in joint related diseases like arthritis, osteoarthritis & Builds and improves forearm musclesR";
    public final String placeholderText = "OOO PADRIYAAAA";

    /**
     * Returns four arm entries in a fixed order. Every column below must keep that order, because
     * the loop pairs values purely by array position.
     */
    public ArrayList<WorkoutDetail> armWorkouts() {
        ArrayList<WorkoutDetail> exercises = new ArrayList<>();

        // Sets the list length: the loop runs over this array, so an entry added here needs a
        // matching element at the same index in every other array. Otherwise the constructor call
        // throws ArrayIndexOutOfBoundsException.
        String[] equipmentArray = {"Tricep Dips", "Punches", "Elbow Strikes", "Back Fists"};
        String[] descriptions = {
                dipsDescription,
                punchesDescription,
                elbowStrikesDescription,
                backFistsDescription
        };

        // Android raw resource ids, resolved at build time from the R class imported from another
        // package. They are plain ints, so a mismatch with the name at the same index compiles and
        // runs without error.
        int[] animationsid = {
                R.raw.fitness_tricep_dips,
                R.raw.fitness_punches,
                R.raw.fitness_elbow_strikes,
                R.raw.fitness_back_fists
        };
        // Numbers are kept as strings here and in the duration and count arrays. Anything that
        // does arithmetic with them has to parse them first.
        String[] bpmArray = {"30","30","30","30"};
        int[] imageid = {R.drawable.hour_glass_tricepdips, R.drawable.hour_glass_punches, R.drawable.hour_glass_elbowstrikes, R.drawable.hour_glass_backfists};
        // Holds "x20" for every arm entry, while most other plans use "x10". The "x" prefix is
        // part of the stored string.
        String[] caloriesArray = {"x20","x20","x20","x20"};
        String[] videolink = { "https://www.youtube.com/watch?v=6JroV8rJk2M", "https://www.youtube.com/watch?v=dl8_opV0A0Y",
        "https://www.youtube.com/watch?v=ykJmrZ5v0Oo","https://www.youtube.com/watch?v=dZgVxmf6jkA"};

        String[] durationArray = {"30","30","30","30"};

        for (int i = 0; i < equipmentArray.length; i++) {
            // Arguments go to WorkoutDetail by position in this order: name, image id, count
            // string, duration string, video address, the "30" column, animation id, description.
            // Swapping two String arguments still compiles, so the order must be checked by hand.
            exercises.add(new WorkoutDetail(equipmentArray[i],imageid[i], caloriesArray[i],durationArray[i],videolink[i],bpmArray[i], animationsid[i],descriptions[i]));
        }

        return exercises;
    }

    /**
     * Returns six entries. Jumping Jacks sits at indices 0, 2 and 4, with Twists at 1 and 5 and
     * Knee To Elbows at 3, so the same exercise appears three times as separate WorkoutDetail
     * objects.
     */
    public ArrayList<WorkoutDetail> jumpingJackWorkouts() {
        ArrayList<WorkoutDetail> exercises = new ArrayList<>();

        String[] equipmentArray = {"Jumping Jacks", "Twists", "Jumping Jacks","Knee To Elbows","Jumping Jacks","Twists"};
        String[] descriptions = {
                jumpingJacksDescription,
                twistDescription,
                jumpingJacksDescription,
                kneeToElbowsDescription,
                jumpingJacksDescription,
                twistDescription
        };

        int[] animationsid = {
                R.raw.fitness_jumpingjacks,
                R.raw.fitness_twists,
                R.raw.fitness_jumpingjacks,
                R.raw.fitness_knee_to_elbows,
                R.raw.fitness_jumpingjacks,
                R.raw.fitness_twists
        };

        String[] bpmArray = {"30","30","30","30","30","30"};
        // Repeated exercises reuse the same drawable id at each of their positions. For example,
        // index 0, 2 and 4 all point to the jumping jacks image.
        int[] imageid = {R.drawable.hour_glass_jumpingjacks, R.drawable.hour_glass_twists,
                R.drawable.hour_glass_jumpingjacks, R.drawable.hour_glass_kneetoelbows,
                R.drawable.hour_glass_jumpingjacks,R.drawable.hour_glass_twists};
        String[] caloriesArray = {"x10","x10","x10","x10","x10","x10"};
        // All six entries point to one video address, unlike the other plans, where the addresses
        // differ by entry.
        String[] videolink = { "https://www.youtube.com/watch?v=SeWMUB10m9k", "https://www.youtube.com/watch?v=SeWMUB10m9k",
                "https://www.youtube.com/watch?v=SeWMUB10m9k","https://www.youtube.com/watch?v=SeWMUB10m9k",
                "https://www.youtube.com/watch?v=SeWMUB10m9k", "https://www.youtube.com/watch?v=SeWMUB10m9k"};

        String[] durationArray = {"30","30","30","30","30","30"};

        for (int i = 0; i < equipmentArray.length; i++) {
            exercises.add(new WorkoutDetail(equipmentArray[i],imageid[i], caloriesArray[i],durationArray[i],videolink[i],bpmArray[i], animationsid[i],descriptions[i]));
        }

        return exercises;
    }

    /**
     * Returns six entries, with Burpees at indices 1, 3 and 5, so three of the six items share one
     * name, description, animation and image.
     */
    public ArrayList<WorkoutDetail> cardioWorkouts() {
        ArrayList<WorkoutDetail> exercises = new ArrayList<>();

        String[] equipmentArray = {"High Knees", "Burpees", "Mountain Climbers","Burpees","Jumping Jacks","Burpees"};
        String[] descriptions = {
                highKneesDescription,
                burpeeDescription,
                mountainClimbersDescription,
                burpeeDescription,
                jumpingJacksDescription,
                burpeeDescription
        };

        int[] animationsid = {
                R.raw.fitness_high_knees,
                R.raw.fitness_burpees,
                R.raw.fitness_mountain_climbers,
                R.raw.fitness_burpees,
                R.raw.fitness_jumpingjacks,
                R.raw.fitness_burpees
        };

        String[] bpmArray = {"30","30","30","30","30","30"};
        // Every row of this array must match the Burpees positions in the name array. For example,
        // index 3 takes the burpee image to line up with "Burpees" at index 3.
        int[] imageid = {R.drawable.hour_glass_highkness, R.drawable.hour_glass_burpess, R.drawable.hour_glass_mountainclimbers,
                R.drawable.hour_glass_burpess, R.drawable.hour_glass_jumpingjacks,R.drawable.hour_glass_burpess};
        String[] caloriesArray = {"x10","x10","x10","x10","x10","x10"};
        // The sixth element is an empty string. WorkoutDetail receives it unchanged for the last
        // Burpees entry, so whatever reads the video field must cope with empty text.
        String[] videolink = { "https://www.youtube.com/watch?v=6JroV8rJk2M","https://www.youtube.com/watch?v=dl8_opV0A0Y","https://www.youtube.com/watch?v=ykJmrZ5v0Oo",
                "https://www.youtube.com/watch?v=pSHjTRCQxIw","https://www.youtube.com/watch?v=dZgVxmf6jkA",""};
        String[] durationArray = {"30","30","30","30","30","30"};

        for (int i = 0; i < equipmentArray.length; i++) {
            exercises.add(new WorkoutDetail(equipmentArray[i],imageid[i], caloriesArray[i],durationArray[i],videolink[i],bpmArray[i], animationsid[i],descriptions[i]));
        }

        return exercises;
    }

    /**
     * Returns four plank variants. The second name, "Leg Elbow Plank", is paired with
     * elbowPlankPoseDescription and the leg elbow plank animation and image.
     */
    public ArrayList<WorkoutDetail> elbowPlankWorkouts() {
        ArrayList<WorkoutDetail> exercises = new ArrayList<>();

        String[] equipmentArray = {"Elbow Plank", "Leg Elbow Plank", "Side Plank","Up & Down Plank"};
        String[] descriptions = {
                elbowPlankDescription,
                elbowPlankPoseDescription,
                sidePlankDescription,
                upDownPlankDescription
        };

        int[] animationsid = {
                R.raw.fitness_elbow_plank,
                R.raw.fitness_leg_elbow_plank,
                R.raw.fitness_side_plank,
                R.raw.fitness_up_down_plank
        };

        String[] bpmArray = {"30","30","30","30"};
        int[] imageid = {R.drawable.hour_glass_elbowplank, R.drawable.hour_glass_legelbowplank, R.drawable.hour_glass_sideplank, R.drawable.hour_glass_updownplank};
        String[] caloriesArray = {"x10","x10","x10","x10"};
        String[] videolink = { "https://www.youtube.com/watch?v=ykJmrZ5v0Oo", "https://www.youtube.com/watch?v=pSHjTRCQxIw",
                "https://www.youtube.com/watch?v=aclHkVaku9U", "https://www.youtube.com/watch?v=dmYwZH_BNd0"};

        String[] durationArray = {"30","30","30","30"};
        for (int i = 0; i < equipmentArray.length; i++) {
            exercises.add(new WorkoutDetail(equipmentArray[i],imageid[i], caloriesArray[i],durationArray[i],videolink[i],bpmArray[i], animationsid[i],descriptions[i]));
        }

        return exercises;
    }

    /**
     * Returns four lower-body entries, bridges first, with a count of "x20" for each one.
     */
    public ArrayList<WorkoutDetail> gluteWorkouts() {
        ArrayList<WorkoutDetail> exercises = new ArrayList<>();

        String[] equipmentArray = {"Glutes Bridge", "Single Leg Bridge", "Squats","Lunges"};
        // The first two entries share one description even though their names, animations and
        // images differ.
        String[] descriptions = {
                gluteBridgeDescription,
                gluteBridgeDescription,
                squatDescription,
                lungeDescription
        };

        int[] animationsid = {
                R.raw.fitness_glute_bridges,
                R.raw.fitness_single_leg_bridge,
                R.raw.fitness_squats,
                R.raw.fitness_alternating_lunges
        };

        // The trailing comma is legal in a Java array initializer and adds no element, so this
        // array still has four entries, matching the four names.
        String[] bpmArray = {"30", "30","30","30",};
        int[] imageid = {R.drawable.hour_glass_glutebridges, R.drawable.hour_glass_singlelegbridge, R.drawable.hour_glass_squats,R.drawable.hour_glass_lunges};
        String[] caloriesArray = {"x20","x20","x20","x20"};
        // The last address carries a time offset query, so it is used as given; the string is not
        // built or checked here.
        String[] videolink = { "https://www.youtube.com/watch?v=aclHkVaku9U","https://www.youtube.com/watch?v=QOVaHwm-Q6U",
                "https://www.youtube.com/watch?v=-M4-G8p8fmc", "https://www.youtube.com/watch?v=y-wV4Venusw&t=11s"};

        String[] durationArray = {"30","30","30","30"};
        for (int i = 0; i < equipmentArray.length; i++) {
            exercises.add(new WorkoutDetail(equipmentArray[i],imageid[i], caloriesArray[i],durationArray[i],videolink[i],bpmArray[i], animationsid[i],descriptions[i]));
        }

        return exercises;
    }

    /**
     * Returns six entries alternating Raised Arm Circle at even indices (0, 2, 4) and Punches at
     * odd indices (1, 3, 5). The description, animation and image arrays follow the same even/odd
     * pattern.
     */
    public ArrayList<WorkoutDetail> raisedArmWorkouts() {
        ArrayList<WorkoutDetail> exercises = new ArrayList<>();

        String[] equipmentArray = {"Raised Arm Circle", "Punches", "Raised Arm Circle", "Punches","Raised Arm Circle", "Punches"};
        String[] descriptions = {
                raisedArmCirclesDescription,
                punchesDescription,
                raisedArmCirclesDescription,
                punchesDescription,
                raisedArmCirclesDescription,
                punchesDescription
        };

        int[] animationsid = {
                R.raw.fitness_raised_arm_circle,
                R.raw.fitness_punches,
                R.raw.fitness_raised_arm_circle,
                R.raw.fitness_punches,
                R.raw.fitness_raised_arm_circle,
                R.raw.fitness_punches
        };

        String[] bpmArray = {"30","30","30","30","30","30"};
        int[] imageid = {R.drawable.hour_glass_raisedsarmcircle, R.drawable.hour_glass_punches, R.drawable.hour_glass_raisedsarmcircle,
                R.drawable.hour_glass_punches, R.drawable.hour_glass_raisedsarmcircle,R.drawable.hour_glass_punches};
        String[] caloriesArray = {"x10","x10","x10","x10","x10","x10"};
        // Unlike the other columns, the video addresses do not follow the even/odd repeat. Each
        // position has its own address, and indices 3 and 4 hold the same one.
        String[] videolink = { "https://www.youtube.com/watch?v=aclHkVaku9U","https://www.youtube.com/watch?v=QOVaHwm-Q6U",
                "https://www.youtube.com/watch?v=-M4-G8p8fmc", "https://www.youtube.com/watch?v=y-wV4Venusw&t=11s",
                "https://www.youtube.com/watch?v=y-wV4Venusw&t=11s", "https://www.youtube.com/watch?v=9ZuXKqRbT9k"};
        String[] durationArray = {"30","30","30","30","30","30"};

        for (int i = 0; i < equipmentArray.length; i++) {
            exercises.add(new WorkoutDetail(equipmentArray[i],imageid[i], caloriesArray[i],durationArray[i],videolink[i],bpmArray[i], animationsid[i],descriptions[i]));
        }

        return exercises;
    }

    /**
     * Returns squats, side kicks, lunges and glute bridges with a count of "x10" each.
     * getPlanWorkouts reaches it through the "twentyone_days_10" id.
     */
    public ArrayList<WorkoutDetail> lowerBodyWorkouts() {
        ArrayList<WorkoutDetail> exercises = new ArrayList<>();

        String[] equipmentArray = {"Squats", "Side Kicks Each Leg", "Lunges", "Glute Bridges"};
        String[] descriptions = {
                squatDescription,
                sideKickDescription,
                lungeDescription,
                gluteBridgeDescription
        };

        int[] animationsid = {
                R.raw.fitness_squats,
                R.raw.fitness_side_kicks_each_leg,
                R.raw.fitness_alternating_lunges,
                R.raw.fitness_glute_bridges
        };

        String[] bpmArray = {"30","30","30","30"};
        int[] imageid = {R.drawable.hour_glass_squats, R.drawable.hour_glass_sidekickseachleg, R.drawable.hour_glass_lunges,R.drawable.hour_glass_glutebridges};
        String[] caloriesArray = {"x10","x10","x10","x10"};
        String[] videolink = { "https://www.youtube.com/watch?v=pSHjTRCQxIw","https://www.youtube.com/watch?v=9FGilxCbdz8",
                "https://www.youtube.com/watch?v=NXr4Fw8q60o", "https://www.youtube.com/watch?v=hyv14e2QDq0"};
        String[] durationArray = {"30","30","30","30"};

        for (int i = 0; i < equipmentArray.length; i++) {
            // Same argument order as in the other list methods, so entries from different plans
            // have the same field layout.
            exercises.add(new WorkoutDetail(equipmentArray[i], imageid[i],caloriesArray[i],durationArray[i],videolink[i] ,bpmArray[i],animationsid[i],descriptions[i]));
        }

        return exercises;
    }

    /**
     * Builds the same four entries, in the same order and with the same values, as
     * lowerBodyWorkouts. getPlanWorkouts reaches this one through "twentyone_days_3" instead.
     * Because the two methods are separate, a change to one does not carry over to the other.
     */
    public ArrayList<WorkoutDetail> lowerBodyWorkoutList() {
        ArrayList<WorkoutDetail> exercises = new ArrayList<>();

        String[] equipmentArray = {"Squats", "Side Kicks Each Leg", "Lunges", "Glute Bridges"};
        String[] descriptions = {
                squatDescription,
                sideKickDescription,
                lungeDescription,
                gluteBridgeDescription
        };

        int[] animationsid = {
                R.raw.fitness_squats,
                R.raw.fitness_side_kicks_each_leg,
                R.raw.fitness_alternating_lunges,
                R.raw.fitness_glute_bridges
        };

        String[] bpmArray = {"30","30","30","30"};
        int[] imageid = {R.drawable.hour_glass_squats, R.drawable.hour_glass_sidekickseachleg, R.drawable.hour_glass_lunges,R.drawable.hour_glass_glutebridges};
        String[] caloriesArray = {"x10","x10","x10","x10"};
        String[] videolink = { "https://www.youtube.com/watch?v=pSHjTRCQxIw","https://www.youtube.com/watch?v=9FGilxCbdz8",
                "https://www.youtube.com/watch?v=NXr4Fw8q60o", "https://www.youtube.com/watch?v=hyv14e2QDq0"};
        String[] durationArray = {"30","30","30","30"};

        for (int i = 0; i < equipmentArray.length; i++) {
            exercises.add(new WorkoutDetail(equipmentArray[i], imageid[i],caloriesArray[i],durationArray[i],videolink[i],bpmArray[i],animationsid[i],descriptions[i]));
        }

        return exercises;
    }

    // Unknown plan ids yield an empty list.
    public ArrayList<WorkoutDetail> getPlanWorkouts(String planId) {
        // This empty list is what the caller receives when no case matches. Each matching case
        // replaces it with a newly built list.
        ArrayList<WorkoutDetail> workouts = new ArrayList<>();

        // A switch on a String compares with equals, so ids must match exactly, including case. A
        // null planId throws NullPointerException here instead of returning the empty list.
        switch (planId) {
            // Ids 1 to 5 and 8 to 10 each pick one plan method. No case exists for
            // "twentyone_days_6" or "twentyone_days_7", so those ids return the empty list from
            // above.
            case "twentyone_days_1":
                workouts = cardioWorkouts();
                break;
            case "twentyone_days_2":
                workouts = raisedArmWorkouts();
                break;
            case "twentyone_days_3":
                // Routes plan 3 to lowerBodyWorkoutList and plan 10 to lowerBodyWorkouts, so both
                // ids give equal contents, but through different methods.
                workouts = lowerBodyWorkoutList();
                break;
            case "twentyone_days_4":
                workouts = elbowPlankWorkouts();
                break;
            case "twentyone_days_5":
                workouts = jumpingJackWorkouts();
                break;
            case "twentyone_days_8":
                workouts = armWorkouts();
                break;
            case "twentyone_days_9":
                workouts = gluteWorkouts();
                break;
            case "twentyone_days_10":
                workouts = lowerBodyWorkouts();
                break;
        }

        // The returned list is never held by this class, so callers may add, remove or reorder
        // items without affecting later calls or other plans.
        return workouts;
    }
}
