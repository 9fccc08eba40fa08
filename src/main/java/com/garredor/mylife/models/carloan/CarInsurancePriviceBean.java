/*
 * Holds the commercial insurance quote for one car: a selection flag and an integer price for each
 * cover, a description text for covers that have a chosen level, and the total as text.
 * CarLoanModel fills it. On the first run it selects every cover with default levels; later runs
 * reprice only the selected covers, reading each description to do so. Because it is Serializable,
 * FullCarBuyingModel can hand it to ActivityNavigator with the insurance screen. All booleans
 * start false and all prices 0, so a newly built bean has nothing selected.
 */
package com.garredor.mylife.models.carloan;

import java.io.Serializable;

/**
 * Plain state with no checks: setters accept any value, including negative prices or null
 * descriptions. Nothing keeps totalPrice in step with the item prices; the total is whatever the
 * last caller wrote.
 */
public class CarInsurancePriviceBean implements Serializable{

    /**
     * 车损险
     */
    private boolean vehicleLossIsSelect;


    /**
     * 车损险价格
     */

    private int  vehiclLossPrice;

    /**
     * 第三者责任险
     */
    private int  thirdPartPrice;

    /**
     * 第三者责任险
     */
    private String  thirdPartDes;

    /**
     * 无责任险
     */
    private boolean noLiabilityIsSelected;

    /**
     * 无责任险
     */
    private int  noLiabilityPrice;

    /**
     * 不计免赔
     */
    private boolean excludingDeductibleIsSelected;

    /**
     * 不计免赔
     */
    private int  excludingDeductiblePrice;

    /**
     * 全车盗抢险
     */
    private boolean wholeCarTheftRescueIsSelected;

    /**
     * 全车盗抢险
     */
    private int  wholeCarTheftRescurePrice;

    /**
     * 自燃险
     */
    private boolean autoignitionIsSelected;

    /**
     * 自燃险
     */
    private int  autoignitionPrice;

    /**
     *玻璃险
     */
    private boolean galssesIsSelected;

    /**
     *玻璃险
     */
    private String galssesDes;

    /**
     *玻璃险
     */
    private int galssesPrice;

    /**
     *车身划痕险
     */
    private boolean bodyScratchIsSelected;

    /**
     *车身划痕险
     */
    private String  bodyScratchDes;

    /**
     *车身划痕险
     */
    private int  bodyScratchPrice;

    /**
     *涉水险
     */
    private boolean wadingIsSelected;

    /**
     *涉水险
     */
    private int wadingPrice;

    /**
     *司机责任险
     */
    private boolean driverInCarIsSelected;

    /**
     *司机责任险
     */
    private String  driverInCarDes;

    /**
     *司机责任险
     */
    private int  driverInCarPrice;

    /**
     *乘客责任险
     */
    private boolean passengerInCarIsSelected;

    /**
     *乘客责任险
     */
    private String passengerInCarDes;

    /**
     *乘客责任险
     */
    private int  passengerInCarPrice;


    /**
     * 总计
     */
    private String totalPrice;

    public static void platformAdjust(int i) {}

    public boolean isVehicleLossIsSelect() {
        return vehicleLossIsSelect;
    }

    public void setVehicleLossIsSelect(boolean vehicleLossIsSelect) {
        this.vehicleLossIsSelect = vehicleLossIsSelect;
    }

    /**
     * CarLoanModel also feeds the vehicle-loss price into the excluding-deductible calculation, so
     * it must be set before that price is computed.
     */
    public int getVehiclLossPrice() {
        return vehiclLossPrice;
    }

    public void setVehiclLossPrice(int vehiclLossPrice) {
        this.vehiclLossPrice = vehiclLossPrice;
    }

    /**
     * thirdPartIsSelected is declared further down the class, but like every field it starts false
     * until set.
     */
    public boolean isThirdPartIsSelected() {
        return thirdPartIsSelected;
    }

    public void setThirdPartIsSelected(boolean thirdPartIsSelected) {
        this.thirdPartIsSelected = thirdPartIsSelected;
    }

    /**
     * The third-party price is an input to both the no-liability and the excluding-deductible
     * prices. CarLoanModel reads this stored value for them whether or not the third-party flag is
     * set.
     */
    public int getThirdPartPrice() {
        return thirdPartPrice;
    }

    public void setThirdPartPrice(int thirdPartPrice) {
        this.thirdPartPrice = thirdPartPrice;
    }

    /**
     * Level text such as the default "100万". CarLoanModel runs it through
     * NumberParser.extractNumber and Integer.parseInt and multiplies by 10000, so extracted digits
     * "100" give a cover amount of 1000000. Text that yields no integer makes Integer.parseInt
     * throw NumberFormatException.
     */
    public String getThirdPartDes() {
        return thirdPartDes;
    }

    public void setThirdPartDes(String thirdPartDes) {
        this.thirdPartDes = thirdPartDes;
    }

    /**
     * 第三者责任险
     */
    private boolean thirdPartIsSelected;

    public boolean isNoLiabilityIsSelected() {
        return noLiabilityIsSelected;
    }

    public void setNoLiabilityIsSelected(boolean noLiabilityIsSelected) {
        this.noLiabilityIsSelected = noLiabilityIsSelected;
    }

    public int getNoLiabilityPrice() {
        return noLiabilityPrice;
    }

    public void setNoLiabilityPrice(int noLiabilityPrice) {
        this.noLiabilityPrice = noLiabilityPrice;
    }

    public boolean isExcludingDeductibleIsSelected() {
        return excludingDeductibleIsSelected;
    }

