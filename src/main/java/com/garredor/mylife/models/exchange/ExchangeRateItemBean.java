/*
 * Holds one row of exchange-rate data: a country name, an abbreviation, a rate as a double, and
 * two int values, each read and written through a plain getter and setter. Nothing is validated or
 * derived, and implementing Serializable lets a whole instance be passed or stored as one object.
 */
package com.garredor.mylife.models.exchange;

import java.io.Serializable;

public class ExchangeRateItemBean implements Serializable {

    private String countryName;
    /**
     * The setter takes any double, including zero or a negative value, without checks.
     */
    private double countryRate;
    private int countryIcon;
    /**
     * Because this is an int, a fractional amount must be rounded or truncated before it is set
     * here.
     */
    private int needConversionValue;
    private String abbreviation;

    public static void platformAdjust(int i) {}

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public int getCountryIcon() {
        return countryIcon;
    }

    public void setCountryIcon(int countryIcon) {
        this.countryIcon = countryIcon;
    }

    public int getNeedConversionValue() {
        return needConversionValue;
    }

    public void setNeedConversionValue(int needConversionValue) {
        this.needConversionValue = needConversionValue;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public double getCountryRate() {
        return countryRate;
    }

    public void setCountryRate(double countryRate) {
        this.countryRate = countryRate;
    }
}
