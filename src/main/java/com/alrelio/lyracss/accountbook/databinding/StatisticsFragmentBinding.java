/*
 * Abstract base for the statistics fragment binding: it holds the layout's views as final fields
 * set once by the constructor, plus a bindable statistics view model that the implementing class
 * assigns and observes.
 */
package com.alrelio.lyracss.accountbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.alrelio.lyracss.accountbook.ui.locatecenterview.LocateCenterHorizontalView;
import com.alrelio.lyracss.accountbook.viewmodel.StatisticsActViewModel;

public abstract class StatisticsFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView detailRecyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final GridDetailMiddleBinding gridDetailMiddle;

  @NonNull
  public final LocateCenterHorizontalView locateCenterView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  /**
   * Assigned through the implementing class's setViewModel, which also schedules a rebind.
   */
  @Bindable
  public StatisticsActViewModel viewModel;

  /**
   * _localFieldCount tells the base how many observable slots the subclass registers.
   */
  public StatisticsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView detailRecyclerView, TextView titleText, ImageView imageView,
      GridDetailMiddleBinding gridDetailMiddle, LocateCenterHorizontalView locateCenterView,
      View firstView, View secondView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailRecyclerView = detailRecyclerView;
    this.titleText = titleText;
    this.imageView = imageView;
    this.gridDetailMiddle = gridDetailMiddle;
    this.locateCenterView = locateCenterView;
    this.firstView = firstView;
    this.secondView = secondView;
  }
}
