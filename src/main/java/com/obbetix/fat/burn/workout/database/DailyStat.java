/*
 * Holds one history row as a plain mutable record that Room maps to the history table. New records
 * are built from the three data values and get their key when inserted. Existing rows are read,
 * changed through the setters and written back with HistoryDao.update.
 */
package com.obbetix.fat.burn.workout.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for the workout history: one row per day with the exercise count, the time spent in
 * seconds and the moment of the last update in milliseconds.
 */
@Entity(tableName = "history")
public class DailyStat {

    /**
     * With autoGenerate, an id of 0 means "not set", so inserting a new record creates a key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private int count;

    private int time;

    private long date;

    /**
     * Room also reads rows through this constructor and sets the id afterwards with setId.
     */
    public DailyStat(int count, int time, long date) {
        this.count = count;
        this.time = time;
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    /**
     * The setters change only this object. The row changes once the object is passed to
     * HistoryDao.update, which finds it by id.
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Time spent exercising, in seconds.
     */
    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * Moment of the last update, in milliseconds since the epoch.
     */
    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
