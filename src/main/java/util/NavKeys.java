package util;

import android.app.Activity;

/** Values that the car screens pass and compare. */
public final class NavKeys {
    /** The glass description priced at the domestic rate. */
    public static final String DOMESTIC_GLASS = InsuranceConstants.DEFAULT_GLASS_TYPE;
    /** The result code with which the necessary-cost screen answers. */
    public static final int necessaryCostKey = Activity.RESULT_OK;

    private NavKeys() {
    }
}
