/*
 * Serializable holder of three string values, a commercial loan rate, a provident fund loan rate
 * and a repayment value, each read and written through plain accessors with no parsing or checks.
 */
package com.garredor.mylife.models.houseloan;

import java.io.Serializable;

public class RateBean implements Serializable {
    /**
     * All three fields start null and are kept exactly as set.
     */
    private String commercial_loan_interest_rate;
    private String interest_rate_of_provident_fund_loan;
    private String repayment;

    public static void platformAdjust(int day){

    }
    public String getCommercial_loan_interest_rate() {
        return commercial_loan_interest_rate;
    }

    public String getInterest_rate_of_provident_fund_loan() {
        return interest_rate_of_provident_fund_loan;
    }

    public String getRepayment() {
        return repayment;
    }

    public void setCommercial_loan_interest_rate(String commercial_loan_interest_rate) {
        this.commercial_loan_interest_rate = commercial_loan_interest_rate;
    }

    public void setInterest_rate_of_provident_fund_loan(String interest_rate_of_provident_fund_loan) {
        this.interest_rate_of_provident_fund_loan = interest_rate_of_provident_fund_loan;
    }

    public void setRepayment(String repayment) {
        this.repayment = repayment;
    }
}
