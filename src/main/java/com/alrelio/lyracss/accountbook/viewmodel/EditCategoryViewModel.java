/*
 * An AndroidX ViewModel whose load and refresh methods have empty bodies and change nothing.
 */
package com.alrelio.lyracss.accountbook.viewmodel;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

public class EditCategoryViewModel extends ViewModel {

    public void load(Activity activity) {
    }

    public void refresh() {
    }
}
