package callback;

/** The option picked in a picker: its position and its text. */
public interface ItemSelectCallback {
    void onItemSelected(int position, String item);
}
