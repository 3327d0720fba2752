/*
 * Round-trips string and integer lists through Converters. The cases include a string with a comma
 * and quotes, an empty string, an empty list and null.
 */
package com.obbetix.fat.burn.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obbetix.fat.burn.workout.database.Converters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Robolectric supplies a working org.json, which the Android stubs used by plain local unit tests
 * do not.
 */
@RunWith(RobolectricTestRunner.class)
public class ConvertersTest {

    @Test
    public void listsSurviveTheRoundTrip() {
        ArrayList<String> days = new ArrayList<>(Arrays.asList("Monday", "Tue, \"late\"", ""));
        assertEquals(days, Converters.toStringList(Converters.fromStringList(days)));
        ArrayList<Integer> ids = new ArrayList<>(Arrays.asList(1, 7, 4));
        assertEquals(ids, Converters.toIntegerList(Converters.fromIntegerList(ids)));

        assertEquals(new ArrayList<String>(), Converters.toStringList(Converters.fromStringList(new ArrayList<>())));
        assertEquals(new ArrayList<Integer>(), Converters.toIntegerList(Converters.fromIntegerList(new ArrayList<>())));
        // A null list is stored as null and read back as null, not as an empty list.
        assertNull(Converters.toStringList(Converters.fromStringList(null)));
        assertNull(Converters.toIntegerList(Converters.fromIntegerList(null)));
    }
}
