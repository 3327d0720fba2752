/*
 * Robolectric tests for workout reminders, driving ReminderActivity through its real dialogs. The
 * add button opens a time picker, and OK there opens a seven-box day selector. OK on the selector
 * stores a Reminder in the app database, lists it, and sets a daily RTC_WAKEUP alarm for
 * AlarmReceiver that carries the reminder's id as reminder_code. The tests also check that an
 * empty day choice is refused, that two reminders keep separate alarms, and that the boot receiver
 * sets them all again. InstantTaskExecutorRule makes LiveData updates run at once, and the helpers
 * idle the main looper after each click.
 */
package com.obbetix.fat.burn.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.arch.core.executor.testing.InstantTaskExecutorRule;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hourglass.figure.bodyworkout.R;
import com.kunzisoft.switchdatetime.SwitchDateTimeDialogFragment;
import com.obbetix.fat.burn.workout.database.AppDatabase;
import com.obbetix.fat.burn.workout.database.Reminder;
import com.obbetix.fat.burn.workout.services.AlarmBootReceiver;
import com.obbetix.fat.burn.workout.services.AlarmReceiver;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    @Rule
    public InstantTaskExecutorRule instantTasks = new InstantTaskExecutorRule();

    private Context context;
    private AlarmManager alarmManager;
    private ReminderActivity activity;

    @Before
    public void setUp() {
        // Starts each test with empty reminder data; the ids 1 and 2 expected below assume a fresh
        // table.
        TestState.resetWorkout();
        context = RuntimeEnvironment.getApplication();
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        activity = Robolectric.buildActivity(ReminderActivity.class).setup().get();
    }

    @Test
    public void newReminderIsStoredListedAlarmedAndNotifies() {
        DialogFragment days = pickTime(7, 30);
        setChecked(days, "Monday", "Wednesday");
        clickOk(days);

        ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // The alarm repeats every day at the chosen time, while the chosen days are kept on the
        // stored reminder.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar trigger = Calendar.getInstance();
        trigger.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(7, trigger.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, trigger.get(Calendar.MINUTE));
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        // The alarm's reminder_code extra is the reminder's id as a string, so it is parsed to
        // look up the row.
        Reminder stored = AppDatabase.getInstance(context).reminderDao()
                .getById(Integer.parseInt(fired.getStringExtra("reminder_code")));
        assertEquals(Arrays.asList("Monday", "Wednesday"), stored.getDays());
        // Day ids count Sunday as 1, so Monday and Wednesday are 2 and 4, the same as
        // java.util.Calendar's DAY_OF_WEEK values.
        assertEquals(Arrays.asList(2, 4), stored.getDateIds());

        RecyclerView list = activity.findViewById(R.id.recyclerView_remiderActivity);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        // 7:30 is shown in 12-hour form with AM, and the days are joined by a comma and a space.
        assertEquals("07:30 AM", text(row, R.id.textView_row_reminder_time));
        assertEquals("Monday, Wednesday", text(row, R.id.textView_row_reminder_days));

        // The list follows the database: after a delete straight through the DAO and an idle, it
        // is empty.
        AppDatabase.getInstance(context).reminderDao().delete(stored);
        idle();
        assertEquals(0, list.getAdapter().getItemCount());

        // The receiver still posts a notification for the deleted reminder, and tapping it opens
        // the home menu.
        new AlarmReceiver().onReceive(context, fired);
        List<Notification> posted = shadowOf((NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals(StartActivity.class.getName(), shadowOf(posted.get(0).contentIntent)
                .getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void daySelectorRefusesNoDays() {
        DialogFragment days = pickTime(18, 5);
        setChecked(days);
        clickOk(days);

        // With nothing checked, OK shows a toast and leaves the selector open; nothing is
        // scheduled, and no reminder with id 1 exists.
        assertEquals("Select at least 1", ShadowToast.getTextOfLatestToast());
        assertTrue(days.getDialog().isShowing());
        assertNull(shadowOf(alarmManager).getNextScheduledAlarm());
        assertNull(AppDatabase.getInstance(context).reminderDao().getById(1));
    }

    @Test
    public void eachReminderKeepsItsAlarmAndBootSetsThemAgain() {
        DialogFragment days = pickTime(7, 30);
        setChecked(days, "Monday", "Wednesday");
        clickOk(days);
        days = pickTime(21, 15);
        setChecked(days, "Friday", "Sunday");
        clickOk(days);
        List<ScheduledAlarm> before = shadowOf(alarmManager).getScheduledAlarms();
        // Both alarms remain scheduled, so the second reminder's alarm did not replace the first
        // one's.
        assertEquals("[07:30 reminder 1, 21:15 reminder 2]", dailyAlarms(before));
        for (ScheduledAlarm alarm : before) {
            // Cancels every alarm, so that only the boot receiver can bring them back.
            alarmManager.cancel(alarm.operation);
        }
        assertNull(shadowOf(alarmManager).getNextScheduledAlarm());

        // The boot receiver must set an identical daily alarm, with the same time and code, for
        // each stored reminder.
        new AlarmBootReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));

        assertEquals("[07:30 reminder 1, 21:15 reminder 2]",
                dailyAlarms(shadowOf(alarmManager).getScheduledAlarms()));
    }

    /** Each daily alarm as "HH:mm reminder <reminder_code>", sorted. */
    private static String dailyAlarms(List<ScheduledAlarm> alarms) {
        // Sorting makes the result independent of the order AlarmManager returns alarms in. %02d
        // pads to two digits, so 7:30 becomes 07:30 and sorts before 21:15.
        List<String> described = new ArrayList<>();
        Calendar trigger = Calendar.getInstance();
        for (ScheduledAlarm alarm : alarms) {
            // Also asserts that every alarm repeats daily.
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
            trigger.setTimeInMillis(alarm.getTriggerAtMs());
            described.add(String.format("%02d:%02d reminder %s", trigger.get(Calendar.HOUR_OF_DAY),
                    trigger.get(Calendar.MINUTE),
                    shadowOf(alarm.operation).getSavedIntent().getStringExtra("reminder_code")));
        }
        Collections.sort(described);
        return described.toString();
    }

    /** Taps +, sets the time in the picker, presses OK and returns the day selector. */
    private DialogFragment pickTime(int hour, int minute) {
        // The click plus the idle let the fragment transaction commit, so the picker can be found
        // by its tag.
        activity.findViewById(R.id.fab_new_reminder).performClick();
        idle();
        SwitchDateTimeDialogFragment picker = (SwitchDateTimeDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("dialog_time");
        picker.getTimePicker().setHour(hour);
        picker.getTimePicker().setMinute(minute);
        // OK on the picker is what opens the day selector; the assert below fails the test if it
        // does not.
        clickOk(picker);
        DialogFragment days = (DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("multiSelectDialog");
        assertNotNull(days);
        return days;
    }

    /**
     * Clicks the positive button of the fragment's platform AlertDialog and runs posted work; the
     * cast fails if the dialog is of another type.
     */
    private static void clickOk(DialogFragment fragment) {
        ((AlertDialog) fragment.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Leaves exactly the named days checked. */
    private static void setChecked(DialogFragment days, String... names) {
        // Walks the decor view tree to find the boxes wherever the dialog places them; exactly
        // seven, one per weekday, are expected.
        List<CheckBox> boxes = new ArrayList<>();
        collectCheckBoxes(days.getDialog().getWindow().getDecorView(), boxes);
        assertEquals(7, boxes.size());
        for (CheckBox box : boxes) {
            // Each box is set on or off by its label, so days not named are cleared and names that
            // match no box are ignored.
            box.setChecked(Arrays.asList(names).contains(box.getText().toString()));
        }
    }

    /**
     * Depth-first pre-order walk, so the boxes land in the list in view-tree order.
     */
    private static void collectCheckBoxes(View view, List<CheckBox> boxes) {
        if (view instanceof CheckBox) {
            boxes.add((CheckBox) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectCheckBoxes(((ViewGroup) view).getChildAt(i), boxes);
            }
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Runs all main-looper work that is due now, such as fragment commits and dialog dismissals.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
