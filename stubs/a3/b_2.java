/*
 * Stand-in for Android-PickerView's TimePickerBuilder (not served; minified a3.b_2). It keeps the
 * minified setter names the code calls (it always shows as a dialog).
 */
package a3;

import android.content.Context;
import android.view.View;

import java.util.Calendar;

public class b_2 {
    private final Context context;
    private final c3.f_2 listener;
    private c3.g_2 changeListener;
    private boolean[] type = {true, true, true, false, false, false};
    private View.OnClickListener cancelListener;
    private Calendar start;
    private Calendar end;
    private Calendar date;

    public b_2(Context context, c3.f_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    /** setTimeSelectChangeListener */
    public b_2 f(c3.g_2 changeListener) {
        this.changeListener = changeListener;
        return this;
    }

    /** setType */
    public b_2 g(boolean[] type) {
        this.type = type;
        return this;
    }

    /** isDialog */
    public b_2 c(boolean dialog) {
        return this;
    }

    /** addOnCancelClickListener */
    public b_2 a(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    /** setRangDate */
    public b_2 e(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    /** setDate */
    public b_2 d(Calendar date) {
        this.date = date;
        return this;
    }

    /** build */
    public e3.c_2 b() {
        return new e3.c_2(context, listener, changeListener, type, start, end, date, cancelListener);
    }
}
