/*
 * Holds one record page item's state as three integer LiveData values plus a category, filled
 * together by the four-argument constructor or by update. The colour and image getters return
 * those same LiveData objects, so a binding observing any of those names sees every change. Values
 * must be set on the main thread, because MutableLiveData.setValue enforces that.
 */
package app.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

import math.CategoryPicker;

public class RecordViewModel extends BaseObservable {
    /**
     * Starting at 0 gives observers a value even for an object built with the no-arg constructor.
     */
    public MutableLiveData<Integer> year = new MutableLiveData<>(0);
    public MutableLiveData<Integer> month = new MutableLiveData<>(0);
    public MutableLiveData<Integer> payment = new MutableLiveData<>(0);
    public CategoryPicker.Category mathElement;

    public RecordViewModel() {
    }

    public RecordViewModel(final int yr, final int month, @NonNull CategoryPicker.Category cat, final int payment) {
        this.year.setValue(yr);
        this.month.setValue(month);
        this.mathElement = cat;
        this.payment.setValue(payment);
    }

    public MutableLiveData<Integer> getYear() {
        return year;
    }

    public MutableLiveData<Integer> getMonth() {
        return month;
    }


    /**
     * After the no-arg constructor this returns null until setMathElement or update runs.
     */
    @NonNull
    public CategoryPicker.Category getMathElement() {
        return mathElement;
    }

    public MutableLiveData<Integer> getPayment() {
        return payment;
    }

    // The page bindings read the same three values under these names: year is the key's
    // background, month its glyph and payment the glyph's tint.
    public MutableLiveData<Integer> getBackColor() {
        return year;
    }

    public MutableLiveData<Integer> getBackgroundColor() {
        return year;
    }

    public MutableLiveData<Integer> getImage() {
        return month;
    }

    public MutableLiveData<Integer> getSecondaryColor() {
        return month;
    }

    public MutableLiveData<Integer> getTintColor() {
        return payment;
    }

    /**
     * Writes new values into the existing LiveData instead of replacing the objects, so observers
     * already attached through the getters stay subscribed and are notified.
     */
    public void update(final int yr, final int month, @NonNull CategoryPicker.Category cat, final int payment) {
        this.year.setValue(yr);
        this.month.setValue(month);
        this.mathElement = cat;
        this.payment.setValue(payment);
    }

    public void setMathElement(@NonNull CategoryPicker.Category category) {
        this.mathElement = category;
    }
}
