/*
 * Opens the Room database hourglass.db once per process and hands out its two DAOs. Room
 * implements historyDao, while reminderDao lazily builds a single ReminderDaoImpl over this
 * database. getInstance and reminderDao are both synchronized, so concurrent first calls still
 * create only one object.
 */
package com.obbetix.fat.burn.workout.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

/**
 * The app's Room database, holding the reminder and history tables. Room generates the history
 * DAO; the reminder DAO is the hand-written ReminderDaoImpl.
 */
@Database(entities = {Reminder.class, DailyStat.class}, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {

    // Kept for the life of the process; it is built from the application context, so no activity
    // is held.
    private static AppDatabase instance;

    // Cached per database instance and created on the first reminderDao call.
    private ReminderDao reminderDao;

    /**
     * One database for the whole process. Main-thread queries are allowed because the screens
     * read it directly.
     */
    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            // Every caller shares this one instance, whatever context it passes in.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class,
                    "hourglass.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract HistoryDao historyDao();

    /**
     * Not abstract, so Room leaves it alone and the same ReminderDaoImpl is handed out each time.
     */
    public synchronized ReminderDao reminderDao() {
        if (reminderDao == null) {
            reminderDao = new ReminderDaoImpl(this);
        }
        return reminderDao;
    }
}
