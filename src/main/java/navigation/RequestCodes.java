package navigation;

/** The request codes of the car budget's two tabs (CarBuyingMainActivity routes the results by them). */
public final class RequestCodes {
    public static final int REQUEST_FULL_CAR_TAX = 101;
    public static final int REQUEST_FULL_CAR_INSURANCE = 102;
    public static final int REQUEST_CAR_LOAN_TAX = 103;
    public static final int REQUEST_CAR_LOAN_INSURANCE = 104;

    private RequestCodes() {
    }
}
