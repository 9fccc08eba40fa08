/*
 * Holds the data-bound state of a commercial car insurance quote screen and keeps a running total
 * as coverage items are switched on or off or have their amounts changed. Each item has a selected
 * flag, a price kept as an integer string and, for some items, a description. Toggle handlers call
 * the selection setters, which call a compute method that prices the item with PriceCalculator and
 * adds it to or subtracts it from totalPrice. readIntentExtras should run first to load car value,
 * level and any saved quote. showSelectDialog swaps one item's price, and onConfirmClick packs the
 * selected items into a bean for the next screen.
 */
package com.garredor.mylife.viewmodels.carbuying;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.garredor.mylife.R;
import com.garredor.mylife.models.carloan.CarInsurancePriviceBean;
import com.garredor.mylife.views.carloan.CarCommercialInsuranceActivity;

import binding.BR;

import callback.SelectDialogCallback;

import util.PriceCalculator;
import util.InsuranceConstants;
import navigation.IntentNavigator;
import util.NumberParser;

import picker.SelectDialogHelper;

/**
 * 商业保险报价计算界面 实时计算保费
 */

public class CarBuyInsuranceViewModel extends BaseObservable {
    /**
     * Used for string resources, toasts, the selection dialog and navigation, so it must stay
     * non-null for as long as the view model handles clicks.
     */
    public Activity activity;

    /**
     * Only stores the activity. Until readIntentExtras runs, carValue is 0 and insuranceLevel is
     * 5, so any price computed before that uses those values.
     */
    public CarBuyInsuranceViewModel(Activity activity) {
        this.activity = activity;
    }

    /**
     * Base value for the vehicle loss, glass, wading, autoignition and theft prices.
     * readIntentExtras sets it, with 0 when the intent has no value.
     */
    public float carValue;
    public float insuredValue;
    /**
     * Passed to PriceCalculator for the third-party, vehicle loss and theft prices.
     * readIntentExtras overwrites it and falls back to the same default of 5.
     */
    public int insuranceLevel = 5;//保险赔付等级默认是5
    /**
     * Saved quote read from the intent, or null when the screen starts without one.
     */
    public CarInsurancePriviceBean insuranceBean;
    /**
     * While true, the selection setters only store flags and skip their compute methods. This
     * stops prices restored from a saved quote from being added to the total a second time.
     * applyInsuranceBean sets it back to false when it finishes.
     */
    public boolean loadingFromBean;

    @Bindable
    public String getBodyScratchPrice() {
        return bodyScratchPrice;
    }

    /**
     * Every selection setter follows the same order: store the flag, recompute price and total
     * unless a saved quote is being replayed, and only then notify the binding. The UI therefore
     * sees the flag after the total has changed.
     */
    public void setBodyScratchSelected(boolean bodyScratchSelected) {
        this.bodyScratchSelected = bodyScratchSelected;
        if (!loadingFromBean) {
            computeBodyScratchPrice(bodyScratchSelected);
        }
        notifyPropertyChanged(BR.bodyScratchSelected);
    }

    @Bindable
    public String getBodyScratchDes() {
        return bodyScratchDes;
    }

    public void setBodyScratchDes(String bodyScratchDes) {
        this.bodyScratchDes = bodyScratchDes;
        notifyPropertyChanged(BR.bodyScratchDes);
    }

    public void setThirdPartDes(String thirdPartDes) {
        this.thirdPartDes = thirdPartDes;
        notifyPropertyChanged(BR.thirdPartDes);
    }

    /**
     * Selecting this item only works while third-party cover is selected. setNoLiabilitySelected
     * otherwise forces the flag back to false.
     */
    public void toggleNoLiability(View view) {
        if (isNoLiabilitySelected()) {
            setNoLiabilitySelected(false);
        } else {
            setNoLiabilitySelected(true);
        }
    }

    public void toggleDriverInCar(View view) {
        if (isDriverInCarSelected()) {
            setDriverInCarSelected(false);
        } else {
            setDriverInCarSelected(true);
        }
    }


    public void setWholeCarTheftPrice(String wholeCarTheftPrice) {
        this.wholeCarTheftPrice = wholeCarTheftPrice;
        notifyPropertyChanged(BR.wholeCarTheftPrice);
    }

    @Bindable
    public String getWholeCarTheftPrice() {
        return wholeCarTheftPrice;
    }

    @Bindable
    public String getThirdPartDes() {
        return thirdPartDes;
    }

    public void setThirdPartSelected(boolean thirdPartSelected) {
        this.thirdPartSelected = thirdPartSelected;
        if (!loadingFromBean) {
            computeThirdPartPrice(thirdPartSelected);
        }
        notifyPropertyChanged(BR.thirdPartSelected);
    }

    @Bindable
    public String getThirdPartPrice() {
        return thirdPartPrice;
    }

    public void setThirdPartPrice(String thirdPartPrice) {
        this.thirdPartPrice = thirdPartPrice;
        notifyPropertyChanged(BR.thirdPartPrice);
    }

