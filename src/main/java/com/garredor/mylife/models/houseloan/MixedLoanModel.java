/*
 * Holds the inputs of a mixed house-loan form as strings: a provident fund amount and rate, a
 * commercial amount and rate, and a term. It also holds two repayment-mode flags and the two radio
 * buttons that show them. The flag setters and the button setters both recolor the buttons with
 * the selected and unselected text colors from AppSettings, so the highlight follows whichever of
 * those setters ran last. Nothing here notifies data binding: no getter is marked bindable and no
 * setter calls notifyPropertyChanged, so callers read values back through the getters.
 */
package com.garredor.mylife.models.houseloan;

import android.content.Context;
import android.widget.RadioButton;

import androidx.databinding.BaseObservable;

import settings.AppSettings;

public class MixedLoanModel extends BaseObservable {
    private boolean mixEquivalentPrincipal;
    /**
     * Starts true while mixEquivalentPrincipal starts false, so principal-and-interest is the
     * default mode. The two flags are separate fields, and neither setter clears the other.
     */
    private boolean mixEquivalentPrincipalAndInterest=true;
    private RadioButton mixEquivalentPrincipalAndInterestBtn;
    private RadioButton mixEquivalentPrincipalBtn;
    /**
     * The rates start with default string values, while the amounts and the term stay null until
     * their setters run.
     */
    private String mixProvidentFundLoanRate="3.25";
    private String mixCommercialLoanAmount;
    private String mixCommercialLoanRate="4.9";
    private String mixLoanTerms;
    private String mixProvidentFundLoanAmount;
    private Context context;


    public static void platformAdjust(int day){

    }
    public String getMixCommercialLoanAmount() {
        return mixCommercialLoanAmount;
    }

    public String getMixCommercialLoanRate() {
        return mixCommercialLoanRate;
    }

    public boolean isMixEquivalentPrincipal() {
        return mixEquivalentPrincipal;
    }

    public boolean isMixEquivalentPrincipalAndInterest() {
        return mixEquivalentPrincipalAndInterest;
    }

    public RadioButton getMixEquivalentPrincipalAndInterestBtn() {
        return mixEquivalentPrincipalAndInterestBtn;
    }

    public RadioButton getMixEquivalentPrincipalBtn() {
        return mixEquivalentPrincipalBtn;
    }

    public String getMixLoanTerms() {
        return mixLoanTerms;
    }

    public String getMixProvidentFundLoanAmount() {
        return mixProvidentFundLoanAmount;
    }

    public String getMixProvidentFundLoanRate() {
        return mixProvidentFundLoanRate;
    }

    public void setMixCommercialLoanAmount(String mixCommercialLoanAmount) {
        this.mixCommercialLoanAmount = mixCommercialLoanAmount;
    }

    public void setMixCommercialLoanRate(String mixCommercialLoanRate) {
        this.mixCommercialLoanRate = mixCommercialLoanRate;
    }

    public void setMixEquivalentPrincipal(boolean mixEquivalentPrincipal) {
        this.mixEquivalentPrincipal = mixEquivalentPrincipal;
        // Only a true value recolors; passing false stores the flag and leaves both buttons as
        // they are.
        if (mixEquivalentPrincipal){
            // Both buttons must be attached before any recoloring happens, so a flag set before
            // setup has no visible effect until a button setter runs.
            if (mixEquivalentPrincipalAndInterestBtn!=null&&mixEquivalentPrincipalBtn!=null){
                mixEquivalentPrincipalAndInterestBtn.setTextColor(AppSettings.instance.get().getUnselectedTextColor().getValue().intValue());
                mixEquivalentPrincipalBtn.setTextColor(AppSettings.instance.get().getSelectedTextColor().getValue().intValue());
            }
        }
    }

    public void setMixEquivalentPrincipalAndInterest(boolean mixEquivalentPrincipalAndInterest) {
        this.mixEquivalentPrincipalAndInterest = mixEquivalentPrincipalAndInterest;
        if (mixEquivalentPrincipalAndInterest){
            if (mixEquivalentPrincipalAndInterestBtn!=null&&mixEquivalentPrincipalBtn!=null){
                mixEquivalentPrincipalAndInterestBtn.setTextColor(AppSettings.instance.get().getSelectedTextColor().getValue().intValue());
                mixEquivalentPrincipalBtn.setTextColor(AppSettings.instance.get().getUnselectedTextColor().getValue().intValue());
            }
        }
    }

    /**
     * Attaching this button marks it selected and the other one unselected, whatever the current
     * flags say. The argument must be non-null because its color is set without a check.
     */
    public void setMixEquivalentPrincipalAndInterestBtn(RadioButton mixEquivalentPrincipalAndInterestBtn) {
        this.mixEquivalentPrincipalAndInterestBtn = mixEquivalentPrincipalAndInterestBtn;
        if (mixEquivalentPrincipalBtn!=null){
            mixEquivalentPrincipalBtn.setTextColor(AppSettings.instance.get().getUnselectedTextColor().getValue().intValue());
        }
        this.mixEquivalentPrincipalAndInterestBtn.setTextColor(AppSettings.instance.get().getSelectedTextColor().getValue().intValue());

    }

    /**
     * Attaching this button makes it the highlighted one, and if the other button is already
     * attached it turns unselected. The argument must be non-null for the same reason as in the
     * other button setter.
     */
    public void setMixEquivalentPrincipalBtn(RadioButton mixEquivalentPrincipalBtn) {
        this.mixEquivalentPrincipalBtn = mixEquivalentPrincipalBtn;
        if (mixEquivalentPrincipalAndInterestBtn!=null){
            mixEquivalentPrincipalAndInterestBtn.setTextColor(AppSettings.instance.get().getUnselectedTextColor().getValue().intValue());
        }
        this.mixEquivalentPrincipalBtn.setTextColor(AppSettings.instance.get().getSelectedTextColor().getValue().intValue());

    }

    public void setMixLoanTerms(String mixLoanTerms) {
        this.mixLoanTerms = mixLoanTerms;
    }

    public void setMixProvidentFundLoanAmount(String mixProvidentFundLoanAmount) {
        this.mixProvidentFundLoanAmount = mixProvidentFundLoanAmount;
    }

    public void setMixProvidentFundLoanRate(String mixProvidentFundLoanRate) {
        this.mixProvidentFundLoanRate = mixProvidentFundLoanRate;
    }

    public MixedLoanModel(Context context) {
        this.context = context;
    }
}
