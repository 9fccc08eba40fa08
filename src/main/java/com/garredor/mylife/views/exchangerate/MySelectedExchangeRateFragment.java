/*
 * Exchange rate screen, whose work is done by an ExchangeRatePresenter created in onCreateView.
 * The view inflates its binding and keeps the body views in public fields. It then builds the
 * presenter and binds to it the refresh layout, the body views and the title bar's right text
 * button. Taps on the amount button and activity results forwarded by the host reach the
 * presenter. The toolbar is set up in onActivityCreated because setupToolbar reads getView(),
 * which exists only once onCreateView has returned.
 */
package com.garredor.mylife.views.exchangerate;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding2.FragmentExchangeRateBinding;

import settings.AppSettings;

import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity;
import com.alrelio.lyracss.basecomponent.view.BaseFragment;
import com.garredor.mylife.R;
import com.garredor.mylife.views.widget.SlideRecyclerView;

import listener.ClickListener;

import viewmodels.ExchangeRatePresenter;

public class MySelectedExchangeRateFragment extends BaseFragment {

    public ExchangeRatePresenter presenter;
    //body
    public TextView titleText;
    public ImageView iconView;
    public TextView valueText;
    public TextView amountText;
    public TextView labelText;
    public SlideRecyclerView rateList;
    public SwipeRefreshLayout refreshLayout;


    /**
     * Sets the toolbar title and calls initToolbar on the host, so the host must be a
     * BaseCompatActivity or the cast throws ClassCastException; the second argument is whether
     * this fragment is currently shown.
     */
    public final void setupToolbar() {
        Toolbar toolbar = getView().findViewById(R.id.toolbar);
        RelativeLayout rl_toolbar = getView().findViewById(R.id.rl_toolbar);
        TextView tv_title = rl_toolbar.findViewById(R.id.toolbar_title);
        tv_title.setText("汇率计算");
        ((BaseCompatActivity)getActivity()).initToolbar(toolbar,!isHidden());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupToolbar();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Relies on presenter having been created in onCreateView before any result arrives.
        presenter.handleActivityResult(requestCode,resultCode,data);
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment manager attaches the returned root view to
        // the container itself.
        FragmentExchangeRateBinding binding = FragmentExchangeRateBinding.inflate(inflater, container, false);
        binding.setViewModel(AppSettings.instance.getViewModel());
        binding.setLifecycleOwner(this);
        titleText = binding.titleTextView;
        iconView = binding.iconImageView;
        valueText = binding.valueTextView;
        amountText = binding.amountTextView;
        labelText = binding.labelTextView;
        rateList = binding.rateListView;
        refreshLayout = binding.refreshLayoutView;

        binding.amountButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // presenter is read only when the button is clicked, so assigning it after this
                // listener is registered still works.
                presenter.onAmountClick(amountText);
            }
        });
        // Receives both the host activity and this fragment; the bind calls that follow depend on
        // this instance existing.
        presenter = new ExchangeRatePresenter(getActivity(),this);
        presenter.bindRefreshLayout(refreshLayout);
        presenter.init();
        presenter.bindViews(titleText,iconView,valueText,amountText,labelText,rateList);
        // right_text is the title bar's text button, as in the area's other title bars.
        presenter.bindRightButton((TextView) binding.getRoot().findViewById(R.id.right_text));

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
