/*
 * Hosts the mortgage calculator: a radio group picks one of three loan pages (commercial,
 * provident fund, combined), and only that page is shown in the fragment_area container. onCreate
 * binds the layout, wires the back and rate-table actions and registers the selection listener. It
 * then calls initView and initData in that order, and initData creates or reuses the three pages
 * and shows the commercial one first. The listener and initData share currentFragment, which tells
 * FragmentSwitcher which page to replace and stops re-selecting the visible page from switching
 * again. Each switch also recolours the three buttons from AppSettings: checked colour on the
 * chosen one, unchecked on the others.
 */
package com.garredor.mylife.views.housingloan;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.garredor.mylife.R;
import com.garredor.mylife.views.BaseActivity;

import app.databinding2.RadioGroupBinding;

import com.garredor.mylife.views.housingloan.fragments.CommercialLoansFragment;
import com.garredor.mylife.views.housingloan.fragments.FragmentHouseMixedLoan;
import com.garredor.mylife.views.housingloan.fragments.ProvidentFundLoanFragment;

import listener.ClickListener;

import settings.AppSettings;

import navigation.ActivityNavigator;
import utils.FragmentSwitcher;

/**
 * 房贷首页
 */
public class HousingLoanCalculationActivity extends BaseActivity {
    /**
     * Title-bar views taken from the binding: leftIcon closes the screen, rightText opens the rate
     * table, and middleTitle and rightText get their text in initData.
     */
    TextView leftIcon;
    TextView middleTitle;
    TextView rightText;
    /**
     * Loan-type buttons, first set from the binding, then replaced in initView by the views with
     * the commercial_loans, provident_fund_loans and portfolio_loan IDs, which are the ones the
     * listener recolours.
     */
    RadioButton commercialLoans;
    RadioButton providentFundLoans;
    RadioButton portfolioLoan;
    /**
     * Page now in fragment_area. It is null until initData shows the commercial page, and the
     * listener compares it by identity to skip a switch to the page already shown.
     */
    private Fragment currentFragment;
    private CommercialLoansFragment commercialLoansFragment;
    private ProvidentFundLoanFragment providentFundLoanFragment;
    private FragmentHouseMixedLoan fragmentHouseMixedLoan;
    /**
     * Assigned in onCreate before initData, whose first switch needs it.
     */
    private FragmentSwitcher uiUtil;

    public static void platformAdjust42(int i) {}
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout's view model is the shared AppSettings instance, and the lifecycle owner lets
        // bound values refresh while this screen is alive.
        RadioGroupBinding mBinding = DataBindingUtil.setContentView(this, R.layout.mortgage_calculator_layout);
        mBinding.setViewModel(AppSettings.Companion.getInstance());
        mBinding.setLifecycleOwner(this);
        leftIcon = mBinding.optionTitle;
        middleTitle = mBinding.optionHint;
        rightText = mBinding.optionFooter;
        commercialLoans = mBinding.optionOne;
        providentFundLoans = mBinding.optionThree;
        portfolioLoan = mBinding.optionTwo;
        
        leftIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                HousingLoanCalculationActivity.this.finish();
            }
        });
        // Tapping the frame around the options closes the screen, as the left icon does.
        mBinding.optionFrame.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                HousingLoanCalculationActivity.this.finish();
            }
        });
        rightText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                ActivityNavigator.getInstance().startActivity(HousingLoanCalculationActivity.this, HousingLoanShowRateActivity.class);
            }
        });
        
        // The checked id is resolved to a button, and each branch compares it with the view for
        // one loan ID. A page switches only if its button is checked and it isn't already current.
        // The tags passed here, 0, 1 and 2, are the same ones initData searches for after a
        // recreation.
        RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = findViewById(checkedId);
                boolean checked = radioButton.isChecked();
                if (radioButton == findViewById(R.id.commercial_loans)) {
                    // 商业贷款
                    if (checked && currentFragment != commercialLoansFragment) {
                        // switchFragment receives the new page, the page being left and the tag.
                        // currentFragment is updated right after so the next selection replaces
                        // the right page.
                        uiUtil.switchFragment(HousingLoanCalculationActivity.this, commercialLoansFragment, currentFragment, R.id.fragment_area, "0");
                        currentFragment = commercialLoansFragment;
                        commercialLoans.setTextColor(AppSettings.Companion.getInstance().getCheckedTextColor().getValue());
                        providentFundLoans.setTextColor(AppSettings.Companion.getInstance().getUncheckedTextColor().getValue());
                        portfolioLoan.setTextColor(AppSettings.Companion.getInstance().getUncheckedTextColor().getValue());
                    }
                } else if (radioButton == findViewById(R.id.provident_fund_loans)) {
                    // 公积金贷款
                    if (checked && currentFragment != providentFundLoanFragment) {
                        uiUtil.switchFragment(HousingLoanCalculationActivity.this, providentFundLoanFragment, currentFragment, R.id.fragment_area, "1");
                        currentFragment = providentFundLoanFragment;
                        commercialLoans.setTextColor(AppSettings.Companion.getInstance().getUncheckedTextColor().getValue());
                        providentFundLoans.setTextColor(AppSettings.Companion.getInstance().getCheckedTextColor().getValue());
                        portfolioLoan.setTextColor(AppSettings.Companion.getInstance().getUncheckedTextColor().getValue());
                    }
                } else if (radioButton == findViewById(R.id.portfolio_loan)) {
                    // 组合贷款
                    if (checked && currentFragment != fragmentHouseMixedLoan) {
                        uiUtil.switchFragment(HousingLoanCalculationActivity.this, fragmentHouseMixedLoan, currentFragment, R.id.fragment_area, "2");
                        currentFragment = fragmentHouseMixedLoan;
                        commercialLoans.setTextColor(AppSettings.Companion.getInstance().getUncheckedTextColor().getValue());
                        providentFundLoans.setTextColor(AppSettings.Companion.getInstance().getUncheckedTextColor().getValue());
                        portfolioLoan.setTextColor(AppSettings.Companion.getInstance().getCheckedTextColor().getValue());
                    }
                }
            }
        };
        mBinding.optionGroup.setOnCheckedChangeListener(checkedChangeListener);
        // This must precede initData, which calls switchFragment through uiUtil.
        uiUtil = FragmentSwitcher.getInstance();
        // initView runs first so the button fields that initData colours are the looked-up ones.
        initView();
        initData();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
    private void initData() {
        // After a recreation the pages restored under their tags are reused, so no second copy is
        // added over them.
        commercialLoansFragment = (CommercialLoansFragment) getSupportFragmentManager().findFragmentByTag("0");
        providentFundLoanFragment = (ProvidentFundLoanFragment) getSupportFragmentManager().findFragmentByTag("1");
        fragmentHouseMixedLoan = (FragmentHouseMixedLoan) getSupportFragmentManager().findFragmentByTag("2");
        // A page is created only when no restored page carries its tag.
        if (commercialLoansFragment == null) {
            commercialLoansFragment = new CommercialLoansFragment();
        }
        if (providentFundLoanFragment == null) {
            providentFundLoanFragment = new ProvidentFundLoanFragment();
        }
        if (fragmentHouseMixedLoan == null) {
            fragmentHouseMixedLoan = new FragmentHouseMixedLoan();
        }
        
        // currentFragment is always null here because initData runs once from onCreate, so the
        // commercial page is shown with no page to replace.
        uiUtil.switchFragment(this, commercialLoansFragment, currentFragment, R.id.fragment_area, "0");
        currentFragment = commercialLoansFragment;
        // Only the commercial button is coloured at start, in the theme's checked colour. The other
        // two keep their layout colour until the selection changes.
        commercialLoans.setTextColor(AppSettings.Companion.getInstance().getCheckedTextColor().getValue());
        
        rightText.setText(getResources().getString(R.string.interest_rate_table));
        middleTitle.setText(getResources().getString(R.string.house_loan_calculate_title));
    }
    
    /**
     * Points the three button fields at the views with the loan IDs, the same views the listener
     * compares the checked button against.
     */
    private void initView() {
        commercialLoans = findViewById(R.id.commercial_loans);
        providentFundLoans = findViewById(R.id.provident_fund_loans);
        portfolioLoan = findViewById(R.id.portfolio_loan);
    }
}
