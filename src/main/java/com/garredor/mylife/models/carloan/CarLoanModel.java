/*
 * Recomputes the necessary cost and the insurance total whenever a bare car price is entered, and
 * publishes both through their setters. The necessary cost adds the purchase tax, a cached vehicle
 * and vessel tax, a licence fee and a fixed fee, all from PriceCalculator. The insurance total
 * comes from a CarInsurancePriviceBean: the first run builds it with every cover selected, and
 * later runs reprice only its selected covers. getRealDipacement and getRealSeatNum turn the
 * displacement and seat text into numbers. Changing displacement, seats, down-payment ratio or
 * term starts no calculation by itself.
 */
package com.garredor.mylife.models.carloan;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import binding.BR;

import util.PriceCalculator;
import util.NavKeys;
import util.NumberParser;

/**
 * View model for the loan calculator screen. Every value is kept as display text. Each setter
 * calls notifyPropertyChanged with its BR entry so bound views refresh; assigning a public
 * field directly skips that.
 */
public class CarLoanModel extends BaseObservable{

    /**
     * Must start with a three-character number, because getRealDipacement reads only the first
     * three characters; the default gives 1.6 + 0.1, about 1.7.
     */
    private String displacement = "1.6-2.0L";

    public static void platformAdjust(int i) {}

    @Bindable
    public String getDisplacement() {
        return displacement;
    }

    /**
     * Only stores and notifies. Call calculateNecessaryCost afterwards for the new displacement to
     * affect the cost, and note that the vessel tax is cached.
     */
    public void setDisplacement(String displacement) {
        this.displacement = displacement;
        notifyPropertyChanged(BR.displacement);
    }

    /**
     * 裸车购置价
     */
    private String nakePrice = "0";

    @Bindable
    public String getNakePrice() {
        return nakePrice;
    }

    /**
     * Empty text or exactly "0" clears the necessary cost and the insurance.
     * Other text such as "0.0" counts as a price and is parsed, so non-numeric input throws
     * NumberFormatException.
     */
    public void setNakePrice(String nakePrice) {
        // The field is assigned before the calculations run, because both of them read it back
        // through getNakePrice.
        this.nakePrice = nakePrice;
        if(TextUtils.isEmpty(nakePrice) || TextUtils.equals("0",nakePrice)){
             setNessearyCost("");
             setInsurance("");
        }else{
            calculateNecessaryCost();

            // Builds or reprices the insurance bean and publishes its total through setInsurance.
            initInsuranceAllselected();
        }

        // Notified last, so listeners on nakePrice find the derived values already updated.
        notifyPropertyChanged(BR.nakePrice);
    }

    /**
     * 必要费用
     */
    public String nessearyCost;

    @Bindable
    public String getNessearyCost() {
        return nessearyCost;
    }

    public void setNessearyCost(String nessearyCost) {
        this.nessearyCost = nessearyCost;
        notifyPropertyChanged(BR.nessearyCost);
    }

    /**
     * getRealSeatNum maps exactly this text to 5 seats; any other text, including null, maps to 7.
     */
    private String seatNum = "6座以下";

    @Bindable
    public String getSeatNum() {
        return seatNum;
    }

    /**
     * Stores only. The seat count reaches the licence fee and several insurance prices only when
     * calculateNecessaryCost or initInsuranceAllselected runs again.
     */
    public void setSeatNum(String seatNum) {
        this.seatNum = seatNum;
        notifyPropertyChanged(BR.seatNum);
    }

