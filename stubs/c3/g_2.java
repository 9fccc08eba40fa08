/* Stand-in for Android-PickerView's OnTimeSelectChangeListener (minified c3.g_2). */
package c3;

import java.util.Date;

public interface g_2 {
    void a(Date date);
}
