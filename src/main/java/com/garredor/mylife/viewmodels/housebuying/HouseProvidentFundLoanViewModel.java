/*
 * Validates a provident fund loan form and opens the same detail screen, with the same bean type,
 * that the commercial loan view uses. onCalculate reads the model from setLoanModel and toasts the
 * first failed check. Otherwise it passes the parsed amount, rate, term and repayment type to
 * openDetail, which wraps them in a HouseCommercialBean for IntentNavigator.
 */
package com.garredor.mylife.viewmodels.housebuying;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BaseObservable;

import com.garredor.mylife.R;
import com.garredor.mylife.models.houseloan.HouseCommercialBean;
import com.garredor.mylife.models.houseloan.HouseProvidentFundLoanModel;
import com.garredor.mylife.views.housingloan.HousingLoanDetailActivity;

import navigation.IntentNavigator;

public class HouseProvidentFundLoanViewModel extends BaseObservable {
    public HouseProvidentFundLoanModel loanModel;
    public Context context;

    public HouseProvidentFundLoanViewModel(Context context) {
        this.context = context;
    }

    /**
     * Here the rate limit is checked before the term limit, the reverse of the commercial view, so
     * terms "150" with rate "120" show the rate message. Both limit checks parse the text, so
     * non-numeric input throws NumberFormatException at that point.
     */
    public void onCalculate(View view) {
        if (TextUtils.isEmpty(loanModel.getLoanAmount()) || TextUtils.equals(loanModel.getLoanAmount(), "0")) {
            showToast(context.getResources().getString(R.string.input_loan_amount));
        } else if (TextUtils.isEmpty(loanModel.getLoanRate()) || TextUtils.equals(loanModel.getLoanRate(), "0") || TextUtils.equals(loanModel.getLoanRate(), "0.0")) {
            showToast(context.getResources().getString(R.string.input_loan_rate));
        } else if (TextUtils.isEmpty(loanModel.getLoanTerms()) || TextUtils.equals(loanModel.getLoanTerms(), "0")) {
            showToast(context.getResources().getString(R.string.input_loan_terms));
        } else if (Double.parseDouble(loanModel.getLoanRate()) >= 100) {
            showToast(context.getResources().getString(R.string.rate_error));
        } else if (Integer.parseInt(loanModel.getLoanTerms()) > 100) {
            showToast(context.getResources().getString(R.string.time_of_year_too_far));
        } else {
            // 1 for equal principal-and-interest, 2 for the other repayment type.
            int loanType;
            if (loanModel.isEquivalentPrincipalAndInterest()) {
                loanType = 1;
            } else {
                loanType = 2;
            }
            openDetail(Float.valueOf(loanModel.getLoanAmount()), Double.valueOf(loanModel.getLoanRate()), Integer.parseInt(loanModel.getLoanTerms()), loanType);
        }
    }


    public HouseProvidentFundLoanModel getLoanModel() {
        return loanModel;
    }

    public void setLoanModel(HouseProvidentFundLoanModel loanModel) {
        this.loanModel = loanModel;
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reuses HouseCommercialBean, so HousingLoanDetailActivity receives the same shape for both
     * loan kinds.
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
