/*
 * Binds one summary row to a ReportSummary and a theme. The summary's background LiveData picks
 * the row's drawable, its expanded flag picks between a day pattern and a month pattern for the
 * date, and its income and expense are written after their string labels. The summary is observed
 * as field 0, and its background and the theme's text colour as LiveData fields 1 and 2. A change
 * in any of them marks the row dirty and brings another executeBindings pass. The speaker, export
 * and calculator buttons are held as fields with no bound data.
 */
package com.alrelio.lyracss.accountbook.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.alrelio.lyracss.accountbook.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.model.ReportSummary;
import binding.BR;
import settings.AppSettings;

/**
 * Binding of item_monthquerytotal, a summary row of the daily list: the day ("05月03日 星期五",
 * an expanded summary) or the month ("2024年05月"), its income and expense, the row background,
 * and the read-aloud, export and calculator buttons.
 */
public class ItemMonthquerytotalBinding extends ViewDataBinding {
    /**
     * Slots 4 to 7 of the mapped array are these views, found by id; slots 1 to 3 come from
     * binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.ib_speaker, 5);
        sViewsWithIds.put(R.id.ib_excel, 6);
        sViewsWithIds.put(R.id.ib_calc, 7);
    }

    @NonNull
    public final View backgroundView;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ImageButton exportButton;
    @NonNull
    public final ImageButton calcButton;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView incomeText;
    @NonNull
    public final TextView expenseText;

    @Nullable
    public ReportSummary mItem;
    @Nullable
    public AppSettings mTheme;
    private boolean dirty = true;

    public ItemMonthquerytotalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemMonthquerytotalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 the summary, 1 its background, 2 the theme's text colour.
        super(bindingComponent, root, 3);
        dateText = (TextView) bindings[1];
        incomeText = (TextView) bindings[2];
        expenseText = (TextView) bindings[3];
        backgroundView = (View) bindings[4];
        playIcon = (ImageView) bindings[5];
        exportButton = (ImageButton) bindings[6];
        calcButton = (ImageButton) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(@Nullable ReportSummary item) {
        // Observing the summary as field 0 lets its own notifications mark the row dirty; null
        // stops observing the old one.
        updateRegistration(0, item);
        mItem = item;
        invalidateAll();
    }

    public void setTheme(@Nullable AppSettings theme) {
        mTheme = theme;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((ReportSummary) variable);
        } else if (BR.theme == variableId || BR.viewModel == variableId) { // the search list's name of the theme
            setTheme((AppSettings) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        ReportSummary item = mItem;
        LiveData<Integer> background = item == null ? null : item.getBackgroundRes();
        updateLiveDataRegistration(1, background);
        LiveData<Integer> textColor = mTheme == null ? null : mTheme.getTextColor();
        updateLiveDataRegistration(2, textColor);
        // Only the date follows the theme's text colour; income and expense keep the colours the
        // layout gives them.
        if (textColor != null && textColor.getValue() != null) dateText.setTextColor(textColor.getValue());
        if (item == null) return;
        Integer res = background.getValue();
        // A null or 0 resource leaves the row's current background as it is.
        if (res != null && res != 0) backgroundView.setBackgroundResource(res);
        // Expanded summaries show days and the others show months. With the Chinese locale, EEEE
        // gives the weekday's Chinese name.
        String pattern = item.isExpanded() ? "MM月dd日 EEEE" : "yyyy年MM月";
        dateText.setText(item.getDate() == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(item.getDate()));
        // The label comes from the string resource, followed by the amount with two decimals: an
        // income of 1234.5 shows as the label, a space and "1234.50".
        incomeText.setText(String.format(Locale.CHINA, "%s %.2f", root(R.string.ab_income), item.getIncome()));
        expenseText.setText(String.format(Locale.CHINA, "%s %.2f", root(R.string.ab_expense), item.getExpense()));
    }

    /**
     * Looks up a string resource through the root view's context.
     */
    private String root(int res) {
        return getRoot().getContext().getString(res);
    }
}
