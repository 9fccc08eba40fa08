/*
 * Presents three income-tax calculators as tabbed pages: five social insurances and housing fund,
 * annual bonus, and service remuneration, in that order. onCreate binds the layout, copies the
 * title, pager and tab views into fields and wires the back area, then initView sets the title and
 * tab names and installs the pager adapter. Results coming back with request codes 9 or 11 are
 * passed straight to the five-social-insurance fragment. That is why that fragment is kept in a
 * field.
 */
package com.garredor.mylife.views.personalIncomeTax;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.databinding2.PersonalIncomeTaxBinding;

import settings.AppSettings;

import com.google.android.material.tabs.TabLayout;
import com.garredor.mylife.R;
import com.garredor.mylife.views.BaseActivity;

import com.garredor.mylife.views.adapters.persontax.HomePageAdapter;

import listener.ClickListener;

import taxfragment.AnnualBonusFragment;
import taxfragment.FiveSocialInsuranceFragment;
import taxfragment.ServiceRemunerationFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 个税
 */
public class PersonalIncomeTaxActivity extends BaseActivity {

    TextView leftIcon;
    TextView middleTitle;
    ViewPager taxItems;
    TabLayout titleTabs;

    private HomePageAdapter homePageAdapter;
    private FiveSocialInsuranceFragment fragmentFiveSocialInsurance;
    private AnnualBonusFragment fragmentAnnualBonus;
    private ServiceRemunerationFragment fragmentServiceRemuneration;

    /**
     * initTitle appends to this list and runs once from onCreate, which leaves exactly three
     * titles.
     */
    private List<String> titles = new ArrayList<>();

    private void initTitle() {
        middleTitle.setText(getResources().getString(R.string.person_tax));
        titles.add(getResources().getString(R.string.five_social_and_housing_fund));
        titles.add(getResources().getString(R.string.annual_bonus_title));
        titles.add(getResources().getString(R.string.service_remuneration));
        // The tabs are linked to the pager before its adapter exists. They pick up the pages when
        // initView sets the adapter afterwards.
        titleTabs.setupWithViewPager(taxItems);
        titleTabs.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.color_4e4e75));

    }

    private void initView() {
        initTitle();

        // The fragment order must match the titles list, so index 0 pairs the
        // five-social-insurance title with its fragment, 1 the annual bonus and 2 the service
        // remuneration.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentFiveSocialInsurance = new FiveSocialInsuranceFragment();
        fragmentAnnualBonus = new AnnualBonusFragment();
        fragmentServiceRemuneration = new ServiceRemunerationFragment();

        fragmentList.add(fragmentFiveSocialInsurance);
        fragmentList.add(fragmentAnnualBonus);
        fragmentList.add(fragmentServiceRemuneration);

        homePageAdapter = new HomePageAdapter(getSupportFragmentManager(), fragmentList);
        homePageAdapter.setTitles(titles);
        taxItems.setAdapter(homePageAdapter);
    }

    public static void platformAdjust42(int i) {}

    public static void platformAdjust43(int i) {}

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 9 and 11 are handled. Every other code is ignored after the base
        // class has seen it.
        switch (requestCode) {
            case 9:
                // Code 9 is forwarded whatever the result code, even when data is null.
                fragmentFiveSocialInsurance.onActivityResult(requestCode, resultCode, data);
                break;
            case 11:
                // Code 11 is forwarded only when an Intent came back; a null data ends handling
                // here.
                if (null == data) break;
                fragmentFiveSocialInsurance.onActivityResult(requestCode, resultCode, data);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PersonalIncomeTaxBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_persional_income_tax);
        binding.setModel(AppSettings.Companion.getInstance());
        binding.setLifecycleOwner(this);

        leftIcon = binding.includedTitle.leftIcon;
        middleTitle = binding.includedTitle.middleTitle;
        taxItems = binding.taxItems;
        titleTabs = binding.titleTabs;

        rootView = getWindow().getDecorView();
        binding.includedTitle.backArea.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                finish();
            }
        });

        // initView comes last because initTitle and the adapter setup use the middleTitle,
        // titleTabs and taxItems fields assigned above.
        initView();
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
