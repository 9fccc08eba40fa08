/*
 * Stand-in for Android-Multi-Select-Dialog's MultiSelectDialog (com.abdeveloper.library, not
 * served; its submit callback is called by the minified name a_2 in the code): a dialog fragment
 * with a check box per choice, a title and two buttons. Fixed choices keep their state; submit
 * checks the selection limits, marks the models' selected flags and reports ids and names.
 */
package com.abdeveloper.library;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectDialog extends DialogFragment {

    public interface a_2 {
        void a(List<Integer> selectedIds, ArrayList<String> selectedNames, String dataString);

        void onCancel();
    }

    private String title = "";
    private String positiveText = "OK";
    private String negativeText = "Cancel";
    private int minSelection = 0;
    private int maxSelection = Integer.MAX_VALUE;
    private String maxSelectionMessage;
    private ArrayList<Integer> preSelectedIds = new ArrayList<>();
    private ArrayList<? extends MultiSelectModel> items = new ArrayList<>();
    private a_2 submitListener;
    private boolean[] checked;

    public MultiSelectDialog title(String title) {
        this.title = title;
        return this;
    }

    /** The title keeps the dialog's own text size. */
    public MultiSelectDialog titleSize(float size) {
        return this;
    }

    public MultiSelectDialog positiveText(String text) {
        positiveText = text;
        return this;
    }

    public MultiSelectDialog negativeText(String text) {
        negativeText = text;
        return this;
    }

    public MultiSelectDialog setMinSelectionLimit(int limit) {
        minSelection = limit;
        return this;
    }

    public MultiSelectDialog setMaxSelectionLimit(int limit) {
        maxSelection = limit;
        return this;
    }

    public MultiSelectDialog setMaxSelectionMessage(String message) {
        maxSelectionMessage = message;
        return this;
    }

    public MultiSelectDialog preSelectIDsList(ArrayList<Integer> ids) {
        preSelectedIds = ids;
        return this;
    }

    public MultiSelectDialog multiSelectList(ArrayList<? extends MultiSelectModel> list) {
        items = list;
        return this;
    }

    public MultiSelectDialog onSubmit(a_2 listener) {
        submitListener = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] names = new String[items.size()];
        checked = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            MultiSelectModel m = items.get(i);
            names[i] = m.name;
            checked[i] = m.selected || preSelectedIds.contains(m.id);
        }
        // This is a plain AlertDialog list with no search box, unlike the library's dialog, which
        // filters the choices as the user types.
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMultiChoiceItems(names, checked, (d, which, isChecked) -> {
                    if (items.get(which).fixed) {
                        ((AlertDialog) d).getListView().setItemChecked(which, checked[which]);
                        return;
                    }
                    checked[which] = isChecked;
                })
                .setPositiveButton(positiveText, null)
                .setNegativeButton(negativeText, (d, which) -> {
                    if (submitListener != null) submitListener.onCancel();
                })
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> submit()));
        return dialog;
    }

    private void submit() {
        int count = 0;
        for (boolean c : checked) if (c) count++;
        if (count < minSelection || count > maxSelection) {
            String message = count > maxSelection && maxSelectionMessage != null ? maxSelectionMessage
                    : "请选择" + minSelection + "到" + maxSelection + "项";
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<Integer> ids = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        StringBuilder data = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            MultiSelectModel m = items.get(i);
            m.selected = checked[i];
            if (checked[i]) {
                ids.add(m.id);
                names.add(m.name);
                if (data.length() > 0) data.append(", ");
                data.append(m.name);
            }
        }
        dismiss();
        if (submitListener != null) submitListener.a(ids, names, data.toString());
    }
}
