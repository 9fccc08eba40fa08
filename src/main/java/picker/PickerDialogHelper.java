package picker;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import callback.OnItemSelectListener;

/** The P2P form's pickers: the repayment way and the time unit of the term; the picked text goes to the listener. */
public class PickerDialogHelper {

    /** The repayment ways, by the names that P2PFinancingViewModel tells apart. */
    public static final String[] REPAY_TYPES = {"一次性还本付息", "按月付息到期还本", "等额本息", "等额本金"};

    private static PickerDialogHelper instance;

    public static PickerDialogHelper getInstance() {
        if (instance == null) {
            instance = new PickerDialogHelper();
        }
        return instance;
    }

    public void showRepayPicker(Activity activity, OnItemSelectListener listener) {
        show(activity, "还款方式", REPAY_TYPES, listener);
    }

    public void showTimePicker(Activity activity, OnItemSelectListener listener) {
        show(activity, "投资期限单位", DateTypePicker.TIME_TYPES, listener);
    }

    private static void show(Activity activity, String title, String[] items, OnItemSelectListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(items, (dialog, which) -> {
                    dialog.dismiss();
                    listener.onItemSelected(items[which]);
                })
                .show();
    }
}
