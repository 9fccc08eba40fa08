/*
 * Prices an outright car purchase on a screen bound through data binding, holding every input and
 * result in observable fields of its own. The FullCarBuyingModel is used only for toasts and for
 * opening the necessary-cost and commercial-insurance screens. Edits to the naked price reprice
 * both the necessary cost and the insurance. Choosing a displacement or seat count reprices the
 * necessary cost, and a seat choice also reprices the insurance. A cached vehicle and vessel tax
 * is reused until a displacement or seat choice clears it. onTotalPriceClick sums price, necessary
 * cost and insurance total once all three are present and well-formed.
 */
package app.carloan.viewmodel;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.databinding.Bindable;

import com.garredor.mylife.R;
import com.garredor.mylife.models.carloan.CarInsurancePriviceBean;
import com.garredor.mylife.models.carloan.FullCarBuyingModel;
import com.garredor.mylife.views.widget.custompopwindow.ShowListStringPop;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import util.NavKeys;
import util.NumberParser;
import util.PriceCalculator;
import watcher.SimpleTextWatcher;
import app.ledger.BaseViewModel;
import binding.BR;
import callback.ListSelectCallback;

/**
 * Setters call notifyPropertyChanged with the matching BR id so bound views refresh; fields
 * written directly, like insuranceBean, do not notify.
 */
public class FullCarBuyingViewModel extends BaseViewModel {

    /**
     * Created once from the activity in the constructor and final, so toasts and navigation always
     * go through the same instance.
     */
    public final FullCarBuyingModel model;
    /**
     * Starting values match the popup entries, so getRealDipacement and getRealSeatNum can parse
     * them before the user picks anything. The price "0" counts as missing for every check.
     */
    public String displacement = "1.6-2.0L";
    public String nakedPrice = "0";
    public String seatNum = "6座以下";
    public String necessaryCost;
    public String totalPrice;
    /**
     * Cached vehicle and vessel tax: calculateNecessaryCost fetches a new value only while this is
     * 0, and the displacement and seat handlers set it back to 0 before recalculating.
     */
    public int vehicleAndVesselTaxm;

    public void setNecessaryCost(String necessaryCost) {
        this.necessaryCost = necessaryCost;
        notifyPropertyChanged(BR.necessaryCost);
    }

    public String insuranceTotal;

    public void setSeatNum(String seatNum) {
        this.seatNum = seatNum;
        notifyPropertyChanged(BR.seatNum);
    }

