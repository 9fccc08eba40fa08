/*
 * Holds non-null references to nineteen views of one layout, plus a bindable theme view model.
 * Among the views are two edit texts, a tab layout with two tab items, an expand layout, a tag
 * flow layout, a scroll view, four text views and two dividers. The class has no binding logic of
 * its own; a subclass constructs it with the mapped views.
 */
package com.alrelio.lyracss.accountbook.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.basecomponent.view.expandlib.ExpandLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import theme.ThemeViewModel;

public abstract class VoiceRecordOneEmbededBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final ExpandLayout expandLayout;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TabItem firstTab;

  @NonNull
  public final TabItem secondTab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @Bindable
  public ThemeViewModel mThemeViewModel;

  /**
   * Each parameter is stored in the field of the same name, so callers must pass views in exactly
   * this order; swapping two views of one type still compiles but binds the wrong view.
   */
  public VoiceRecordOneEmbededBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, EditText firstEditText, EditText secondEditText,
      ExpandLayout expandLayout, TagFlowLayout tagLayout, ImageView imageView,
      LinearLayout contentLayout, LinearLayout actionLayout, RelativeLayout headerLayout,
      ScrollView scrollView, TabItem firstTab, TabItem secondTab, TabLayout tabLayout,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      View firstDivider, View secondDivider) {
    // The local field count tells the base class how many observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.expandLayout = expandLayout;
    this.tagLayout = tagLayout;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.actionLayout = actionLayout;
    this.headerLayout = headerLayout;
    this.scrollView = scrollView;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.tabLayout = tabLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }
}
