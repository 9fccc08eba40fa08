/*
 * Holds the computed outcome of one loan: the amount, rate and term count, the monthly payment,
 * the total repaid and the total interest, plus an ordered schedule of per-period rows. Totals are
 * doubles, while each schedule row stores every figure as a String, so the rows are ready for
 * display and any arithmetic on them needs parsing first. The outer class and the nested row class
 * are both Serializable, so the whole result, list included, can be passed as one object as long
 * as the list implementation is serializable too.
 */
package com.garredor.mylife.models.houseloan;

import java.io.Serializable;
import java.util.List;

public class HouseLoanResutlModel implements Serializable {
    /**
     * This is an int while HouseCommercialBean keeps a float, so copying with an (int) cast drops
     * the fraction; for example, 1234.56 becomes 1234.
     */
    private int loanTotalAmount;//贷款总额
    /**
     * This is a float, whereas the input bean uses a double, so digits beyond about seven
     * significant places are lost.
     */
    private float loanRate;  //贷款利率
    private int loanTerms;//贷款期数
    private double mounthSupply;//该笔贷款每月供应金额
    private double totalAccumulatedRepayment;//累积总还款额
    private double accumulatedInterest;//累积总利息
    /**
     * Null until set; the getter returns the stored reference, so edits to the returned list show
     * up in this object.
     */
    private List<mounthSupplyDetailBean> mounthSupplyDetailList;

    public static void platformAdjust(int i) {}

    public int getLoanTotalAmount() {
        return loanTotalAmount;
    }

    public void setLoanTotalAmount(int loanTotalAmount) {
        this.loanTotalAmount = loanTotalAmount;
    }

    public float getLoanRate() {
        return loanRate;
    }

    public void setLoanRate(float loanRate) {
        this.loanRate = loanRate;
    }

    public int getLoanTerms() {
        return loanTerms;
    }

    public void setLoanTerms(int loanTerms) {
        this.loanTerms = loanTerms;
    }

    public double getMounthSupply() {
        return mounthSupply;
    }

    public void setMounthSupply(double mounthSupply) {
        this.mounthSupply = mounthSupply;
    }

    public double getTotalAccumulatedRepayment() {
        return totalAccumulatedRepayment;
    }

    public void setTotalAccumulatedRepayment(double totalAccumulatedRepayment) {
        this.totalAccumulatedRepayment = totalAccumulatedRepayment;
    }

    public double getAccumulatedInterest() {
        return accumulatedInterest;
    }

    public void setAccumulatedInterest(double accumulatedInterest) {
        this.accumulatedInterest = accumulatedInterest;
    }

    public List<mounthSupplyDetailBean> getMounthSupplyDetailList() {
        return mounthSupplyDetailList;
    }

    public void setMounthSupplyDetailList(List<mounthSupplyDetailBean> mounthSupplyDetailList) {
        this.mounthSupplyDetailList = mounthSupplyDetailList;
    }

    /**
     * A HouseMixedLoanResultBean nested class has this same name, so code that uses both must
     * qualify each by its outer class.
     */
    public static class mounthSupplyDetailBean implements Serializable{
        private String repaymentOfPrincipal;
        private String repaymentOfInterest;
        private String mounthSupplyall;
        private String residualLoans;
        private String repaymentPeriod;

        public String getRepaymentOfPrincipal() {
            return repaymentOfPrincipal;
        }

        public void setRepaymentOfPrincipal(String repaymentOfPrincipal) {
            this.repaymentOfPrincipal = repaymentOfPrincipal;
        }

        public String getRepaymentOfInterest() {
            return repaymentOfInterest;
        }

        public void setRepaymentOfInterest(String repaymentOfInterest) {
            this.repaymentOfInterest = repaymentOfInterest;
        }

        public String getMounthSupplyall() {
            return mounthSupplyall;
        }

        public void setMounthSupplyall(String mounthSupplyall) {
            this.mounthSupplyall = mounthSupplyall;
        }

        public String getResidualLoans() {
            return residualLoans;
        }

        public void setResidualLoans(String residualLoans) {
            this.residualLoans = residualLoans;
        }

        public String getRepaymentPeriod() {
            return repaymentPeriod;
        }

        public void setRepaymentPeriod(String repaymentPeriod) {
            this.repaymentPeriod = repaymentPeriod;
        }

    }
}
