package navigation;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;

/**
 * Opens the screens that answer with a result (the car budget's cost and insurance screens, the
 * tax city picker) and returns their answers.
 */
public class ActivityNavigator {

    private static ActivityNavigator instance;

    /** The necessary-cost screen's inputs. */
    public final String totalPriceKey = "totalPrice";
    public final String displacementKey = "displacement";
    public final String seatNumberKey = "seatNumber";
    public final String vehicleTaxKey = "vehicleTax";

    public static ActivityNavigator getInstance() {
        if (instance == null) {
            instance = new ActivityNavigator();
        }
        return instance;
    }

    public void startActivity(Activity activity, Class<?> target) {
        activity.startActivity(new Intent(activity, target));
    }

    /**
     * Passes the extras of data on to the screen (of class target) that opened this one, with code
     * as the result code, and closes this one (the tax city picker passing the custom rates on).
     */
    public void openForResult(Activity activity, Class<?> target, int code, Intent data) {
        Intent intent = new Intent(activity, target);
        if (data != null && data.getExtras() != null) {
            intent.putExtras(data.getExtras());
        }
        activity.setResult(code, intent);
        activity.finish();
    }

    /** The necessary-cost screen, for a car of this price, displacement and seats, and the tax in use. */
    public void startWithTax(Activity activity, Class<?> target, int requestCode, float price,
                             float displacement, int seats, int vehicleTax) {
        Intent intent = new Intent(activity, target);
        intent.putExtra(totalPriceKey, price);
        intent.putExtra(displacementKey, displacement);
        intent.putExtra(seatNumberKey, seats);
        intent.putExtra(vehicleTaxKey, vehicleTax);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The commercial insurance screen, with the choices made so far (may be null). */
    public void startWithInsurance(Activity activity, Class<?> target, int requestCode, float price,
                                   float displacement, int seats, Serializable insurance) {
        IntentNavigator keys = IntentNavigator.getInstance();
        Intent intent = new Intent(activity, target);
        intent.putExtra(keys.carValueKey, price);
        intent.putExtra(keys.insuredValueKey, displacement);
        intent.putExtra(keys.insuranceLevelKey, seats);
        intent.putExtra(keys.insuranceBeanKey, insurance);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Returns to the screen that opened this one with two numbers (IntentNavigator's primaryKey and
     * secondaryKey) and closes this one.
     */
    public void navigateTo(Activity activity, Class<?> target, int resultCode, int primary, int secondary) {
        IntentNavigator keys = IntentNavigator.getInstance();
        Intent intent = new Intent(activity, target);
        intent.putExtra(keys.primaryKey, primary);
        intent.putExtra(keys.secondaryKey, secondary);
        activity.setResult(resultCode, intent);
        activity.finish();
    }
}
