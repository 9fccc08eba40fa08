/*
 * Observable model for an amount entry: a balance type, an amount and an optional image Uri, each
 * of which notifies data binding when set.
 */
package com.alrelio.lyracss.accountbook.model;

import android.net.Uri;

import androidx.databinding.Bindable;

import binding.BR;
import types.BalanceType;

public class NumericItemBean extends RecorderBaseBean {
    public BalanceType type = BalanceType.COST;
    public Uri imageUri;
    public float amount = 0.0f;

    /**
     * Leaves kind at the base default GENERICINFO, not NUMERIC.
     */
    public NumericItemBean() {}

    @Bindable
    public BalanceType getType() {
        return type;
    }
    @Bindable
    public Uri getImageUri() {
        return imageUri;
    }
    @Bindable
    public float getAmount() {
        return amount;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
        notifyPropertyChanged(BR.imageUri);
    }

    public void setAmount(float amount) {
        this.amount = amount;
        notifyPropertyChanged(BR.amount);
    }

    public void setType(BalanceType type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    public NumericItemBean(RecordKind kind) {
        super(kind);
    }

    /**
     * Sets the fields through their setters, so type, amount and image each raise a change
     * notification.
     */
    public NumericItemBean(RecordKind kind, BalanceType type, float amount, Uri imageUri) {
        super(kind);

        setType(type);
        setAmount(amount);
        setImageUri(imageUri);
    }
}
