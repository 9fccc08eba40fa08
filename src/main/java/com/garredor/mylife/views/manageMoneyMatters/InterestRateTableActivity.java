/*
 * Shows the interest rate table screen, whose content comes from the activity_interest_rate_table
 * layout bound to the shared AppSettings instance. The code only wires the included title bar: the
 * back area and the left icon both close the screen, and the middle title is set from a string
 * resource. ManageMoneyMattersActivity opens it from its right-hand text.
 */
package com.garredor.mylife.views.manageMoneyMatters;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding2.BaseItemBinding;

import settings.AppSettings;

import com.garredor.mylife.R;
import com.garredor.mylife.views.BaseActivity;

import listener.ClickListener;

/**
 *实际利率表
 */
public class InterestRateTableActivity extends BaseActivity {

    TextView leftIcon;
    FrameLayout backArea;
    TextView middleTitle;
    TextView rightText;
    RelativeLayout titleHoleBackground;

    public static void platformAdjust42(int i) {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the title views are read from its includedTitle section.
        // Setting the lifecycle owner lets bound observable values refresh the views while this
        // activity is alive.
        BaseItemBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_interest_rate_table);
        binding.setModel(AppSettings.Companion.getInstance());
        binding.setLifecycleOwner(this);
        // rootView is inherited from BaseActivity. It is filled after setContentView, so the decor
        // view it holds already contains the inflated layout.
        rootView = getWindow().getDecorView();
        leftIcon = binding.includedTitle.leftIcon;
        backArea = binding.includedTitle.backArea;
        middleTitle = binding.includedTitle.middleTitle;
        rightText = binding.includedTitle.rightText;
        titleHoleBackground = binding.includedTitle.titleHoleBackground;
        // Each of the two title-bar targets finishes the activity on its own, so a tap on either
        // one leaves the screen.
        backArea.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                finish();
            }
        });
        leftIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                finish();
            }
        });
        middleTitle.setText(getResources().getString(R.string.interest_rate_table));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
