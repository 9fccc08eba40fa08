package com.garredor.mylife.models.manageMoneyMatters;

import java.io.Serializable;

/**
 * A P2P calculation as the form sends it to the result screen: the inputs as typed (amount, yearly
 * rate in percent, term and its unit, repayment way) and the interest and total worked out for them.
 */
public class P2PFinancingInfoBean implements Serializable {
    private String amount;
    private String rate;
    private String time;
    private String timeType;
    private String repayWay;
    private String interest;
    private String interestAndPrinciple;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public String getRepayWay() {
        return repayWay;
    }

    public void setRepayWay(String repayWay) {
        this.repayWay = repayWay;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getInterestAndPrinciple() {
        return interestAndPrinciple;
    }

    public void setInterestAndPrinciple(String interestAndPrinciple) {
        this.interestAndPrinciple = interestAndPrinciple;
    }
}
