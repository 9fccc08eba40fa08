/*
 * Turns a layout resource id and a root view's tag into the binding object for that layout, for
 * the 43 layouts listed here, and turns a tag back into its layout id. getDataBinder works in two
 * steps: INTERNAL_LAYOUT_ID_LOOKUP maps the resource id to a small local constant, then a switch
 * on that constant checks the view's tag against the one string it expects before building the
 * binding. getLayoutId goes the other way through MylifeLayoutIdMap. Both tables are static and
 * filled once, when their class loads, and they must name the same layouts with the same tag
 * strings for the two directions to agree.
 */
package com.garredor.mylife;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.databinding2.TypeSelectFragmentBinding;
import com.garredor.mylife.databinding.ItemTypeSelectBinding;

/**
 * Maps this module's layout ids and view tags to binding classes; the app mapper
 * (com.alrelio.lyracss.angketools.DataBinderMapperImpl) collects it. To add a layout: a LAYOUT_
 * constant, its line in INTERNAL_LAYOUT_ID_LOOKUP, its case in getDataBinder and its tag in
 * MylifeLayoutIdMap.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers for the layouts, running from 1 to 43 with no gaps and no repeats. The number
     * 0 is left out on purpose, because getDataBinder treats any constant that is not above 0 as a
     * layout it does not know. A new layout takes the next unused number, and that same constant
     * must appear both in INTERNAL_LAYOUT_ID_LOOKUP and as a case in the switch.
     */
    private static final int LAYOUT_FRAGMENTTYPESELECT = 1;

    private static final int LAYOUT_ITEMTYPESELECT = 2;

    private static final int LAYOUT_ADAPTERSHOWLISTPOPITEM = 3;

    private static final int LAYOUT_ACTIVITYCOMMONTITLETWO = 4;

    private static final int LAYOUT_ACTIVITYCARBUYINGBUDGET = 5;

    private static final int LAYOUT_FRAGMENTFULLCARBUYING = 6;

    private static final int LAYOUT_FRAGMENTCARLOANMAIN = 7;

    private static final int LAYOUT_ACTIVITYSHOWNECESSARYCOST = 8;

    private static final int LAYOUT_ACTIVITYBUYCARINSURANCE = 9;

    /**
     * Only the number for scale_title_bar lives here; the binding class built for it comes from
     * the com.ak.lyracss.scaleunit.databinding package rather than this module's own.
     */
    private static final int LAYOUT_SCALETITLEBAR = 10;

    private static final int LAYOUT_FRAGMENTSHOESIZE = 11;

    private static final int LAYOUT_FRAGMENTWEIDU = 12;

    private static final int LAYOUT_FRAGMENTSELECTEDEXCHANGERATE = 13;

    private static final int LAYOUT_ACTIVITYEXCHANGERATELAYOUT = 14;

    private static final int LAYOUT_ADAPTERSELECTEDEXCHANGERATE = 15;

    private static final int LAYOUT_ACTIVITYALLEXCHANGERATELISTLAYOUT = 16;

    private static final int LAYOUT_HEADERALLEXCHANGERATE = 17;

    private static final int LAYOUT_ADAPTERALLEXCHANGERATEITEM = 18;

    private static final int LAYOUT_FRAGMENTANNUALBONUS = 19;

    private static final int LAYOUT_FRAGMENTSERVICEREMUNERATION = 20;

    private static final int LAYOUT_ACTIVITYPERSONALINCOMERESULTTWO = 21;

    private static final int LAYOUT_FRAGMENTFIVESOCIALINSURANCE = 22;

    private static final int LAYOUT_ACTIVITYPERSONALINCOMERESULT = 23;

    private static final int LAYOUT_ACTIVITYSHOWSPECIALINSTRUCTIONS = 24;

    private static final int LAYOUT_ACTIVITYCUSTOMRATE = 25;

    private static final int LAYOUT_ACTIVITYPERSIONALINCOMETAX = 26;

    private static final int LAYOUT_ACTIVITYPERSONALTAXCITYSELECT = 27;

    private static final int LAYOUT_ADAPTERPERSONTAXCITYITEM = 28;

    private static final int LAYOUT_ADAPTERPERSONTAXCITYITEMHEADER = 29;

    private static final int LAYOUT_MORTGAGECALCULATORLAYOUT = 30;

    private static final int LAYOUT_FRAGMENTHOUSECOMMERCIALLOAN = 31;

    private static final int LAYOUT_FRAGMENTPROVIDENTFUNDLOAD = 32;

    private static final int LAYOUT_FRAGMENTMIXEDLOAN = 33;

    private static final int LAYOUT_ACTIVITYSHOWINTERESTRESULT = 34;

    private static final int LAYOUT_ACTIVITYHOUSEMIXEDLOANDETIAL = 35;

    private static final int LAYOUT_ACTIVITYHOUSINGLOANRATE = 36;

    private static final int LAYOUT_ACTIVITYMANAGEMONEYMATTERS = 37;

    private static final int LAYOUT_FRAGMENTBANKFINANCING = 38;

    private static final int LAYOUT_FRAGMENTCOMPOUNDINTERESTFINANCING = 39;

    private static final int LAYOUT_FRAGMENTP2PFINANCING = 40;

    private static final int LAYOUT_ACTIVITYINTERESTRATETABLE = 41;

    private static final int LAYOUT_ACTIVITYP2PFINANCINGRESULT = 42;

    /**
     * The highest number in use, so the next layout added to this mapper would take 44.
     */
    private static final int LAYOUT_DIALOGBUYCARINSURANCE = 43;

    /**
     * Keyed by R.layout resource ids, whose int values come from the resource build and are not
     * written anywhere in this code. SparseIntArray keeps int keys and values without boxing, and
     * get on a key it does not hold yields 0.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray();

    static {
        // Each put pairs one layout with its local constant. A layout left out of this table is
        // never bound here, even when the switch has a case for it. If two layouts were given the
        // same constant, both would reach the same case and fail its tag check for one of them.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type_select, LAYOUT_FRAGMENTTYPESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_select, LAYOUT_ITEMTYPESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_show_list_pop_item, LAYOUT_ADAPTERSHOWLISTPOPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_title_two, LAYOUT_ACTIVITYCOMMONTITLETWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_buying_budget, LAYOUT_ACTIVITYCARBUYINGBUDGET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_car_buying, LAYOUT_FRAGMENTFULLCARBUYING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_loan_main, LAYOUT_FRAGMENTCARLOANMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_necessary_cost, LAYOUT_ACTIVITYSHOWNECESSARYCOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_car_insurance, LAYOUT_ACTIVITYBUYCARINSURANCE);
        // scale_title_bar is listed alongside this module's own layouts, so this mapper answers
        // for it as well.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scale_title_bar, LAYOUT_SCALETITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shoe_size, LAYOUT_FRAGMENTSHOESIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weidu, LAYOUT_FRAGMENTWEIDU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selected_exchange_rate, LAYOUT_FRAGMENTSELECTEDEXCHANGERATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_rate_layout, LAYOUT_ACTIVITYEXCHANGERATELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_selected_exchange_rate, LAYOUT_ADAPTERSELECTEDEXCHANGERATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_exchange_rate_list_layout, LAYOUT_ACTIVITYALLEXCHANGERATELISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_all_exchange_rate, LAYOUT_HEADERALLEXCHANGERATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_all_exchange_rate_item, LAYOUT_ADAPTERALLEXCHANGERATEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_annual_bonus, LAYOUT_FRAGMENTANNUALBONUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_remuneration, LAYOUT_FRAGMENTSERVICEREMUNERATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_income_result_two, LAYOUT_ACTIVITYPERSONALINCOMERESULTTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_five_social_insurance, LAYOUT_FRAGMENTFIVESOCIALINSURANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_income_result, LAYOUT_ACTIVITYPERSONALINCOMERESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_special_instructions, LAYOUT_ACTIVITYSHOWSPECIALINSTRUCTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_rate, LAYOUT_ACTIVITYCUSTOMRATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_persional_income_tax, LAYOUT_ACTIVITYPERSIONALINCOMETAX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_tax_city_select, LAYOUT_ACTIVITYPERSONALTAXCITYSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_person_tax_city_item, LAYOUT_ADAPTERPERSONTAXCITYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_person_tax_city_item_header, LAYOUT_ADAPTERPERSONTAXCITYITEMHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mortgage_calculator_layout, LAYOUT_MORTGAGECALCULATORLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_house_commercial_loan, LAYOUT_FRAGMENTHOUSECOMMERCIALLOAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_provident_fund_load, LAYOUT_FRAGMENTPROVIDENTFUNDLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mixed_loan, LAYOUT_FRAGMENTMIXEDLOAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_interest_result, LAYOUT_ACTIVITYSHOWINTERESTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_mixed_loan_detial, LAYOUT_ACTIVITYHOUSEMIXEDLOANDETIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_housing_loan_rate, LAYOUT_ACTIVITYHOUSINGLOANRATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_money_matters, LAYOUT_ACTIVITYMANAGEMONEYMATTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_financing, LAYOUT_FRAGMENTBANKFINANCING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compound_interest_financing, LAYOUT_FRAGMENTCOMPOUNDINTERESTFINANCING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p2p_financing, LAYOUT_FRAGMENTP2PFINANCING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interest_rate_table, LAYOUT_ACTIVITYINTERESTRATETABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_p2p_financing_result, LAYOUT_ACTIVITYP2PFINANCINGRESULT);
        // This is the 43rd entry. Counting the puts against the constants confirms that each
        // number from 1 to 43 appears exactly once.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_car_insurance, LAYOUT_DIALOGBUYCARINSURANCE);
    }

    /**
     * Builds the binding for a single root view. The resource id picks the case, and the view's
     * tag must equal the exact string that case expects. For example, a view inflated from
     * fragment_weidu maps to constant 12 and reaches that case. With tag "layout/fragment_weidu_0"
     * it gets a new FragmentWeiduBinding; with any other non-null tag it throws
     * IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id from outside this module reads as 0 and gives null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only a positive constant goes on to the tag check. For any other id the tag is never
        // read, so a view with no tag and a foreign id still yields null rather than an exception.
        if(localizedLayoutId > 0) {
            // The tag is read once and then compared with equals. A tag that is not a String, or
            // not the expected one, fails its case and is reported as invalid.
            final Object tag = view.getTag();
            // For a known layout, a root view with no tag cannot be matched to its variant, so
            // this is an error rather than a null. Note that the caller gets a plain
            // RuntimeException here, not the IllegalArgumentException the cases throw.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every constant the table holds has a case below, and every case ends in either a
            // return or a throw. So for an id the table holds, control never falls through the
            // switch to the final return.
            switch(localizedLayoutId) {
                case LAYOUT_FRAGMENTTYPESELECT: {
                    // The expected tag is "layout/", then the layout name, then "_0". equals is
                    // called on the literal, so the comparison works whatever type of object the
                    // tag holds.
                    if ("layout/fragment_type_select_0".equals(tag)) {
                        // The binding for fragment_type_select is TypeSelectFragmentBinding from
                        // the app.databinding2 package, brought in by import. The class built for
                        // each layout is whatever its case names, even where that differs from the
                        // layout's name.
                        return new TypeSelectFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_type_select is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMTYPESELECT: {
                    if ("layout/item_type_select_0".equals(tag)) {
                        return new ItemTypeSelectBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_type_select is invalid. Received: " + tag);
                }
                case LAYOUT_ADAPTERSHOWLISTPOPITEM: {
                    if ("layout/adapter_show_list_pop_item_0".equals(tag)) {
                        // Some cases build a ...BindingImpl class and others a plain ...Binding
                        // class. Which one is built is fixed by the case, so changing it means
                        // editing this line.
                        return new com.garredor.mylife.databinding.AdapterShowListPopItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_show_list_pop_item is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCOMMONTITLETWO: {
                    if ("layout/activity_common_title_two_0".equals(tag)) {
                        // activity_common_title_two is bound with BackAreaBinding. The class name
                        // does not echo the layout name, so a rename on either side must keep this
                        // pairing intact by hand.
                        return new app.databinding2.BackAreaBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_common_title_two is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCARBUYINGBUDGET: {
                    if ("layout/activity_car_buying_budget_0".equals(tag)) {
                        return new app.databinding2.CarBuyingBudgetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_car_buying_budget is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTFULLCARBUYING: {
                    if ("layout/fragment_full_car_buying_0".equals(tag)) {
                        return new com.garredor.mylife.databinding.FragmentFullCarBuyingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_full_car_buying is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCARLOANMAIN: {
                    if ("layout/fragment_car_loan_main_0".equals(tag)) {
                        return new com.garredor.mylife.databinding.FragmentCarLoanMainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_car_loan_main is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSHOWNECESSARYCOST: {
                    if ("layout/activity_show_necessary_cost_0".equals(tag)) {
                        return new app.databinding2.ActivityNecessaryCostBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_show_necessary_cost is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYBUYCARINSURANCE: {
                    if ("layout/activity_buy_car_insurance_0".equals(tag)) {
                        return new app.databinding2.CarBuyInsuranceBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_buy_car_insurance is invalid. Received: " + tag);
                }
                case LAYOUT_SCALETITLEBAR: {
                    if ("layout/scale_title_bar_0".equals(tag)) {
                        return new com.ak.lyracss.scaleunit.databinding.TitleBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for scale_title_bar is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSHOESIZE: {
                    if ("layout/fragment_shoe_size_0".equals(tag)) {
                        // fragment_shoe_size is bound with BaseControlsBinding from the package
                        // named databinding; its tag check still uses the layout's own name.
                        return new databinding.BaseControlsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_shoe_size is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTWEIDU: {
                    if ("layout/fragment_weidu_0".equals(tag)) {
                        return new databinding.FragmentWeiduBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_weidu is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSELECTEDEXCHANGERATE: {
                    if ("layout/fragment_selected_exchange_rate_0".equals(tag)) {
                        return new app.databinding2.FragmentExchangeRateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_selected_exchange_rate is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYEXCHANGERATELAYOUT: {
                    if ("layout/activity_exchange_rate_layout_0".equals(tag)) {
                        return new app.databinding2.ActivityExchangeRateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_exchange_rate_layout is invalid. Received: " + tag);
                }
                case LAYOUT_ADAPTERSELECTEDEXCHANGERATE: {
                    if ("layout/adapter_selected_exchange_rate_0".equals(tag)) {
                        return new com.garredor.mylife.databinding.AdapterSelectedExchangeRateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_selected_exchange_rate is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYALLEXCHANGERATELISTLAYOUT: {
                    if ("layout/activity_all_exchange_rate_list_layout_0".equals(tag)) {
                        // The list layout for all exchange rates is bound with
                        // LetterSidebarBindingImpl. Its tag string and its entry in
                        // MylifeLayoutIdMap use the layout name, not the class name.
                        return new app.databinding2.LetterSidebarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_all_exchange_rate_list_layout is invalid. Received: " + tag);
                }
                case LAYOUT_HEADERALLEXCHANGERATE: {
                    if ("layout/header_all_exchange_rate_0".equals(tag)) {
                        return new com.garredor.mylife.databinding.HeaderAllExchangeRateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for header_all_exchange_rate is invalid. Received: " + tag);
                }
                case LAYOUT_ADAPTERALLEXCHANGERATEITEM: {
                    if ("layout/adapter_all_exchange_rate_item_0".equals(tag)) {
                        return new com.garredor.mylife.databinding.AdapterAllExchangeRateItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_all_exchange_rate_item is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTANNUALBONUS: {
                    if ("layout/fragment_annual_bonus_0".equals(tag)) {
                        return new com.garredor.mylife.databinding.FragmentAnnualBonusBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_annual_bonus is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSERVICEREMUNERATION: {
                    if ("layout/fragment_service_remuneration_0".equals(tag)) {
                        return new com.garredor.mylife.databinding.FragmentServiceRemunerationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_service_remuneration is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPERSONALINCOMERESULTTWO: {
                    if ("layout/activity_personal_income_result_two_0".equals(tag)) {
                        return new com.garredor.mylife.databinding.ActivityPersonalIncomeResultTwoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_personal_income_result_two is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTFIVESOCIALINSURANCE: {
                    if ("layout/fragment_five_social_insurance_0".equals(tag)) {
                        // fragment_five_social_insurance builds PersonTaxBinding2. The only link
                        // between that layout and this class is this case.
                        return new app.databinding2.PersonTaxBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_five_social_insurance is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPERSONALINCOMERESULT: {
                    if ("layout/activity_personal_income_result_0".equals(tag)) {
                        return new app.databinding2.PersonTaxResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_personal_income_result is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSHOWSPECIALINSTRUCTIONS: {
                    if ("layout/activity_show_special_instructions_0".equals(tag)) {
                        return new app.databinding2.SpecialInstructionsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_show_special_instructions is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCUSTOMRATE: {
                    if ("layout/activity_custom_rate_0".equals(tag)) {
                        return new com.garredor.mylife.databinding.ActivityCustomRateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_custom_rate is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPERSIONALINCOMETAX: {
                    if ("layout/activity_persional_income_tax_0".equals(tag)) {
                        return new app.databinding2.PersonalIncomeTaxBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_persional_income_tax is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPERSONALTAXCITYSELECT: {
                    if ("layout/activity_personal_tax_city_select_0".equals(tag)) {
                        return new app.databinding2.TaxCitySelectBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_personal_tax_city_select is invalid. Received: " + tag);
                }
                case LAYOUT_ADAPTERPERSONTAXCITYITEM: {
                    if ("layout/adapter_person_tax_city_item_0".equals(tag)) {
                        return new com.garredor.mylife.databinding.AdapterPersonTaxCityItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_person_tax_city_item is invalid. Received: " + tag);
                }
                case LAYOUT_ADAPTERPERSONTAXCITYITEMHEADER: {
                    if ("layout/adapter_person_tax_city_item_header_0".equals(tag)) {
                        return new com.garredor.mylife.databinding.AdapterPersonTaxCityItemHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_person_tax_city_item_header is invalid. Received: " + tag);
                }
                case LAYOUT_MORTGAGECALCULATORLAYOUT: {
                    if ("layout/mortgage_calculator_layout_0".equals(tag)) {
                        // mortgage_calculator_layout builds RadioGroupBindingImpl, from the same
                        // app.databinding2 package as many of the other cases.
                        return new app.databinding2.RadioGroupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mortgage_calculator_layout is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTHOUSECOMMERCIALLOAN: {
                    if ("layout/fragment_house_commercial_loan_0".equals(tag)) {
                        return new com.garredor.mylife.databinding.FragmentHouseCommercialLoanBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_house_commercial_loan is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPROVIDENTFUNDLOAD: {
                    if ("layout/fragment_provident_fund_load_0".equals(tag)) {
                        return new app.databinding2.HouseFundLoanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_provident_fund_load is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMIXEDLOAN: {
                    if ("layout/fragment_mixed_loan_0".equals(tag)) {
                        return new com.garredor.mylife.databinding.FragmentMixedLoanBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mixed_loan is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSHOWINTERESTRESULT: {
                    if ("layout/activity_show_interest_result_0".equals(tag)) {
                        // activity_show_interest_result builds RecyclerBindingImpl. The tag string
                        // still follows the layout name with the "_0" suffix, like every other
                        // case.
                        return new app.databinding2.RecyclerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_show_interest_result is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYHOUSEMIXEDLOANDETIAL: {
                    if ("layout/activity_house_mixed_loan_detial_0".equals(tag)) {
                        return new app.databinding2.HouseMixedLoanBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_house_mixed_loan_detial is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYHOUSINGLOANRATE: {
                    if ("layout/activity_housing_loan_rate_0".equals(tag)) {
                        return new app.databinding2.HousingLoanRateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_housing_loan_rate is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMANAGEMONEYMATTERS: {
                    if ("layout/activity_manage_money_matters_0".equals(tag)) {
                        // activity_manage_money_matters builds TabPagerBindingImpl, and its tag
                        // must be "layout/activity_manage_money_matters_0".
                        return new app.databinding2.TabPagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_manage_money_matters is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTBANKFINANCING: {
                    if ("layout/fragment_bank_financing_0".equals(tag)) {
                        return new app.databinding2.BankFinancingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bank_financing is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCOMPOUNDINTERESTFINANCING: {
                    if ("layout/fragment_compound_interest_financing_0".equals(tag)) {
                        return new app.databinding2.CompoundInterestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_compound_interest_financing is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTP2PFINANCING: {
                    if ("layout/fragment_p2p_financing_0".equals(tag)) {
                        return new com.garredor.mylife.databinding.FragmentP2pFinancingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_p2p_financing is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYINTERESTRATETABLE: {
                    if ("layout/activity_interest_rate_table_0".equals(tag)) {
                        // activity_interest_rate_table builds CommonTitleBinding; as elsewhere,
                        // the class named in the case decides what is created.
                        return new app.databinding2.CommonTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_interest_rate_table is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYP2PFINANCINGRESULT: {
                    if ("layout/activity_p2p_financing_result_0".equals(tag)) {
                        return new app.databinding2.P2PFinancingResultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_p2p_financing_result is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGBUYCARINSURANCE: {
                    if ("layout/dialog_buy_car_insurance_0".equals(tag)) {
                        // The last case, for constant 43. dialog_buy_car_insurance builds
                        // RecyclerCancelBinding.
                        return new app.databinding2.RecyclerCancelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_buy_car_insurance is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the constant is not above 0, meaning the id is not one of the 43
        // layouts. Returning null says this mapper has no binding for that id.
        return null;
    }

    /**
     * Bindings whose layout spans several root views are not built here. This overload returns
     * null for every id, including the 43 layouts that the single-view overload does handle.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * The reverse of the tag check in getDataBinder. For example, the tag
     * "layout/fragment_mixed_loan_0" gives R.layout.fragment_mixed_loan, while a null tag or an
     * unlisted tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered with 0 before the map is consulted. No entry in the map uses a
        // null key.
        if (tag == null) {
            return 0;
        }
        // The map holds boxed Integers, so an unlisted tag comes back as null. It is turned into 0
        // here rather than being unboxed, which would throw.
        Integer tmpVal = MylifeLayoutIdMap.layoutIdByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Binding-variable ids are not turned into names by this mapper; every id gives null.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    /**
     * Maps a tag string to its layout resource id, the inverse of the tag checks in getDataBinder.
     * Its keys must be exactly the strings those cases compare against, or a tag accepted there
     * would map to 0 here. As a nested class, it is initialized and its map filled on first use,
     * which may happen after the outer class has loaded.
     */
    public static class MylifeLayoutIdMap {
        public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>();

        static {
            // Each key is "layout/" plus the layout name plus "_0". A second put with the same key
            // would replace the first, so each tag resolves to exactly one id.
            layoutIdByName.put("layout/fragment_type_select_0", R.layout.fragment_type_select);
            layoutIdByName.put("layout/item_type_select_0", R.layout.item_type_select);
            layoutIdByName.put("layout/adapter_show_list_pop_item_0", R.layout.adapter_show_list_pop_item);
            layoutIdByName.put("layout/activity_common_title_two_0", R.layout.activity_common_title_two);
            layoutIdByName.put("layout/activity_car_buying_budget_0", R.layout.activity_car_buying_budget);
            layoutIdByName.put("layout/fragment_full_car_buying_0", R.layout.fragment_full_car_buying);
            layoutIdByName.put("layout/fragment_car_loan_main_0", R.layout.fragment_car_loan_main);
            layoutIdByName.put("layout/activity_show_necessary_cost_0", R.layout.activity_show_necessary_cost);
            layoutIdByName.put("layout/activity_buy_car_insurance_0", R.layout.activity_buy_car_insurance);
            layoutIdByName.put("layout/scale_title_bar_0", R.layout.scale_title_bar);
            layoutIdByName.put("layout/fragment_shoe_size_0", R.layout.fragment_shoe_size);
            layoutIdByName.put("layout/fragment_weidu_0", R.layout.fragment_weidu);
            layoutIdByName.put("layout/fragment_selected_exchange_rate_0", R.layout.fragment_selected_exchange_rate);
            layoutIdByName.put("layout/activity_exchange_rate_layout_0", R.layout.activity_exchange_rate_layout);
            layoutIdByName.put("layout/adapter_selected_exchange_rate_0", R.layout.adapter_selected_exchange_rate);
            layoutIdByName.put("layout/activity_all_exchange_rate_list_layout_0", R.layout.activity_all_exchange_rate_list_layout);
            layoutIdByName.put("layout/header_all_exchange_rate_0", R.layout.header_all_exchange_rate);
            layoutIdByName.put("layout/adapter_all_exchange_rate_item_0", R.layout.adapter_all_exchange_rate_item);
            layoutIdByName.put("layout/fragment_annual_bonus_0", R.layout.fragment_annual_bonus);
            layoutIdByName.put("layout/fragment_service_remuneration_0", R.layout.fragment_service_remuneration);
            layoutIdByName.put("layout/activity_personal_income_result_two_0", R.layout.activity_personal_income_result_two);
            layoutIdByName.put("layout/fragment_five_social_insurance_0", R.layout.fragment_five_social_insurance);
            layoutIdByName.put("layout/activity_personal_income_result_0", R.layout.activity_personal_income_result);
            layoutIdByName.put("layout/activity_show_special_instructions_0", R.layout.activity_show_special_instructions);
            layoutIdByName.put("layout/activity_custom_rate_0", R.layout.activity_custom_rate);
            layoutIdByName.put("layout/activity_persional_income_tax_0", R.layout.activity_persional_income_tax);
            layoutIdByName.put("layout/activity_personal_tax_city_select_0", R.layout.activity_personal_tax_city_select);
            layoutIdByName.put("layout/adapter_person_tax_city_item_0", R.layout.adapter_person_tax_city_item);
            layoutIdByName.put("layout/adapter_person_tax_city_item_header_0", R.layout.adapter_person_tax_city_item_header);
            layoutIdByName.put("layout/mortgage_calculator_layout_0", R.layout.mortgage_calculator_layout);
            layoutIdByName.put("layout/fragment_house_commercial_loan_0", R.layout.fragment_house_commercial_loan);
            layoutIdByName.put("layout/fragment_provident_fund_load_0", R.layout.fragment_provident_fund_load);
            layoutIdByName.put("layout/fragment_mixed_loan_0", R.layout.fragment_mixed_loan);
            layoutIdByName.put("layout/activity_show_interest_result_0", R.layout.activity_show_interest_result);
            layoutIdByName.put("layout/activity_house_mixed_loan_detial_0", R.layout.activity_house_mixed_loan_detial);
            layoutIdByName.put("layout/activity_housing_loan_rate_0", R.layout.activity_housing_loan_rate);
            layoutIdByName.put("layout/activity_manage_money_matters_0", R.layout.activity_manage_money_matters);
            layoutIdByName.put("layout/fragment_bank_financing_0", R.layout.fragment_bank_financing);
            layoutIdByName.put("layout/fragment_compound_interest_financing_0", R.layout.fragment_compound_interest_financing);
            layoutIdByName.put("layout/fragment_p2p_financing_0", R.layout.fragment_p2p_financing);
            layoutIdByName.put("layout/activity_interest_rate_table_0", R.layout.activity_interest_rate_table);
            layoutIdByName.put("layout/activity_p2p_financing_result_0", R.layout.activity_p2p_financing_result);
            // The 43rd entry, matching the last constant and the last case above. Adding a layout
            // needs a line here as well.
            layoutIdByName.put("layout/dialog_buy_car_insurance_0", R.layout.dialog_buy_car_insurance);
        }
    }
}
