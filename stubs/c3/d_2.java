/* Stand-in for Android-PickerView's OnOptionsSelectListener (minified c3.d_2): the choice confirmed. */
package c3;

import android.view.View;

public interface d_2 {
    void a(int options1, int options2, int options3, View v);
}
