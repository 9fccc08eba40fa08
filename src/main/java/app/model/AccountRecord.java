/*
 * Observable model of one record, built on ReportModel so data binding can watch it. The
 * constructor routes every argument through its setter. The setters for category, account name,
 * title, visible, checked, note and balance also call notifyPropertyChanged with a CategoryItem
 * id, while the rest store the value without notifying. A swipe listener and a LiveData observer
 * can be attached but take no part in equality. equals compares the value fields and hashCode uses
 * only recordTime.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.lifecycle.Observer;

import com.daimajia.swipe.SwipeLayout;

import java.util.Date;

import app.ads.CategoryItem;
import app.currency.CurrencyUnit;
import app.record.RecordType;

public class AccountRecord extends ReportModel {

    public CurrencyUnit iconType;

    public Date date;
    public String title;
    public String note;
    public String accountName;
    public RecordType category;
    public float balance;
    public long amount;
    public long recordTime;
    public long createTime;

    public BackgroundStyle style;

    /**
     * Starts true, and checked starts false; the constructor leaves both alone, so new records are
     * visible and unchecked.
     */
    public boolean visible = true;

    public boolean checked = false;

    /**
     * Arbitrary payload; equals compares it with its own equals, so its type decides whether two
     * records match.
     */
    public Object extra;

    public SwipeLayout.SwipeListener swipeListener;

    public Observer<AccountRecord> observer;

    public AccountRecord(ReportModel.ReportType type,
                         long recordTime,
                         long amount,
                         long createTime, @NonNull BackgroundStyle style,
                         @Nullable RecordType category,
                         @Nullable String title,
                         @Nullable String note,
                         @Nullable String accountName,
                         float balance,
                         @Nullable CurrencyUnit iconType,
                         @Nullable Date date,
                         Object extra

    ) {
        // super must run first; the setters after it may run in any order, as none reads another
        // field.
        super(type);
        setCategory(category);
        setRecordTime(recordTime);
        setAmount(amount);
        setCreateTime(createTime);
        setStyle(style);
        setTitle(title);
        setNote(note);
        setAccountName(accountName);
        setBalance(balance);
        setIconType(iconType);
        setDate(date);
        setExtra(extra);
    }

    @NonNull
    public Date getDate() {
        return date;
    }

    public void setExtra(@Nullable Object extra) {
        this.extra = extra;
    }

    public void setCategory(@Nullable RecordType category) {
        this.category = category;
        // Changing a bindable field without this call would leave bound views showing the old
        // category.
        notifyPropertyChanged(CategoryItem.CATEGORY);
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
        notifyPropertyChanged(CategoryItem.ACCOUNT_NAME);
    }

    /**
     * iconType, style, date, extra, amount and the two times change without notifying, so data
     * binding is not told of these updates.
     */
    public void setIconType(CurrencyUnit iconType) {
        this.iconType = iconType;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(CategoryItem.TITLE);
    }

    public void setStyle(BackgroundStyle style) {
        this.style = style;
    }

    /**
     * Stored only for callers to fetch via getSwipeListener; not part of equals or hashCode.
     */
    public void setSwipeListener(SwipeLayout.SwipeListener listener) {
        swipeListener = listener;
    }

    public void setObserver(Observer<AccountRecord> observer) {
        this.observer = observer;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyPropertyChanged(CategoryItem.VISIBLE);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(CategoryItem.CHECKED);
    }

    public void setDate(Date date) {
        this.date = date;
    }

    @Bindable
    @NonNull
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
        notifyPropertyChanged(CategoryItem.NOTE);
    }

    @Bindable
    @NonNull
    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
        notifyPropertyChanged(CategoryItem.BALANCE);
    }

    public long getAmount() {
        return amount;
    }

    /**
     * amount is a long and balance a float; neither setter converts or validates its value.
     */
    public void setAmount(long amount) {
        this.amount = amount;
    }

    @NonNull
    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    @NonNull
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @Bindable
    public boolean isVisible() {
        return visible;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    @Override
    public boolean equals(Object o) {
        // Same reference short-circuits to true; any non-AccountRecord, null included, is unequal.
        if (this == o)
            return true;
        if (!(o instanceof AccountRecord))
            return false;
        AccountRecord that = (AccountRecord) o;
        // Compares every value field except createTime and the ReportModel type. balance goes
        // through Float.compare, so NaN matches NaN and 0.0 differs from -0.0. style, category and
        // iconType are compared by reference, while title, note, account name, date and extra use
        // null-safe equals.
        return getRecordTime() == that.getRecordTime() &&
                getAmount() == that.getAmount() &&
                Float.compare(that.getBalance(), getBalance()) == 0 &&
                isVisible() == that.isVisible() &&
                isChecked() == that.isChecked() &&
                getStyle() == that.getStyle() &&
                getCategory() == that.getCategory() &&
                kotlin.jvm.internal.Intrinsics.areEqual(getTitle(), that.getTitle()) &&
                kotlin.jvm.internal.Intrinsics.areEqual(getNote(), that.getNote()) &&
                kotlin.jvm.internal.Intrinsics.areEqual(getAccountName(), that.getAccountName()) &&
                getIconType() == that.getIconType() &&
                kotlin.jvm.internal.Intrinsics.areEqual(getDate(), that.getDate()) &&
                kotlin.jvm.internal.Intrinsics.areEqual(getExtra(), that.getExtra());
    }

    @Override
    public int hashCode() {
        // Uses recordTime alone, which equals also requires to match, so equal records hash alike;
        // records at the same recordTime but different amounts collide, for example two at 1000
        // with amounts 5 and 7.
        return Long.valueOf(recordTime).hashCode();
    }

    public Object getExtra() {
        return extra;
    }

    @Bindable
    @Nullable
    public RecordType getCategory() {
        return category;
    }

    @Bindable
    @NonNull
    public String getAccountName() {
        return accountName;
    }

    @NonNull
    public CurrencyUnit getIconType() {
        return iconType;
    }

    @Bindable
    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public BackgroundStyle getStyle() {
        return style;
    }

    public SwipeLayout.SwipeListener getSwipeListener() {
        return swipeListener;
    }

    public Observer<AccountRecord> getObserver() {
        return observer;
    }
}
