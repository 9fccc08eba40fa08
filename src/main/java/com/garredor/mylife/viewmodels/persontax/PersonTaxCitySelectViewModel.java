package com.garredor.mylife.viewmodels.persontax;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.CityWagesBean;
import com.garredor.mylife.models.personrate.TaxDetailBean;
import com.garredor.mylife.views.adapters.persontax.PersonTaxCityAdapter;
import com.garredor.mylife.views.personalIncomeTax.ShowPersonTaxCustomRateActivity;
import com.garredor.mylife.views.widget.slidebar.ZzLetterSideBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import ab.LetterSelectListener;
import me.zhouzhuo.zzletterssidebar.widget.ZzRecyclerView;
import navigation.IntentNavigator;

/**
 * The tax city picker: the cities of the shipped list (assets/tax_cities.json: each city's name,
 * index letter, social insurance and fund rates in percent and base limits) by letter, with the
 * quick-pick head and the letter index bar. A city answers the salary tab with its name
 * (primaryKey) and its rates (infoExtraKey, a TaxDetailBean) and closes the picker; "custom" opens
 * the custom rates for a result (11), which TaxCitySelectActivity passes on.
 */
public class PersonTaxCitySelectViewModel {

    public static final String CITIES_FILE = "tax_cities.json";
    public static final int CUSTOM_RATE_REQUEST = 11;

    public final Activity activity;
    public List<CityWagesBean> cities = new ArrayList<>();
    public PersonTaxCityAdapter adapter;

    public PersonTaxCitySelectViewModel(Activity activity) {
        this.activity = activity;
    }

    public void initViews(FrameLayout backArea, TextView title) {
        title.setText(R.string.tax_city_select_title);
        backArea.setOnClickListener(v -> activity.finish());
    }

    /** Reads the shipped city list (none if it cannot be read). */
    public void initData() {
        try (Reader reader = new InputStreamReader(activity.getAssets().open(CITIES_FILE), StandardCharsets.UTF_8)) {
            List<CityWagesBean> read = new Gson().fromJson(reader, new TypeToken<List<CityWagesBean>>() { }.getType());
            if (read != null) {
                cities = read;
            }
        } catch (IOException e) {
            cities = new ArrayList<>();
        }
    }

    public void setCitiesList(ZzRecyclerView list) {
        adapter = new PersonTaxCityAdapter(activity, cities);
        adapter.setCityListener(this::onCitySelected);
        adapter.setOnItemClickListener((view, position) -> choose(cities.get(position)));
        list.setAdapter(adapter);
    }

    public void initSidebar(ZzLetterSideBar sidebar, ZzRecyclerView list, TextView overlay) {
        sidebar.setupViews(list, adapter, overlay, new LetterSelectListener() {
            @Override
            public void onLetterSelected(String letter, int index) {
            }

            @Override
            public void onTouchReleased() {
            }
        });
    }

    /** A quick-pick button: "custom" opens the custom rates, a city name chooses that city. */
    public void onCitySelected(String name) {
        if (TextUtils.equals(name, activity.getString(R.string.tax_city_custom))) {
            activity.startActivityForResult(new Intent(activity, ShowPersonTaxCustomRateActivity.class), CUSTOM_RATE_REQUEST);
            return;
        }
        for (CityWagesBean city : cities) {
            if (TextUtils.equals(city.getCityName(), name)) {
                choose(city);
                return;
            }
        }
    }

    public void choose(CityWagesBean city) {
        IntentNavigator keys = IntentNavigator.getInstance();
        Intent data = new Intent();
        data.putExtra(keys.primaryKey, city.getCityName());
        data.putExtra(keys.infoExtraKey, rates(city.getRate()));
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    /** A city's rates and limits as the tax maths takes them. */
    public static TaxDetailBean rates(CityWagesBean.RateBean rate) {
        TaxDetailBean detail = new TaxDetailBean();
        detail.setPersonPension(Float.parseFloat(rate.getYanglaoPerson()));
        detail.setCompanyPension(Float.parseFloat(rate.getYanglaoCompany()));
        detail.setPersonMedical(Float.parseFloat(rate.getYiliaoPerson()));
        detail.setCompanyMedical(Float.parseFloat(rate.getYiliaoCompany()));
        detail.setPersonUnemployment(Float.parseFloat(rate.getShiyePerson()));
        detail.setCompanyUnemployment(Float.parseFloat(rate.getShiyeCompany()));
        detail.setPersonInjuryOnTheJob(Float.parseFloat(rate.getGongShangPerson()));
        detail.setCompanyInjuryOnTheJob(Float.parseFloat(rate.getGongShangCompany()));
        detail.setPersonBirth(Float.parseFloat(rate.getShengyuPerson()));
        detail.setCompanyBirth(Float.parseFloat(rate.getShengyuCompany()));
        detail.setPersonProvidentFund(Float.parseFloat(rate.getJiJinPerson()));
        detail.setCompanyProvidentFund(Float.parseFloat(rate.getJiJinCompany()));
        detail.setMinSocialSecurityBase(Float.parseFloat(rate.getShebaoMin()));
        detail.setMaxSocialSecurityBase(Float.parseFloat(rate.getShebaoMax()));
        detail.setMinBaseOfProvidentFund(Float.parseFloat(rate.getGongJiJinMin()));
        detail.setMaxBaseOfProvidentFund(Float.parseFloat(rate.getGongJiJinMax()));
        return detail;
    }
}
