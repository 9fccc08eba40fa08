/*
 * Drives a bank savings interest screen through data binding: every input setter stores its
 * string, recomputes through startCaculate, then notifies its BR field. startCaculate checks the
 * amount, rate and term, asks FinancialCalculator for the interest, and writes both the interest
 * and the interest-plus-principal outputs. Two mode flags choose the rate: demand mode loads a
 * fixed rate, while time mode loads a tier rate that getRateByYearTime picks from the term and its
 * unit. Because setDepositRate also recomputes, a mode or term change may run the calculation
 * several times in a row, and only the last run's outputs remain.
 */
package com.garredor.mylife.models.manageMoneyMatters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.garredor.mylife.R;

import settings.AppSettings;

import binding.BR;

import q7.FinancialCalculator;

import picker.DateTypePicker;

import callback.OnDateTypeSelectedListener;

/**
 * 理财-银行专属类
 */
public class BankFinancingModel extends BaseObservable {
    private String bankFinancingInterest="0";
    private String bankFinancingInterestAndPrincipal="0";
    private Activity context;
    /**
     * Base rates that a mode setter loads into depositRate when it runs with true. Time mode then
     * replaces its base with a tier rate whenever the term is a nonzero integer.
     */
    private double demandDepositsRate=0.35;//活期利率
    private double timeDepositsRate=1.5;//定期利率
    public static void platformAdjust(int day){

    }
    public static void platformAdjust2(int day){

    }
    private String depositTime="1";//存入时间（默认一年）
    private String depositTimeType="年";//存款时间类型
    /**
     * Starts at the demand rate to match demandDeposits starting true.
     */
    private String depositRate=String.valueOf(0.35);//存款利率
    private String depositAmount;
    private FinancialCalculator conductFinancialTransactionsUtil;
    private boolean demandDeposits=true;//活期
    private int demandDepositsTexColor;//活期
    private int timeDepositsTextColor;//定期
    private boolean timeDeposits;//定期

    /**
     * Initial colors match the default demand mode: white on the checked tab, the theme's unselected
     * color on the page. The AppSettings colors apply to both after a mode setter runs with true.
     */
    public BankFinancingModel(Activity context) {
        this.context = context;
        conductFinancialTransactionsUtil=new FinancialCalculator();
        setDemandDepositsTexColor(ContextCompat.getColor(context,R.color.color_ffffff));
        setTimeDepositsTextColor(AppSettings.instance.get().getUnselectedTextColor().getValue());
    }
    @Bindable
    public String getBankFinancingInterest() {
        return bankFinancingInterest;
    }

    @Bindable
    public String getBankFinancingInterestAndPrincipal() {
        return bankFinancingInterestAndPrincipal;
    }

    @Bindable
    public boolean isDemandDeposits() {
        return demandDeposits;
    }

    @Bindable
    public String getDepositAmount() {
        return depositAmount;
    }

    @Bindable
    public String getDepositRate() {
        return depositRate;
    }

    @Bindable
    public String getDepositTime() {
        return depositTime;
    }

    @Bindable
    public String getDepositTimeType() {
        return depositTimeType;
    }

    @Bindable
    public int getDemandDepositsTexColor() {
        return demandDepositsTexColor;
    }

    @Bindable
    public int getTimeDepositsTextColor() {
        return timeDepositsTextColor;
    }

    @Bindable
    public boolean isTimeDeposits() {
        return timeDeposits;
    }


    public void setBankFinancingInterest(String bankFinancingInterest) {
        this.bankFinancingInterest = bankFinancingInterest;
        notifyPropertyChanged(BR.bankFinancingInterest);
    }

    public void setBankFinancingInterestAndPrincipal(String bankFinancingInterestAndPrincipal) {
        this.bankFinancingInterestAndPrincipal = bankFinancingInterestAndPrincipal;
        notifyPropertyChanged(BR.bankFinancingInterestAndPrincipal);
    }

    /**
     * With true, the colors swap and the rate becomes "0.35", which itself recomputes; then
     * startCaculate runs again. False only stores the flag and notifies, leaving timeDeposits, the
     * colors and the rate unchanged.
     */
    public void setDemandDeposits(boolean demandDeposits) {
        this.demandDeposits = demandDeposits;
        if (demandDeposits){
            setDemandDepositsTexColor(AppSettings.instance.get().getSelectedTextColor().getValue());
            setTimeDepositsTextColor(AppSettings.instance.get().getUnselectedTextColor().getValue());
            setDepositRate(String.valueOf(demandDepositsRate));
            startCaculate();
        }
        notifyPropertyChanged(BR.demandDeposits);
    }

