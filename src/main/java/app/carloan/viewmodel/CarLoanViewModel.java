/*
 * Backs a car-loan calculator screen, keeping all of its state in a CarLoanModel that the owning
 * code must supply through setLoanModel before the text watchers or click handlers run. Text edits
 * and popup choices write displacement, price, seat count, down-payment ratio and loan term into
 * that model. The necessary-cost and commercial-insurance handlers check the inputs and open a
 * sub-screen with a request code. onCalculateClick needs the cost and insurance amounts already
 * present in the model. It derives the down payment, monthly payment, total paid and the surplus
 * over the car's own costs, then writes rounded strings back to the model.
 */
package app.carloan.viewmodel;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;

import com.garredor.mylife.R;
import com.garredor.mylife.models.carloan.CarLoanModel;
import com.garredor.mylife.views.carloan.CarCommercialInsuranceActivity;
import com.garredor.mylife.views.carloan.CarNecessaryCostActivity;
import com.garredor.mylife.views.widget.custompopwindow.ShowListStringPop;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import navigation.ActivityNavigator;
import navigation.RequestCodes;
import util.NumberParser;
import util.PriceCalculator;
import picker.DateTypePicker;
import watcher.SimpleTextWatcher;
import callback.ItemSelectCallback;
import callback.ListSelectCallback;

public class CarLoanViewModel extends BaseObservable {

