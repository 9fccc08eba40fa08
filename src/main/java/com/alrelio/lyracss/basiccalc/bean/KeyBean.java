package com.alrelio.lyracss.basiccalc.bean;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

import c2.KeyDefs;

/**
 * State of one calculator key. value, altValue and state are LiveData starting at 0; keyType is a
 * plain field.
 */
public class KeyBean extends BaseObservable {
    public MutableLiveData<Integer> value = new MutableLiveData<Integer>(0);
    public MutableLiveData<Integer> altValue = new MutableLiveData<Integer>(0);
    public KeyDefs.KeyType keyType;
    public MutableLiveData<Integer> state = new MutableLiveData<Integer>(0);

    public MutableLiveData<Integer> getValue() {
        return value;
    }

    public MutableLiveData<Integer> getAltValue() {
        return altValue;
    }

    /**
     * Returns null until setKeyType, update or the four-argument constructor has set a type.
     */
    @NonNull
    public KeyDefs.KeyType getKeyType() {
        return keyType;
    }

    public MutableLiveData<Integer> getState() {
        return state;
    }

    public void update(int value, int altValue,@NonNull KeyDefs.KeyType keyType,
                       int state) {
        // LiveData.setValue must run on the main thread, so update may only be called there.
        this.value.setValue(value);
        this.altValue.setValue(altValue);
        this.keyType = keyType;
        // state is written last, so its observers see value, altValue and keyType already updated.
        this.state.setValue(state);
    }

    public void setKeyType(@NonNull KeyDefs.KeyType keyType){
        this.keyType = keyType;
    }
    public KeyBean() {
    }
    public KeyBean(int value, int altValue,@NonNull KeyDefs.KeyType keyType,
                   int state) {
        this.value.setValue(value);
        this.altValue.setValue(altValue);
        this.keyType = keyType;
        this.state.setValue(state);
    }
}
