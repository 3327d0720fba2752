package com.abdeveloper.library;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

/**
 * Stand-in for abdeveloper's MultiSelectDialog (not served by the registry): a check-box list of
 * {@link MultiSelectModel} entries. OK hands the checked ids and names (in entry order) to
 * {@link SubmitCallbackListener#onSelected}, unless fewer than the minimum or more than the maximum
 * are checked, in which case a Toast says so and the dialog stays open. Builder setters return this;
 * state lives in fields, so it does not survive the fragment being recreated.
 */
public class MultiSelectDialog extends DialogFragment {

    /** Receives the outcome of the dialog. */
    public interface SubmitCallbackListener {
        /** The checked ids and names in entry order, and the names joined with ", ". */
        void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString);

        void onCancel();
    }

    private String title = "";
    private float textSize = 14f;
    private String positiveText = "OK";
    private String negativeText = "Cancel";
    private int minSelection;
    private int maxSelection = Integer.MAX_VALUE;
    private ArrayList<Integer> preselectedIds = new ArrayList<>();
    private ArrayList<MultiSelectModel> entries = new ArrayList<>();
    private SubmitCallbackListener callback;
    private final ArrayList<CheckBox> checkBoxes = new ArrayList<>();

    /** Sets the title. */
    public MultiSelectDialog title(String title) {
        this.title = title;
        return this;
    }

    /** Sets the entries' text size in sp. */
    public MultiSelectDialog titleSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    /** Sets the OK button text. */
    public MultiSelectDialog positiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    /** Sets the cancel button text. */
    public MultiSelectDialog negativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    /** Sets the fewest entries OK accepts. */
    public MultiSelectDialog setMinSelectionLimit(int minSelection) {
        this.minSelection = minSelection;
        return this;
    }

    /** Sets the most entries OK accepts. */
    public MultiSelectDialog setMaxSelectionLimit(int maxSelection) {
        this.maxSelection = maxSelection;
        return this;
    }

    /** Sets the ids checked when the dialog opens. */
    public MultiSelectDialog preSelectIDsList(ArrayList<Integer> preselectedIds) {
        this.preselectedIds = new ArrayList<>(preselectedIds);
        return this;
    }

    /** Sets the entries, listed in this order. */
    public MultiSelectDialog multiSelectList(ArrayList<MultiSelectModel> entries) {
        this.entries = new ArrayList<>(entries);
        return this;
    }

    public MultiSelectDialog onSubmit(SubmitCallbackListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Builds a plain scrolling column of check boxes with no search field, unlike the library's
     * dialog, which lets the user filter the entries by typing.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        checkBoxes.clear();
        for (MultiSelectModel entry : entries) {
            CheckBox box = new CheckBox(context);
            box.setText(entry.getName());
            box.setTextSize(textSize);
            box.setChecked(preselectedIds.contains(entry.getId()));
            list.addView(box);
            checkBoxes.add(box);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        // The positive button's real click handler is set in onStart so that it can keep the
        // dialog open.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(scroll)
                .setPositiveButton(positiveText, null)
                .setNegativeButton(negativeText, (dialog, which) -> {
                    if (callback != null) {
                        callback.onCancel();
                    }
                })
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        AlertDialog dialog = (AlertDialog) getDialog();
        if (dialog != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> confirm());
        }
    }

    /** Back press or a touch outside cancels, like the cancel button. */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (callback != null) {
            callback.onCancel();
        }
    }

    /** Checks the selection against the limits; hands it over and closes only when it fits. */
    private void confirm() {
        ArrayList<Integer> ids = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            if (checkBoxes.get(i).isChecked()) {
                ids.add(entries.get(i).getId());
                names.add(entries.get(i).getName());
            }
        }
        if (ids.size() < minSelection) {
            Toast.makeText(requireContext(), "Select at least " + minSelection, Toast.LENGTH_SHORT).show();
            return;
        }
        if (ids.size() > maxSelection) {
            Toast.makeText(requireContext(), "Select at most " + maxSelection, Toast.LENGTH_SHORT).show();
            return;
        }
        if (callback != null) {
            callback.onSelected(ids, names, TextUtils.join(", ", names));
        }
        dismiss();
    }
}
