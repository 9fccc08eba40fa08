/*
 * Holds one row of a repayment schedule, with the period as text and the monthly payment,
 * principal, interest and remaining balance as floats. Unlike the String-only rows nested in the
 * result models, these figures can be summed or compared directly.
 */
package com.garredor.mylife.models.houseloan;

import java.io.Serializable;

public class LoanDetailItemBean implements Serializable {
    private String number_of_periods; //期数

    /**
     * A float holds about seven significant digits, so a value of 1234567.89 is stored as
     * 1234567.875.
     */
    private float monthly_supply;//月供

    private float principal;//本金

    private float interest;//利息

    /**
     * Nothing here ties this to the other fields; the code that fills it must keep the balance
     * consistent from row to row.
     */
    private float residue_loan;//剩余贷款

    public static void platformAdjust(int i) {}

    public String getNumber_of_periods() {
        return number_of_periods;
    }

    public void setNumber_of_periods(String number_of_periods) {
        this.number_of_periods = number_of_periods;
    }

    public float getMonthly_supply() {
        return monthly_supply;
    }

    public void setMonthly_supply(float monthly_supply) {
        this.monthly_supply = monthly_supply;
    }

    public float getPrincipal() {
        return principal;
    }

    public void setPrincipal(float principal) {
        this.principal = principal;
    }

    public float getInterest() {
        return interest;
    }

    public void setInterest(float interest) {
        this.interest = interest;
    }

    public float getResidue_loan() {
        return residue_loan;
    }

    public void setResidue_loan(float residue_loan) {
        this.residue_loan = residue_loan;
    }

}
