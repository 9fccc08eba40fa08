/* Stand-in for Android-PickerView's IPickerViewData (not served; the code calls it by its minified
 * name k4.a_2): an item that gives the text a picker wheel shows. */
package k4;

public interface a_2 {
    String a();
}
