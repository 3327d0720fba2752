/*
 * Turns the reminder's list fields into JSON array text for the database and back again. Room
 * calls the from methods when it writes and the to methods when it reads. Both readers share
 * parse, which turns unreadable text into an IllegalArgumentException.
 */
package com.obbetix.fat.burn.workout.database;

import androidx.room.TypeConverter;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * Room type converters for the reminder's list columns. Lists are stored as JSON arrays, so any
 * text, separators included, survives the round trip. A null list is stored as SQL NULL and an
 * empty list as "[]".
 */
public class Converters {

    @TypeConverter
    public static String fromStringList(ArrayList<String> list) {
        return list == null ? null : new JSONArray(list).toString();
    }

    @TypeConverter
    public static ArrayList<String> toStringList(String value) {
        if (value == null) {
            return null;
        }
        JSONArray array = parse(value);
        ArrayList<String> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            // The isNull check keeps a JSON null as a Java null, because optString alone would
            // return a text string for it.
            list.add(array.isNull(i) ? null : array.optString(i));
        }
        return list;
    }

    @TypeConverter
    public static String fromIntegerList(ArrayList<Integer> list) {
        return list == null ? null : new JSONArray(list).toString();
    }

    @TypeConverter
    public static ArrayList<Integer> toIntegerList(String value) {
        if (value == null) {
            return null;
        }
        JSONArray array = parse(value);
        ArrayList<Integer> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            // Without the isNull check, optInt would read a JSON null as 0, so [1, null] would
            // come back as [1, 0].
            list.add(array.isNull(i) ? null : array.optInt(i));
        }
        return list;
    }

    private static JSONArray parse(String value) {
        try {
            return new JSONArray(value);
        } catch (JSONException e) {
            // Text that is not a JSON array, such as "1,2", fails here. The message carries the
            // stored text, and the cause keeps the parser's error.
            throw new IllegalArgumentException("Not a stored list: " + value, e);
        }
    }
}
