package callback;

/** The P2P form's inputs as the user edits them (P2PFinancingModel's setters report each one). */
public interface P2PInputInfoChangeCallBack {
    void depositAmountChanged(String amount);

    void depositTimeTypeChanged(String timeType);

    void depositRateChanged(String rate);

    void depositTimeChanged(String time);

    void repaymentTypeChanged(String repayType);
}
