/*
 * Backs an investment-calculator input form through data binding. Each input setter stores the new
 * text and notifies its own BR property so bound views refresh. It then forwards the value to a
 * P2PInputInfoChangeCallBack if one is registered, so edits made before
 * setP2PInputInfoChangeCallBack is called reach views but no listener. The deposit-rate setter
 * also rewrites its text and cursor position. The two result fields are written from outside and
 * only notify views, and both text colors are resolved from resources once, in the constructor.
 */
package com.garredor.mylife.models.manageMoneyMatters;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.garredor.mylife.R;

import binding.BR;

import callback.P2PInputInfoChangeCallBack;

public class P2PFinancingModel extends BaseObservable {

    private Context context;

    /**
     * Optional listener. Every input setter checks it for null before calling it, and always after
     * notifying views.
     */
    private P2PInputInfoChangeCallBack p2PInputInfoChangeCallBack;

    private String compoundDepositAmount;//本金
    private String compoundDepositTime = "1";//投资期限
    private String compoundDepositTimeType = "年";//投资期限时间
    private int checkBtnTextColor;
    private int repayTypeTextColor;
    private String compoundTimeDepositsRate = "8.0";//利率

    public static void platformAdjust2(int i) {}

    public String getCompoundTimeDepositsRate() {
        return compoundTimeDepositsRate;
    }

    public void setCompoundTimeDepositsRate(String compoundTimeDepositsRate) {
        this.compoundTimeDepositsRate = compoundTimeDepositsRate;
    }

    /**
     * Resolves both text colors from resources up front, so the bindable color getters do not hand
     * a view the int default 0.
     */
    public P2PFinancingModel(Context context){
        this.context = context;
        setCheckBtnTextColor(ContextCompat.getColor(context, R.color.color_9B9B9B));
        setRepayTypeTextColor(ContextCompat.getColor(context,R.color.color_050505));
    }


    /**
     * Both results start as "0" so bound views show a number before any computation. Their setters
     * notify views but never call the listener.
     */
    private String compoundBankFinancingInterest = "0";//银行理财利息
    private String compoundBankFinancingInterestAndPrincipal = "0";//银行理财本息和

    @Bindable
    public String getCompoundBankFinancingInterest() {
        return compoundBankFinancingInterest;
    }

    public void setCompoundBankFinancingInterest(String compoundBankFinancingInterest) {
        this.compoundBankFinancingInterest = compoundBankFinancingInterest;
        notifyPropertyChanged(BR.compoundBankFinancingInterest);
    }

    @Bindable
    public String getCompoundBankFinancingInterestAndPrincipal() {
        return compoundBankFinancingInterestAndPrincipal;
    }

    public void setCompoundBankFinancingInterestAndPrincipal(String compoundBankFinancingInterestAndPrincipal) {
        this.compoundBankFinancingInterestAndPrincipal = compoundBankFinancingInterestAndPrincipal;
        notifyPropertyChanged(BR.compoundBankFinancingInterestAndPrincipal);
    }

    /**
     * Starts as a copy of compoundTimeDepositsRate, that is "8.0", because that field comes
     * earlier in textual order and is already set.
     */
    private String depositRate = String.valueOf(compoundTimeDepositsRate);//银行理财年化再投资收益率
    /**
     * Cursor position for the bound rate field. -1 is both its starting value and what
     * setDepositRate publishes when it does not move the cursor.
     */
    private int depositRateCusorSelection = -1;

    @Bindable
    public String getDepositRate() {
        return depositRate;
    }

    /**
     * Normalizes typed rate text, then notifies the view, sets the cursor and calls the listener,
     * in that order. With stored "0", input "05" becomes "5" with cursor 1. Input "0.5" is kept
     * with cursor -1. Empty input is stored as "0" with cursor 1. A null argument throws
     * NullPointerException.
     */
    public void setDepositRate(String depositRate) {
        // strip a leading "0" while the field still shows the placeholder value
        int length;
        if(this.depositRate.equalsIgnoreCase("0") && !depositRate.startsWith("0.")){
            depositRate = depositRate.replaceFirst("^0","");
            length = depositRate.length();
        }else{
            length = -1;
        }
        // Empty text is never stored: "0" is put back and the cursor placed after it.
        if(depositRate.isEmpty()){
            this.depositRate = "0";
            length = this.depositRate.length();
        }else{
            this.depositRate = depositRate;
        }
        notifyPropertyChanged(BR.depositRate);
        // The cursor update follows the value notification so the position applies to the new
        // text.
        setDepositRateCusorSelection(length);
        // The listener receives the local argument, so for empty input it gets "" while the field
        // holds "0".
        if(p2PInputInfoChangeCallBack != null){
            p2PInputInfoChangeCallBack.depositRateChanged(depositRate);
        }

    }

