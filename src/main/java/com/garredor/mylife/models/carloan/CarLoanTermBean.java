package com.garredor.mylife.models.carloan;

/**
 * One loan-term option of the car loan (in years), and whether it is the chosen one
 * (AdapterCarLoanTerm's rows).
 */
public class CarLoanTermBean {

    private final int time;

    private final boolean selected;

    public CarLoanTermBean(int time, boolean selected) {
        this.time = time;
        this.selected = selected;
    }

    public int getTime() {
        return time;
    }

    public boolean isSelected() {
        return selected;
    }
}
