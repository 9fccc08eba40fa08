/*
 * Binds one record row of the daily list to an AccountRecord and a theme. The theme's text and
 * background colours tint the two text lines and the content area. The record gives the icon, the
 * two text lines, a signed amount, and an income or expense colour. Setting either variable, or a
 * change the record reports through its registration at field 0, marks the row dirty and requests
 * a rebind; the theme's two LiveData are registered again on every pass. Both the theme and
 * viewModel ids reach setTheme, so a layout that sets either one colours the row.
 */
package com.alrelio.lyracss.accountbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.alrelio.lyracss.accountbook.R;
import com.daimajia.swipe.SwipeLayout;

import java.util.Locale;

import adapters.BindingHelper;
import app.model.AccountRecord;
import app.record.RecordType;
import binding.BR;
import settings.AppSettings;

/**
 * Binding of item_listquery, a record row of the daily list inside its swipe layout. As the list
 * fills it (ReportListAdapter), the record's title is its category's icon, its note the category's
 * name, its account name the note written for it and its balance the signed amount.
 */
public class ItemListqueryBinding extends ViewDataBinding {
    /**
     * Maps the ids of views that have no binding expression to slots 5 to 7 of the array that
     * mapBindings fills. Slots 1 to 4 come from binding tags, and slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.delete, 5);
        sViewsWithIds.put(R.id.ll_item, 6);
        sViewsWithIds.put(R.id.view2, 7);
    }

    @NonNull
    public final SwipeLayout swipeLayout;
    /** The same swipe layout, under the name the search list turns its swipe off by. */
    @NonNull
    public final SwipeLayout swipeView;
    @NonNull
    public final TextView deleteView;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final View activatedView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView amountText;

    @Nullable
    public AccountRecord mItem;
    @Nullable
    public AppSettings mTheme;
    private boolean dirty = true;

    public ItemListqueryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the mapped array, one slot for each view kept below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemListqueryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 the record, 1 the theme's text colour, 2 its background colour.
        super(bindingComponent, root, 3);
        swipeLayout = (SwipeLayout) bindings[0];
        swipeView = swipeLayout;
        iconView = (ImageView) bindings[1];
        categoryText = (TextView) bindings[2];
        noteText = (TextView) bindings[3];
        amountText = (TextView) bindings[4];
        deleteView = (TextView) bindings[5];
        contentView = (LinearLayout) bindings[6];
        activatedView = (View) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(@Nullable AccountRecord item) {
        // Observes the record as local field 0, so its own change notifications reach
        // onFieldChange; passing null stops observing the previous record.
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
            setItem((AccountRecord) variable);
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
        LiveData<Integer> textColor = mTheme == null ? null : mTheme.getTextColor();
        updateLiveDataRegistration(1, textColor);
        LiveData<Integer> background = mTheme == null ? null : mTheme.getBackgroundColor();
        updateLiveDataRegistration(2, background);
        // Theme colours are applied before the null check on the item, so an empty row still
        // follows the theme. A LiveData with no value leaves the old colour in place.
        if (textColor != null && textColor.getValue() != null) { categoryText.setTextColor(textColor.getValue()); noteText.setTextColor(textColor.getValue()); }
        if (background != null && background.getValue() != null) contentView.setBackgroundColor(background.getValue());
        AccountRecord item = mItem;
        if (item == null) return;
        // Only EARNING counts as income. Every other type gets the expense colour on both the
        // amount and the side strip.
        boolean income = item.category == RecordType.EARNING;
        int color = ContextCompat.getColor(getRoot().getContext(), income ? R.color.ab_income : R.color.ab_expense);
        BindingHelper.loadIcon(iconView, item.title);
        // A null note or account name shows as an empty line rather than the text the row last
        // held.
        categoryText.setText(item.note == null ? "" : item.note);
        noteText.setText(item.accountName == null ? "" : item.accountName);
        // The %+ flag always prints the sign, with two decimals: a balance of 12.5 shows "+12.50"
        // and -3 shows "-3.00".
        amountText.setText(String.format(Locale.CHINA, "%+.2f", item.balance));
        amountText.setTextColor(color);
        activatedView.setBackgroundColor(color);
    }
}
