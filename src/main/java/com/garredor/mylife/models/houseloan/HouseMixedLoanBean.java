/*
 * Carries the inputs for a loan split into a commercial part and a provident-fund part, per the
 * field comments, each with its own amount and rate, plus a shared term count and type code.
 * Unlike HouseCommercialBean, no field has a default, so a new instance starts with zero amounts,
 * zero rates and type 0 until the setters run.
 */
package com.garredor.mylife.models.houseloan;

import java.io.Serializable;

public class HouseMixedLoanBean implements Serializable {
    private float commercialLoanAmount;  //商业贷款总额
    /**
     * Each part has its own double rate, and a rate left unset stays at 0.0.
     */
    private double commercialLoanRate;  //商业贷款利率
    private float providentLoanAmount;//公积金贷款总额
    private double providentLoanRate;//公积金贷款利率
    /**
     * One term count serves both parts, so both portions run over the same number of periods.
     */
    private int loanTerms;  //贷款期数
    private int loanType;  //贷款方式

    public static void platformAdjust(int i) {}

    public float getCommercialLoanAmount() {
        return commercialLoanAmount;
    }

    public void setCommercialLoanAmount(float commercialLoanAmount) {
        this.commercialLoanAmount = commercialLoanAmount;
    }

    public double getCommercialLoanRate() {
        return commercialLoanRate;
    }

    public void setCommercialLoanRate(double commercialLoanRate) {
        this.commercialLoanRate = commercialLoanRate;
    }

    public float getProvidentLoanAmount() {
        return providentLoanAmount;
    }

    public void setProvidentLoanAmount(float providentLoanAmount) {
        this.providentLoanAmount = providentLoanAmount;
    }

    public double getProvidentLoanRate() {
        return providentLoanRate;
    }

    public void setProvidentLoanRate(double providentLoanRate) {
        this.providentLoanRate = providentLoanRate;
    }

    public int getLoanTerms() {
        return loanTerms;
    }

    public void setLoanTerms(int loanTerms) {
        this.loanTerms = loanTerms;
    }

    public int getLoanType() {
        return loanType;
    }

    public void setLoanType(int loanType) {
        this.loanType = loanType;
    }
}