    @Bindable
    public int getDepositRateCusorSelection() {
        return depositRateCusorSelection;
    }

    public void setDepositRateCusorSelection(int depositRateCusorSelection) {
        this.depositRateCusorSelection = depositRateCusorSelection;
        notifyPropertyChanged(BR.depositRateCusorSelection);
    }


    @Bindable
    public String getCompoundDepositAmount() {
        return compoundDepositAmount;
    }

    /**
     * The amount starts null. The setter publishes the same unparsed string to views and then to
     * the listener.
     */
    public void setCompoundDepositAmount(String compoundDepositAmount) {
        this.compoundDepositAmount = compoundDepositAmount;
        notifyPropertyChanged(BR.compoundDepositAmount);
        if(p2PInputInfoChangeCallBack != null){
            p2PInputInfoChangeCallBack.depositAmountChanged(compoundDepositAmount);
        }
    }

    @Bindable
    public String getCompoundDepositTime() {
        return compoundDepositTime;
    }

    public void setCompoundDepositTime(String compoundDepositTime) {
        this.compoundDepositTime = compoundDepositTime;
        notifyPropertyChanged(BR.compoundDepositTime);
        if(p2PInputInfoChangeCallBack != null){
            p2PInputInfoChangeCallBack.depositTimeChanged(compoundDepositTime);
        }
    }

    @Bindable
    public String getCompoundDepositTimeType() {
        return compoundDepositTimeType;
    }

    /**
     * The new unit is published to views before the listener sees it, as in the other input
     * setters.
     */
    public void setCompoundDepositTimeType(String compoundDepositTimeType) {
        this.compoundDepositTimeType = compoundDepositTimeType;
        notifyPropertyChanged(BR.compoundDepositTimeType);
        if(p2PInputInfoChangeCallBack != null){
            p2PInputInfoChangeCallBack.depositTimeTypeChanged(compoundDepositTimeType);
        }
    }

    private String repaymentType = "一次性还本付息";//还款方式

    @Bindable
    public String getRepaymentType() {
        return repaymentType;
    }

    /**
     * Overrides the default repayment text above and forwards it unchanged to the listener.
     */
    public void setRepaymentType(String repaymentType) {
        this.repaymentType = repaymentType;
        notifyPropertyChanged(BR.repaymentType);
        if(p2PInputInfoChangeCallBack != null){
            p2PInputInfoChangeCallBack.repaymentTypeChanged(repaymentType);
        }
    }

    /**
     * Replaces any previous listener. Passing null stops forwarding, since every setter checks for
     * null.
     */
    public void setP2PInputInfoChangeCallBack(P2PInputInfoChangeCallBack p2PInputInfoChangeCallBack) {
        this.p2PInputInfoChangeCallBack = p2PInputInfoChangeCallBack;
    }

    @Bindable
    public int getRepayTypeTextColor() {
        return repayTypeTextColor;
    }

    /**
     * Takes an already-resolved color int, not a resource id; the constructor passes values
     * through ContextCompat.getColor.
     */
    public void setRepayTypeTextColor(int repayTypeTextColor) {
        this.repayTypeTextColor = repayTypeTextColor;
        notifyPropertyChanged(BR.repayTypeTextColor);
    }

    @Bindable
    public int getCheckBtnTextColor() {
        return checkBtnTextColor;
    }

    public void setCheckBtnTextColor(int checkBtnTextColor) {
        this.checkBtnTextColor = checkBtnTextColor;
        notifyPropertyChanged(BR.checkBtnTextColor);
    }
}
