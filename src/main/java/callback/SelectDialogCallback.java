package callback;

/** The option picked in a select dialog, with the dialog's type (SelectDialogHelper). */
public interface SelectDialogCallback {
    void onSelected(int type, String item);
}
