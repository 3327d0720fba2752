/*
 * Gives the screens one object for reminder and history data. The constructor takes both DAOs from
 * the shared AppDatabase and creates the two LiveData lists that UI code observes. The reads by
 * id, the latest-record read, the reminder insert and the history update all call the DAOs
 * directly on the caller's thread. addHistoryItem is the only method that moves its write to the
 * disk IO executor.
 */
package com.obbetix.fat.burn.workout.database;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * The screens' view model. It holds the reminder and history DAOs of the shared database.
 */
public class ReminderViewModel extends AndroidViewModel {

    private ReminderDao reminderDao;
    private boolean initialized = false;
    private static String TAG = "x";

    private LiveData<List<Reminder>> reminders;
    private LiveData<List<DailyStat>> historyItems;

    /**
     * Package-private so that HistoryInsertTask, which runs outside this object, can make the
     * insert through it.
     */
    HistoryDao historyDao;
    public ReminderViewModel(Application application) {
        super(application);
        AppDatabase db = AppDatabase.getInstance(application);
        reminderDao = db.reminderDao();
        historyDao = db.historyDao();
        // These LiveData are created once, here, and the getters always return the same instances.
        reminders = reminderDao.getAllReminders();
        historyItems = historyDao.getRecentHistory();
    }

    /**
     * A synchronous DAO call that runs on the caller's thread.
     */
    public DailyStat getLatestHistory() {
        return historyDao.getLatest();
    }

    public LiveData<List<Reminder>> getReminders() {
        Log.e(TAG, "Getting REMINDER LIST from Repository in view model");
        return reminders;
    }

    /**
     * The executor has one thread, so two items added one after the other are inserted in that
     * order.
     */
    public void addHistoryItem(final DailyStat item) {
        Log.e(TAG, "Adding Reminder from Repository in view model");
        // The insert runs on the disk IO executor so the caller is not blocked.
        AppExecutors.getInstance().getDiskIOExecutor().execute(new HistoryInsertTask(this, item));
    }

    public void updateHistoryItem(final DailyStat item) {
        // Writes the item through the history DAO's update, on the caller's thread.
        historyDao.update(item);
    }

    public LiveData<List<DailyStat>> getHistoryItems() {
        Log.e(TAG, "Getting REMINDER LIST from Repository in view model");
        return historyItems;
    }

    /**
     * Blocking, like getLatestHistory, and returns null when no row has the id.
     */
    public DailyStat getHistoryItemById(int id) {
        return historyDao.getById(id);
    }

    public long addReminder(Reminder reminder) {
        Log.e(TAG, "Adding Reminder from Repository in view model");
        // Runs on the caller's thread and returns the row id from the insert.
        return reminderDao.insert(reminder);
    }

}
