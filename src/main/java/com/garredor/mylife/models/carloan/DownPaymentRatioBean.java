package com.garredor.mylife.models.carloan;

/**
 * One down-payment option of the car loan, as a fraction of the price (0.3 for 30%), and whether it
 * is the chosen one (AdapterDownPaymentRatio's rows).
 */
public class DownPaymentRatioBean {

    private final double downPaymentNum;

    private final boolean selected;

    public DownPaymentRatioBean(double downPaymentNum, boolean selected) {
        this.downPaymentNum = downPaymentNum;
        this.selected = selected;
    }

    public double getDownPaymentNum() {
        return downPaymentNum;
    }

    public boolean isSelected() {
        return selected;
    }
}
