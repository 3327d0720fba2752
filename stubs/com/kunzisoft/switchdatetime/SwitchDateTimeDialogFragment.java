/*
 * newInstance and startAtTimeView put the texts and the time-first flag into the fragment
 * arguments, and onCreateDialog reads them back to build the dialog. The button lambdas read the
 * picker only when a button is clicked.
 */
package com.kunzisoft.switchdatetime;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for kunzisoft's SwitchDateTimeDialogFragment (not served by the registry), time-of-day
 * only: an AlertDialog around an android.widget.TimePicker whose buttons hand today's date at the
 * picked hour and minute to the {@link OnButtonClickListener}. startAtTimeView() opens it on the time
 * picker, which this stand-in requires.
 */
public class SwitchDateTimeDialogFragment extends DialogFragment {

    private static final String KEY_TITLE = "title";
    private static final String KEY_POSITIVE = "positive";
    private static final String KEY_NEGATIVE = "negative";
    private static final String KEY_TIME_FIRST = "time_first";

    /** Told which button closed the dialog, with the picked time. */
    public interface OnButtonClickListener {
        void onPositiveButtonClick(Date date);

        void onNegativeButtonClick(Date date);
    }

    private OnButtonClickListener listener;
    private TimePicker timePicker;

    /** Creates the dialog with its title and button texts. */
    public static SwitchDateTimeDialogFragment newInstance(String title, String positiveText, String negativeText) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_POSITIVE, positiveText);
        args.putString(KEY_NEGATIVE, negativeText);
        SwitchDateTimeDialogFragment fragment = new SwitchDateTimeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** Makes the dialog open on the time picker (kept in the arguments). */
    public void startAtTimeView() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        getArguments().putBoolean(KEY_TIME_FIRST, true);
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    /** The picker on show, or null before the dialog is created. */
    public TimePicker getTimePicker() {
        return timePicker;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        if (!args.getBoolean(KEY_TIME_FIRST)) {
            throw new IllegalStateException("This stand-in only picks a time of day; call startAtTimeView() before showing it");
        }
        // No default hour or minute can be set here, unlike in the library.
        timePicker = new TimePicker(requireContext());
        timePicker.setIs24HourView(DateFormat.is24HourFormat(requireContext()));
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString(KEY_TITLE))
                .setView(timePicker)
                .setPositiveButton(args.getString(KEY_POSITIVE), (dialog, which) -> {
                    if (listener != null) {
                        listener.onPositiveButtonClick(pickedDate());
                    }
                })
                .setNegativeButton(args.getString(KEY_NEGATIVE), (dialog, which) -> {
                    if (listener != null) {
                        listener.onNegativeButtonClick(pickedDate());
                    }
                })
                .create();
    }

    /** Today at the picker's hour and minute, with zero seconds. */
    private Date pickedDate() {
        // Unlike the library's dialog, the date part is always today; no date can be picked.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
        calendar.set(Calendar.MINUTE, timePicker.getMinute());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
