/*
 * Holds the checked flag, amount text, and display/edit row visibility for six special deduction
 * items shown on a data-bound screen, and mirrors the checked items into dataBeanList. Checking an
 * item through its checked setter appends an entry keyed by the item's localized title, with its
 * current amount, and switches the item to its edit row. Unchecking removes that entry and
 * switches back to the display row. Amount setters change a list entry only if one exists. So
 * while the list is changed only through these methods, it holds exactly the checked items with
 * their latest amounts. Each show/edit setter pair hides its partner when set to VISIBLE, and
 * every setter notifies data binding through the generated BR ids.
 */
package com.garredor.mylife.models.personrate;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.garredor.mylife.R;

import binding.BR;

import java.util.ArrayList;
import java.util.List;

public class PersonSpecialShowModel extends BaseObservable {
    private boolean childrenEducationChecked;//子女教育判断
    /**
     * Amounts are kept as text with no parsing or validation here; these defaults are the values
     * an item's entry gets if it is checked before any amount is set.
     */
    private String childrenEducationAmount = "1000";//子女教育金额
    /**
     * 0 equals View.VISIBLE, so every item starts with its display row shown and its edit row
     * GONE.
     */
    private int showChildrenEducationVisiable = 0;//子女教育显示栏
    private int editChildrenEducationVisiable = View.GONE;//子女教育编辑栏

    private boolean continuingEducationChecked;//继续教育判断
    private String continuingEducationAmount = "400";//继续教育金额
    private int showContinuingEducationVisiable = 0;//继续教育显示栏
    private int editContinuingEducationVisiable = View.GONE;//继续教育编辑栏

    private boolean houseLoanChecked;//住房贷款判断
    private String houseLoanAmount = "1000";//住房贷款金额
    private int showHouseLoanVisiable = 0;//住房贷款显示栏
    private int editHouseLoanVisiable = View.GONE;//住房贷款编辑栏

    private boolean seriousIllnessChecked;//大病医疗判断
    private String seriousIllnessAmount = "0";//大病医疗金额
    private int showSeriousIllnessVisiable = 0;//大病医疗显示栏
    private int editSeriousIllnessVisiable = View.GONE;//大病医疗编辑栏

    private boolean rentingHouseChecked;//租房判断
    private String rentingHouseAmount = "1500";//租房金额
    private int showRentingHouseVisiable = 0;//租房显示栏
    private int editRentingHouseVisiable = View.GONE;//租房编辑栏

    private boolean supportElderlyChecked;//赡养老人判断
    private String supportElderlyAmount = "2000";//赡养老人金额
    private int showSupportElderlyVisiable = 0;//赡养老人显示栏
    private int editSupportElderlyVisiable = View.GONE;//赡养老人编辑栏
    /**
     * Used only to look up the item titles from string resources, and those titles are the keys
     * into dataBeanList; it must be non-null before any checked or amount setter runs.
     */
    private Context context;
    //专项附加扣除项目数据
    public List<PersonSpecialDataBean> dataBeanList = new ArrayList<>();


    public PersonSpecialShowModel(Context context) {
        this.context = context;
    }

    public static void platformAdjust7(int i) {
    }

    public void platformAdjust00(int i) {
    }

    @Bindable
    public String getChildrenEducationAmount() {
        return childrenEducationAmount;
    }

    /**
     * Stores the text even while the item is unchecked; setItemData then changes the list entry
     * only if the item is currently in dataBeanList, and a later check picks this value up through
     * the getter.
     */
    public void setChildrenEducationAmount(String childrenEducationAmount) {
        this.childrenEducationAmount = childrenEducationAmount;
        setItemData(context.getResources().getString(R.string.children_education_title), childrenEducationAmount);
        notifyPropertyChanged(BR.childrenEducationAmount);
    }

    @Bindable
    public boolean isChildrenEducationChecked() {
        return childrenEducationChecked;
    }

    /**
     * With the default amount, checking adds an entry with the children education title and
     * "1000", then making the edit row VISIBLE forces the display row to GONE. Unchecking removes
     * the entry and makes the display row VISIBLE, which hides the edit row. The checked property
     * is notified last, after the list and both visibility properties have changed.
     */
    public void setChildrenEducationChecked(boolean childrenEducationChecked) {
        this.childrenEducationChecked = childrenEducationChecked;
        if (childrenEducationChecked) {
            addDataBean(context.getResources().getString(R.string.children_education_title), getChildrenEducationAmount());
            setEditChildrenEducationVisiable(View.VISIBLE);
        } else {
            removeDataBean(context.getResources().getString(R.string.children_education_title));
            setShowChildrenEducationVisiable(View.VISIBLE);
        }
        notifyPropertyChanged(BR.childrenEducationChecked);
    }

