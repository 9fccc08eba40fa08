/*
 * Stand-in for Android-PickerView's OptionsPickerView (not served; minified e3.b_2): up to three
 * linked levels of choices, each a column of radio buttons; submit reports the chosen positions.
 */
package e3;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.List;

public class b_2<T> extends a_2 {
    private final c3.d_2 listener;
    private final c3.e_2 changeListener;
    private final RadioGroup[] columns = new RadioGroup[3];
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private final int[] selected = new int[3];

    public b_2(Context context, c3.d_2 listener, c3.e_2 changeListener, String title, String submitText,
               String cancelText, int selectOption) {
        super(context, title, submitText, cancelText);
        this.listener = listener;
        this.changeListener = changeListener;
        selected[0] = selectOption;
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            // Each level is a column of radio buttons here, where the library shows a scrolling
            // wheel.
            columns[i] = new RadioGroup(context);
            row.addView(columns[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        container.addView(row);
    }

    /** setPicker(options1) */
    public void B(List<T> options1) {
        D(options1, null, null);
    }

    /** setPicker(options1, options2) */
    public void C(List<T> options1, List<List<T>> options2) {
        D(options1, options2, null);
    }

    /** setPicker(options1, options2, options3) */
    public void D(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        items1 = options1;
        items2 = options2;
        items3 = options3;
        fill(0, items1);
        refreshLower();
    }

    private void refreshLower() {
        fill(1, items2 == null || selected[0] >= items2.size() ? null : items2.get(selected[0]));
        List<List<T>> third = items3 == null || selected[0] >= items3.size() ? null : items3.get(selected[0]);
        fill(2, third == null || selected[1] >= third.size() ? null : third.get(selected[1]));
    }

    private void fill(int level, List<T> items) {
        RadioGroup group = columns[level];
        group.setOnCheckedChangeListener(null);
        group.removeAllViews();
        if (items == null) {
            selected[level] = 0;
            return;
        }
        if (selected[level] >= items.size()) selected[level] = 0;
        for (int i = 0; i < items.size(); i++) {
            RadioButton button = new RadioButton(context);
            button.setId(View.generateViewId());
            button.setText(textOf(items.get(i)));
            button.setTag(i);
            group.addView(button);
            if (i == selected[level]) button.setChecked(true);
        }
        group.setOnCheckedChangeListener((g, checkedId) -> {
            View checked = g.findViewById(checkedId);
            if (checked == null) return;
            selected[level] = (Integer) checked.getTag();
            if (level < 2) {
                if (level == 0) selected[1] = 0;
                selected[2] = 0;
                refreshLower();
            }
            if (changeListener != null) changeListener.a(selected[0], selected[1], selected[2]);
        });
    }

    static String textOf(Object item) {
        if (item instanceof k4.a_2) return ((k4.a_2) item).a();
        // Other items go through String.valueOf, so the Integer 5 shows as 5, where the library's
        // wheel writes integers below ten with a leading zero (05).
        return String.valueOf(item);
    }

    @Override
    protected void onSubmit(View v) {
        if (listener != null) listener.a(selected[0], selected[1], selected[2], v);
    }
}
