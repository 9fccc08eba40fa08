package picker;

/**
 * The car insurance pickers' provider, which CarInsuranceModel asks for before each dialog; the
 * dialogs themselves are DateTypePicker's.
 */
public class PickerProvider {

    private static PickerProvider instance;

    public static PickerProvider getInstance() {
        if (instance == null) {
            instance = new PickerProvider();
        }
        return instance;
    }
}