    @Bindable
    public int getShowChildrenEducationVisiable() {
        return showChildrenEducationVisiable;
    }

    /**
     * Only a VISIBLE value touches the partner, forcing the edit row to GONE; setting GONE or
     * INVISIBLE here leaves the edit row as it is, so both rows can be hidden at once.
     */
    public void setShowChildrenEducationVisiable(int showChildrenEducationVisiable) {
        this.showChildrenEducationVisiable = showChildrenEducationVisiable;
        if (showChildrenEducationVisiable == View.VISIBLE) {
            // The mutual calls stop after one step because this passes GONE, which does not match
            // the VISIBLE check in the edit setter.
            setEditChildrenEducationVisiable(View.GONE);
        }
        notifyPropertyChanged(BR.showChildrenEducationVisiable);
    }

    @Bindable
    public String getContinuingEducationAmount() {
        return continuingEducationAmount;
    }

    public void setContinuingEducationAmount(String continuingEducationAmount) {
        this.continuingEducationAmount = continuingEducationAmount;
        setItemData(context.getResources().getString(R.string.continuing_education_title), continuingEducationAmount);
        notifyPropertyChanged(BR.continuingEducationAmount);
    }

    @Bindable
    public boolean isContinuingEducationChecked() {
        return continuingEducationChecked;
    }

    /**
     * Same flow as the children education item, keyed by the continuing education title; checking
     * with the default adds an entry valued "400".
     */
    public void setContinuingEducationChecked(boolean continuingEducationChecked) {
        this.continuingEducationChecked = continuingEducationChecked;
        if (continuingEducationChecked) {
            addDataBean(context.getResources().getString(R.string.continuing_education_title), getContinuingEducationAmount());
            setEditContinuingEducationVisiable(View.VISIBLE);
        } else {
            removeDataBean(context.getResources().getString(R.string.continuing_education_title));
            setShowContinuingEducationVisiable(View.VISIBLE);
        }
        notifyPropertyChanged(BR.continuingEducationChecked);
    }

    @Bindable
    public int getShowContinuingEducationVisiable() {
        return showContinuingEducationVisiable;
    }

    public void setShowContinuingEducationVisiable(int showContinuingEducationVisiable) {
        this.showContinuingEducationVisiable = showContinuingEducationVisiable;
        if (showContinuingEducationVisiable == View.VISIBLE) {
            setEditContinuingEducationVisiable(View.GONE);
        }
        notifyPropertyChanged(BR.showContinuingEducationVisiable);
    }

    @Bindable
    public int getEditChildrenEducationVisiable() {
        return editChildrenEducationVisiable;
    }

    public void setEditChildrenEducationVisiable(int editChildrenEducationVisiable) {
        this.editChildrenEducationVisiable = editChildrenEducationVisiable;
        // Mirror of the display setter: a VISIBLE edit row forces the display row to GONE, and the
        // nested call ends there for the same reason.
        if (editChildrenEducationVisiable == View.VISIBLE) {
            setShowChildrenEducationVisiable(View.GONE);
        }
        notifyPropertyChanged(BR.editChildrenEducationVisiable);
    }

    @Bindable
    public int getEditContinuingEducationVisiable() {
        return editContinuingEducationVisiable;
    }

    public void setEditContinuingEducationVisiable(int editContinuingEducationVisiable) {
        this.editContinuingEducationVisiable = editContinuingEducationVisiable;
        if (editContinuingEducationVisiable == View.VISIBLE) {
            setShowContinuingEducationVisiable(View.GONE);
        }
        notifyPropertyChanged(BR.editContinuingEducationVisiable);
    }

    @Bindable
    public String getHouseLoanAmount() {
        return houseLoanAmount;
    }

    public void setHouseLoanAmount(String houseLoanAmount) {
        this.houseLoanAmount = houseLoanAmount;
        setItemData(context.getResources().getString(R.string.house_loan_title), houseLoanAmount);
        notifyPropertyChanged(BR.houseLoanAmount);
    }

    @Bindable
    public boolean isHouseLoanChecked() {
        return houseLoanChecked;
    }

    /**
     * Example: on an empty list, checking gives one entry (house loan title, "1000"), with the
     * edit row VISIBLE and the display row GONE. Setting the amount to "800" then updates that
     * entry in place. Unchecking empties the list and restores the display row.
     */
    public void setHouseLoanChecked(boolean houseLoanChecked) {
        this.houseLoanChecked = houseLoanChecked;
        if (houseLoanChecked) {
            addDataBean(context.getResources().getString(R.string.house_loan_title), getHouseLoanAmount());
            setEditHouseLoanVisiable(View.VISIBLE);
        } else {
            removeDataBean(context.getResources().getString(R.string.house_loan_title));
            setShowHouseLoanVisiable(View.VISIBLE);
        }
        notifyPropertyChanged(BR.houseLoanChecked);
    }

