/* Stand-in for Android-PickerView's OnTimeSelectListener (minified c3.f_2): the date confirmed. */
package c3;

import android.view.View;

import java.util.Date;

public interface f_2 {
    void a(Date date, View v);
}
