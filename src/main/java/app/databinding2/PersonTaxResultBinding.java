/*
 * Holds typed references to the views of a tax-result layout and three bindable variables. Most of
 * the views are TextViews, with a progress frame, a summary LinearLayout and a footer
 * RelativeLayout among them. A concrete subclass passes the views to the constructor in the fixed
 * parameter order and implements the three abstract setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garredor.mylife.models.personrate.PersonTaxResultModel;

import settings.AppSettings;
import com.garredor.mylife.viewmodels.persontax.PersonTaxResultOneViewModel;

public abstract class PersonTaxResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView taxAmountText;

  @NonNull
  public final TextView taxRateText;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final TextView incomeText;

  @NonNull
  public final TextView deductionText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView refundText;

  @NonNull
  public final TextView payableText;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final TextView dividendText;

  @NonNull
  public final TextView interestText;

  @NonNull
  public final TextView rentText;

  @NonNull
  public final TextView pensionText;

  @NonNull
  public final TextView insuranceText;

  @NonNull
  public final TextView housingText;

  @NonNull
  public final TextView charityText;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView rateValueText;

  @NonNull
  public final TextView rateLabelText;

  @NonNull
  public final TextView resultText;

  /**
   * The three bindable fields start null and are written through their matching abstract setters.
   */
  @Bindable
  public AppSettings viewModel;

  @Bindable
  public PersonTaxResultOneViewModel personRate;

  @Bindable
  public PersonTaxResultModel personTaxResult;

  /**
   * The twenty-five view arguments are assigned one-for-one to same-named fields. Swapping two
   * arguments of the same type, such as two TextViews, still compiles but binds the wrong view.
   */
  public PersonTaxResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView taxAmountText, TextView taxRateText, FrameLayout progressFrame, TextView incomeText,
      TextView deductionText, TextView balanceText, TextView refundText, TextView payableText,
      TextView bonusText, TextView dividendText, TextView interestText, TextView rentText,
      TextView pensionText, TextView insuranceText, TextView housingText, TextView charityText,
      LinearLayout summaryLayout, TextView totalText, TextView remarkText, TextView noteText,
      TextView hintText, RelativeLayout footerLayout, TextView rateValueText, TextView rateLabelText,
      TextView resultText) {
    // _localFieldCount goes straight to ViewDataBinding and fixes how many observable slots the
    // subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.taxAmountText = taxAmountText;
    this.taxRateText = taxRateText;
    this.progressFrame = progressFrame;
    this.incomeText = incomeText;
    this.deductionText = deductionText;
    this.balanceText = balanceText;
    this.refundText = refundText;
    this.payableText = payableText;
    this.bonusText = bonusText;
    this.dividendText = dividendText;
    this.interestText = interestText;
    this.rentText = rentText;
    this.pensionText = pensionText;
    this.insuranceText = insuranceText;
    this.housingText = housingText;
    this.charityText = charityText;
    this.summaryLayout = summaryLayout;
    this.totalText = totalText;
    this.remarkText = remarkText;
    this.noteText = noteText;
    this.hintText = hintText;
    this.footerLayout = footerLayout;
    this.rateValueText = rateValueText;
    this.rateLabelText = rateLabelText;
    this.resultText = resultText;
  }

  public abstract void setViewModel(@Nullable AppSettings viewModel);

  /**
   * setPersonRate takes the PersonTaxResultOneViewModel type and setPersonTaxResult the
   * PersonTaxResultModel; both accept null.
   */
  public abstract void setPersonRate(@Nullable PersonTaxResultOneViewModel personRate);

  public abstract void setPersonTaxResult(@Nullable PersonTaxResultModel personTaxResult);
}
