/*
 * Shows a day's exercises in a RecyclerView and reports taps by position through
 * ExerciseSelectListener; the listener, not the adapter, maps the position back to an exercise.
 * Click handlers are attached once per view holder when it is created and read the current
 * position when tapped, so binding only fills the picture and texts. The list is held by
 * reference, so its order decides what each position means.
 */
package com.obbetix.fat.burn.workout.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hourglass.figure.bodyworkout.R;
import com.obbetix.fat.burn.workout.listeners.ExerciseSelectListener;
import com.obbetix.fat.burn.workout.model.WorkoutDetail;

import java.util.ArrayList;

/**
 * One row per exercise of a day: picture, name and count text. Tapping a row reports its
 * position to the listener.
 */
public class ExerciseListAdapter extends RecyclerView.Adapter<ExerciseListAdapter.ExerciseViewHolder> {
    private final ArrayList<WorkoutDetail> exercises;
    private final ExerciseSelectListener listener;
    private final LayoutInflater inflater;

    /**
     * Rows are inflated with the activity, so they take the screen's theme; the application
     * context is accepted for the caller's convenience and used only when no activity is given.
     */
    public ExerciseListAdapter(Context context, ArrayList<WorkoutDetail> exercises,
                               ExerciseSelectListener listener, Activity activity) {
        this.exercises = exercises;
        this.listener = listener;
        // The inflater is chosen once here, and every row inflated later uses that same context.
        this.inflater = LayoutInflater.from(activity != null ? activity : context);
    }

    @NonNull
    @Override
    public ExerciseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself.
        View row = inflater.inflate(R.layout.row_exercise, parent, false);
        ExerciseViewHolder holder = new ExerciseViewHolder(row);
        row.setOnClickListener(v -> {
            // The adapter position is read at tap time, so a recycled row reports its current
            // exercise.
            int position = holder.getAdapterPosition();
            // NO_POSITION comes up when the row is being removed or the data changed before a new
            // layout pass; such taps are ignored.
            if (position != RecyclerView.NO_POSITION) {
                listener.onExerciseSelected(position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ExerciseViewHolder holder, int position) {
        WorkoutDetail exercise = exercises.get(position);
        // The picture comes from getCount, used as a drawable resource id; the name comes from
        // getKey and the count line from getNotes.
        holder.image.setImageResource(exercise.getCount());
        holder.name.setText(exercise.getKey());
        holder.count.setText(exercise.getNotes());
    }

    @Override
    public int getItemCount() {
        // Reports the list's size at call time; after changing the list, its owner must notify the
        // adapter.
        return exercises.size();
    }

    /** Holds the views of one row_exercise row. */
    static class ExerciseViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView count;

        ExerciseViewHolder(View row) {
            super(row);
            image = row.findViewById(R.id.imageView_row_exercise);
            name = row.findViewById(R.id.textView_row_exercise_name);
            count = row.findViewById(R.id.textView_row_exercise_count);
        }
    }
}
