/*
 * Room entity for the reminder table, one row per reminder. Each row holds a time as a long and as
 * a display string, day names, date data, date ids and an active flag. ReminderDaoImpl reads every
 * column through the getters, and only isActive can change after construction. The two lists have
 * no SQL type, so the DAO turns them into strings with Converters on write and back on read.
 */
package com.obbetix.fat.burn.workout.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.ArrayList;

@Entity(tableName = "reminder")
public class Reminder {
    public int getId() {
        return id;
    }

    public String getDateData() {
        return dateData;
    }

    public String getDateDataValue() {
        return dateData;
    }

    public long getTime() {
        return time;
    }

    public ArrayList<Integer> getDateIds() {
        return dateIds;
    }

    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "days")
    private ArrayList<String> days;

    public String getTimeString() {
        return timeString;
    }

    @ColumnInfo(name = "time")
    private long time;

    @ColumnInfo(name = "time_string")
    private String timeString;

    @ColumnInfo(name = "dateData")
    private String dateData;

    @ColumnInfo(name = "dateIds")
    private ArrayList<Integer> dateIds;

    @ColumnInfo(name = "isActive")
    private boolean isActive;

    public Reminder(int id, ArrayList<String> days, String timeString,
                    long time, String dateData, ArrayList<Integer> dateIds, boolean isActive) {
        this.id = id;
        this.days = days;
        this.time = time;
        this.timeString = timeString;
        this.dateData = dateData;
        this.dateIds = dateIds;
        this.isActive = isActive;
    }

    public ArrayList<String> getDays() {
        return this.days;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    /**
     * Room ignores this constructor, so the id keeps its default 0, which the insert statement
     * turns into NULL so that SQLite assigns the next id.
     */
    @Ignore
    public Reminder(ArrayList<String> days, String timeString,
                    long time, String dateData, ArrayList<Integer> dateIds, boolean isActive) {

        this.days = days;
        this.time = time;
        this.timeString = timeString;
        this.dateData = dateData;
        this.dateIds = dateIds;
        this.isActive = isActive;
    }
}
