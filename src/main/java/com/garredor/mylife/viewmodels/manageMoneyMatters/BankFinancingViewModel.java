/*
 * Empty data-binding observable with no fields or behaviour of its own.
 */
package com.garredor.mylife.viewmodels.manageMoneyMatters;

import androidx.databinding.BaseObservable;

public class BankFinancingViewModel extends BaseObservable {

}