    /**
     * Typing a displacement only stores and notifies; unlike a popup choice it neither resets the
     * tax cache nor recalculates anything.
     */
    public TextWatcher displacementWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            setDisplacement(s.toString());
        }
    };
    /**
     * Routes every edit through setNakedPrice, so each keystroke recomputes the necessary cost and
     * the insurance total.
     */
    public TextWatcher nakedPriceWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            setNakedPrice(s.toString());
        }
    };

    public Activity activity;

    public FullCarBuyingViewModel(Activity activity) {
        model = new FullCarBuyingModel(activity);
        this.activity = activity;
    }


    public void onDisplacementClick(View v) {
        List<String> displacementList = new ArrayList<>();
        displacementList.add("1.0L");
        displacementList.add("1.0-1.6L");
        displacementList.add("1.6-2.0L");
        displacementList.add("2.0-2.5L");
        displacementList.add("2.5-3.0L");
        displacementList.add("3.0-4.0L");
        displacementList.add("4.0L以上");
        ShowListStringPop pop = new ShowListStringPop(activity, displacementList);
        pop.showPopupWindow(v);
        pop.setShowStringListPopCallBack(new ListSelectCallback() {
            @Override
            public void onSelected(String string) {
                // "1.0L" is stored as "0.8L", which getRealDipacement turns into 0.9; "1.6-2.0L"
                // gives 1.7 and "4.0L以上" gives 4.1.
                String displacement = TextUtils.equals(string, "1.0L") ? "0.8L" : string;
                // The displacement is set before the tax reset and recalculation, because
                // calculateNecessaryCost reads it back through getDisplacement.
                setDisplacement(displacement);
                vehicleAndVesselTaxm = 0;
                recalculateCost(FullCarBuyingViewModel.this);
            }
        });

    }

    public void onSeatNumClick(View v) {
        List<String> seatNumList = new ArrayList<>();
        seatNumList.add("6座以下");
        seatNumList.add("6座及以上");
        ShowListStringPop pop = new ShowListStringPop(activity, seatNumList);
        pop.showPopupWindow(v);
        pop.setShowStringListPopCallBack(new ListSelectCallback() {
            @Override
            public void onSelected(String string) {
                // The seat count changes the license fee and the seat-based insurance prices, so
                // the cost is recalculated and then the insurance is repriced, both after the new
                // value is stored.
                setSeatNum(string);
                vehicleAndVesselTaxm = 0;
                recalculateCost(FullCarBuyingViewModel.this);
                initInsuranceAllselected();
            }
        });

    }


    /**
     * Validates in the order price, displacement, seats, with a toast on the first failure. The
     * converted values and the current insurance bean, possibly null, go to the insurance screen.
     */
    public void onCommercialInsuranceClick(View v) {
        if (TextUtils.isEmpty(nakedPrice) || TextUtils.equals(nakedPrice, "0")) {
            model.showToast(activity.getResources().getString(R.string.input_naked_price));
            return;
        }
        if (TextUtils.isEmpty(displacement) || TextUtils.equals(displacement, "0")) {
            model.showToast(activity.getResources().getString(R.string.input_displacement));
            return;
        }
        if (TextUtils.isEmpty(seatNum) || TextUtils.equals(seatNum, "0")) {
            model.showToast(activity.getResources().getString(R.string.input_seat_num));
            return;
        }

        float dipacement = getRealDipacement(displacement);
        int seatNums = getRealSeatNum(seatNum);
        model.toCommercialInsurance(Float.valueOf(nakedPrice), dipacement, seatNums, getCarInsurancePriviceBean());

    }

    /**
     * Same checks as the insurance handler; the cached tax is passed so the cost screen receives
     * the value last used in the sum.
     */
    public void onNecessaryCostClick(View v) {
        if (TextUtils.isEmpty(nakedPrice) || TextUtils.equals(nakedPrice, "0")) {

            model.showToast(activity.getResources().getString(R.string.input_naked_price));
            return;
        }
        if (TextUtils.isEmpty(displacement) || TextUtils.equals(displacement, "0")) {
            model.showToast(activity.getResources().getString(R.string.input_displacement));

            return;
        }
        if (TextUtils.isEmpty(seatNum) || TextUtils.equals(seatNum, "0")) {

            model.showToast(activity.getResources().getString(R.string.input_seat_num));

            return;
        }

        float dipacement = getRealDipacement(displacement);
        int seatNums = getRealSeatNum(seatNum);
        Log.e("info","传过去的排量:"+dipacement);
        model.toNecessaryCost(Float.valueOf(nakedPrice), dipacement, seatNums, vehicleAndVesselTaxm);
    }

    /**
     * necessaryCost = purchase tax + vehicle and vessel tax + license fee +
     * PriceCalculator.fixedFee, stored as an integer string.
     */
    public final void calculateNecessaryCost() {
        try {
            // An empty or "0" price clears the cost instead of computing one.
            if (TextUtils.isEmpty(getNakedPrice()) || TextUtils.equals("0", getNakedPrice())) {
                setNecessaryCost("");
                return;
            }
            // The price is parsed here, so text that is not a number throws and lands in the catch
            // below.
            int purchaseTax = PriceCalculator.getInstance().getPurchaseTax(Float.parseFloat(getNakedPrice()), 0f);
            int vteeTax = PriceCalculator.getInstance().getVehicleAndVesselTax(getRealDipacement(getDisplacement()));
            int carLicense = PriceCalculator.getInstance().getLicenseFee(getRealSeatNum(getSeatNum()));

            // 车船税为0时才重新取值
            if (vehicleAndVesselTaxm == 0) {
                // The first calculation after a reset fills the cache from the displacement; later
                // calls, such as price edits, reuse it even if the computed tax would differ.
                vehicleAndVesselTaxm = vteeTax;
            }

            // For example, purchase tax 8000, tax 360 and license 500 give 8860 + fixedFee,
            // written as a plain integer string.
            setNecessaryCost(purchaseTax + vehicleAndVesselTaxm + carLicense + PriceCalculator.getInstance().fixedFee + "");

        } catch (Exception e) {
            // Any failure, including a displacement shorter than three characters in
            // getRealDipacement or a bad price, leaves the cost empty rather than stale.
            setNecessaryCost("");
        }
    }

    public CarInsurancePriviceBean insuranceBean;

    /**
     * 初始化保险默认全选
     */
    public void initInsuranceAllselected() {
        // The first call with a valid price builds a bean with all eleven coverages selected and
        // priced at their defaults. Later calls keep the user's selections and reprice only the
        // selected coverages from the current price and seat count.
        try {
            if (TextUtils.isEmpty(getNakedPrice()) || TextUtils.equals("0", getNakedPrice())) {
                setInsuranceTotal("");
                return;
            }
            // A null bean means no insurance screen has returned a selection yet, so defaults are
            // created here.
            if (getCarInsurancePriviceBean() == null) {
                //赋初始值
                CarInsurancePriviceBean bean = new CarInsurancePriviceBean();
                //第三者责任险先生成，要用于计算 免责任险，不计免赔特约险价格
                bean.setThirdPartIsSelected(true);
                // The default description feeds the price: "100万" gives "100", and 100 × 10000 =
                // 1000000 is the amount passed to getThirdPartPrice with the seat count.
                bean.setThirdPartDes("100万");//默认
                String thirdPartDes = bean.getThirdPartDes();
                String nu = NumberParser.extractNumber(thirdPartDes);
                int thirdPrice = PriceCalculator.getInstance().getThirdPartPrice(Integer.parseInt(nu) * 10000, getRealSeatNum(getSeatNum()));
                bean.setThirdPartPrice(thirdPrice);

                //车辆损失险
                bean.setVehicleLossIsSelect(true);
                int vehicleLossPrice = PriceCalculator.getInstance().getVehicleLossPrice(Float.parseFloat(getNakedPrice()), getRealSeatNum(getSeatNum()));
                bean.setVehiclLossPrice(vehicleLossPrice);

                //免责任险
                bean.setNoLiabilityIsSelected(true);
                // The third-party price must be set on the bean before this line and the next
                // rider, which both take it as input; the vehicle-loss price must precede the
                // second of them too.
                int noLiabilityPrice = PriceCalculator.getInstance().getNoLiabilityPrice(bean.getThirdPartPrice());
                bean.setNoLiabilityPrice(noLiabilityPrice);

                //不计免赔特约险，基于第三者责任险和车损险
                bean.setExcludingDeductibleIsSelected(true);
                int excludingDeducailbePrice = PriceCalculator.getInstance().getExcludingDeductiblePrice(bean.getThirdPartPrice(),
                        bean.getVehiclLossPrice());
                bean.setExcludingDeductiblePrice(excludingDeducailbePrice);

                //全车盗抢险
                bean.setWholeCarTheftRescueIsSelected(true);
                int steak = PriceCalculator.getInstance().getWholeCarTheftRescuePrice(Float.parseFloat(getNakedPrice()),
                        getRealSeatNum(getSeatNum()));
                bean.setWholeCarTheftRescurePrice(steak);

                //自燃损失险（非营运）
                bean.setAutoignitionIsSelected(true);
                Integer autoigniPrice = PriceCalculator.getInstance().getAutoignitionPrice(Float.parseFloat(getNakedPrice()));
                bean.setAutoignitionPrice(autoigniPrice);

                //玻璃单独破碎险，区分是否国产
                bean.setGalssesIsSelected(true);
                bean.setGalssesDes("国产");
                // isdomestic is true only when the description equals NavKeys.DOMESTIC_GLASS,
                // which selects the price branch in getGlassesPrice.
                boolean isdomestic = TextUtils.equals(bean.getGalssesDes(), NavKeys.DOMESTIC_GLASS);
                int glassesPrice = PriceCalculator.getInstance().getGlassesPrice(isdomestic, Float.parseFloat(getNakedPrice()));
                bean.setGalssesPrice(glassesPrice);

                //车身划痕险
                bean.setBodyScratchIsSelected(true);
                bean.setBodyScratchDes("2千");
                int bodyScratchPrice = PriceCalculator.getInstance().getBodyScratchPrice(bean.getBodyScratchDes());
                bean.setBodyScratchPrice(bodyScratchPrice);

                //发动机涉水险
                bean.setWadingIsSelected(true);
                int wadingPrice = PriceCalculator.getInstance().getWadingPrice(Float.parseFloat(getNakedPrice()));
                bean.setWadingPrice(wadingPrice);

                //车上人员责任险*2
                //车上人员责任险  驾驶员座位
                bean.setDriverInCarIsSelected(true);
                bean.setDriverInCarDes("1万");
                int driverInCarPrice = PriceCalculator.getInstance().getDriverInCarPrice(bean.getDriverInCarDes());
                bean.setDriverInCarPrice(driverInCarPrice);
                //车上人员险 其他
                bean.setPassengerInCarIsSelected(true);
                bean.setPassengerInCarDes("1万");
                int passengerInCarPrice = PriceCalculator.getInstance().getPassengerInCarPrice(bean.getPassengerInCarDes());
                bean.setPassengerInCarPrice(passengerInCarPrice);

                // The total is the plain int sum of all eleven prices, stored on the bean as a
                // string and published through setInsuranceTotal.
                int totalPrice = bean.getThirdPartPrice() + bean.getVehiclLossPrice() +
                        bean.getNoLiabilityPrice() + bean.getExcludingDeductiblePrice()
                        + bean.getWholeCarTheftRescurePrice() + bean.getAutoignitionPrice()
                        + bean.getGalssesPrice() + bean.getBodyScratchPrice() + bean.getWadingPrice()
                        + bean.getDriverInCarPrice() + bean.getPassengerInCarPrice();
                bean.setTotalPrice(totalPrice + "");

                setCarInsurancePriviceBean(bean);
                setInsuranceTotal(totalPrice + "");

            } else {

                // Unselected coverages add nothing to the total and keep whatever price the bean
                // already held.
                int totalPrice = 0;
                CarInsurancePriviceBean bean = getCarInsurancePriviceBean();
                //按已选的险种重新计算价格
                //第三者责任险
                if (bean.isThirdPartIsSelected()) {
                    // The stored description is reused, so a coverage level chosen on the
                    // insurance screen survives price and seat changes.
                    String thirdPartDes = bean.getThirdPartDes();
                    String nu = NumberParser.extractNumber(thirdPartDes);
                    int thirdPartPrice = PriceCalculator.getInstance().getThirdPartPrice(Integer.parseInt(nu) * 10000, getRealSeatNum(getSeatNum()));
                    bean.setThirdPartPrice(thirdPartPrice);
                    totalPrice += bean.getThirdPartPrice();
                }

                //车辆损失险
                if (bean.isVehicleLossIsSelect()) {
                    int vehicleLossPrice = PriceCalculator.getInstance().getVehicleLossPrice(Float.parseFloat(getNakedPrice()), getRealSeatNum(getSeatNum()));
                    bean.setVehiclLossPrice(vehicleLossPrice);
                    totalPrice += bean.getVehiclLossPrice();
                }

                //免责任险
                if (bean.isNoLiabilityIsSelected()) {
                    // Reads the bean's third-party price, which the block above refreshes when
                    // that coverage is selected.
                    int noLiabilityPrice = PriceCalculator.getInstance().getNoLiabilityPrice(bean.getThirdPartPrice());
                    bean.setNoLiabilityPrice(noLiabilityPrice);
                    totalPrice += bean.getNoLiabilityPrice();
                }


                //不计免赔
                if (bean.isExcludingDeductibleIsSelected()) {
                    // Depends on both the third-party and vehicle-loss prices held on the bean at
                    // this point.
                    int excludingDeducailbePrice = PriceCalculator.getInstance().getExcludingDeductiblePrice(bean.getThirdPartPrice(),
                            bean.getVehiclLossPrice());
                    bean.setExcludingDeductiblePrice(excludingDeducailbePrice);
                    totalPrice += bean.getExcludingDeductiblePrice();
                }


                //全车盗抢险
                if (bean.isWholeCarTheftRescueIsSelected()) {
                    int steak = PriceCalculator.getInstance().getWholeCarTheftRescuePrice(Float.parseFloat(getNakedPrice()),
                            getRealSeatNum(getSeatNum()));
                    bean.setWholeCarTheftRescurePrice(steak);
                    totalPrice += bean.getWholeCarTheftRescurePrice();
                }


                //自燃损失险（非营运）
                if (bean.isAutoignitionIsSelected()) {
                    Integer autoigniPrice = PriceCalculator.getInstance().getAutoignitionPrice(Float.parseFloat(getNakedPrice()));
                    bean.setAutoignitionPrice(autoigniPrice);
                    totalPrice += bean.getAutoignitionPrice();
                }

                //玻璃单独破碎险，区分是否国产
                if (bean.isGalssesIsSelected()) {
                    boolean isdomestic = TextUtils.equals(bean.getGalssesDes(), NavKeys.DOMESTIC_GLASS);
                    int glassesPrice = PriceCalculator.getInstance().getGlassesPrice(isdomestic, Float.parseFloat(getNakedPrice()));
                    bean.setGalssesPrice(glassesPrice);
                    totalPrice += bean.getGalssesPrice();
                }


                //车身划痕险
                if (bean.isBodyScratchIsSelected()) {
                    int bodyScratchPrice = PriceCalculator.getInstance().getBodyScratchPrice(bean.getBodyScratchDes());
                    bean.setBodyScratchPrice(bodyScratchPrice);
                    totalPrice += bean.getBodyScratchPrice();
                }

                //发动机涉水险
                if (bean.isWadingIsSelected()) {
                    int wadingPrice = PriceCalculator.getInstance().getWadingPrice(Float.parseFloat(getNakedPrice()));
                    bean.setWadingPrice(wadingPrice);
                    totalPrice += bean.getWadingPrice();
                }


                //车上人员责任险  驾驶员座位
                if (bean.isDriverInCarIsSelected()) {
                    int driverInCarPrice = PriceCalculator.getInstance().getDriverInCarPrice(bean.getDriverInCarDes());
                    bean.setDriverInCarPrice(driverInCarPrice);
                    totalPrice += bean.getDriverInCarPrice();
                }


                //车上人员险 其他
                if (bean.isPassengerInCarIsSelected()) {
                    int passengerInCarPrice = PriceCalculator.getInstance().getPassengerInCarPrice(bean.getPassengerInCarDes());
                    bean.setPassengerInCarPrice(passengerInCarPrice);
                    totalPrice += bean.getPassengerInCarPrice();
                }

                // The same bean instance is stored back and the total is published, so the view
                // and later calls see matching figures.
                bean.setTotalPrice(totalPrice + "");
                setCarInsurancePriviceBean(bean);
                setInsuranceTotal(totalPrice + "");
            }
        } catch (Exception e) {
            // On any exception the displayed total is cleared; prices already written to the bean
            // before the failure remain.
            setInsuranceTotal("");
        }

    }

    /**
     * Static entry the popup callbacks use to recompute the necessary cost on a given instance.
     */
    public static void recalculateCost(FullCarBuyingViewModel viewModel) {
        viewModel.calculateNecessaryCost();
    }

    @Bindable
    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
        notifyPropertyChanged(BR.displacement);
    }

    /**
     * Reads the first three characters as a number and adds 0.1, e.g. "2.5-3.0L" gives 2.6. Input
     * shorter than three characters or not numeric there throws.
     */
    public final float getRealDipacement(String displacement) {
        float disp = Float.valueOf(
                displacement.substring(0, 3));
        return disp + 0.1f;
    }

    /**
     * Only the exact label "6座以下" maps to 5 seats; every other value, including null or typed
     * text, maps to 7.
     */
    public final int getRealSeatNum(String seatNum) {
        int seat;
        if (TextUtils.equals("6座以下", seatNum)) {
            seat = 5;
        } else {
            seat = 7;
        }
        return seat;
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
    public String getNakedPrice() {
        Log.e("nakePrice", "获取裸车价：" + nakedPrice);
        return nakedPrice;
    }

    /**
     * Behaves exactly like setNakedPrice, so for any nonzero price both the necessary cost and the
     * insurance are repriced.
     */
    public void setNakedPriceFlagged(String nakedPrice, boolean isRelciculateInsurance) {
        setNakedPrice(nakedPrice);

    }

    /**
     * Every text change reprices both necessary cost and insurance. Empty or "0" clears the
     * necessary cost and the insurance total.
     */
    public void setNakedPrice(String nakedPrice) {
        this.nakedPrice = nakedPrice;
        Log.e("nakePrice", "输入裸车价：" + nakedPrice);
        if (TextUtils.isEmpty(nakedPrice) || TextUtils.equals("0", nakedPrice)) {
            setNecessaryCost("");
            setInsuranceTotal("");
        } else {
            // The cost is computed before the insurance defaults; both read the newly stored price
            // through getNakedPrice.
            calculateNecessaryCost();
            initInsuranceAllselected();

        }
        // The price notification fires after the derived values, so bound views see the new price
        // last.
        notifyPropertyChanged(BR.nakedPrice);
    }

    @Bindable
    public String getNecessaryCost() {
        return necessaryCost;
    }

    @Bindable
    public String getSeatNum() {
        return seatNum;
    }

    //商业险
    public void setCarInsurancePriviceBean(CarInsurancePriviceBean bean) {
        // Stores without a change notification; bound views pick up insurance changes only through
        // setInsuranceTotal.
        this.insuranceBean = bean;

    }

    public CarInsurancePriviceBean getCarInsurancePriviceBean() {
        return this.insuranceBean;
    }


    //预计总价 = 裸车价格 + 必要花费 + 保险总和


    public void onTotalPriceClick(View v) {
        // Unlike the other checks, this one rejects any price under 10000, and non-numeric text
        // throws from Float.valueOf.
        if (TextUtils.isEmpty(nakedPrice) || (Float.valueOf(nakedPrice) < 10000f)) {
            model.showToast(activity.getResources().getString(R.string.input_naked_price));
            return;
        }
        // Both amounts must be integer strings, as calculateNecessaryCost and
        // initInsuranceAllselected produce them, because they are read with Integer.parseInt.
        if (TextUtils.isEmpty(necessaryCost) || Integer.parseInt(necessaryCost) == 0) {
            model.showToast(activity.getResources().getString(R.string.count_nessceary_first));
            return;
        }
        if (TextUtils.isEmpty(insuranceTotal) || Integer.parseInt(insuranceTotal) == 0) {
            model.showToast(activity.getResources().getString(R.string.count_insrance_first));
            return;
        }

        // For example "120000" + "15000" + "6000" gives the float 141000.0, which becomes the
        // string "141000.0".
        totalPrice = (Float.valueOf(nakedPrice) + Integer.parseInt(necessaryCost) + Integer.parseInt(insuranceTotal)) + "";
        // Scale 2 with half-up rounding turns "141000.0" into "141000.00"; toPlainString keeps
        // large float results out of exponent form.
        BigDecimal bigDecimal = new BigDecimal(totalPrice).setScale(2, BigDecimal.ROUND_HALF_UP);
        setTotalPrice(bigDecimal.toPlainString());
    }

    @Bindable
    public String getInsuranceTotal() {
        return insuranceTotal;
    }

    public void setInsuranceTotal(String insuranceTotal) {
        this.insuranceTotal = insuranceTotal;
        notifyPropertyChanged(BR.insuranceTotal);
    }
}
