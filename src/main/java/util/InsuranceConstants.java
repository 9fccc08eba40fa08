package util;

import android.app.Activity;

/** The commercial insurance screen's defaults. */
public final class InsuranceConstants {
    /** Glass: domestic, or imported. */
    public static final String DEFAULT_GLASS_TYPE = "国产";
    public static final String OTHER_GLASS_TYPE = "进口";
    public static final String DEFAULT_BODY_SCRATCH_DES = "2千";
    /** The result code with which the insurance screen answers. */
    public static final int COMMERCIAL_INSURANCE_EXTRA = Activity.RESULT_OK;

    private InsuranceConstants() {
    }
}
