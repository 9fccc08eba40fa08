package callback;

/** The time unit (年, 月 or 日) picked in DateTypePicker.showDialog. */
public interface OnDateTypeSelectedListener {
    void onSelected(String timeType);
}
