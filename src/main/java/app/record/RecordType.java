package app.record;

/** Whether a record is money in (EARNING) or out (COST); TOTAL stands for both in the statistics. */
public enum RecordType {
    EARNING(0), COST(1), TOTAL(2);

    /**
     * The category type of the records of this kind, as Pay_category.type and Account.payment
     * store it: 1 for an expense, 0 for an income.
     */
    private final int code;

    RecordType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