    public void setExcludingDeductibleIsSelected(boolean excludingDeductibleIsSelected) {
        this.excludingDeductibleIsSelected = excludingDeductibleIsSelected;
    }

    /**
     * This price is derived from the third-party and vehicle-loss prices, so it goes stale if
     * either changes without a new calculation.
     */
    public int getExcludingDeductiblePrice() {
        return excludingDeductiblePrice;
    }

    public void setExcludingDeductiblePrice(int excludingDeductiblePrice) {
        this.excludingDeductiblePrice = excludingDeductiblePrice;
    }

    public boolean isWholeCarTheftRescueIsSelected() {
        return wholeCarTheftRescueIsSelected;
    }

    public void setWholeCarTheftRescueIsSelected(boolean wholeCarTheftRescueIsSelected) {
        this.wholeCarTheftRescueIsSelected = wholeCarTheftRescueIsSelected;
    }

    /**
     * CarLoanModel computes the theft price from the bare car price and the seat count, so it
     * changes with either of them.
     */
    public int getWholeCarTheftRescurePrice() {
        return wholeCarTheftRescurePrice;
    }

    public void setWholeCarTheftRescurePrice(int wholeCarTheftRescurePrice) {
        this.wholeCarTheftRescurePrice = wholeCarTheftRescurePrice;
    }

    public boolean isAutoignitionIsSelected() {
        return autoignitionIsSelected;
    }

    public void setAutoignitionIsSelected(boolean autoignitionIsSelected) {
        this.autoignitionIsSelected = autoignitionIsSelected;
    }

    public int getAutoignitionPrice() {
        return autoignitionPrice;
    }

    public void setAutoignitionPrice(int autoignitionPrice) {
        this.autoignitionPrice = autoignitionPrice;
    }

    public boolean isGalssesIsSelected() {
        return galssesIsSelected;
    }

    public void setGalssesIsSelected(boolean galssesIsSelected) {
        this.galssesIsSelected = galssesIsSelected;
    }

    /**
     * Glass type text. CarLoanModel treats it as domestic only when it equals
     * NavKeys.DOMESTIC_GLASS exactly; any other value gets the non-domestic price.
     */
    public String getGalssesDes() {
        return galssesDes;
    }

    public void setGalssesDes(String galssesDes) {
        this.galssesDes = galssesDes;
    }

    public int getGalssesPrice() {
        return galssesPrice;
    }

    public void setGalssesPrice(int galssesPrice) {
        this.galssesPrice = galssesPrice;
    }

    public boolean isBodyScratchIsSelected() {
        return bodyScratchIsSelected;
    }

    public void setBodyScratchIsSelected(boolean bodyScratchIsSelected) {
        this.bodyScratchIsSelected = bodyScratchIsSelected;
    }

    /**
     * Scratch level text such as the default "2千". It is passed as text to
     * PriceCalculator.getBodyScratchPrice, so its format must match what that method expects.
     */
    public String getBodyScratchDes() {
        return bodyScratchDes;
    }

    public void setBodyScratchDes(String bodyScratchDes) {
        this.bodyScratchDes = bodyScratchDes;
    }

    public int getBodyScratchPrice() {
        return bodyScratchPrice;
    }

    public void setBodyScratchPrice(int bodyScratchPrice) {
        this.bodyScratchPrice = bodyScratchPrice;
    }

    public boolean isWadingIsSelected() {
        return wadingIsSelected;
    }

    public void setWadingIsSelected(boolean wadingIsSelected) {
        this.wadingIsSelected = wadingIsSelected;
    }

    /**
     * CarLoanModel computes the wading price from the bare car price alone.
     */
    public int getWadingPrice() {
        return wadingPrice;
    }

    public void setWadingPrice(int wadingPrice) {
        this.wadingPrice = wadingPrice;
    }

    public boolean isDriverInCarIsSelected() {
        return driverInCarIsSelected;
    }

    public void setDriverInCarIsSelected(boolean driverInCarIsSelected) {
        this.driverInCarIsSelected = driverInCarIsSelected;
    }

    /**
     * Driver cover level, default "1万", priced from the text by
     * PriceCalculator.getDriverInCarPrice.
     */
    public String getDriverInCarDes() {
        return driverInCarDes;
    }

    public void setDriverInCarDes(String driverInCarDes) {
        this.driverInCarDes = driverInCarDes;
    }

    public int getDriverInCarPrice() {
        return driverInCarPrice;
    }

    public void setDriverInCarPrice(int driverInCarPrice) {
        this.driverInCarPrice = driverInCarPrice;
    }

    public boolean isPassengerInCarIsSelected() {
        return passengerInCarIsSelected;
    }

    public void setPassengerInCarIsSelected(boolean passengerInCarIsSelected) {
        this.passengerInCarIsSelected = passengerInCarIsSelected;
    }

    /**
     * Passenger cover level, default "1万", priced from the text by
     * PriceCalculator.getPassengerInCarPrice.
     */
    public String getPassengerInCarDes() {
        return passengerInCarDes;
    }

    public void setPassengerInCarDes(String passengerInCarDes) {
        this.passengerInCarDes = passengerInCarDes;
    }

    public int getPassengerInCarPrice() {
        return passengerInCarPrice;
    }

    public void setPassengerInCarPrice(int passengerInCarPrice) {
        this.passengerInCarPrice = passengerInCarPrice;
    }

    /**
     * CarLoanModel writes the total as text, as the sum of the selected prices, for example
     * "5230". Changing an item price or flag here does not update it.
     */
    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
