/*
 * Backs the data-bound input form for a provident-fund loan, keeping the amount, rate and term as
 * typed text, and uses two boolean flags to pick between the repayment modes named in the field
 * comments. Each bound setter assigns its field and then calls notifyPropertyChanged with the
 * matching BR id, so the bound layout refreshes. The mode setters recolor the two RadioButtons
 * only once both have been supplied through their setters, taking the colors from the AppSettings
 * singleton at call time. The logic matches HouseCommercialLoanModel and differs only in the
 * default rate.
 */
package com.garredor.mylife.models.houseloan;

import android.content.Context;
import android.widget.RadioButton;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import binding.BR;
import settings.AppSettings;

public class HouseProvidentFundLoanModel extends BaseObservable {
    private String loanAmount;  //贷款总额
    /**
     * The default "3.25" differs from the "4.9" in HouseCommercialLoanModel, and it stays plain
     * text until code outside this class parses it.
     */
    private String loanRate = "3.25";  //贷款利率
    private String loanTerms;//贷款期数
    /**
     * True by default with equivalentPrincipal false, so the first mode is selected initially.
     * Neither mode setter resets the other flag, so callers must clear the other flag themselves
     * to keep only one true.
     */
    private boolean equivalentPrincipalAndInterest = true;
    private boolean equivalentPrincipal;
    private RadioButton equivalentPrincipalAndInterestBtn; //等额本息
    private RadioButton equivalentPrincipalBtn;//等额本金
    private Context context;



    public HouseProvidentFundLoanModel(Context context) {
        this.context = context;
    }

    public static void platformAdjust(int i) {}

    public static void platformAdjust2(int i) {}

    public RadioButton getEquivalentPrincipalAndInterestBtn() {
        return equivalentPrincipalAndInterestBtn;
    }

    public void setEquivalentPrincipalAndInterestBtn(RadioButton equivalentPrincipalAndInterestBtn) {
        this.equivalentPrincipalAndInterestBtn = equivalentPrincipalAndInterestBtn;
    }

    public RadioButton getEquivalentPrincipalBtn() {
        return equivalentPrincipalBtn;
    }

    public void setEquivalentPrincipalBtn(RadioButton equivalentPrincipalBtn) {
        this.equivalentPrincipalBtn = equivalentPrincipalBtn;
    }

    @Bindable
    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
        // The BR id must match the @Bindable getter's property name for the layout to pick up the
        // change.
        notifyPropertyChanged(BR.loanAmount);
    }

    @Bindable
    public String getLoanRate() {
        return loanRate;
    }

    public void setLoanRate(String loanRate) {
        this.loanRate = loanRate;
        notifyPropertyChanged(BR.loanRate);
    }

    @Bindable
    public String getLoanTerms() {
        return loanTerms;
    }

    public void setLoanTerms(String loanTerms) {
        this.loanTerms = loanTerms;
        notifyPropertyChanged(BR.loanTerms);
    }

    @Bindable
    public boolean isEquivalentPrincipalAndInterest() {
        return equivalentPrincipalAndInterest;
    }

    /**
     * Enabling this mode highlights the first button and dims the second; disabling it leaves both
     * colors as they were and only updates the flag and notifies.
     */
    public void setEquivalentPrincipalAndInterest(boolean equivalentPrincipalAndInterest) {
        this.equivalentPrincipalAndInterest = equivalentPrincipalAndInterest;
        if (this.equivalentPrincipalAndInterest){
            if (equivalentPrincipalAndInterestBtn!=null&&equivalentPrincipalBtn!=null){
                AppSettings.Companion companion = AppSettings.Companion;
                // Both color values are unboxed from Integer, so AppSettings must hold values for
                // these colors before a mode is switched on while the buttons are attached.
                equivalentPrincipalAndInterestBtn.setTextColor(((Integer) companion.getInstance().getPopupTextColor().getValue()).intValue());
                equivalentPrincipalBtn.setTextColor(((Integer) companion.getInstance().getPopupContentNormalTextColor().getValue()).intValue());
            }
        }
        // Runs even when the buttons are missing, so data binding stays in step with the flag
        // before the buttons are attached.
        notifyPropertyChanged(BR.equivalentPrincipalAndInterest);
    }

    @Bindable
    public boolean isEquivalentPrincipal() {
        return equivalentPrincipal;
    }

    /**
     * Does the reverse of setEquivalentPrincipalAndInterest: the second button takes the popup
     * text color and the first takes the normal content color.
     */
    public void setEquivalentPrincipal(boolean equivalentPrincipal) {
        this.equivalentPrincipal = equivalentPrincipal;
        if (this.equivalentPrincipal){
            if (equivalentPrincipalAndInterestBtn!=null&&equivalentPrincipalBtn!=null){
                AppSettings.Companion companion = AppSettings.Companion;
                equivalentPrincipalAndInterestBtn.setTextColor(((Integer) companion.getInstance().getPopupContentNormalTextColor().getValue()).intValue());
                equivalentPrincipalBtn.setTextColor(((Integer) companion.getInstance().getPopupTextColor().getValue()).intValue());
            }
        }
        notifyPropertyChanged(BR.equivalentPrincipal);
    }
}
