/*
 * Data binding for one history row that keeps its three views and two variables and redraws them
 * from a single dirty flag. Setting the item or the theme, or a change in a registered colour
 * LiveData, sets the flag and asks for a rebind. executeBindings then clears it and copies the
 * item's texts and the theme's colours into the views.
 */
package com.alrelio.lyracss.basiccalc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.alrelio.lyracss.basiccalc.R;

import app.ledger.model.History;
import binding.BR;
import settings.AppSettings;

/**
 * Binding for R.layout.item_listresult, a row of the calculators' history lists: the expression
 * ("2+3=") over its result, in the theme's text colours.
 */
public class ItemListresultBinding extends ViewDataBinding {
    /**
     * Gives the expression view index 1 and the result view index 2 of the array that mapBindings
     * fills; index 0 is left for the row.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.tv_history_expr, 1);
        VIEWS_WITH_IDS.put(R.id.tv_history_result, 2);
    }

    @NonNull
    public final LinearLayout row;
    @NonNull
    public final TextView expression;
    @NonNull
    public final TextView result;

    @Nullable
    public History item;
    @Nullable
    public AppSettings theme;

    private boolean dirty;

    public ItemListresultBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 3 is the size of that array: the row, the expression and the result.
        this(component, root, mapBindings(component, root, 3, null, VIEWS_WITH_IDS));
    }

    private ItemListresultBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching slots 0 and 1 used by read.
        super(component, root, 2);
        row = (LinearLayout) bindings[0];
        expression = (TextView) bindings[1];
        result = (TextView) bindings[2];
        row.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass fills the views even while item and theme are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirty is only read or written under this monitor, since setters and LiveData changes may
        // arrive apart from the binding pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false so the caller knows this layout lacks that variable; a value
        // of the wrong type throws ClassCastException.
        if (variableId == BR.item) {
            setItem((History) variable);
        } else if (variableId == BR.theme) {
            setTheme((AppSettings) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setItem(@Nullable History item) {
        this.item = item;
        invalidateAll();
    }

    public void setTheme(@Nullable AppSettings theme) {
        this.theme = theme;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Any change of a registered LiveData redraws the whole row; returning true lets the
            // base class schedule the rebind.
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the fields are read, so a change during this pass sets it again and
            // is not lost.
            dirty = false;
        }
        History item = this.item;
        AppSettings theme = this.theme;
        // A null item clears both texts.
        expression.setText(item != null ? item.getContent() : null);
        result.setText(item != null ? item.result : null);
        Integer secondary = read(0, theme != null ? theme.getSecondaryTextColor() : null);
        Integer primary = read(1, theme != null ? theme.getTextColor() : null);
        // A null colour, from no theme or a LiveData without a value, keeps the view's current
        // colour.
        if (secondary != null) expression.setTextColor(secondary);
        if (primary != null) result.setTextColor(primary);
    }

    /**
     * Registers data in the slot before reading it, and passing null unregisters whatever the slot
     * held, so each pass observes only the current theme's colours.
     */
    private Integer read(int slot, LiveData<Integer> data) {
        updateLiveDataRegistration(slot, data);
        return data != null ? data.getValue() : null;
    }
}
