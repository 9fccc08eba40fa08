/*
 * Hosts three financial calculators as swipeable pages under a tab strip: bank, compound-interest
 * and P2P financing, in that order. onCreate binds the layout, copies its views into fields and
 * attaches click handlers, then calls initView, which fills the tab titles and builds the pager
 * adapter. The right-hand text opens the interest rate table through ActivityNavigator. The left
 * icon and the content frame both close this screen.
 */
package com.garredor.mylife.views.manageMoneyMatters;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.databinding2.TabPagerBinding;

import settings.AppSettings;

import com.google.android.material.tabs.TabLayout;
import com.garredor.mylife.R;
import com.garredor.mylife.views.BaseActivity;

import com.garredor.mylife.views.adapters.persontax.HomePageAdapter;

import listener.ClickListener;

import financefragment.BankFinancingFragment;
import financefragment.CompoundInterestFinancingFragment;
import financefragment.P2PFinancingFragment;

import navigation.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * 理财货币
 */
public class ManageMoneyMattersActivity extends BaseActivity {

    TextView leftIcon;
    FrameLayout backArea;
    TextView middleTitle;
    TextView rightText;
    RelativeLayout titleHoleBackground;
    ViewPager manageMoneyItems;
    TabLayout titleTabs;

    private HomePageAdapter homePageAdapter;
    private BankFinancingFragment fragmentBankFinancing;
    private CompoundInterestFinancingFragment compoundInterestFinancingFragment;
    private P2PFinancingFragment p2PFinancingFragment;

    /**
     * initTitle only appends to this list, so calling it a second time would duplicate every tab
     * title.
     */
    private List<String> titles = new ArrayList<>();


    private void initTitle() {
        titles.add(getResources().getString(R.string.bank_financing));
        titles.add(getResources().getString(R.string.compound_interest_financing));
        titles.add(getResources().getString(R.string.p2p_financing));
        // setupWithViewPager runs before the pager has an adapter. With this overload the tab
        // layout follows later adapter changes, so the tabs appear once initView sets the adapter.
        titleTabs.setupWithViewPager(manageMoneyItems);
        titleTabs.setSelectedTabIndicatorColor(ContextCompat.getColor(this,R.color.color_4e4e75));
    }

    private void initView() {
        initTitle();
        middleTitle.setText(getResources().getString(R.string.financial_calculation));
        rightText.setText(getResources().getString(R.string.interest_rate_table_title));


        // The fragments must be added in the same order as the titles: position 0 is bank
        // financing, 1 is compound interest and 2 is P2P.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentBankFinancing = new BankFinancingFragment();
        compoundInterestFinancingFragment = new CompoundInterestFinancingFragment();
        p2PFinancingFragment = new P2PFinancingFragment();

        fragmentList.add(fragmentBankFinancing);
        fragmentList.add(compoundInterestFinancingFragment);
        fragmentList.add(p2PFinancingFragment);

        // The titles are handed to the adapter before setAdapter, so they are in place when the
        // pager and tab layout first read it.
        homePageAdapter = new HomePageAdapter(getSupportFragmentManager(), fragmentList);
        homePageAdapter.setTitles(titles);
        manageMoneyItems.setAdapter(homePageAdapter);
    }

    public static void platformAdjust42(int i) {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TabPagerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_money_matters);
        binding.setViewModel(AppSettings.Companion.getInstance());
        binding.setLifecycleOwner(this);
        // The binding's fields are assigned by role. titleView becomes the closing icon,
        // subtitleView the title, footerView the rate-table link, tabContainer the title
        // background and contentFrame the back area.
        leftIcon = binding.titleView;
        middleTitle = binding.subtitleView;
        rightText = binding.footerView;
        titleHoleBackground = binding.tabContainer;
        manageMoneyItems = binding.viewPager;
        backArea = binding.contentFrame;
        titleTabs = binding.tabLayout;
        // rootView is filled after setContentView, so the decor view already holds the bound
        // layout.
        rootView = getWindow().getDecorView();
        leftIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                finish();
            }
        });
        backArea.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                finish();
            }
        });


        // The rate table is opened without finishing this activity, so this screen stays in the
        // back stack.
        rightText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                ActivityNavigator.getInstance().startActivity(ManageMoneyMattersActivity.this, InterestRateTableActivity.class);
            }
        });
        // initView runs last because initTitle and the adapter setup use titleTabs,
        // manageMoneyItems, middleTitle and rightText. Those are assigned above, and calling it
        // earlier would dereference null fields.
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
