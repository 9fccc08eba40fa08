/*
 * Carries the numeric inputs for one loan calculation through plain getters and setters: the
 * amount as a float, the rate as a double, and the term count and type code as ints. The rate and
 * type start with non-zero defaults, so a freshly built instance already has both.
 */
package com.garredor.mylife.models.houseloan;

import java.io.Serializable;

public class HouseCommercialBean implements Serializable {
    /**
     * A float keeps about seven significant digits, so not every amount above 16,777,216 can be
     * stored exactly.
     */
    private float loanAmount;  //贷款总额
    /**
     * The default 0.049 equals the text default "4.9" in HouseCommercialLoanModel divided by 100,
     * and no scaling happens in this class.
     */
    private double loanRate=0.049;  //贷款利率
    private int loanTerms;  //贷款期数
    private int loanType=1;  //贷款方式

    public static void platformAdjust(int i) {}

    public float getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(float loanAmount) {
        this.loanAmount = loanAmount;
    }

    public double getLoanRate() {
        return loanRate;
    }

    public void setLoanRate(double loanRate) {
        this.loanRate = loanRate;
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
