package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * Starts screens with their inputs as extras, and hands results back, under the extra names below
 * (the screen that reads an extra asks for it by the same name).
 */
public class IntentNavigator {

    private static IntentNavigator instance;

    /** A result's main value and its second value (e.g. the necessary cost and the vessel tax). */
    public final String primaryKey = "primary";
    public final String secondaryKey = "secondary";
    /** The car insurance screen's inputs: price, displacement, seats and the saved choices. */
    public final String carValueKey = "carValue";
    public final String insuredValueKey = "insuredValue";
    public final String insuranceLevelKey = "insuranceLevel";
    public final String insuranceBeanKey = "insuranceBean";
    /** A request bean and its computed result (P2P and loan results, tax rates). */
    public final String infoExtraKey = "info";
    public final String resultExtraKey = "result";
    /** An amount and what kind of amount it is (1 annual bonus, 2 service pay). */
    public final String amountExtraKey = "amount";
    public final String typeExtraKey = "type";

    public static IntentNavigator getInstance() {
        if (instance == null) {
            instance = new IntentNavigator();
        }
        return instance;
    }

    public void navigate(Context context, Class<?> target) {
        context.startActivity(intent(context, target));
    }

    public void start(Context context, Class<?> target, Serializable info) {
        Intent intent = intent(context, target);
        intent.putExtra(infoExtraKey, info);
        context.startActivity(intent);
    }

    /** Opens a result screen with the request and the result computed for it. */
    public void startForResult(Activity activity, Class<?> target, Serializable info, Serializable result) {
        Intent intent = intent(activity, target);
        intent.putExtra(infoExtraKey, info);
        intent.putExtra(resultExtraKey, result);
        activity.startActivity(intent);
    }

    public void startActivity(Activity activity, Class<?> target, String amount, int type) {
        Intent intent = intent(activity, target);
        intent.putExtra(amountExtraKey, amount);
        intent.putExtra(typeExtraKey, type);
        activity.startActivity(intent);
    }

    /**
     * Hands info back to the screen (of class target) that opened this one, under infoExtraKey, with
     * code as the result code, and closes this one: the custom tax rates go back through the city
     * picker to the tax screen this way (code 13).
     */
    public void startActivityForResult(Activity activity, Class<?> target, int code, Serializable info) {
        Intent intent = intent(activity, target);
        intent.putExtra(infoExtraKey, info);
        activity.setResult(code, intent);
        activity.finish();
    }

    /**
     * Hands a screen's outcome back to the one that opened it and closes it: the text under
     * primaryKey, the bean under secondaryKey, resultCode as the result.
     */
    public void startActivityWithBean(Activity activity, Class<?> target, int resultCode, String text, Serializable bean) {
        Intent intent = intent(activity, target);
        intent.putExtra(primaryKey, text);
        intent.putExtra(secondaryKey, bean);
        activity.setResult(resultCode, intent);
        activity.finish();
    }

    private static Intent intent(Context context, Class<?> target) {
        return new Intent(context, target);
    }
}
