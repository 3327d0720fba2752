/*
 * Lists the reminder operations the app uses. Every method except getAllReminders returns its
 * result directly, and getAllReminders returns an observable list.
 */
package com.obbetix.fat.burn.workout.database;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Reminder table access. Deliberately not a Room @Dao: AppDatabase hands out the hand-written
 * ReminderDaoImpl, so Room must not generate another implementation.
 */
public interface ReminderDao {

    void delete(Reminder reminder);

    /**
     * Returns the row id of the new reminder.
     */
    long insert(Reminder reminder);

    void update(Reminder reminder);

    LiveData<List<Reminder>> getAllReminders();

    /**
     * Synchronous; null when no reminder has the id.
     */
    Reminder getById(int id);
}
