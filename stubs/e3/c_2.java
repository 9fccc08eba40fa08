/*
 * Stand-in for Android-PickerView's TimePickerView (not served; minified e3.c_2): one number column
 * for each of year, month, day, hour, minute and second that the type array turns on, held inside
 * the range; submit reports the date (the columns not shown keep the preset date's values).
 */
package e3;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class c_2 extends a_2 {
    public static final String[] FIELD_TAGS = {"year", "month", "day", "hour", "minute", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final c3.f_2 listener;
    private final c3.g_2 changeListener;
    private final Calendar start;
    private final Calendar end;
    private final Calendar current = Calendar.getInstance();
    private final NumberPicker[] columns = new NumberPicker[6];

    public c_2(Context context, c3.f_2 listener, c3.g_2 changeListener, boolean[] type,
               Calendar start, Calendar end, Calendar date, View.OnClickListener cancelListener) {
        super(context, null, null, null);
        this.listener = listener;
        this.changeListener = changeListener;
        this.start = start;
        this.end = end;
        this.cancelListener = cancelListener;
        if (date != null) current.setTimeInMillis(date.getTimeInMillis());
        clamp();
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 6; i++) {
            if (type != null && i < type.length && !type[i]) continue;
            // No column carries a unit label, where the library by default writes 年, 月, 日, 时, 分
            // and 秒 beside its wheels.
            NumberPicker picker = new NumberPicker(context);
            picker.setTag(FIELD_TAGS[i]);
            columns[i] = picker;
            final int index = i;
            picker.setOnValueChangedListener((p, oldVal, newVal) -> {
                current.set(FIELDS[index], index == 1 ? newVal - 1 : newVal);
                clamp();
                refresh();
                if (changeListener != null) changeListener.a(current.getTime());
            });
            row.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        container.addView(row);
        refresh();
    }

    private void clamp() {
        if (start != null && current.before(start)) current.setTimeInMillis(start.getTimeInMillis());
        if (end != null && current.after(end)) current.setTimeInMillis(end.getTimeInMillis());
    }

    private void refresh() {
        for (int i = 0; i < 6; i++) {
            NumberPicker picker = columns[i];
            if (picker == null) continue;
            int min = current.getActualMinimum(FIELDS[i]);
            int max = current.getActualMaximum(FIELDS[i]);
            if (i == 0) {
                // With no start the year column begins at 1970, while the library's default start
                // year is 1900; its default end, 2100, matches.
                min = start == null ? 1970 : start.get(Calendar.YEAR);
                max = end == null ? 2100 : end.get(Calendar.YEAR);
            }
            int offset = i == 1 ? 1 : 0;
            picker.setMinValue(min + offset);
            picker.setMaxValue(max + offset);
            picker.setValue(current.get(FIELDS[i]) + offset);
        }
    }

    @Override
    protected void onSubmit(View v) {
        // The columns' values as they stand (a value set on a column directly counts too).
        for (int i = 0; i < 6; i++) {
            if (columns[i] != null) current.set(FIELDS[i], i == 1 ? columns[i].getValue() - 1 : columns[i].getValue());
        }
        clamp();
        if (listener != null) listener.a(current.getTime(), v);
    }
}