    /**
     * must costs for buying a new car
     */
    public void calculateNecessaryCost(){

        // Repeats the guard from setNakePrice, so this method can also be called directly without
        // parsing empty or "0" text.
        if(TextUtils.isEmpty(getNakePrice())|| TextUtils.equals("0",getNakePrice())){
            setNessearyCost("");
            return;
        }

        // Float.parseFloat throws NumberFormatException for non-numeric price text. The second
        // argument to getPurchaseTax is always 0 here.
        int purchasePurchaseTax = PriceCalculator.getInstance().getPurchaseTax(Float.parseFloat(getNakePrice()),0);
        int vehicleAndVesselTaxm = PriceCalculator.getInstance().getVehicleAndVesselTax(getRealDipacement(getDisplacement()));
        int vehicleNumberPlate = PriceCalculator.getInstance().getLicenseFee(getRealSeatNum(getSeatNum()));
        // The vessel tax is cached in the field and filled only while the field is 0. A later
        // displacement change therefore leaves it unchanged unless the field is reset to 0. If the
        // computed tax is itself 0, the next call tries again.
        if(this.vehicleAndVesselTaxm == 0){
            this.vehicleAndVesselTaxm = vehicleAndVesselTaxm;
        }

        int lunPanFee = PriceCalculator.getInstance().fixedFee;
        // All four parts are ints, and their sum is turned into text: for example, 8000 + 300 +
        // 125 + 500 gives "8925".
        setNessearyCost("" + (purchasePurchaseTax + this.vehicleAndVesselTaxm + vehicleNumberPlate + lunPanFee));
    }

    /**
     * 车船税
     */
    public int vehicleAndVesselTaxm = 0;

    /**
     * Reads the first three characters as a number and adds 0.1, so "1.6-2.0L" gives about 1.7.
     * Text shorter than three characters throws StringIndexOutOfBoundsException, and non-numeric
     * text throws NumberFormatException.
     */
    public float  getRealDipacement(String displacement){
       return  Float.valueOf(displacement.substring(0,3))+0.1f;
    }

    /**
     * 获取真实座位个数
     * @param seatNum
     * @return
     */
    public int getRealSeatNum(String seatNum){
        // Only two seat counts ever come out, 5 or 7, so any other seat option text is priced as
        // 7.
        return  TextUtils.equals("6座以下",seatNum)?5:7;
    }



    /**
     * Percentage as text, default "30"; no calculation in this class reads it.
     */
    public String downPaymentRatio = "30";//默认30%

    @Bindable
    public String getDownPaymentRatio() {
        return downPaymentRatio;
    }

    public void setDownPaymentRatio(String downPaymentRatio) {
        this.downPaymentRatio = downPaymentRatio;
        notifyPropertyChanged(BR.downPaymentRatio);
    }

    /**
     * 首付金额
     */

    public String downPaymentAmount;

    @Bindable
    public String getDownPaymentAmount() {
        return downPaymentAmount;
    }

    public void setDownPaymentAmount(String downPaymentAmount) {
        this.downPaymentAmount = downPaymentAmount;
        notifyPropertyChanged(BR.downPaymentAmount);
    }
    /**
     * Loan term in years as text, default "3"; like the ratio, it is only stored and notified
     * here.
     */
    public String loanTerm = "3"; //默认是3年

    @Bindable
    public String getLoanTerm() {
        return loanTerm;
    }

    public void setLoanTerm(String loanTerm) {
        this.loanTerm = loanTerm;
        notifyPropertyChanged(BR.loanTerm);
    }

    /**
     * 贷款月供
     */

    public String monthlyAmount;

    @Bindable
    public String getMonthlyAmount() {
        return monthlyAmount;
    }

    /**
     * Monthly payment and down-payment amount are written only by callers; this class computes
     * neither.
     */
    public void setMonthlyAmount(String monthlyAmount) {
        this.monthlyAmount = monthlyAmount;
        notifyPropertyChanged(BR.monthlyAmount);
    }


    /**
     * Null until initInsuranceAllselected runs with a valid price or a caller sets it. Once it is
     * set, later runs reprice it in place and keep its selections.
     */
    private CarInsurancePriviceBean carInsurancePriviceBean;

    public CarInsurancePriviceBean getCarInsurancePriviceBean(){
        return carInsurancePriviceBean;
    }