    public void setDemandDepositsTexColor(int demandDepositsTexColor) {
        this.demandDepositsTexColor = demandDepositsTexColor;
        notifyPropertyChanged(BR.demandDepositsTexColor);
    }


    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
        startCaculate();
        notifyPropertyChanged(BR.depositAmount);
    }

    public void setDepositRate(String depositRate) {
        this.depositRate = depositRate;
        startCaculate();
        notifyPropertyChanged(BR.depositRate);
    }

    /**
     * In time-deposit mode the term picks a tier rate before the calculation. A term that is not an
     * integer, such as "1.5", keeps the current rate, although startCaculate accepts decimals.
     */
    public void setDepositTime(String depositTime) {
        this.depositTime = depositTime;
        // Guarded by isTimeDeposits, so in demand mode changing the term keeps the demand rate.
        if (isTimeDeposits()&&!TextUtils.isEmpty(getDepositTime())&&parseTerm(getDepositTime())!=0){
            getRateByYearTime(getDepositTimeType(),parseTerm(getDepositTime()));
        }
        startCaculate();
        notifyPropertyChanged(BR.depositTime);
    }
    public void setDepositTimeType(String depositTimeType) {
        this.depositTimeType = depositTimeType;
        startCaculate();
        notifyPropertyChanged(BR.depositTimeType);
    }

    /**
     * Trace with term "2" and unit "年": the rate is set to "1.5" (one recompute), the tier step
     * sets "2.1" (another recompute), then startCaculate runs a third time with 2.1. False only
     * stores the flag.
     */
    public void setTimeDeposits(boolean timeDeposits) {
        this.timeDeposits = timeDeposits;
        if (timeDeposits){
            setDemandDepositsTexColor(AppSettings.instance.get().getUnselectedTextColor().getValue());
            setTimeDepositsTextColor(AppSettings.instance.get().getSelectedTextColor().getValue());
            setDepositRate(String.valueOf(timeDepositsRate));
            if (!TextUtils.isEmpty(getDepositTime())&&parseTerm(getDepositTime())!=0){
                getRateByYearTime(getDepositTimeType(),parseTerm(getDepositTime()));
            }
            startCaculate();
        }
        notifyPropertyChanged(BR.timeDeposits);
    }

    public void setTimeDepositsTextColor(int timeDepositsTextColor) {
        this.timeDepositsTextColor = timeDepositsTextColor;
        notifyPropertyChanged(BR.timeDepositsTextColor);
    }
    public void showSelectDateTypeDialog(View view) {
        DateTypePicker.getInstance().showDialog(context, new OnDateTypeSelectedListener() {
            @Override
            public void onSelected(String parame) {
                setDepositTimeType(parame);
                // setDepositTimeType has already recomputed with the old rate. This check does not
                // look at isTimeDeposits, so picking a unit in demand mode also swaps in a tier
                // rate.
                if (!TextUtils.isEmpty(getDepositTime())&&parseTerm(getDepositTime())!=0){
                    getRateByYearTime(parame,parseTerm(getDepositTime()));
                }
            }
        });
    }
    /**
     * 开始计算利息
     */
    public void startCaculate() {
        try {
            // The amount check compares text, so "0" is rejected here while "0.0" passes on to the
            // calculator.
            if (TextUtils.isEmpty(getDepositAmount())||TextUtils.equals(getDepositAmount(),"0")){
                emptyInterest();
                return;
            }
            // An unparsable rate throws here and lands in the catch, which zeroes the outputs just
            // as the empty cases do.
            if (TextUtils.isEmpty(getDepositRate())||Float.parseFloat(getDepositRate())==0){
                emptyInterest();
                return;
            }
            if (TextUtils.isEmpty(getDepositTime())||TextUtils.equals("0",getDepositTime())){
                emptyInterest();
                return;
            }
            int timeType=conductFinancialTransactionsUtil.parseTimeType(getDepositTimeType());
            float amount = Float.valueOf(getDepositAmount());
            double rate = Double.valueOf(getDepositRate());
            float time = Float.valueOf(getDepositTime());

            double interest = conductFinancialTransactionsUtil.calculateInterest(amount, time, rate, timeType);
            // Locale.ROOT keeps a dot as the decimal mark, so the formatted interest parses back
            // with Double.valueOf two lines below.
            String format = String.format(Locale.ROOT, "%.2f", interest);
            setBankFinancingInterest(""+format);
            double principal = Double.valueOf(getDepositAmount());
            // The total adds the principal to the already rounded interest. For example, a
            // calculator result of 15.0 on amount "1000" shows "15.00" and "1015.00".
            String valueOf=String.format(Locale.ROOT, "%.2f", Double.valueOf(format)+principal);
            setBankFinancingInterestAndPrincipal(valueOf);
        } catch (Exception e) {
            emptyInterest();
        }
    }
    /**
     * Returns 0 for anything that is not a plain integer, such as "1.5" or "abc", so callers treat
     * such terms like an empty one and skip tier selection.
     */
    private static int parseTerm(String term) {
        try {
            return Integer.parseInt(term);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
    private void emptyInterest() {
       setBankFinancingInterest("0");
       setBankFinancingInterestAndPrincipal("0");
    }
    /**
     * With unit "年", a term of 1 gives "1.5", a term of 2 gives "2.1", and any other nonzero
     * integer, negatives included, gives "2.75". Any other unit gives "1.5" whatever the term.
     * Each branch goes through setDepositRate, so each one recomputes.
     */
    private void getRateByYearTime(String timeType,int time) {
        if (TextUtils.equals(timeType,"年")&&time!=0){
            switch (time){
                case 1:
                    setDepositRate("1.5");
                    break;
                case 2:
                    setDepositRate("2.1");
                    break;
                case 3:
                    setDepositRate("2.75");
                    break;
                default:setDepositRate("2.75");
            }
        }else {
            setDepositRate("1.5");
        }
    }

}
