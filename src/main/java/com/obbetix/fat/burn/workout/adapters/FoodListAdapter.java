/*
 * Adapts a list of food names into row_food rows, each a single TextView filled with the string at
 * that position.
 */
package com.obbetix.fat.burn.workout.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hourglass.figure.bodyworkout.R;

import java.util.List;

/**
 * One R.layout.row_food row per food name.
 */
public class FoodListAdapter extends RecyclerView.Adapter<FoodListAdapter.FoodViewHolder> {

    private final List<String> foods;

    public FoodListAdapter(List<String> foods) {
        this.foods = foods;
    }

    @NonNull
    @Override
    public FoodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent's context gives the rows the theme of the screen showing the
        // list; false leaves attaching to RecyclerView.
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_food, parent, false);
        return new FoodViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull FoodViewHolder holder, int position) {
        // The string is shown exactly as given, with no formatting.
        holder.foodText.setText(foods.get(position));
    }

    @Override
    public int getItemCount() {
        // The list is read live, so the row count follows the caller's list once the adapter is
        // notified.
        return foods.size();
    }

    static class FoodViewHolder extends RecyclerView.ViewHolder {
        final TextView foodText;

        FoodViewHolder(View itemView) {
            super(itemView);
            foodText = itemView.findViewById(R.id.textView_row_food);
        }
    }
}
