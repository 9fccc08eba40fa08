/*
 * Describes one calculator key. value, altValue and state are LiveData holders that start at 0,
 * while keyType is a plain field. update and the four-argument constructor set all four together,
 * and because they use LiveData.setValue they must run on the main thread.
 */
package com.alrelio.lyracss.basiccalc.bean;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

import math.CategoryPicker;

public class KeyBean extends BaseObservable {
    public MutableLiveData<Integer> value = new MutableLiveData<Integer>(0);
    public MutableLiveData<Integer> altValue = new MutableLiveData<Integer>(0);
    /**
     * Not observable: a change through setKeyType or update notifies no observer. The no-argument
     * constructor leaves it null until one of those runs.
     */
    public CategoryPicker.Category keyType;
    public MutableLiveData<Integer> state = new MutableLiveData<Integer>(0);

    public MutableLiveData<Integer> getValue() {
        return value;
    }

    public MutableLiveData<Integer> getAltValue() {
        return altValue;
    }

    @NonNull
    public CategoryPicker.Category getKeyType() {
        return keyType;
    }

    public MutableLiveData<Integer> getState() {
        return state;
    }

    public void update(int value, int altValue,@NonNull CategoryPicker.Category keyType,
                       int state) {
        this.value.setValue(value);
        this.altValue.setValue(altValue);
        this.keyType = keyType;
        this.state.setValue(state);
    }

    public void setKeyType(@NonNull CategoryPicker.Category keyType){
        this.keyType = keyType;
    }
    public KeyBean() {
    }
    public KeyBean(int value, int altValue,@NonNull CategoryPicker.Category keyType,
                   int state) {
        this.value.setValue(value);
        this.altValue.setValue(altValue);
        this.keyType = keyType;
        this.state.setValue(state);
    }
}
