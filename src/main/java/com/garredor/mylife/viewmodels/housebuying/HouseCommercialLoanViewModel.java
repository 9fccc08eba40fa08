/*
 * Validates the text fields of a commercial loan form and, when they all pass, opens the loan
 * detail screen with the parsed numbers. onCalculate reads the model handed in through
 * setLoanModel and stops at the first failing check with a toast. Otherwise it passes the values
 * to openDetail, which packs them into a HouseCommercialBean and starts HousingLoanDetailActivity
 * through IntentNavigator. setLoanModel must be called before onCalculate, since every check reads
 * loanModel.
 */
package com.garredor.mylife.viewmodels.housebuying;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;

import com.garredor.mylife.R;
import com.garredor.mylife.models.houseloan.HouseCommercialBean;
import com.garredor.mylife.models.houseloan.HouseCommercialLoanModel;
import com.garredor.mylife.views.housingloan.HousingLoanDetailActivity;

import settings.AppSettings;

import navigation.IntentNavigator;

public class HouseCommercialLoanViewModel extends BaseObservable {

    /**
     * Holds the raw form strings; all parsing happens in onCalculate.
     */
    public HouseCommercialLoanModel loanModel;
    public Context context;

    public int commercialBaseRate;
    public int providentBaseRate;

    /**
     * Both base rates are read from AppSettings.themeColors once, here. Later changes to those
     * values do not reach this instance.
     */
    public HouseCommercialLoanViewModel(Context context) {
        this.context = context;
        AppSettings.ThemeColors themeColors = AppSettings.themeColors;
        this.commercialBaseRate = themeColors.getTheme().getCommercialBaseRate().getValue();
        this.providentBaseRate = themeColors.getTheme().getProvidentBaseRate().getValue();
    }

    public HouseCommercialLoanModel getLoanModel() {
        return loanModel;
    }

    public void setLoanModel(HouseCommercialLoanModel loanModel) {
        this.loanModel = loanModel;
    }

    /**
     * Checks run in a fixed order and only the first failure is reported. With terms "150" and
     * rate "120" the user sees the terms message, because the terms limit is tested before the
     * rate limit. The last two checks parse the text, so the terms must be a plain integer and the
     * rate a decimal number, or the parse throws NumberFormatException.
     */
    public void onCalculate(View view) {
        if (TextUtils.isEmpty(loanModel.getLoanAmount()) || TextUtils.equals(loanModel.getLoanAmount(), "0")) {
            showToast(context.getResources().getString(R.string.input_loan_amount));
        } else if (TextUtils.isEmpty(loanModel.getLoanRate()) || TextUtils.equals(loanModel.getLoanRate(), "0") || TextUtils.equals(loanModel.getLoanRate(), "0.0")) {
            showToast(context.getResources().getString(R.string.input_loan_rate));
        } else if (TextUtils.isEmpty(loanModel.getLoanTerms()) || TextUtils.equals(loanModel.getLoanTerms(), "0")) {
            showToast(context.getResources().getString(R.string.input_loan_terms));
        } else if (Integer.parseInt(loanModel.getLoanTerms()) > 100) {
            showToast(context.getResources().getString(R.string.time_of_year_too_far));
        } else if (Double.parseDouble(loanModel.getLoanRate()) >= 100) {
            showToast(context.getResources().getString(R.string.rate_error));
        } else {
            // 1 marks equal principal-and-interest repayment; any other choice sends 2.
            int loanType;
            if (loanModel.isEquivalentPrincipalAndInterest()) {
                loanType = 1;
            } else {
                loanType = 2;
            }
            openDetail(Float.valueOf(loanModel.getLoanAmount()), Double.valueOf(loanModel.getLoanRate()), Integer.parseInt(loanModel.getLoanTerms()), loanType);
        }
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * loanAmount arrives as a float, so a large amount keeps only about seven significant digits:
     * "1234567.89" becomes 1234567.875.
     */
    public void openDetail(float loanAmount, double loanRate, int loanTerm, int loanType) {
        HouseCommercialBean bean = new HouseCommercialBean();
        bean.setLoanAmount(loanAmount);
        bean.setLoanRate(loanRate);
        bean.setLoanTerms(loanTerm);
        bean.setLoanType(loanType);
        IntentNavigator.getInstance().start(context, HousingLoanDetailActivity.class, bean);
    }
}
