/*
 * Lists saved reminders and lets the user add one through two dialogs. onCreate builds the screen,
 * then starts observing the view model's reminders through a ReminderObserver that holds this
 * activity. The floating button opens a time picker whose ReminderTimeListener receives this
 * activity, and showDaySelector opens a weekday picker whose ReminderSelectionListener receives it
 * too. The day options, pre-selected day ids, time fields and reminder list are package-private
 * fields on the activity, so those listeners can reach them through the activity.
 */
package com.obbetix.fat.burn.workout;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.abdeveloper.library.MultiSelectDialog;
import com.abdeveloper.library.MultiSelectModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hourglass.figure.bodyworkout.R;
import com.kunzisoft.switchdatetime.SwitchDateTimeDialogFragment;
import com.obbetix.fat.burn.workout.adapter.ReminderAdapter;
import com.obbetix.fat.burn.workout.database.Reminder;
import com.obbetix.fat.burn.workout.database.ReminderViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReminderActivity extends AppCompatActivity implements View.OnClickListener {

    Toolbar toolbar;
    FloatingActionButton fabNewReminder;
    SharedPreferences preferences;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    ReminderAdapter adapter;
    /**
     * Weekday options with ids 1 (Sunday) to 7 (Saturday), the same numbering java.util.Calendar
     * uses for DAY_OF_WEEK.
     */
    ArrayList<MultiSelectModel> days = new ArrayList<>();
    /**
     * Ids ticked when the day dialog opens; it is filled with all seven, so every day starts
     * selected.
     */
    ArrayList<Integer> dayIndexes = new ArrayList<>();
    long timeMillis = 0;
    String timeLabel = "";
    List<Reminder> reminders = new ArrayList<>();
    ReminderViewModel viewModel;

    Date reminderTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_reminder);
        setupScreen();
    }

    private void setupScreen() {

        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.fabNewReminder = (FloatingActionButton) findViewById(R.id.fab_new_reminder);
        // Gives the list its layout manager before observeReminders can deliver any data.
        setupRecyclerView();

        this.setSupportActionBar(this.toolbar);
        this.getSupportActionBar().setTitle("Reminder");
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setDisplayShowHomeEnabled(true);

        fabNewReminder.setOnClickListener(this);
        days.add(new MultiSelectModel(1, "Sunday"));
        days.add(new MultiSelectModel(2, "Monday"));
        days.add(new MultiSelectModel(3, "Tuesday"));
        days.add(new MultiSelectModel(4, "Wednesday"));
        days.add(new MultiSelectModel(5, "Thursday"));
        days.add(new MultiSelectModel(6, "Friday"));
        days.add(new MultiSelectModel(7, "Saturday"));

        dayIndexes.add(1);
        dayIndexes.add(2);
        dayIndexes.add(3);
        dayIndexes.add(4);
        dayIndexes.add(5);
        dayIndexes.add(6);
        dayIndexes.add(7);

        preferences = this.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
        // The view model must exist before observeReminders runs at the end of this method,
        // because that call reads from it.
        viewModel = ViewModelProviders.of(this).get(ReminderViewModel.class);
        observeReminders();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.fab_new_reminder) {
            showTimePicker();
        }
    }

    private void showTimePicker() {
        final SwitchDateTimeDialogFragment dateTimeFragment = SwitchDateTimeDialogFragment.newInstance(
                "Select Time",
                "OK",
                "Cancel"
        );

        // Opens the picker on its clock view rather than on the calendar.
        dateTimeFragment.startAtTimeView();

        dateTimeFragment.setOnButtonClickListener(new ReminderTimeListener(this));
        dateTimeFragment.show(getSupportFragmentManager(), "dialog_time");
    }

    /**
     * Requires at least one day and allows up to days.size(), which is 7, with all seven ids
     * pre-selected. The submitted choice goes to a ReminderSelectionListener holding this
     * activity. Nothing in this class calls the method.
     */
    final void showDaySelector() {
            new MultiSelectDialog().title("Select Days")
                .titleSize(25.0f)
                .positiveText("Done")
                .negativeText("Cancel")
                .setMinSelectionLimit(1)
                .setMaxSelectionLimit(days.size())
                .preSelectIDsList(dayIndexes)
                .multiSelectList(days)
                .onSubmit(new ReminderSelectionListener(this))
                .show(getSupportFragmentManager(), "multiSelectDialog");
    }

    private void setupRecyclerView() {
        this.recyclerView = findViewById(R.id.recyclerView_remiderActivity);
        this.layoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.invalidateItemDecorations();
    }
    private void observeReminders() {
        // Passing the activity as the owner ties the observer to this activity's lifecycle.
        viewModel.getReminders().observe(this, new ReminderObserver(this));
    }
}
