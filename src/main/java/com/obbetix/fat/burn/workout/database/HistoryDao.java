/*
 * Declares the history reads and writes. The single-row reads and the writes are blocking calls,
 * while getRecentHistory returns LiveData that Room refreshes whenever the history table changes.
 */
package com.obbetix.fat.burn.workout.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * Room DAO for the history table. Room generates its implementation.
 */
@Dao
public interface HistoryDao {

    @Insert
    void insert(DailyStat dailyStat);

    /**
     * Room matches the row by the object's id, so an id with no row updates nothing and raises no
     * error.
     */
    @Update
    void update(DailyStat dailyStat);

    /**
     * The record with the highest id, or null when the table is empty.
     */
    @Query("SELECT * FROM history ORDER BY id DESC LIMIT 1")
    DailyStat getLatest();

    /**
     * The last seven records, oldest first, so chart bars follow the ids from left to right.
     */
    @Query("SELECT * FROM (SELECT * FROM history ORDER BY id DESC LIMIT 7) ORDER BY id ASC")
    LiveData<List<DailyStat>> getRecentHistory();

    /**
     * The record with the given id, or null when there is none.
     */
    @Query("SELECT * FROM history WHERE id = :id")
    DailyStat getById(int id);
}
