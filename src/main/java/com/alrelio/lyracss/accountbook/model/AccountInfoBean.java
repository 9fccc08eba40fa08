/*
 * Holds the app-wide account-book query state in one lazily created shared instance: account, date
 * range, balance type, category, ledger, page size and loaded bill items. Only the account is
 * observable. setAccount notifies data binding, saves the account id as a preference and commits
 * the selection to AccountStore. The other setters only store their values.
 */
package com.alrelio.lyracss.accountbook.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import binding.BR;
import entities.Account;
import entities.CategoryDetail;
import prefs.PreferenceStore;
import records.BillItem;
import records.Category;
import store.AccountStore;
import types.BalanceType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AccountInfoBean extends BaseObservable {
    public static AccountInfoBean instance;

    public Date startDate;
    public Date endDate;
    public Account account;
    public BalanceType recordType;
    public List<BillItem> items = new ArrayList<>();
    public Category category;
    public CategoryDetail ledger;
    /**
     * Stays 4 until setPageSize changes it.
     */
    public int pageSize = 4;

    // 单例方法
    public static AccountInfoBean getInstance() {
        // The first call creates the instance, and later calls return that same object while the
        // public field is left alone.
        if (instance == null) {
            instance = new AccountInfoBean();
        }
        return instance;
    }

    // Getters and setters
    @Bindable
    public Account getAccount() {
        return account;
    }

    /**
     * account must not be null, since getId() feeds both the LASTESTBID preference and
     * AccountStore.selectAccount. The bound UI is notified before either store is updated.
     */
    public void setAccount(Account account) {
        this.account = account;

        // 通知数据绑定刷新ui
        notifyPropertyChanged(BR.account);

        // 存储偏好
        PreferenceStore.getInstance().of("APP_PREFERENCES").put("LASTESTBID",account.getId());

        AccountStore.selectAccount(account.getId()).commit();
    }

    /**
     * Returns the list field itself, so changes a caller makes affect the shared state.
     */
    public List<BillItem> getItems() {return items;}


    public Category getCategory() {return category;}
    public CategoryDetail getLedger() {return ledger;}
    public Date getStartDate() {return startDate;}
    public Date getEndDate() {return endDate;}
    public int getPageSize() {return pageSize;}

    public void setCategory(Category category) {
        this.category = category;
    }
    public void setLedger(CategoryDetail ledger) {
        this.ledger = ledger;
    }
    public void setRecordType(BalanceType recordType) {
        this.recordType = recordType;
    }
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
    public void setPageSize(int pageSize) {this.pageSize = pageSize;}

}
