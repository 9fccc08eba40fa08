/*
 * Observable summary of income and expense for one date, with LiveData for background, loading and
 * checked state. Money values are stored raw and rounded only on read. copyFrom lets an existing
 * instance take another's values while keeping its own LiveData objects.
 */
package app.model;

import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.alrelio.lyracss.basecomponent.R;

import java.util.Date;

import app.ads.CategoryItem;

public class ReportSummary extends ReportModel {

    public Date date;

    public float income;

    public float expense;

    public MutableLiveData<Integer> backgroundRes;

    public MutableLiveData<Boolean> loadingLiveData;

    public MutableLiveData<Boolean> checkedLiveData;

    /**
     * Kept separately from date; no code here derives one from the other.
     */
    public long timeMillis;

    public boolean expanded = true;

    /**
     * The three LiveData must exist before postLoading and postChecked run below, or those calls
     * would hit null fields.
     */
    public ReportSummary(ReportType type, Date date, long timeMillis, float income, float expense, boolean expanded) {
        super(type);
        backgroundRes = new MutableLiveData<>(R.drawable.account_bg1);
        loadingLiveData = new MutableLiveData<>(false);
        checkedLiveData = new MutableLiveData<>(false);
        setDate(date);
        setIncome(income);
        setExpense(expense);
        setExpanded(expanded);
        // postValue delivers on the main thread later; until then the LiveData already hold their
        // initial false.
        postLoading(false);
        postChecked(false);
        setTimeMillis(timeMillis);
    }

    public void postBackgroundRes(int res) {
        backgroundRes.postValue(res);
    }

    public void postChecked(Boolean checked) {
        checkedLiveData.postValue(checked);
    }

    public void postLoading(boolean loading) {
        loadingLiveData.postValue(loading);
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setDate(Date date) {
        this.date = date;
        notifyPropertyChanged(CategoryItem.DATE);
    }

    @Bindable
    public Date getDate() {
        return date;
    }

    public MutableLiveData<Integer> getBackgroundRes() {
        return backgroundRes;
    }

    // Rounded to two decimal places.
    @Bindable
    public float getIncome() {
        // Example: 3.14159 becomes 314.159, rounds to 314, and divides back to 3.14; the stored
        // income is unchanged.
        return (float) (Math.round(income*100.0)/100.0);
    }

    public void setIncome(float count) {
        this.income = count;
        notifyPropertyChanged(CategoryItem.INCOME);
    }

    // Rounded to two decimal places.
    @Bindable
    public float getExpense() {
        // Rounded in double precision through a long, so large amounts are not clamped.
        return (float) (Math.round(expense*100.0)/100.0);
    }

    /**
     * Stores the raw value; only getExpense rounds it.
     */
    public void setExpense(float count) {
        this.expense = count;
        notifyPropertyChanged(CategoryItem.EXPENSE);
    }

    public MutableLiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    public MutableLiveData<Boolean> getCheckedLiveData() {
        return checkedLiveData;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Reads income and expense through their getters, so this instance receives the two-decimal
     * rounded values, not the source's raw floats. backgroundRes is left as is, and loading and
     * checked are posted back to false.
     */
    public void copyFrom(ReportSummary summary) {
        ReportType type = summary.getType();
        Date date = summary.getDate();
        long timeMillis = summary.getTimeMillis();
        float income = summary.getIncome();
        float expense = summary.getExpense();
        boolean expanded = summary.expanded;
        setType(type);
        setDate(date);
        setIncome(income);
        setExpense(expense);
        setExpanded(expanded);
        postLoading(false);
        postChecked(false);
        setTimeMillis(timeMillis);
    }

    /**
     * Object.clone copies fields one by one, so the clone shares this instance's LiveData objects
     * and Date.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
