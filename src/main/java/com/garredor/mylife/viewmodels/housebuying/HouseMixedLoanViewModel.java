/*
 * Validates a mixed loan form, in which a provident fund part and a commercial part share one
 * term, and then opens the mixed loan detail screen. onCalculate reads the model given to
 * setLoanModel and shows a toast for the first failing check. On success it fills a
 * HouseMixedLoanBean and starts HousingMixLoanDetailActivity through IntentNavigator. setLoanModel
 * must come first, because every check reads loanModel.
 */
package com.garredor.mylife.viewmodels.housebuying;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;

import com.garredor.mylife.R;
import com.garredor.mylife.models.houseloan.HouseMixedLoanBean;
import com.garredor.mylife.models.houseloan.MixedLoanModel;
import com.garredor.mylife.views.housingloan.HousingMixLoanDetailActivity;

import navigation.IntentNavigator;

public class HouseMixedLoanViewModel extends BaseObservable {
    public MixedLoanModel loanModel;
    public Context context;

    public HouseMixedLoanViewModel(Context context) {
        this.context = context;
    }

    public MixedLoanModel getLoanModel() {
        return loanModel;
    }

    public void setLoanModel(MixedLoanModel loanModel) {
        this.loanModel = loanModel;
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Every presence and zero check runs before any range check, so an empty commercial amount is
     * reported even when the provident rate is 150. Rates and terms are compared as numbers, so
     * "0", "0.0" and "0.00" all count as a missing rate. Amounts are rejected only when the text
     * is exactly "0". A rate or term that is not numeric throws NumberFormatException from the
     * parse inside its check.
     */
    public void onCalculate(View view) {
        if (TextUtils.isEmpty(loanModel.getMixProvidentFundLoanAmount()) || TextUtils.equals(loanModel.getMixProvidentFundLoanAmount(), "0")) {
            showToast(context.getResources().getString(R.string.input_provident_loan_amount));
        } else if (TextUtils.isEmpty(loanModel.getMixProvidentFundLoanRate()) || Double.valueOf(loanModel.getMixProvidentFundLoanRate()) == 0) {
            showToast(context.getResources().getString(R.string.input_provident_loan_rate));
        } else if (TextUtils.isEmpty(loanModel.getMixCommercialLoanAmount()) || TextUtils.equals(loanModel.getMixCommercialLoanAmount(), "0")) {
            showToast(context.getResources().getString(R.string.input_commercial_loan_amount));
        } else if (TextUtils.isEmpty(loanModel.getMixCommercialLoanRate()) || Double.valueOf(loanModel.getMixCommercialLoanRate()) == 0) {
            showToast(context.getResources().getString(R.string.input_commercial_loan_rate));
        } else if (TextUtils.isEmpty(loanModel.getMixLoanTerms()) || Integer.parseInt(loanModel.getMixLoanTerms()) == 0) {
            showToast(context.getResources().getString(R.string.input_loan_terms));
        } else if (Double.parseDouble(loanModel.getMixProvidentFundLoanRate()) >= 100) {
            showToast(context.getResources().getString(R.string.provident_rate_error));
        } else if (Double.parseDouble(loanModel.getMixCommercialLoanRate()) >= 100) {
            showToast(context.getResources().getString(R.string.commercial_rate_error));
        } else if (Integer.parseInt(loanModel.getMixLoanTerms()) > 100) {
            showToast(context.getResources().getString(R.string.time_of_year_too_far));
        } else {
            // Amounts are stored as float and rates as double, the same types the single-loan
            // views pass on.
            HouseMixedLoanBean mixedLoanBean = new HouseMixedLoanBean();
            mixedLoanBean.setCommercialLoanAmount(Float.valueOf(loanModel.getMixCommercialLoanAmount()));
            mixedLoanBean.setCommercialLoanRate(Double.valueOf(loanModel.getMixCommercialLoanRate()));
            mixedLoanBean.setProvidentLoanAmount(Float.valueOf(loanModel.getMixProvidentFundLoanAmount()));
            mixedLoanBean.setProvidentLoanRate(Double.valueOf(loanModel.getMixProvidentFundLoanRate()));
            mixedLoanBean.setLoanTerms(Integer.parseInt(loanModel.getMixLoanTerms()));
            // Same convention as the other loan views: 1 for equal principal-and-interest, 2
            // otherwise.
            if (loanModel.isMixEquivalentPrincipalAndInterest()) {
                mixedLoanBean.setLoanType(1);
            } else {
                mixedLoanBean.setLoanType(2);
            }
            IntentNavigator.getInstance().start(context, HousingMixLoanDetailActivity.class, mixedLoanBean);
        }
    }
}