    /**
     * Each watcher copies the raw edit text into the model after every change, with no parsing
     * here; a null loanModel at that moment fails on the dereference.
     */
    public TextWatcher displacementWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            modelOf(CarLoanViewModel.this).setDisplacement(s.toString());
        }
    };
    public TextWatcher nakePriceWatcher = new SimpleTextWatcher(){
        @Override
        public void afterTextChanged(Editable s) {
            modelOf(CarLoanViewModel.this).setNakePrice(s.toString());
        }
    };

    /**
     * The activity supplies popups, toasts, string resources and the navigation origin; loanModel
     * is the single store of every value this class reads and writes.
     */
    public Activity activity;
    public CarLoanModel loanModel;

    public CarLoanViewModel(Activity activity) {
        this.activity = activity;
    }


    /**
     * Must run before any watcher or click fires, since modelOf and every handler dereference this
     * field.
     */
    public void setLoanModel(CarLoanModel loanModel) {
        this.loanModel = loanModel;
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
        pop.setShowStringListPopCallBack(new ListSelectCallback(){
            @Override
            public void onSelected(String string) {
                // The "1.0L" entry is stored as "0.8L", so the displayed choice and the stored
                // displacement differ for that one item; every other label is stored as shown.
                String displacement = TextUtils.equals(string, "1.0L") ? "0.8L" : string;
                // The cached vehicle and vessel tax is zeroed before the new displacement is
                // stored and before calculateNecessaryCost runs, so the recalculation does not run
                // with the value left from the previous choice.
                modelOf(CarLoanViewModel.this).vehicleAndVesselTaxm = 0;
                modelOf(CarLoanViewModel.this).setDisplacement(displacement);
                modelOf(CarLoanViewModel.this).calculateNecessaryCost();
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
                // Seat count feeds both the necessary cost and the insurance prices, so after
                // resetting the tax both the cost and the default insurance selection are
                // recomputed, in that order.
                modelOf(CarLoanViewModel.this).vehicleAndVesselTaxm = 0;
                modelOf(CarLoanViewModel.this).setSeatNum(string);
                modelOf(CarLoanViewModel.this).calculateNecessaryCost();
                modelOf(CarLoanViewModel.this).initInsuranceAllselected();
            }
        });

    }

    /**
     * Each check stops at the first failure with a toast, and "0" is matched only as the exact
     * string, so input such as "0.0" passes. Cost and insurance must already have been produced by
     * their sub-screens.
     */
    public void onCalculateClick(View v) {
        if (TextUtils.isEmpty(loanModel.getNakePrice()) || TextUtils.equals(loanModel.getNakePrice(), "0")) {
            showToast(activity.getResources().getString(R.string.input_naked_price));
            return;
        }
        if (TextUtils.isEmpty(loanModel.getDisplacement()) || TextUtils.equals(loanModel.getDisplacement(), "0")) {
            showToast(activity.getResources().getString(R.string.input_displacement));
            return;
        }
        if (TextUtils.isEmpty(loanModel.getNessearyCost()) || TextUtils.equals(loanModel.getNessearyCost(), "0")) {
            showToast(activity.getResources().getString(R.string.count_nessceary_first));
            return;
        }
        if (TextUtils.isEmpty(loanModel.getInsurance()) || TextUtils.equals(loanModel.getInsurance(), "0")) {
            showToast(activity.getResources().getString(R.string.count_insrance_first));
            return;
        }

        // The ratio is a whole-number percent; for example ratio "30", price "100000", cost
        // "12000" and insurance "5000" give 0.30 and a down payment of 30000 + 12000 + 5000 =
        // 47000.
        float downRatio = Integer.parseInt(loanModel.getDownPaymentRatio()) / 100.0f;
        //首付款
        long downPaymentInt = (long)(Float.valueOf(loanModel.getNakePrice()) * downRatio) + Integer.parseInt(loanModel.getNessearyCost()) +
                Integer.parseInt(loanModel.getInsurance());

        //贷款利率的年利率
        double rateInYear = PriceCalculator.getInstance().getLoanRate(Integer.parseInt(loanModel.getLoanTerm()));
        //月还款额
        loanModel.monthlyAmount = PriceCalculator.getInstance().getMonthlyPayment(Integer.parseInt(loanModel.getLoanTerm()), Float.valueOf(loanModel.getNakePrice())
                , (int) (downRatio * Float.valueOf(loanModel.getNakePrice())), rateInYear) + "";

        //总价格 = 首付款 + 月还款额 * 贷款年数 * 12
        loanModel.totalPrice = downPaymentInt + (Float.valueOf(loanModel.monthlyAmount) * (Integer.parseInt(loanModel.getLoanTerm())) * 12) + "";

        //不必要开销
        loanModel.unnecessaryExpenses = Float.valueOf(loanModel.totalPrice) - (Float.valueOf(loanModel.getNakePrice()) + Integer.parseInt(loanModel.getNessearyCost()) + Integer.parseInt(loanModel.getInsurance())) + "";

        // The down payment is already a whole number, so scale 2 followed by toBigInteger yields
        // the plain integer string, e.g. "47000".
        BigDecimal downPaymentAmountString = new BigDecimal(downPaymentInt).setScale(2,BigDecimal.ROUND_HALF_UP);
        loanModel.setDownPaymentAmount(downPaymentAmountString.toBigInteger().toString());

        // Locale.US forces a '.' decimal separator so BigDecimal can parse the result; the monthly
        // amount is cut to one decimal and then padded, e.g. 2345.67 becomes "2345.7" and then
        // "2345.70".
        String monthlyAmountString = String.format(Locale.US, "%.1f",Float.valueOf(loanModel.monthlyAmount));
        BigDecimal monthlyAmountStringD = new BigDecimal(monthlyAmountString).setScale(2,BigDecimal.ROUND_HALF_UP);
        loanModel.setMonthlyAmount(monthlyAmountStringD.toPlainString());

        // The float-to-string concatenation can produce exponent form such as "1.2345678E7" for
        // large values; BigDecimal accepts that and toPlainString writes it back without an
        // exponent.
        BigDecimal totalPriceBig = new BigDecimal(loanModel.totalPrice).setScale(2,BigDecimal.ROUND_HALF_UP);
        loanModel.setTotalPrice(totalPriceBig.toPlainString());

        BigDecimal unnecessaryExpensesBig = new BigDecimal(loanModel.unnecessaryExpenses).setScale(2,BigDecimal.ROUND_HALF_UP);
        loanModel.setUnnecessaryExpenses(unnecessaryExpensesBig.toPlainString());
    }


    /**
     * Needs price, displacement and seat count; the model converts the labels to numbers and the
     * current tax value is passed along to the cost screen under REQUEST_CAR_LOAN_TAX.
     */
    public void onNecessaryCostClick(View v) {
        if (TextUtils.isEmpty(loanModel.getNakePrice()) || TextUtils.equals(loanModel.getNakePrice(), "0")) {

            showToast(activity.getResources().getString(R.string.input_naked_price));
            return;
        }
        if (TextUtils.isEmpty(loanModel.getDisplacement()) || TextUtils.equals(loanModel.getDisplacement(), "0")) {
            showToast(activity.getResources().getString(R.string.input_displacement));

            return;
        }
        if (TextUtils.isEmpty(loanModel.getSeatNum()) || TextUtils.equals(loanModel.getSeatNum(), "0")) {

            showToast(activity.getResources().getString(R.string.input_seat_num));

            return;
        }

        float dipacement = loanModel.getRealDipacement(loanModel.getDisplacement());
        int seatNum = loanModel.getRealSeatNum(loanModel.getSeatNum());

        ActivityNavigator.getInstance().startWithTax(activity,CarNecessaryCostActivity.class,
                RequestCodes.REQUEST_CAR_LOAN_TAX,Float.valueOf(loanModel.getNakePrice()),dipacement,seatNum,loanModel.vehicleAndVesselTaxm);
    }

    public void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public void onDownPaymentClick(View v) {
        DateTypePicker.getInstance().show(activity, 6, new ItemSelectCallback() {
            @Override
            public void onItemSelected(int position, String item) {
                // The picked label is reduced by NumberParser.extractNumber and stored as a
                // string, which onCalculateClick later reads with Integer.parseInt, so the
                // extracted text must be an integer.
                String downRatio = NumberParser.extractNumber(item);
                modelOf(CarLoanViewModel.this).setDownPaymentRatio(downRatio);
            }
        });
    }

    public void onLoanTermClick(View v) {
        DateTypePicker.getInstance().show(activity, 7, new ItemSelectCallback() {
            @Override
            public void onItemSelected(int position, String item) {
                String loanTerm = NumberParser.extractNumber(item);
                modelOf(CarLoanViewModel.this).setLoanTerm(loanTerm);
            }
        });
    }


    /**
     * Uses the same three checks as the necessary-cost handler and hands the model's current
     * insurance bean, which may be null, to the insurance screen under REQUEST_CAR_LOAN_INSURANCE.
     */
    public void onCommercialInsuranceClick(View v) {
        if (TextUtils.isEmpty(loanModel.getNakePrice()) || TextUtils.equals(loanModel.getNakePrice(), "0")) {
            showToast(activity.getResources().getString(R.string.input_naked_price));
            return;
        }
        if (TextUtils.isEmpty(loanModel.getDisplacement()) || TextUtils.equals(loanModel.getDisplacement(), "0")) {
            showToast(activity.getResources().getString(R.string.input_displacement));
            return;
        }
        if (TextUtils.isEmpty(loanModel.getSeatNum()) || TextUtils.equals(loanModel.getSeatNum(), "0")) {
            showToast(activity.getResources().getString(R.string.input_seat_num));
            return;
        }

        float dipacement = loanModel.getRealDipacement(loanModel.getDisplacement());
        int seatNum = loanModel.getRealSeatNum(loanModel.getSeatNum());

        ActivityNavigator.getInstance().startWithInsurance(activity, CarCommercialInsuranceActivity.class,
                RequestCodes.REQUEST_CAR_LOAN_INSURANCE,
                Float.valueOf(loanModel.getNakePrice()), dipacement, seatNum,
                loanModel.getCarInsurancePriviceBean());

    }

    /**
     * Static accessor the anonymous watchers and callbacks use to reach the model through the
     * outer instance; it returns whatever the field holds at call time.
     */
    public static CarLoanModel modelOf(CarLoanViewModel viewModel) {
        return viewModel.loanModel;
    }
}
