/*
 * An AndroidX ViewModel that declares no state or methods of its own.
 */
package com.alrelio.lyracss.accountbook.viewmodel;

import androidx.lifecycle.ViewModel;

public class AccountViewModel extends ViewModel {
}
