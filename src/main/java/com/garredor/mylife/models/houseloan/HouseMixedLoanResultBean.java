/*
 * Holds the computed outcome of a two-part loan: the commercial and provident-fund amounts and
 * rates as strings, one shared term count, and the combined monthly payment, total repaid and
 * total interest as doubles, plus an ordered schedule of per-period rows. Each schedule row keeps
 * every figure as a String, so the bean is suited to display rather than further math. Its shape
 * matches HouseLoanResutlModel, except that the amounts and rates here are Strings for two
 * portions instead of an int and a float for one. Both classes are Serializable, so the full
 * result, schedule included, can be passed as one object.
 */
package com.garredor.mylife.models.houseloan;

import java.io.Serializable;
import java.util.List;

public class HouseMixedLoanResultBean implements Serializable {
    /**
     * Amounts and rates are kept as text, so their decimals and format are fixed by whoever sets
     * them; nothing here parses or checks them.
     */
    private String commercialloanTotalAmount;//商业贷款总额
    private String commercialLoanRate;  //商业贷款利率
    private String providentloanTotalAmount;//公积金贷款总额
    private String providentLoanRate;//公积金贷款利率
    /**
     * A single term count covers both portions, matching the shared loanTerms in
     * HouseMixedLoanBean.
     */
    private int loanTerms;//贷款期数
    /**
     * This is one stored figure; nothing in this class derives it from the per-period rows or
     * checks it against them.
     */
    private double mounthSupply;//该笔贷款每月供应金额
    private double totalAccumulatedRepayment;//累积总还款额
    /**
     * Nothing here checks that the total repaid equals both amounts plus the accumulated interest;
     * keeping these three consistent is left to the code that fills them.
     */
    private double  accumulatedInterest;//累积总利息
    /**
     * Null until set; the getter and setter pass the same list reference in and out, so later
     * edits to that list are visible through this bean.
     */
    private List<mounthSupplyDetailBean> mounthSupplyDetailList;

    public static void platformAdjust(int i) {}

    public String getCommercialloanTotalAmount() {
        return commercialloanTotalAmount;
    }

    public void setCommercialloanTotalAmount(String commercialloanTotalAmount) {
        this.commercialloanTotalAmount = commercialloanTotalAmount;
    }

    public String getCommercialLoanRate() {
        return commercialLoanRate;
    }

    public void setCommercialLoanRate(String commercialLoanRate) {
        this.commercialLoanRate = commercialLoanRate;
    }

    public String getProvidentloanTotalAmount() {
        return providentloanTotalAmount;
    }

    public void setProvidentloanTotalAmount(String providentloanTotalAmount) {
        this.providentloanTotalAmount = providentloanTotalAmount;
    }

    public String getProvidentLoanRate() {
        return providentLoanRate;
    }

    public void setProvidentLoanRate(String providentLoanRate) {
        this.providentLoanRate = providentLoanRate;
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
     * Has the same name and fields as the row class nested in HouseLoanResutlModel but is a
     * distinct type, so rows of one cannot be put in the other's list.
     */
    public static class mounthSupplyDetailBean implements Serializable {
        private String repaymentOfPrincipal;
        private String repaymentOfInterest;
        private String mounthSupplyall;
        private String residualLoans;
        /**
         * The period is text, so sorting rows by it as strings puts "10" before "2"; the list
         * keeps whatever order the rows were added in.
         */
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
