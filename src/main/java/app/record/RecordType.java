package app.record;

/** Whether a record is money in (EARNING) or out (COST); TOTAL stands for both in the statistics. */
public enum RecordType {
    EARNING, COST, TOTAL
}
