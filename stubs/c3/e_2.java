/* Stand-in for Android-PickerView's OnOptionsSelectChangeListener (minified c3.e_2). */
package c3;

public interface e_2 {
    void a(int options1, int options2, int options3);
}
