/*
 * Shows option pickers for several insurance items over one host Activity. Every show method takes
 * the DateTypePicker singleton, also calls PickerProvider.getInstance without using the result,
 * and calls show with the stored Activity, a fixed integer that differs per method, and the
 * caller's ItemSelectCallback, which is passed on unchanged.
 */
package com.garredor.mylife.models.carloan;

import android.app.Activity;

import callback.ItemSelectCallback;

import picker.DateTypePicker;
import picker.PickerProvider;

public class CarInsuranceModel {

    /**
     * Host for every dialog; it is fixed at construction, so the model must be built with a live
     * Activity before any show method is called.
     */
    private Activity activity;

    public CarInsuranceModel(Activity activity){
        this.activity=activity;
    }

    public static void platformAdjust(int i) {}

    /**
     * 车身划痕险选择弹框
     * @param callback
     */
    public void showScratchInsuranceDialog(ItemSelectCallback callback){
       DateTypePicker picker = DateTypePicker.getInstance();
       PickerProvider.getInstance();
       // Across the five methods the integers 1 to 5 are each used once, so a new method needs its
       // own value to get its own picker mode.
       picker.show(activity, 3, callback);
    }

    /**
     * 第三者责任险
     * @param callback
     */
    public void showThirdPartInsuranceDialog(ItemSelectCallback callback){
        DateTypePicker picker = DateTypePicker.getInstance();
        PickerProvider.getInstance();
        picker.show(activity, 1, callback);
    }

    /**
     *玻璃保险
     * @param callback
     */
    public void showGlassInsuranceDialog(ItemSelectCallback callback){
        DateTypePicker picker = DateTypePicker.getInstance();
        PickerProvider.getInstance();
        picker.show(activity, 2, callback);
    }

    /**
     * 司机责任险
     * @param callback
     */
    public void showPassengerOfDriverInsuranceDialog(ItemSelectCallback callback){
        DateTypePicker picker = DateTypePicker.getInstance();
        PickerProvider.getInstance();
        picker.show(activity, 4, callback);
    }

    /**
     *乘车责任险
     * @param callback
     */
    public void showPassengerOfPassengerInsuranceDialog(ItemSelectCallback callback){
        DateTypePicker picker = DateTypePicker.getInstance();
        PickerProvider.getInstance();
        picker.show(activity, 5, callback);
    }
}
