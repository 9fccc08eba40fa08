/*
 * Lets the user pick a city for the tax calculation. onCreate binds the layout, copies the title
 * bar, city list, letter sidebar and dialog text view into fields, and makes the left icon close
 * the screen. The rest goes to PersonTaxCitySelectViewModel in a fixed order: title and back area,
 * then data, then the list, then the sidebar, which is given the same list and dialog view.
 * onActivityResult acts only on request code 11.
 */
package com.garredor.mylife.views.personalIncomeTax;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding2.TaxCitySelectBinding;

import settings.AppSettings;

import com.garredor.mylife.R;
import com.garredor.mylife.views.BaseActivity;
import com.garredor.mylife.views.widget.slidebar.ZzLetterSideBar;

import listener.ClickListener;

import me.zhouzhuo.zzletterssidebar.widget.ZzRecyclerView;

import navigation.ActivityNavigator;

import com.garredor.mylife.viewmodels.persontax.PersonTaxCitySelectViewModel;

/**
 * 个税城市选择
 */
public class TaxCitySelectActivity extends BaseActivity {

    TextView leftIcon;
    TextView middleTitle;
    ZzRecyclerView citiesList;
    TextView tvDialog;
    ZzLetterSideBar sidebar;
    FrameLayout backArea;

    private PersonTaxCitySelectViewModel personTaxCitySelectViewModel;

    public static void platformAdjust42(int i) {}

    public static void platformAdjust43(int i) {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TaxCitySelectBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_tax_city_select);
        binding.setModel(AppSettings.Companion.getInstance());
        binding.setLifecycleOwner(this);
        leftIcon = binding.includedTitle.leftIcon;
        middleTitle = binding.includedTitle.middleTitle;
        citiesList = binding.citiesList;
        tvDialog = binding.tvDialog;
        sidebar = binding.sidebar;
        // backArea gets no listener here; it is passed to the view model together with the title
        // in initViews.
        backArea = binding.includedTitle.backArea;
        leftIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                finish();
            }
        });
        // The view model takes this activity as its context. initData runs before the list is
        // attached, and initSidebar runs last, after the list it is given has been set.
        personTaxCitySelectViewModel = new PersonTaxCitySelectViewModel(this);
        personTaxCitySelectViewModel.initViews(backArea, middleTitle);
        personTaxCitySelectViewModel.initData();
        personTaxCitySelectViewModel.setCitiesList(citiesList);
        personTaxCitySelectViewModel.initSidebar(sidebar, citiesList, tvDialog);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 11 (the custom rate screen returning) reopens PersonalIncomeTaxActivity
        // with request code 13 and passes the returned data on, but only when the rates were saved
        // (the custom rate screen answers 13); on cancel the user stays on city selection.
        switch (requestCode) {
            /**
             * 用户自定义费率，返回
             */
            case 11:
                // This logs every return with code 11 at error level, whether cancelled or not.
                Log.e("info", "自定义rate返回");
                if (resultCode != RESULT_CANCELED) {
                    // The returned Intent is passed on unchanged. When PersonalIncomeTaxActivity
                    // later returns with code 13, this method has no case for it, so the default
                    // branch ignores it.
                    ActivityNavigator.getInstance().openForResult(this, PersonalIncomeTaxActivity.class, 13, data);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
