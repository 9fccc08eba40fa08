/*
 * Builds list dialogs of fixed Chinese options for one picker kind and reports the picked row to a
 * callback. options and title both switch on the same kind constants, and show pairs them into one
 * dialog. The callback gets an index into the same array the dialog listed. A second, separate
 * dialog picks the time unit of a deposit's term from TIME_TYPES. A single shared instance is
 * created on the first getInstance call.
 */
package picker;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import callback.ItemSelectCallback;
import callback.OnDateTypeSelectedListener;

/**
 * The car screens' option pickers: a dialog listing the options of one kind; the picked option's
 * position and text go to the callback. The kinds: {@link #THIRD_PART} ... {@link #LOAN_TERM}.
 */
public class DateTypePicker {

    /**
     * The kind codes that options, title and show switch on; SelectDialogHelper passes the same
     * code straight through to show.
     */
    public static final int THIRD_PART = 1;
    public static final int GLASS = 2;
    public static final int BODY_SCRATCH = 3;
    public static final int DRIVER = 4;
    public static final int PASSENGER = 5;
    public static final int DOWN_PAYMENT = 6;
    public static final int LOAN_TERM = 7;

    private static DateTypePicker instance;

    public static DateTypePicker getInstance() {
        if (instance == null) {
            instance = new DateTypePicker();
        }
        return instance;
    }

    /** The options of a kind (an unknown kind has none). */
    public static String[] options(int type) {
        // DRIVER and PASSENGER share one list, so their rows differ only in the dialog title.
        switch (type) {
            case THIRD_PART:
                return new String[]{"5万", "10万", "20万", "30万", "50万", "100万"};
            case GLASS:
                return new String[]{"1.国产玻璃", "2.进口玻璃"};
            case BODY_SCRATCH:
                return new String[]{"2千", "5千", "1万", "2万"};
            case DRIVER:
            case PASSENGER:
                return new String[]{"1万", "2万", "3万", "4万", "5万"};
            case DOWN_PAYMENT:
                return new String[]{"20%", "30%", "40%", "50%", "60%", "70%"};
            case LOAN_TERM:
                return new String[]{"1年", "2年", "3年", "4年", "5年"};
            default:
                return new String[0];
        }
    }

    private static String title(int type) {
        // The default branch serves LOAN_TERM and also any unknown kind, so an unknown kind gets
        // the loan term title over an empty list.
        switch (type) {
            case THIRD_PART:
                return "第三者责任险";
            case GLASS:
                return "玻璃单独破碎险";
            case BODY_SCRATCH:
                return "车身划痕险";
            case DRIVER:
                return "车上人员责任险（司机）";
            case PASSENGER:
                return "车上人员责任险（乘客）";
            case DOWN_PAYMENT:
                return "首付比例";
            default:
                return "贷款年限";
        }
    }

    public void show(Activity activity, int type, ItemSelectCallback callback) {
        // The array is held once so that the callback's which indexes exactly the rows the dialog
        // showed.
        final String[] items = options(type);
        new AlertDialog.Builder(activity)
                .setTitle(title(type))
                .setItems(items, (dialog, which) -> {
                    // The dialog closes before the callback runs; with a null callback a pick just
                    // closes it.
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onItemSelected(which, items[which]);
                    }
                })
                .show();
    }

    /** The time units of a deposit's term (the money-matters screens). */
    public static final String[] TIME_TYPES = {"年", "月", "日"};

    /** Picks the time unit of a deposit's term. */
    public void showDialog(Activity activity, OnDateTypeSelectedListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("存期单位")
                .setItems(TIME_TYPES, (dialog, which) -> {
                    // A null listener makes a pick only close the dialog, as in show.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onSelected(TIME_TYPES[which]);
                    }
                })
                .show();
    }
}
