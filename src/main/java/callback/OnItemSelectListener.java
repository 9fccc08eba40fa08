package callback;

/** The text of the option picked in a PickerDialogHelper list. */
public interface OnItemSelectListener {
    void onItemSelected(String selectItem);
}