    @Bindable
    public int getShowHouseLoanVisiable() {
        return showHouseLoanVisiable;
    }

    public void setShowHouseLoanVisiable(int showHouseLoanVisiable) {
        this.showHouseLoanVisiable = showHouseLoanVisiable;
        if (showHouseLoanVisiable == View.VISIBLE) {
            setEditHouseLoanVisiable(View.GONE);
        }
        notifyPropertyChanged(BR.showHouseLoanVisiable);
    }

    @Bindable
    public int getEditHouseLoanVisiable() {
        return editHouseLoanVisiable;
    }

    /**
     * Same exclusive-row rule as the other edit setters, applied to the house loan pair.
     */
    public void setEditHouseLoanVisiable(int editHouseLoanVisiable) {
        this.editHouseLoanVisiable = editHouseLoanVisiable;
        if (editHouseLoanVisiable == View.VISIBLE) {
            setShowHouseLoanVisiable(View.GONE);
        }
        notifyPropertyChanged(BR.editHouseLoanVisiable);
    }

    @Bindable
    public String getSeriousIllnessAmount() {
        return seriousIllnessAmount;
    }

    /**
     * Unlike the other amount setters, this passes the value through the getter, which returns the
     * field just assigned, so the result is the same.
     */
    public void setSeriousIllnessAmount(String seriousIllnessAmount) {
        this.seriousIllnessAmount = seriousIllnessAmount;
        setItemData(context.getResources().getString(R.string.serious_illness_title), getSeriousIllnessAmount());
        notifyPropertyChanged(BR.seriousIllnessAmount);
    }

    @Bindable
    public boolean isSeriousIllnessChecked() {
        return seriousIllnessChecked;
    }

    /**
     * The default amount "0" means a fresh check adds an entry whose value is "0" until an amount
     * is set.
     */
    public void setSeriousIllnessChecked(boolean seriousIllnessChecked) {
        this.seriousIllnessChecked = seriousIllnessChecked;
        if (seriousIllnessChecked) {
            addDataBean(context.getResources().getString(R.string.serious_illness_title), getSeriousIllnessAmount());
            setEditSeriousIllnessVisiable(View.VISIBLE);
        } else {
            removeDataBean(context.getResources().getString(R.string.serious_illness_title));
            setShowSeriousIllnessVisiable(View.VISIBLE);
        }
        notifyPropertyChanged(BR.seriousIllnessChecked);
    }

    @Bindable
    public int getShowSeriousIllnessVisiable() {
        return showSeriousIllnessVisiable;
    }

    public void setShowSeriousIllnessVisiable(int showSeriousIllnessVisiable) {
        this.showSeriousIllnessVisiable = showSeriousIllnessVisiable;
        if (showSeriousIllnessVisiable == View.VISIBLE) {
            setEditSeriousIllnessVisiable(View.GONE);
        }
        notifyPropertyChanged(BR.showSeriousIllnessVisiable);
    }

    @Bindable
    public int getEditSeriousIllnessVisiable() {
        return editSeriousIllnessVisiable;
    }

    public void setEditSeriousIllnessVisiable(int editSeriousIllnessVisiable) {
        this.editSeriousIllnessVisiable = editSeriousIllnessVisiable;
        if (editSeriousIllnessVisiable == View.VISIBLE) {
            setShowSeriousIllnessVisiable(View.GONE);
        }
        notifyPropertyChanged(BR.editSeriousIllnessVisiable);
    }

    @Bindable
    public String getRentingHouseAmount() {
        return rentingHouseAmount;
    }

    public void setRentingHouseAmount(String rentingHouseAmount) {
        this.rentingHouseAmount = rentingHouseAmount;
        setItemData(context.getResources().getString(R.string.renting_house_title), rentingHouseAmount);
        notifyPropertyChanged(BR.rentingHouseAmount);
    }

    @Bindable
    public boolean isRentingHouseChecked() {
        return rentingHouseChecked;
    }

    /**
     * Checking with the default adds an entry valued "1500"; if the list already holds a renting
     * entry, addDataBean replaces it and moves it to the end.
     */
    public void setRentingHouseChecked(boolean rentingHouseChecked) {
        this.rentingHouseChecked = rentingHouseChecked;
        if (rentingHouseChecked) {
            addDataBean(context.getResources().getString(R.string.renting_house_title), getRentingHouseAmount());
            setEditRentingHouseVisiable(View.VISIBLE);
        } else {
            removeDataBean(context.getResources().getString(R.string.renting_house_title));
            setShowRentingHouseVisiable(View.VISIBLE);
        }
        notifyPropertyChanged(BR.rentingHouseChecked);
    }

    @Bindable
    public int getShowRentingHouseVisiable() {
        return showRentingHouseVisiable;
    }

