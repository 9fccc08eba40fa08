package q7;

/**
 * Deposit maths of the money-matters screens. A term is a count of time units (年, 月 or 日, as
 * {@link #parseTimeType} codes them); rates are yearly, in percent. A year has 12 months or 365 days.
 */
public class FinancialCalculator {

    public static final int YEAR = 0;
    public static final int MONTH = 1;
    public static final int DAY = 2;

    /** The code of a time unit: 年 YEAR, 月 MONTH, 日 DAY. */
    public int parseTimeType(String timeType) {
        if ("月".equals(timeType)) {
            return MONTH;
        }
        if ("日".equals(timeType)) {
            return DAY;
        }
        if ("年".equals(timeType)) {
            return YEAR;
        }
        throw new IllegalArgumentException("unknown time unit " + timeType);
    }

    /** Simple interest of a deposit: amount x rate x the term in years. */
    public double calculateInterest(float amount, float time, double rate, int timeType) {
        return amount * rate / 100 * years(time, timeType);
    }

    /**
     * Principal plus interest of a deposit renewed repeatTimes times with its interest: each term
     * earns simple interest on all that the last one paid, so the total is
     * amount x (1 + rate x term in years)^repeatTimes.
     */
    public double calculateCompoundTotal(float amount, float time, int timeType, double rate, int repeatTimes) {
        return amount * Math.pow(1 + rate / 100 * years(time, timeType), repeatTimes);
    }

    private static double years(float time, int timeType) {
        switch (timeType) {
            case MONTH:
                return time / 12.0;
            case DAY:
                return time / 365.0;
            default:
                return time;
        }
    }
}
