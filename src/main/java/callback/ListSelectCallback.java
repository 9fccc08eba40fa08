package callback;

/** The string picked from a list. */
public interface ListSelectCallback {
    void onSelected(String string);
}