    public void setShowRentingHouseVisiable(int showRentingHouseVisiable) {
        this.showRentingHouseVisiable = showRentingHouseVisiable;
        if (showRentingHouseVisiable == View.VISIBLE) {
            setEditRentingHouseVisiable(View.GONE);
        }
        notifyPropertyChanged(BR.showRentingHouseVisiable);
    }

    @Bindable
    public int getEditRentingHouseVisiable() {
        return editRentingHouseVisiable;
    }

    /**
     * Same exclusive-row rule, applied to the renting pair.
     */
    public void setEditRentingHouseVisiable(int editRentingHouseVisiable) {
        this.editRentingHouseVisiable = editRentingHouseVisiable;
        if (editRentingHouseVisiable == View.VISIBLE) {
            setShowRentingHouseVisiable(View.GONE);
        }
        notifyPropertyChanged(BR.editRentingHouseVisiable);
    }

    @Bindable
    public String getSupportElderlyAmount() {
        return supportElderlyAmount;
    }

    public void setSupportElderlyAmount(String supportElderlyAmount) {
        this.supportElderlyAmount = supportElderlyAmount;
        setItemData(context.getResources().getString(R.string.support_elderly_title), supportElderlyAmount);
        notifyPropertyChanged(BR.supportElderlyAmount);
    }

    @Bindable
    public boolean isSupportElderlyChecked() {
        return supportElderlyChecked;
    }

    /**
     * Checking with the default adds an entry valued "2000"; unchecking removes only the entry
     * whose name equals the support elderly title.
     */
    public void setSupportElderlyChecked(boolean supportElderlyChecked) {
        this.supportElderlyChecked = supportElderlyChecked;
        if (supportElderlyChecked) {
            addDataBean(context.getResources().getString(R.string.support_elderly_title), getSupportElderlyAmount());
            setEditSupportElderlyVisiable(View.VISIBLE);
        } else {
            removeDataBean(context.getResources().getString(R.string.support_elderly_title));
            setShowSupportElderlyVisiable(View.VISIBLE);
        }
        notifyPropertyChanged(BR.supportElderlyChecked);
    }

    @Bindable
    public int getShowSupportElderlyVisiable() {
        return showSupportElderlyVisiable;
    }

    public void setShowSupportElderlyVisiable(int showSupportElderlyVisiable) {
        this.showSupportElderlyVisiable = showSupportElderlyVisiable;
        if (showSupportElderlyVisiable == View.VISIBLE) {
            setEditSupportElderlyVisiable(View.GONE);
        }
        notifyPropertyChanged(BR.showSupportElderlyVisiable);
    }

    @Bindable
    public int getEditSupportElderlyVisiable() {
        return editSupportElderlyVisiable;
    }

    /**
     * Same exclusive-row rule, applied to the support elderly pair.
     */
    public void setEditSupportElderlyVisiable(int editSupportElderlyVisiable) {
        this.editSupportElderlyVisiable = editSupportElderlyVisiable;
        if (editSupportElderlyVisiable == View.VISIBLE) {
            setShowSupportElderlyVisiable(View.GONE);
        }
        notifyPropertyChanged(BR.editSupportElderlyVisiable);
    }

    /**
     * Replaces rather than duplicates: the first entry with an equal name is dropped, then a fresh
     * selected entry is appended, so checking an item again moves it to the end of the list.
     * TextUtils.equals treats two nulls as equal and a single null as unequal.
     */
    public void addDataBean(String itemName, String itemValue) {
        for (PersonSpecialDataBean bean : dataBeanList) {
            if (TextUtils.equals(bean.getItemName(), itemName)) {
                dataBeanList.remove(bean);
                // Breaking right after the removal is required: continuing the for-each loop after
                // modifying the list would make its iterator throw
                // ConcurrentModificationException.
                break;
            }
        }
        PersonSpecialDataBean bean = new PersonSpecialDataBean();
        bean.setSelected(true);
        bean.setItemName(itemName);
        bean.setItemValue(itemValue);
        dataBeanList.add(bean);
    }

    /**
     * Removes at most the first matching entry; if none matches, the list is left unchanged.
     */
    public void removeDataBean(String itemName) {
        for (PersonSpecialDataBean bean : dataBeanList) {
            if (TextUtils.equals(bean.getItemName(), itemName)) {
                dataBeanList.remove(bean);
                break;
            }
        }
    }

    /**
     * Edits the matching entry in place, keeping its position and its selected flag; it does
     * nothing when the item is absent, which is the unchecked case.
     */
    public void setItemData(String itemName, String itemValue) {
        for (PersonSpecialDataBean bean : dataBeanList) {
            if (TextUtils.equals(bean.getItemName(), itemName)) {
                bean.setItemValue(itemValue);
                break;
            }
        }
    }
}