    @Bindable
    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
        notifyPropertyChanged(BR.totalPrice);
    }

    @Bindable
    public String getVehicleLossPrice() {
        return vehicleLossPrice;
    }

    public void setVehicleLossPrice(String vehicleLossPrice) {
        this.vehicleLossPrice = vehicleLossPrice;
        notifyPropertyChanged(BR.vehicleLossPrice);
    }

    @Bindable
    public String getWadingPrice() {
        return wadingPrice;
    }

    /**
     * Selecting vehicle loss adds its price once; unselecting it subtracts the price and clears
     * it.
     */
    public void setVehicleLossSelected(boolean vehicleLossSelected) {
        this.vehicleLossSelected = vehicleLossSelected;
        if (!loadingFromBean) {
            computeVehicleLossPrice(vehicleLossSelected);
        }
        notifyPropertyChanged(BR.vehicleLossSelected);
    }

    public void setWadingPrice(String wadingPrice) {
        this.wadingPrice = wadingPrice;
        notifyPropertyChanged(BR.wadingPrice);
    }

    /**
     * Adds the glass price only when it has not been computed yet, and removes it only when one
     * exists, so repeated calls with the same flag leave the total unchanged. Example: with total
     * "3000" and a computed glass price of 250, selecting gives "3250" and unselecting returns it
     * to "3000".
     */
    public void computeGlassesPrice(boolean selected) {
        if (selected && TextUtils.isEmpty(glassesPrice)) {
            boolean isSingleWay = false;
            // The single-way rate applies only while the description equals the default glass
            // type; the dialog's case 2 can switch it to the other type.
            isSingleWay = TextUtils.equals(glassesDes, InsuranceConstants.DEFAULT_GLASS_TYPE);

            glassesPrice = PriceCalculator.getInstance().getGlassesPrice(isSingleWay, carValue) + "";
            // An empty or null total means nothing has been priced yet, so this item's price
            // becomes the whole total and nothing is parsed from an empty string.
            if (TextUtils.isEmpty(totalPrice)) {
                totalPrice = (Integer.parseInt(glassesPrice)) + "";
            } else {
                totalPrice = (Integer.parseInt(totalPrice) + Integer.parseInt(glassesPrice)) + "";
            }
            setGlassesPrice(glassesPrice);
            setGlassesDes(glassesDes);
            setTotalPrice(totalPrice);
        } else if (!selected && !TextUtils.isEmpty(glassesPrice)) {
            // This branch parses totalPrice directly. That holds because a non-empty glassesPrice
            // was added to the total when it was computed.
            totalPrice = (Integer.parseInt(totalPrice) - Integer.parseInt(glassesPrice)) + "";
            glassesPrice = "";
            // Unselecting resets the description, so selecting again prices the default glass
            // type.
            glassesDes = InsuranceConstants.DEFAULT_GLASS_TYPE;
            setGlassesPrice(glassesPrice);
            setGlassesDes(glassesDes);
            setTotalPrice(totalPrice);
        }
    }

    /**
     * Wading is priced from carValue alone and does not use the insurance level.
     */
    public void setWadingSelected(boolean wadingSelected) {
        this.wadingSelected = wadingSelected;
        if (!loadingFromBean) {
            computeWadingPrice(wadingSelected);
        }
        notifyPropertyChanged(BR.wadingSelected);
    }

    /**
     * Unselecting third-party cover also removes no-liability cover, through
     * computeThirdPartPrice.
     */
    public void toggleThirdPart(View view) {
        if (isThirdPartSelected()) {
            setThirdPartSelected(false);
        } else {
            setThirdPartSelected(true);
        }

    }


    public void toggleWading(View view) {
        if (isWadingSelected()) {
            setWadingSelected(false);
        } else {
            setWadingSelected(true);
        }
    }

    public void toggleVehicleLoss(View view) {
        if (isVehicleLossSelected()) {
            setVehicleLossSelected(false);
        } else {
            setVehicleLossSelected(true);
        }
    }

    /**
     * Replays a saved quote through the public setters so that every bound view updates. For each
     * selected item, the price and description are set before the flag; any compute that does run
     * then sees a non-empty price and adds nothing. Items that are not selected are skipped, so
     * their fields keep their current values.
     */
    public final void applyInsuranceBean(CarInsurancePriviceBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.isThirdPartIsSelected()) {
            setThirdPartPrice(bean.getThirdPartPrice() + "");
            setThirdPartDes(bean.getThirdPartDes());
            setThirdPartSelected(bean.isThirdPartIsSelected());
        }

        if (bean.isVehicleLossIsSelect()) {
            setVehicleLossPrice(bean.getVehiclLossPrice() + "");
            setVehicleLossSelected(bean.isVehicleLossIsSelect());
        }

        if (bean.isNoLiabilityIsSelected()) {
            setNoLiabilityPrice(bean.getNoLiabilityPrice() + "");
            setNoLiabilitySelected(bean.isNoLiabilityIsSelected());
        }

        if (bean.isExcludingDeductibleIsSelected()) {
            setExcludingDeductiblePrice(bean.getExcludingDeductiblePrice() + "");
            setExcludingDeductibleSelected(bean.isExcludingDeductibleIsSelected());
        }

        if (bean.isWholeCarTheftRescueIsSelected()) {
            setWholeCarTheftPrice(bean.getWholeCarTheftRescurePrice() + "");
            setWholeCarTheftSelected(bean.isWholeCarTheftRescueIsSelected());
        }
        if (bean.isAutoignitionIsSelected()) {
            setAutoignitionPrice(bean.getAutoignitionPrice() + "");
            setAutoignitionSelected(bean.isAutoignitionIsSelected());
        }
        if (bean.isGalssesIsSelected()) {
            setGlassesPrice(bean.getGalssesPrice() + "");
            setGlassesDes(bean.getGalssesDes());
            setGlassesSelected(bean.isGalssesIsSelected());
        }
        if (bean.isBodyScratchIsSelected()) {
            setBodyScratchPrice(bean.getBodyScratchPrice() + "");
            setBodyScratchDes(bean.getBodyScratchDes());
            setBodyScratchSelected(bean.isBodyScratchIsSelected());
        }
        if (bean.isWadingIsSelected()) {
            setWadingPrice(bean.getWadingPrice() + "");
            setWadingSelected(bean.isWadingIsSelected());
        }
        if (bean.isDriverInCarIsSelected()) {
            setDriverInCarPrice(bean.getDriverInCarPrice() + "");
            setDriverInCarDes(bean.getDriverInCarDes());
            setDriverInCarSelected(bean.isDriverInCarIsSelected());
        }
        if (bean.isPassengerInCarIsSelected()) {
            setPassengerInCarPrice(bean.getPassengerInCarPrice() + "");
            setPassengerInCarDes(bean.getPassengerInCarDes());
            setPassengerInCarSelected(bean.isPassengerInCarIsSelected());
        }
        // The total is taken from the bean as it stands instead of being summed from the item
        // prices, because the compute methods were skipped during the replay.
        setTotalPrice(bean.getTotalPrice());
        // Ends replay mode, so later toggles price items normally.
        loadingFromBean = false;
    }

    /**
     * Unlike the other items, third-party cover is priced from the coverage amount in its
     * description together with the insurance level. Its price is also the gate that no-liability,
     * excluding-deductible and theft cover check before they can be added.
     */
    public void computeThirdPartPrice(boolean selected) {

        if (selected && TextUtils.isEmpty(thirdPartPrice)) {
            String des = thirdPartDes;
            String aString = NumberParser.extractNumber(des);
            // The number extracted from the description is scaled by 10000 before pricing. If the
            // extraction yields 5, for example, the calculator receives 50000 and level 5.
            thirdPartPrice = PriceCalculator.getInstance().getThirdPartPrice(Integer.parseInt(aString) * 10000, insuranceLevel) + "";

            if (TextUtils.isEmpty(totalPrice)) {
                totalPrice = (Integer.parseInt(thirdPartPrice)) + "";
            } else {
                totalPrice = (Integer.parseInt(totalPrice) + Integer.parseInt(thirdPartPrice)) + "";
            }

            setThirdPartPrice(thirdPartPrice);
            setTotalPrice(totalPrice);
            Log.e("info", "计算第三者责任险价格和总价");
        } else if (!selected) {
            if (!TextUtils.isEmpty(totalPrice) && !TextUtils.isEmpty(thirdPartPrice)) {
                totalPrice = (Integer.parseInt(totalPrice) - Integer.parseInt(thirdPartPrice)) + "";
            }
            thirdPartPrice = "";
            setThirdPartPrice(thirdPartPrice);
            setTotalPrice(totalPrice);
            // No-liability cover depends on third-party cover, so it is dropped as well. Because
            // thirdPartSelected is already false at this point, setNoLiabilitySelected takes its
            // not-selected branch: it shows that toast and subtracts the no-liability price.
            if (noLiabilitySelected) {
                noLiabilitySelected = false;
                setNoLiabilitySelected(noLiabilitySelected);
            }

        }
    }

    /**
     * Uses carValue and insuranceLevel. As with third-party cover, the unselect branch runs even
     * when no price exists, and the empty checks protect the subtraction.
     */
    public void computeVehicleLossPrice(boolean selected) {
        if (selected && TextUtils.isEmpty(vehicleLossPrice)) {
            vehicleLossPrice = PriceCalculator.getInstance().getVehicleLossPrice(carValue, insuranceLevel) + "";

            if (TextUtils.isEmpty(totalPrice)) {
                totalPrice = (Integer.parseInt(vehicleLossPrice)) + "";
            } else {
                totalPrice = (Integer.parseInt(totalPrice) + Integer.parseInt(vehicleLossPrice)) + "";
            }
            setVehicleLossPrice(vehicleLossPrice);
            setTotalPrice(totalPrice);
        } else if (!selected) {
            // Subtracts only when both strings hold numbers. Example: total "5200" and vehicle
            // loss "3100" leave "2100".
            if (!TextUtils.isEmpty(totalPrice) && !TextUtils.isEmpty(vehicleLossPrice)) {
                totalPrice = (Integer.parseInt(totalPrice) - Integer.parseInt(vehicleLossPrice)) + "";
            }

            vehicleLossPrice = "";
            setVehicleLossPrice(vehicleLossPrice);
            setTotalPrice(totalPrice);

        }
    }

    /**
     * Adds the price once when selected and subtracts it once when unselected; the empty checks
     * keep the total from drifting on repeated calls.
     */
    public void computeWadingPrice(boolean selected) {
        if (selected && TextUtils.isEmpty(wadingPrice)) {
            wadingPrice = PriceCalculator.getInstance().getWadingPrice(carValue) + "";

            if (TextUtils.isEmpty(totalPrice)) {
                totalPrice = (Integer.parseInt(wadingPrice)) + "";
            } else {
                totalPrice = (Integer.parseInt(totalPrice) + Integer.parseInt(wadingPrice)) + "";
            }
            setWadingPrice(wadingPrice);
            setTotalPrice(totalPrice);
        } else if (!selected && !TextUtils.isEmpty(wadingPrice)) {
            totalPrice = (Integer.parseInt(totalPrice) - Integer.parseInt(wadingPrice)) + "";
            wadingPrice = "";
            setWadingPrice(wadingPrice);
            setTotalPrice(totalPrice);
        }

    }

    @Bindable
    public boolean isVehicleLossSelected() {
        return vehicleLossSelected;
    }

    public boolean vehicleLossSelected;

    @Bindable
    public boolean isWadingSelected() {
        return wadingSelected;
    }


    public boolean wadingSelected;
    public String wadingPrice;

    @Bindable
    public boolean isThirdPartSelected() {
        return thirdPartSelected;
    }

    //初始化为默认选中的描述
    public String thirdPartDes = "5万";
    /**
     * Empty or null means third-party cover is not priced. Excluding-deductible and theft cover
     * refuse to be added in that state, and no-liability cover is priced as a share of this value.
     */
    public String thirdPartPrice;
    /**
     * Running sum of the selected items' prices, kept as a decimal integer string. It is null
     * until the first item is priced, and each compute method treats empty as zero when adding.
     */
    public String totalPrice;

    public boolean thirdPartSelected;


    public String vehicleLossPrice;

    @Bindable
    public boolean isNoLiabilitySelected() {
        return noLiabilitySelected;
    }


    /**
     * Computed from thirdPartPrice, so it is only valid while third-party cover stays selected.
     */
    public String noLiabilityPrice;
    public boolean noLiabilitySelected;

    @Bindable
    public String getNoLiabilityPrice() {
        return noLiabilityPrice;
    }


    //不计免赔
    public String excludingDeductiblePrice;
    @Bindable
    public boolean isExcludingDeductibleSelected() {
        return excludingDeductibleSelected;
    }

    public void setExcludingDeductiblePrice(String excludingDeductiblePrice) {
        this.excludingDeductiblePrice = excludingDeductiblePrice;
        notifyPropertyChanged(BR.excludingDeductiblePrice);
    }

    public boolean excludingDeductibleSelected;
    @Bindable
    public String getGlassesPrice() {
        return glassesPrice;
    }

    public void setGlassesPrice(String glassesPrice) {
        this.glassesPrice = glassesPrice;
        notifyPropertyChanged(BR.glassesPrice);
    }

    /**
     * Starts as the default glass type, which computeGlassesPrice treats as single-way.
     */
    public String glassesDes = InsuranceConstants.DEFAULT_GLASS_TYPE;
    @Bindable
    public String getGlassesDes() {
        return glassesDes;
    }

    public void setGlassesDes(String glassesDes) {
        this.glassesDes = glassesDes;
        notifyPropertyChanged(BR.glassesDes);
    }

    @Bindable
    public boolean isGlassesSelected() {
        return glassesSelected;
    }

    /**
     * Selecting adds the glass price based on the current description; unselecting removes it and
     * resets the description.
     */
    public void setGlassesSelected(boolean glassesSelected) {
        this.glassesSelected = glassesSelected;
        if (!loadingFromBean) {
            computeGlassesPrice(glassesSelected);
        }
        notifyPropertyChanged(BR.glassesSelected);
    }

    public boolean glassesSelected;
    public String glassesPrice;
    //玻璃破碎险

    //自燃险
    public String autoignitionPrice;
    @Bindable
    public String getAutoignitionPrice() {
        return autoignitionPrice;
    }

    public void setNoLiabilityPrice(String noLiabilityPrice) {
        this.noLiabilityPrice = noLiabilityPrice;
        notifyPropertyChanged(BR.noLiabilityPrice);
    }

    @Bindable
    public String getExcludingDeductiblePrice() {
        return excludingDeductiblePrice;
    }

    /**
     * Outside replay mode, selecting is accepted only while third-party cover is selected.
     * Otherwise the flag is forced back to false, a toast explains why, and the compute call with
     * false removes any no-liability price still counted.
     */
    public void setNoLiabilitySelected(boolean noLiabilitySelected) {
        this.noLiabilitySelected = noLiabilitySelected;
        if (!loadingFromBean) {
            if (isThirdPartSelected()) {
                computeNoLiabilityPrice(noLiabilitySelected);
            } else {
                // Assigns the field directly instead of calling this setter again, which would
                // recurse into the same branch.
                this.noLiabilitySelected = false;
                showToast(activity.getResources().getString(R.string.select_third_part_first));
                computeNoLiabilityPrice(this.noLiabilitySelected);
            }
        }
        notifyPropertyChanged(BR.noLiabilitySelected);
    }

    public void setDriverInCarDes(String driverInCarDes) {
        this.driverInCarDes = driverInCarDes;
        notifyPropertyChanged(BR.driverInCarDes);
    }

    @Bindable
    public String getDriverInCarDes() {
        return driverInCarDes;
    }

    @Bindable
    public String getDriverInCarPrice() {
        return driverInCarPrice;
    }

    public void setDriverInCarPrice(String driverInCarPrice) {
        this.driverInCarPrice = driverInCarPrice;
        notifyPropertyChanged(BR.driverInCarPrice);
    }

    public void setWholeCarTheftSelected(boolean wholeCarTheftSelected) {
        this.wholeCarTheftSelected = wholeCarTheftSelected;
        if (!loadingFromBean) {
            computeWholeCarTheftPrice(wholeCarTheftSelected);
        }
        notifyPropertyChanged(BR.wholeCarTheftSelected);
    }

    public String driverInCarPrice;


    @Bindable
    public String getPassengerInCarDes() {
        return passengerInCarDes;
    }

    /**
     * This setter calls compute even during replay. applyInsuranceBean sets the autoignition price
     * first, so compute then finds a non-empty price with the flag true and changes nothing.
     */
    public void setAutoignitionSelected(boolean autoignitionSelected) {
        this.autoignitionSelected = autoignitionSelected;
        computeAutoignitionPrice(autoignitionSelected);
        notifyPropertyChanged(BR.autoignitionSelected);
    }

    @Bindable
    public String getPassengerInCarPrice() {
        return passengerInCarPrice;
    }

    @Bindable
    public boolean isAutoignitionSelected() {
        return autoignitionSelected;
    }

    public boolean autoignitionSelected;
    //车身划痕险
    public String bodyScratchPrice;
    public void setDriverInCarSelected(boolean driverInCarSelected) {
        this.driverInCarSelected = driverInCarSelected;
        if (!loadingFromBean) {
            computeDriverInCarPrice(driverInCarSelected);
        }
        notifyPropertyChanged(BR.driverInCarSelected);
    }

    public void setBodyScratchPrice(String bodyScratchPrice) {
        this.bodyScratchPrice = bodyScratchPrice;
        notifyPropertyChanged(BR.bodyScratchPrice);
    }

    /**
     * Default coverage description used for the first body scratch price and restored whenever the
     * item is unselected.
     */
    public String bodyScratchDes = InsuranceConstants.DEFAULT_BODY_SCRATCH_DES;
    public void setAutoignitionPrice(String autoignitionPrice) {
        this.autoignitionPrice = autoignitionPrice;
        notifyPropertyChanged(BR.autoignitionPrice);
    }

    /**
     * Priced from carValue only, and added or removed once, with the same empty-string guards as
     * the other items.
     */
    public void computeAutoignitionPrice(boolean selected) {
        if (selected && TextUtils.isEmpty(autoignitionPrice)) {
            autoignitionPrice = PriceCalculator.getInstance().getAutoignitionPrice(carValue) + "";
            Log.e("info", "计算的自燃险是:" + autoignitionPrice);
            if (TextUtils.isEmpty(totalPrice)) {
                totalPrice = (Integer.parseInt(autoignitionPrice)) + "";
            } else {
                totalPrice = (Integer.parseInt(totalPrice) + Integer.parseInt(autoignitionPrice)) + "";
            }
            setAutoignitionPrice(autoignitionPrice);
            setTotalPrice(totalPrice);
        } else if (!selected && !TextUtils.isEmpty(autoignitionPrice)) {
            Log.e("info", "要减去的自燃险是:" + autoignitionPrice);
            totalPrice = (Integer.parseInt(totalPrice) - Integer.parseInt(autoignitionPrice)) + "";
            autoignitionPrice = "";
            setAutoignitionPrice(autoignitionPrice);
            setTotalPrice(totalPrice);
        }
    }

    /**
     * Only the flag is stored here; the third-party check happens inside
     * computeExcludingDeductiblePrice.
     */
    public void setExcludingDeductibleSelected(boolean excludingDeductibleSelected) {
        this.excludingDeductibleSelected = excludingDeductibleSelected;
        if (!loadingFromBean) {
            computeExcludingDeductiblePrice(excludingDeductibleSelected);
        }
        notifyPropertyChanged(BR.excludingDeductibleSelected);
    }

    /**
     * Builds a fresh bean holding only the selected items. Each price string is parsed back to an
     * int, which relies on every selected item having a computed, non-empty price. Unselected
     * items keep the bean's defaults, and applyInsuranceBean later skips them.
     */
    public void onConfirmClick(View view) {
        final CarInsurancePriviceBean careBean = new CarInsurancePriviceBean();
        if (isThirdPartSelected()) {
            careBean.setThirdPartDes(getThirdPartDes());
            // parseInt throws NumberFormatException on an empty or null string, so a selected item
            // whose price was never computed would stop the confirmation here.
            careBean.setThirdPartPrice(Integer.parseInt(getThirdPartPrice()));
            careBean.setThirdPartIsSelected(isThirdPartSelected());
        }

        if (isVehicleLossSelected()) {
            careBean.setVehicleLossIsSelect(isVehicleLossSelected());
            careBean.setVehiclLossPrice(Integer.parseInt(getVehicleLossPrice()));
        }

        if (isNoLiabilitySelected()) {
            careBean.setNoLiabilityIsSelected(isNoLiabilitySelected());
            careBean.setNoLiabilityPrice(Integer.parseInt(getNoLiabilityPrice()));
        }
        if (isExcludingDeductibleSelected()) {
            careBean.setExcludingDeductibleIsSelected(isExcludingDeductibleSelected());
            careBean.setExcludingDeductiblePrice(Integer.parseInt(getExcludingDeductiblePrice()));
        }
        if (isWholeCarTheftSelected()) {
            careBean.setWholeCarTheftRescueIsSelected(isWholeCarTheftSelected());
            careBean.setWholeCarTheftRescurePrice(Integer.parseInt(getWholeCarTheftPrice()));
        }
        if (isAutoignitionSelected()) {
            careBean.setAutoignitionIsSelected(isAutoignitionSelected());
            careBean.setAutoignitionPrice(Integer.parseInt(getAutoignitionPrice()));
        }
        if (isGlassesSelected()) {
            careBean.setGalssesPrice(Integer.parseInt(getGlassesPrice()));
            careBean.setGalssesDes(getGlassesDes());
            careBean.setGalssesIsSelected(isGlassesSelected());
        }
        if (isBodyScratchSelected()) {
            careBean.setBodyScratchPrice(Integer.parseInt(getBodyScratchPrice()));
            careBean.setBodyScratchDes(getBodyScratchDes());
            careBean.setBodyScratchIsSelected(isBodyScratchSelected());
        }
        if (isWadingSelected()) {
            careBean.setWadingIsSelected(isWadingSelected());
            careBean.setWadingPrice(Integer.parseInt(getWadingPrice()));
        }
        if (isDriverInCarSelected()) {
            careBean.setDriverInCarPrice(Integer.parseInt(getDriverInCarPrice()));
            careBean.setDriverInCarDes(getDriverInCarDes());
            careBean.setDriverInCarIsSelected(isDriverInCarSelected());
        }
        if (isPassengerInCarSelected()) {
            careBean.setPassengerInCarPrice(Integer.parseInt(getPassengerInCarPrice()));
            careBean.setPassengerInCarDes(getPassengerInCarDes());
            careBean.setPassengerInCarIsSelected(isPassengerInCarSelected());
        }

        // The total is stored as the same string the screen shows, and no parse is needed.
        careBean.setTotalPrice(getTotalPrice());

        // The total is passed both on its own and inside the bean, under the commercial insurance
        // extra key, to the commercial insurance screen.
        IntentNavigator.getInstance().startActivityWithBean(activity, CarCommercialInsuranceActivity.class,InsuranceConstants.COMMERCIAL_INSURANCE_EXTRA, getTotalPrice(),careBean);
    }
    @Bindable
    public boolean isPassengerInCarSelected() {
        return passengerInCarSelected;
    }

    /**
     * 车身划痕险部分开始
     **/
    @Bindable
    public boolean isBodyScratchSelected() {
        return bodyScratchSelected;
    }

    public boolean bodyScratchSelected;

    /**
     * Driver cover starts with this coverage description, and computeDriverInCarPrice restores it
     * when the item is unselected.
     */
    public String driverInCarDes = "1万";
    @Bindable
    public boolean isDriverInCarSelected() {
        return driverInCarSelected;
    }

    public boolean driverInCarSelected;
    /**
     * Starts null. computePassengerPrice fills in the default description the first time the item
     * is priced.
     */
    public String passengerInCarDes;
    public boolean passengerInCarSelected;
    public void setPassengerInCarDes(String passengerInCarDes) {
        this.passengerInCarDes = passengerInCarDes;
        notifyPropertyChanged(BR.passengerInCarDes);
    }

    public void setPassengerInCarPrice(String passengerInCarPrice) {
        this.passengerInCarPrice = passengerInCarPrice;
        notifyPropertyChanged(BR.passengerInCarPrice);
    }

    /**
     * Selecting prices passenger cover from its description; unselecting subtracts the price and
     * resets the description.
     */
    public void setPassengerInCarSelected(boolean passengerInCarSelected) {
        this.passengerInCarSelected = passengerInCarSelected;
        if (!loadingFromBean) {
            computePassengerPrice(passengerInCarSelected);
        }
        notifyPropertyChanged(BR.passengerInCarSelected);
    }

    public String passengerInCarPrice;
    /**
     * Requires a third-party price. Its own price is derived from that price together with a
     * vehicle loss price. Example: with thirdPartPrice empty, selecting shows a toast, reverts the
     * flag and adds nothing.
     */
    public void computeExcludingDeductiblePrice(boolean selected) {
        if (selected && TextUtils.isEmpty(excludingDeductiblePrice)) {
            // The gate checks the third-party price, not the third-party flag, so an unpriced
            // third-party item also blocks this item.
            if (TextUtils.isEmpty(thirdPartPrice)) {
                showToast(activity.getResources().getString(R.string.not_select_thirdpart_insurance));
                excludingDeductibleSelected = false;
                // Calling the setter with false re-enters this method on the not-selected branch.
                // The price is still empty, so nothing is subtracted, and the binding is notified
                // that the flag is off.
                setExcludingDeductibleSelected(excludingDeductibleSelected);
                return;
            }
            //需要计算车损险金额
            int vehicleLossPrice = PriceCalculator.getInstance().getVehicleLossPrice(carValue, insuranceLevel);

            // The vehicle loss amount used here is always recomputed from carValue and the level,
            // whether or not vehicle loss cover is selected. The local variable hides the field of
            // the same name.
            excludingDeductiblePrice = PriceCalculator.getInstance().getExcludingDeductiblePrice(Integer.parseInt(thirdPartPrice), vehicleLossPrice) + "";

            if (TextUtils.isEmpty(totalPrice)) {
                totalPrice = (Integer.parseInt(excludingDeductiblePrice)) + "";
            } else {
                totalPrice = (Integer.parseInt(totalPrice) + Integer.parseInt(excludingDeductiblePrice)) + "";
            }
            setExcludingDeductiblePrice(excludingDeductiblePrice);
            setTotalPrice(totalPrice);
        } else if (!selected && !TextUtils.isEmpty(excludingDeductiblePrice)) {
            // Subtracts the price that was added on selection, then clears it so selecting again
            // computes a fresh price.
            totalPrice = (Integer.parseInt(totalPrice) - Integer.parseInt(excludingDeductiblePrice)) + "";
            excludingDeductiblePrice = "";
            setExcludingDeductiblePrice(excludingDeductiblePrice);
            setTotalPrice(totalPrice);
        }
    }

    /**
     * Priced from the description alone, without car value or level.
     */
    public void computeBodyScratchPrice(boolean selected) {
        if (selected && TextUtils.isEmpty(bodyScratchPrice)) {

            // bodyScratchDes is the default description unless the dialog's case 3 has replaced
            // it.
            bodyScratchPrice = PriceCalculator.getInstance().getBodyScratchPrice(bodyScratchDes) + "";
            if (TextUtils.isEmpty(totalPrice)) {
                totalPrice = (Integer.parseInt(bodyScratchPrice)) + "";
            } else {
                totalPrice = (Integer.parseInt(totalPrice) + Integer.parseInt(bodyScratchPrice)) + "";
            }
            setBodyScratchPrice(bodyScratchPrice);
            setBodyScratchDes(bodyScratchDes);
            setTotalPrice(totalPrice);
        } else if (!selected && !TextUtils.isEmpty(bodyScratchPrice)) {
            totalPrice = (Integer.parseInt(totalPrice) - Integer.parseInt(bodyScratchPrice)) + "";
            bodyScratchPrice = "";
            // Resetting the description here means selecting again starts from the default
            // coverage.
            bodyScratchDes = InsuranceConstants.DEFAULT_BODY_SCRATCH_DES;
            setBodyScratchPrice(bodyScratchPrice);
            setBodyScratchDes(bodyScratchDes);
            setTotalPrice(totalPrice);
        }
    }

    /**
     * The dialog opens only while the item is selected. Its handler subtracts the current price
     * from the total, which assumes that price and the total are non-empty.
     */
    public void onClickPassenger(View view) {
        if (isPassengerInCarSelected()) {
            showSelectDialog(5);
        }
    }

    /**
     * Type 1 picks the third-party coverage amount; the dialog result is handled in
     * showSelectDialog.
     */
    public void onClickThirdPart(View view) {
        if (isThirdPartSelected()) {
            showSelectDialog(1);
        }
    }

    /**
     * Type 2 chooses the glass type.
     */
    public void onClickGlasses(View view) {
        if (isGlassesSelected()) {
            showSelectDialog(2);
        }
    }

    /**
     * Priced from the passenger description, which is filled with a default when still empty.
     */
    public void computePassengerPrice(boolean selected) {
        if (selected && TextUtils.isEmpty(passengerInCarPrice)) {
            //如果passenger的价格还未计算，则计算其价格
            if (TextUtils.isEmpty(passengerInCarDes)) {
                // Covers the first selection, when the field is still null, so the calculator
                // always receives a description.
                passengerInCarDes = "1万";
            }
            passengerInCarPrice = PriceCalculator.getInstance().getPassengerInCarPrice(passengerInCarDes) + "";
            if (TextUtils.isEmpty(totalPrice)) {
                totalPrice = (Integer.parseInt(passengerInCarPrice)) + "";
            } else {
                totalPrice = (Integer.parseInt(totalPrice) + Integer.parseInt(passengerInCarPrice)) + "";
            }
            setPassengerInCarDes(passengerInCarDes);
            setPassengerInCarPrice(passengerInCarPrice);
            setTotalPrice(totalPrice);
        } else if (!selected && !TextUtils.isEmpty(passengerInCarPrice)) {
            totalPrice = (Integer.parseInt(totalPrice) - Integer.parseInt(passengerInCarPrice)) + "";
            passengerInCarPrice = "";
            // Restores the same default as the first selection, so the dialog and the next
            // selection start from "1万".
            passengerInCarDes = "1万";
            setPassengerInCarPrice(passengerInCarPrice);
            setPassengerInCarDes(passengerInCarDes);
            setTotalPrice(totalPrice);
        }
    }

    /**
     * Type 4 picks the driver coverage amount.
     */
    public void onClickDriverInCar(View view) {
        if (isDriverInCarSelected()) {
            showSelectDialog(4);
        }
    }

    /**
     * Each toggle handler inverts the bound flag through its setter, so pricing and notification
     * follow the setter's rules.
     */
    public void togglePassenger(View view) {
        if (isPassengerInCarSelected()) {
            setPassengerInCarSelected(false);
        } else {
            setPassengerInCarSelected(true);
        }
    }

    public String wholeCarTheftPrice;
    @Bindable
    public boolean isWholeCarTheftSelected() {
        return wholeCarTheftSelected;
    }

    /**
     * Type 3 picks the body scratch coverage.
     */
    public void onClickBodyScratch(View view) {
        if (isBodyScratchSelected()) {
            showSelectDialog(3);
        }
    }

    /**
     * Selecting theft cover without a third-party price is rejected inside
     * computeWholeCarTheftPrice.
     */
    public void toggleWholeCarTheft(View view) {
        if (isWholeCarTheftSelected()) {
            setWholeCarTheftSelected(false);
        } else {
            setWholeCarTheftSelected(true);
        }
    }

    public void toggleBodyScratch(View view) {
        if (isBodyScratchSelected()) {
            setBodyScratchSelected(false);
        } else {
            setBodyScratchSelected(true);
        }
    }

    /**
     * Excluding-deductible cover is also rejected without a third-party price.
     */
    public void toggleExcludingDeductible(View view) {
        if (isExcludingDeductibleSelected())
        {
            setExcludingDeductibleSelected(false);
        }
        else
        {
            setExcludingDeductibleSelected(true);
        }
    }

    /**
     * Unselecting glass cover also resets the glass type to the default.
     */
    public void toggleGlasses(View v) {
        if (isGlassesSelected()) {
            setGlassesSelected(false);
        } else {
            setGlassesSelected(true);
        }
    }

    /**
     * Autoignition pricing runs on each toggle, with the same add-once and remove-once guards.
     */
    public void toggleAutoignition(View v) {
        if (isAutoignitionSelected()) {
            setAutoignitionSelected(false);
        } else {
            setAutoignitionSelected(true);
        }
    }

    //计算全车盗抢险
    public boolean wholeCarTheftSelected;
    /**
     * Like excluding-deductible cover, this needs a third-party price first, but it is itself
     * priced from carValue and insuranceLevel.
     */
    public void computeWholeCarTheftPrice(boolean selected) {
        if (selected && TextUtils.isEmpty(wholeCarTheftPrice)) {
            if (TextUtils.isEmpty(thirdPartPrice)) {
                showToast(activity.getResources().getString(R.string.not_select_thirdpart_insurance));
                wholeCarTheftSelected = false;
                // Going through the setter with false lands in the not-selected branch, where the
                // empty price skips the subtraction, and the binding sees the reverted flag.
                setWholeCarTheftSelected(wholeCarTheftSelected);
                return;
            }

            // Example: if the calculator returns 900 and the total is "4000", the total becomes
            // "4900".
            wholeCarTheftPrice = PriceCalculator.getInstance().getWholeCarTheftRescuePrice(carValue, insuranceLevel) + "";
            if (TextUtils.isEmpty(totalPrice)) {
                totalPrice = (Integer.parseInt(wholeCarTheftPrice)) + "";
            } else {
                totalPrice = (Integer.parseInt(totalPrice) + Integer.parseInt(wholeCarTheftPrice)) + "";
            }
            setWholeCarTheftPrice(wholeCarTheftPrice);
            setTotalPrice(totalPrice);
        } else if (!selected && !TextUtils.isEmpty(wholeCarTheftPrice)) {


            // Removes exactly the amount added on selection before clearing the stored price.
            totalPrice = (Integer.parseInt(totalPrice) - Integer.parseInt(wholeCarTheftPrice)) + "";
            wholeCarTheftPrice = "";
            setWholeCarTheftPrice(wholeCarTheftPrice);
            setTotalPrice(totalPrice);
        }
    }

    /**
     * driverInCarDes always has a value here, from its initial default, a dialog choice or the
     * reset on unselect.
     */
    public void computeDriverInCarPrice(boolean selected) {
        if (selected && TextUtils.isEmpty(driverInCarPrice)) {
            driverInCarPrice = PriceCalculator.getInstance().getDriverInCarPrice(driverInCarDes) + "";
            if (TextUtils.isEmpty(totalPrice)) {
                totalPrice = (Integer.parseInt(driverInCarPrice)) + "";
            } else {
                totalPrice = (Integer.parseInt(totalPrice) + Integer.parseInt(driverInCarPrice)) + "";
            }
            setDriverInCarDes(driverInCarDes);
            setDriverInCarPrice(driverInCarPrice);
            setTotalPrice(totalPrice);
        } else if (!selected && !TextUtils.isEmpty(driverInCarPrice)) {
            totalPrice = (Integer.parseInt(totalPrice) - Integer.parseInt(driverInCarPrice)) + "";
            driverInCarPrice = "";
            // Resets the driver description so the next selection prices the default coverage.
            driverInCarDes = "1万";
            setDriverInCarPrice(driverInCarPrice);
            setDriverInCarDes(driverInCarDes);
            setTotalPrice(totalPrice);
        }

    }

    /**
     * Priced from the current third-party price. It is computed once when selected and is not
     * recomputed by this method if the third-party price changes later.
     */
    public void computeNoLiabilityPrice(boolean selected) {
        if (selected && TextUtils.isEmpty(noLiabilityPrice)) {
            // Parsing thirdPartPrice relies on setNoLiabilitySelected having checked that
            // third-party cover is selected.
            noLiabilityPrice = PriceCalculator.getInstance().getNoLiabilityPrice(Integer.parseInt(thirdPartPrice)) + "";
            if (TextUtils.isEmpty(totalPrice)) {
                totalPrice = (Integer.parseInt(noLiabilityPrice)) + "";
            } else {
                totalPrice = (Integer.parseInt(totalPrice) + Integer.parseInt(noLiabilityPrice)) + "";
            }
            setNoLiabilityPrice(noLiabilityPrice);
            setTotalPrice(totalPrice);
        } else if (!selected && !TextUtils.isEmpty(noLiabilityPrice)) {
            totalPrice = (Integer.parseInt(totalPrice) - Integer.parseInt(noLiabilityPrice)) + "";
            noLiabilityPrice = "";
            setNoLiabilityPrice(noLiabilityPrice);
            setTotalPrice(totalPrice);
        }
    }

    /**
     * Must run before the user toggles anything: it loads the values that the compute methods use.
     * A null intent leaves the defaults in place.
     */
    public void readIntentExtras(Intent intent) {
        if (intent == null) {
            return;
        }
        // Each key comes from IntentNavigator; a missing car value reads as 0 and a missing level
        // as 5.
        carValue = intent.getFloatExtra(IntentNavigator.getInstance().carValueKey, 0f);
        insuredValue = intent.getFloatExtra(IntentNavigator.getInstance().insuredValueKey,0f);
        insuranceLevel = intent.getIntExtra(IntentNavigator.getInstance().insuranceLevelKey, 5);

        insuranceBean = (CarInsurancePriviceBean) intent.getSerializableExtra(IntentNavigator.getInstance().insuranceBeanKey);
        if (insuranceBean != null) {
            // The flag must be set before applyInsuranceBean so the setters it calls skip pricing;
            // applyInsuranceBean clears it at the end.
            loadingFromBean = true;
            applyInsuranceBean(insuranceBean);
        }
    }

    /**
     * Opens the picker for one item type and, on a choice, replaces that item's price in the
     * total: subtract the old price, recompute, add the new one. Example: total "6000", old
     * third-party price 800, new price 1100 gives "6300". Callers open it only for selected items,
     * whose prices are non-empty.
     */
    public void showSelectDialog(int type) {
        SelectDialogHelper.getInstance().showSelectDialog(activity, type, new SelectDialogCallback() {
            @Override
            public void onSelected(int type, String msg) {
                switch (type) {
                    //第三责任险
                    case 1:
                        // The chosen text is scaled by 10000, just as in computeThirdPartPrice,
                        // before it is passed to the calculator with the current level.
                        String numberText = NumberParser.extractNumber(msg);
                        // The old price is taken out before thirdPartPrice is overwritten;
                        // reversing the two steps would subtract the new price.
                        totalPrice = (Integer.parseInt(totalPrice) - Integer.parseInt(thirdPartPrice)) + "";
                        thirdPartPrice = PriceCalculator.getInstance().getThirdPartPrice(Integer.parseInt(numberText) * 10000, getInsuranceLevel(CarBuyInsuranceViewModel.this)) + "";
                        totalPrice = (Integer.parseInt(totalPrice) + Integer.parseInt(thirdPartPrice)) + "";
                        thirdPartDes = msg;
                        setThirdPartPrice(thirdPartPrice);
                        setTotalPrice(totalPrice);
                        setThirdPartDes(thirdPartDes);
                        break;
                    //玻璃险
                    case 2:

                        // An extracted value of 1 maps to the default, single-way glass type; any
                        // other value maps to the other type.
                        if (Integer.parseInt(NumberParser.extractNumber(msg)) == 1) {
                            glassesDes = InsuranceConstants.DEFAULT_GLASS_TYPE;
                        } else {
                            glassesDes = InsuranceConstants.OTHER_GLASS_TYPE;
                        }

                        boolean isSingleWay = TextUtils.equals(glassesDes, InsuranceConstants.DEFAULT_GLASS_TYPE);
                        // The old glass price leaves the total before the new type is priced.
                        totalPrice = (Integer.parseInt(totalPrice) - Integer.parseInt(glassesPrice)) + "";
                        glassesPrice = PriceCalculator.getInstance().getGlassesPrice(isSingleWay, getCarValue(CarBuyInsuranceViewModel.this)) + "";
                        totalPrice = (Integer.parseInt(totalPrice) + Integer.parseInt(glassesPrice)) + "";
                        setGlassesPrice(glassesPrice);
                        setGlassesDes(glassesDes);
                        setTotalPrice(totalPrice);
                        break;
                    //车身划痕险
                    case 3:
                        // The chosen text becomes the body scratch description that the calculator
                        // prices.
                        totalPrice = (Integer.parseInt(totalPrice) - Integer.parseInt(bodyScratchPrice)) + "";
                        bodyScratchDes = msg;
                        bodyScratchPrice = PriceCalculator.getInstance().getBodyScratchPrice(bodyScratchDes) + "";
                        totalPrice = (Integer.parseInt(totalPrice) + Integer.parseInt(bodyScratchPrice)) + "";
                        setBodyScratchPrice(bodyScratchPrice);
                        setBodyScratchDes(bodyScratchDes);
                        setTotalPrice(totalPrice);
                        break;
                    //车上人员责任险（司机）
                    case 4:
                        // The driver description is replaced only after the old driver price has
                        // been subtracted.
                        totalPrice = (Integer.parseInt(totalPrice) - Integer.parseInt(driverInCarPrice)) + "";
                        driverInCarDes = msg;
                        driverInCarPrice = PriceCalculator.getInstance().getDriverInCarPrice(driverInCarDes) + "";
                        totalPrice = (Integer.parseInt(totalPrice) + Integer.parseInt(driverInCarPrice)) + "";
                        setDriverInCarPrice(driverInCarPrice);
                        setDriverInCarDes(driverInCarDes);
                        setTotalPrice(totalPrice);
                        break;
                    //车上人员责任险（乘客）
                    case 5:
                        // Same swap for passenger cover: subtract the old price, store the new
                        // description, price it and add it back.
                        totalPrice = (Integer.parseInt(totalPrice) - Integer.parseInt(passengerInCarPrice)) + "";
                        passengerInCarDes = msg;
                        passengerInCarPrice = PriceCalculator.getInstance().getPassengerInCarPrice(passengerInCarDes) + "";
                        totalPrice = (Integer.parseInt(totalPrice) + Integer.parseInt(passengerInCarPrice)) + "";
                        setPassengerInCarPrice(passengerInCarPrice);
                        setPassengerInCarDes(passengerInCarDes);
                        setTotalPrice(totalPrice);
                        break;
                }
            }
        });
    }


    //读取等级
    public static int getInsuranceLevel(CarBuyInsuranceViewModel model) {
        // Returns the instance's insuranceLevel; the dialog callback uses it to read the current
        // level.
        return model.insuranceLevel;
    }

    public static float getCarValue(CarBuyInsuranceViewModel model)

    {
        // Returns the instance's carValue for the glass repricing in the dialog callback.
        return model.carValue;
    }

    /**
     * 显示信息
     *
     * @param msg
     */
    public void showToast(String msg) {
        // Short toast on the held activity, used when a selection is refused because third-party
        // cover is missing.
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }


}