    /**
     * Stores the bean without notifying or recomputing; call initInsuranceAllselected to refresh
     * the insurance total.
     */
    public void setCarInsurancePriviceBean(CarInsurancePriviceBean bean){
        this.carInsurancePriviceBean = bean;
    }

    /**
     * 初始化默认全给勾选上
     */
    public void initInsuranceAllselected(){
        if(TextUtils.isEmpty(getNakePrice()) || TextUtils.equals("0",getNakePrice())){
            setInsurance("");
            return;
        }

        // First run: every cover is selected with the default levels 100万, 国产, 2千 and 1万, and each
        // price is computed in turn.
        if(getCarInsurancePriviceBean() == null){
            CarInsurancePriviceBean carInsurancePriviceBean = new CarInsurancePriviceBean();
            carInsurancePriviceBean.setThirdPartIsSelected(true);
            carInsurancePriviceBean.setThirdPartDes("100万");
            String number = NumberParser.extractNumber(carInsurancePriviceBean.getThirdPartDes());

            // The extracted digits are multiplied by 10000, so "100" becomes 1000000. An
            // extraction that is not an integer makes Integer.parseInt throw.
            carInsurancePriviceBean.setThirdPartPrice(PriceCalculator.getInstance().getThirdPartPrice(Integer.parseInt(number)*10000,getRealSeatNum(getSeatNum())));

            carInsurancePriviceBean.setVehicleLossIsSelect(true);
            carInsurancePriviceBean.setVehiclLossPrice(PriceCalculator.getInstance().getVehicleLossPrice(Float.parseFloat(getNakePrice()),getRealSeatNum(getSeatNum())));

            carInsurancePriviceBean.setNoLiabilityIsSelected(true);
            // The no-liability and excluding-deductible prices read prices set just above, so the
            // third-party and vehicle-loss prices must be computed first.
            carInsurancePriviceBean.setNoLiabilityPrice(PriceCalculator.getInstance().getNoLiabilityPrice(carInsurancePriviceBean.getThirdPartPrice()));

            carInsurancePriviceBean.setExcludingDeductibleIsSelected(true);
            carInsurancePriviceBean.setExcludingDeductiblePrice(PriceCalculator.getInstance().getExcludingDeductiblePrice(carInsurancePriviceBean.getThirdPartPrice(),carInsurancePriviceBean.getVehiclLossPrice()));

            carInsurancePriviceBean.setWholeCarTheftRescueIsSelected(true);
            carInsurancePriviceBean.setWholeCarTheftRescurePrice(PriceCalculator.getInstance().getWholeCarTheftRescuePrice(Float.parseFloat(getNakePrice()),getRealSeatNum(getSeatNum())));

            carInsurancePriviceBean.setAutoignitionIsSelected(true);
            carInsurancePriviceBean.setAutoignitionPrice(PriceCalculator.getInstance().getAutoignitionPrice(Float.parseFloat(getNakePrice())));

            carInsurancePriviceBean.setGalssesIsSelected(true);
            carInsurancePriviceBean.setGalssesDes("国产");
            boolean isDomestic = TextUtils.equals(carInsurancePriviceBean.getGalssesDes(), NavKeys.DOMESTIC_GLASS);
            // isDomestic is true only when the description equals NavKeys.DOMESTIC_GLASS, and it
            // decides which glass rate getGlassesPrice applies.
            carInsurancePriviceBean.setGalssesPrice(PriceCalculator.getInstance().getGlassesPrice(isDomestic,Float.parseFloat(getNakePrice())));

            carInsurancePriviceBean.setBodyScratchIsSelected(true);
            carInsurancePriviceBean.setBodyScratchDes("2千");
            carInsurancePriviceBean.setBodyScratchPrice(PriceCalculator.getInstance().getBodyScratchPrice(carInsurancePriviceBean.getBodyScratchDes()));

            carInsurancePriviceBean.setWadingIsSelected(true);
            carInsurancePriviceBean.setWadingPrice(PriceCalculator.getInstance().getWadingPrice(Float.parseFloat(getNakePrice())));

            carInsurancePriviceBean.setDriverInCarIsSelected(true);
            carInsurancePriviceBean.setDriverInCarDes("1万");
            carInsurancePriviceBean.setDriverInCarPrice(PriceCalculator.getInstance().getDriverInCarPrice(carInsurancePriviceBean.getDriverInCarDes()));

            carInsurancePriviceBean.setPassengerInCarIsSelected(true);
            carInsurancePriviceBean.setPassengerInCarDes("1万");
            carInsurancePriviceBean.setPassengerInCarPrice(PriceCalculator.getInstance().getPassengerInCarPrice(carInsurancePriviceBean.getPassengerInCarDes()));

            // Adds all eleven item prices, since every cover was just selected.
            int totalPrice =(carInsurancePriviceBean.getThirdPartPrice()+carInsurancePriviceBean.getVehiclLossPrice()+carInsurancePriviceBean.getNoLiabilityPrice()+carInsurancePriviceBean.getExcludingDeductiblePrice()
                    +carInsurancePriviceBean.getWholeCarTheftRescurePrice()+carInsurancePriviceBean.getAutoignitionPrice()+carInsurancePriviceBean.getGalssesPrice()+carInsurancePriviceBean.getBodyScratchPrice()
                    +carInsurancePriviceBean.getWadingPrice()+carInsurancePriviceBean.getDriverInCarPrice()+carInsurancePriviceBean.getPassengerInCarPrice());


            carInsurancePriviceBean.setTotalPrice(""+totalPrice);

            // The total is kept both in the bean, as text, and in the bound insurance field.
            setCarInsurancePriviceBean(carInsurancePriviceBean);

            setInsurance(totalPrice+"");
        }else{

            // Later runs keep the existing selections and levels. Only selected covers are
            // repriced and added; unselected ones keep their last price but are left out of the
            // total.
            CarInsurancePriviceBean carInsurancePriviceBean = getCarInsurancePriviceBean();
            int totalPrice = 0;
            if(carInsurancePriviceBean.isThirdPartIsSelected()){
               String number = NumberParser.extractNumber(carInsurancePriviceBean.getThirdPartDes());
               carInsurancePriviceBean.setThirdPartPrice(PriceCalculator.getInstance().getThirdPartPrice(Integer.parseInt(number)*10000,getRealSeatNum(getSeatNum())));
               totalPrice +=carInsurancePriviceBean.getThirdPartPrice();
            }

            if(carInsurancePriviceBean.isVehicleLossIsSelect()){
                carInsurancePriviceBean.setVehiclLossPrice(PriceCalculator.getInstance().getVehicleLossPrice(Float.parseFloat(getNakePrice()),getRealSeatNum(getSeatNum())));
                totalPrice += carInsurancePriviceBean.getVehiclLossPrice();
            }

            if(carInsurancePriviceBean.isNoLiabilityIsSelected()){
                // Uses the stored third-party price even when third-party cover is unselected; in
                // that case it is the last third-party price computed.
                carInsurancePriviceBean.setNoLiabilityPrice(PriceCalculator.getInstance().getNoLiabilityPrice(carInsurancePriviceBean.getThirdPartPrice()));
                totalPrice += carInsurancePriviceBean.getNoLiabilityPrice();
            }

            if(carInsurancePriviceBean.isExcludingDeductibleIsSelected()){
                carInsurancePriviceBean.setExcludingDeductiblePrice(PriceCalculator.getInstance().getExcludingDeductiblePrice(carInsurancePriviceBean.getThirdPartPrice(),carInsurancePriviceBean.getVehiclLossPrice()));
                totalPrice += carInsurancePriviceBean.getExcludingDeductiblePrice();
            }

            if(carInsurancePriviceBean.isWholeCarTheftRescueIsSelected()){
                carInsurancePriviceBean.setWholeCarTheftRescurePrice(PriceCalculator.getInstance().getWholeCarTheftRescuePrice(Float.parseFloat(getNakePrice()),getRealSeatNum(getSeatNum())));
                totalPrice += carInsurancePriviceBean.getWholeCarTheftRescurePrice();
            }

            if(carInsurancePriviceBean.isAutoignitionIsSelected()){
                carInsurancePriviceBean.setAutoignitionPrice(PriceCalculator.getInstance().getAutoignitionPrice(Float.parseFloat(getNakePrice())));
                totalPrice+= carInsurancePriviceBean.getAutoignitionPrice();
            }

            if(carInsurancePriviceBean.isGalssesIsSelected()){
                boolean isDomestic = TextUtils.equals(carInsurancePriviceBean.getGalssesDes(), NavKeys.DOMESTIC_GLASS);
                carInsurancePriviceBean.setGalssesPrice(PriceCalculator.getInstance().getGlassesPrice(isDomestic,Float.parseFloat(getNakePrice())));
                totalPrice+=carInsurancePriviceBean.getGalssesPrice();
            }

            if(carInsurancePriviceBean.isBodyScratchIsSelected()){
                carInsurancePriviceBean.setBodyScratchPrice(PriceCalculator.getInstance().getBodyScratchPrice(carInsurancePriviceBean.getBodyScratchDes()));
                totalPrice+=carInsurancePriviceBean.getBodyScratchPrice();
            }

            if(carInsurancePriviceBean.isWadingIsSelected()){
                carInsurancePriviceBean.setWadingPrice(PriceCalculator.getInstance().getWadingPrice(Float.parseFloat(getNakePrice())));
                totalPrice+=carInsurancePriviceBean.getWadingPrice();
            }

            if(carInsurancePriviceBean.isDriverInCarIsSelected()){
                carInsurancePriviceBean.setDriverInCarPrice(PriceCalculator.getInstance().getDriverInCarPrice(carInsurancePriviceBean.getDriverInCarDes()));
                totalPrice+=carInsurancePriviceBean.getDriverInCarPrice();

            }

            if(carInsurancePriviceBean.isPassengerInCarIsSelected()){
                carInsurancePriviceBean.setPassengerInCarPrice(PriceCalculator.getInstance().getPassengerInCarPrice(carInsurancePriviceBean.getPassengerInCarDes()));
                totalPrice+=carInsurancePriviceBean.getPassengerInCarPrice();
            }

            carInsurancePriviceBean.setTotalPrice(""+totalPrice);

            setCarInsurancePriviceBean(carInsurancePriviceBean);

            // Publishes the new total: for example, selected prices 3000 and 1200 give "4200".
            setInsurance(totalPrice+"");
        }


    }

    /**
     * 保险
     */
    public String insurance;

    @Bindable
    public String getInsurance() {
        return insurance;
    }

    /**
     * 保险金额
     * @param insurance
     */
    public void setInsurance(String insurance) {
        // Also receives empty text when the bare price is empty or "0".
        this.insurance = insurance;
        notifyPropertyChanged(BR.insurance);
    }

    /**
     * 不必要费用
     */
    public String unnecessaryExpenses;

    @Bindable
    public String getUnnecessaryExpenses() {
        return unnecessaryExpenses;
    }

    /**
     * Not computed in this class; callers set it.
     */
    public void setUnnecessaryExpenses(String unnecessaryExpenses) {
        this.unnecessaryExpenses = unnecessaryExpenses;
        notifyPropertyChanged(BR.unnecessaryExpenses);
    }

    /**
     * 总价
     */
    public String totalPrice;

    @Bindable
    public String getTotalPrice() {
        return totalPrice;
    }

    /**
     * Like unnecessaryExpenses, this is set only by callers, and it is separate from the bean's
     * own totalPrice.
     */
    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
        notifyPropertyChanged(BR.totalPrice);
    }
}
