package com.garredor.mylife.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/**
 * The common part of this module's hand-written bindings: any change of a variable or of an
 * observed field rebinds the whole (small) layout in {@link #bind()}.
 */
public abstract class MylifeBinding extends ViewDataBinding {

    private boolean dirty = true;

    protected MylifeBinding(@Nullable DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    /** Writes the variables' values into the views (and registers what it observes). */
    protected abstract void bind();

    /** A variable changed: tell the binding's own observers and rebind. */
    protected void changed(int variableId) {
        notifyPropertyChanged(variableId);
        invalidateAll();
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
        bind();
    }

    /** Observes data in local field localFieldId and gives its value (null for no data). */
    protected <T> T observe(int localFieldId, @Nullable LiveData<T> data) {
        updateLiveDataRegistration(localFieldId, data);
        return data == null ? null : data.getValue();
    }

    /** A colour value, or fallback while there is none. */
    protected static int color(@Nullable Integer value, int fallback) {
        return value == null ? fallback : value;
    }

    /**
     * Gives every TextView under view (EditTexts and buttons too) the text colour, but for the views
     * in skip and those under them (a title bar with colours of its own, buttons that a model colours).
     */
    public static void tintTexts(View view, int color, View... skip) {
        for (View other : skip) {
            if (other == view) {
                return;
            }
        }
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                tintTexts(group.getChildAt(i), color, skip);
            }
        }
    }
}
