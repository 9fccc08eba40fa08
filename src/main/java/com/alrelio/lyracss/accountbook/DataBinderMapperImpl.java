/*
 * Turns a layout resource id and the tag on its root view into a binding object for the sixteen
 * layouts it knows, and turns such a tag back into its layout id. Two tables cover the same
 * sixteen layouts. INTERNAL_LAYOUT_ID_LOOKUP maps a resource id to a small local number that picks
 * a switch case, and AccountbookLayoutIdMap maps tag text to the resource id. getLayoutId can
 * therefore feed getDataBinder: the tag gives a resource id, the id gives a case, and that case
 * checks the same tag again before it builds the binding. The multi-view and BR-name lookups
 * return null for any input.
 */
package com.alrelio.lyracss.accountbook;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

/**
 * Maps this module's layout ids and view tags to binding classes; the app mapper
 * (com.alrelio.lyracss.angketools.DataBinderMapperImpl) collects it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local case numbers for the switch in getDataBinder. They are distinct and start at 1,
     * because SparseIntArray.get gives 0 for a missing key, so 0 must stay free to mean "not one
     * of this module's layouts".
     */
    private static final int LAYOUT_DAILYRECORDFRAG = 1;
    private static final int LAYOUT_ITEMLISTQUERY = 2;
    private static final int LAYOUT_ITEMMONTHQUERYTOTAL = 3;
    private static final int LAYOUT_ITEMCATEGORY = 4;
    private static final int LAYOUT_VIEWGENERICINFOITEM = 5;
    private static final int LAYOUT_VIEWNUMERICINFOITEM = 6;
    private static final int LAYOUT_ACTIVITYRECORDVOICEACCOUNT = 7;
    private static final int LAYOUT_ACCALERTDIALOGCOMMON = 8;
    private static final int LAYOUT_ITEMCATEGORYHOR = 9;
    private static final int LAYOUT_ITEMCATEGORYNEW = 10;
    private static final int LAYOUT_ACTEDITCATEGORY = 11;
    private static final int LAYOUT_ACTNEWCATEGORY = 12;
    private static final int LAYOUT_STATISTICSACT = 13;
    private static final int LAYOUT_GRIDDETAILMIDDLE = 14;
    private static final int LAYOUT_ITEMREPORTSUMMARY = 15;
    private static final int LAYOUT_ACTIVITYPAYCATEGORYDETAIL = 16;

    /**
     * Resource id to local case number, filled once in the static block when the class loads. The
     * 16 is only a starting capacity. A new layout needs a constant above, a put here, a case in
     * getDataBinder and a tag entry in AccountbookLayoutIdMap, or it reads as unknown.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_record_frag, LAYOUT_DAILYRECORDFRAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listquery, LAYOUT_ITEMLISTQUERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_monthquerytotal, LAYOUT_ITEMMONTHQUERYTOTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_generic_info_item, LAYOUT_VIEWGENERICINFOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_numeric_info_item, LAYOUT_VIEWNUMERICINFOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_voice_account, LAYOUT_ACTIVITYRECORDVOICEACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acc_alertdialog_common, LAYOUT_ACCALERTDIALOGCOMMON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_hor, LAYOUT_ITEMCATEGORYHOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_new, LAYOUT_ITEMCATEGORYNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_edit_category, LAYOUT_ACTEDITCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_new_category, LAYOUT_ACTNEWCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statistics_act, LAYOUT_STATISTICSACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_detail_middle, LAYOUT_GRIDDETAILMIDDLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reportsummary, LAYOUT_ITEMREPORTSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_category_detail, LAYOUT_ACTIVITYPAYCATEGORYDETAIL);
    }

    /**
     * Builds the binding for one root view. The layout id picks the case, and the view's tag must
     * then match that layout's tag exactly. For example, R.layout.item_category_hor looks up to 9,
     * case LAYOUT_ITEMCATEGORYHOR, which accepts only "layout/item_category_hor_0" and returns an
     * ItemCategoryHorBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id from outside this module reads as 0 and gives null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only once the layout is known to be this module's, so a foreign view
            // without a tag still gets null rather than an exception.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root carries no tag cannot be checked, so the call fails
                // here instead of guessing a binding.
                throw new RuntimeException("view must have a tag");
            }
            // Each case tests the tag with the string literal's equals, so a tag of another type
            // or another layout's text reaches that case's IllegalArgumentException. The class
            // built need not share the layout's name; for example, statistics_act yields
            // app.databinding.DetailLayoutBindingImpl.
            switch (localizedLayoutId) {
                case LAYOUT_DAILYRECORDFRAG: {
                    if ("layout/daily_record_frag_0".equals(tag)) {
                        // The binding classes come from two packages, app.databinding and this
                        // module's databinding package, and each case fixes which one is used.
                        return new app.databinding.DailyRecordFragBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for daily_record_frag is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMLISTQUERY: {
                    if ("layout/item_listquery_0".equals(tag)) {
                        return new com.alrelio.lyracss.accountbook.databinding.ItemListqueryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_listquery is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMMONTHQUERYTOTAL: {
                    if ("layout/item_monthquerytotal_0".equals(tag)) {
                        return new com.alrelio.lyracss.accountbook.databinding.ItemMonthquerytotalBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_monthquerytotal is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCATEGORY: {
                    if ("layout/item_category_0".equals(tag)) {
                        return new com.alrelio.lyracss.accountbook.databinding.ItemCategoryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWGENERICINFOITEM: {
                    if ("layout/view_generic_info_item_0".equals(tag)) {
                        return new app.databinding.GenericInfoItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_generic_info_item is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWNUMERICINFOITEM: {
                    if ("layout/view_numeric_info_item_0".equals(tag)) {
                        return new app.databinding.NumericInfoItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_numeric_info_item is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYRECORDVOICEACCOUNT: {
                    if ("layout/activity_record_voice_account_0".equals(tag)) {
                        return new app.databinding.HomeFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_record_voice_account is invalid. Received: " + tag);
                }
                case LAYOUT_ACCALERTDIALOGCOMMON: {
                    if ("layout/acc_alertdialog_common_0".equals(tag)) {
                        return new com.alrelio.lyracss.accountbook.databinding.AccAlertdialogCommonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for acc_alertdialog_common is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCATEGORYHOR: {
                    if ("layout/item_category_hor_0".equals(tag)) {
                        return new com.alrelio.lyracss.accountbook.databinding.ItemCategoryHorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_category_hor is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCATEGORYNEW: {
                    if ("layout/item_category_new_0".equals(tag)) {
                        return new com.alrelio.lyracss.accountbook.databinding.ItemCategoryNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_category_new is invalid. Received: " + tag);
                }
                case LAYOUT_ACTEDITCATEGORY: {
                    if ("layout/act_edit_category_0".equals(tag)) {
                        return new com.alrelio.lyracss.accountbook.databinding.ActEditCategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_edit_category is invalid. Received: " + tag);
                }
                case LAYOUT_ACTNEWCATEGORY: {
                    if ("layout/act_new_category_0".equals(tag)) {
                        return new com.alrelio.lyracss.accountbook.databinding.ActNewCategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for act_new_category is invalid. Received: " + tag);
                }
                case LAYOUT_STATISTICSACT: {
                    if ("layout/statistics_act_0".equals(tag)) {
                        return new app.databinding.DetailLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for statistics_act is invalid. Received: " + tag);
                }
                case LAYOUT_GRIDDETAILMIDDLE: {
                    if ("layout/grid_detail_middle_0".equals(tag)) {
                        return new app.databinding.ReportChartBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for grid_detail_middle is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMREPORTSUMMARY: {
                    if ("layout/item_reportsummary_0".equals(tag)) {
                        return new com.alrelio.lyracss.accountbook.databinding.ItemReportsummaryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_reportsummary is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPAYCATEGORYDETAIL: {
                    if ("layout/activity_pay_category_detail_0".equals(tag)) {
                        return new app.databinding.RefreshListBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pay_category_detail is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup gave 0, since every number from 1 to 16 has a case that
        // either returns or throws.
        return null;
    }

    /**
     * Builds nothing from several root views. It returns null for every layout id, this module's
     * own included.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Tag text to layout resource id, with 0 for a null or unknown tag. For example,
     * "layout/item_category_0" gives R.layout.item_category, which getDataBinder then maps to case
     * 4.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered before the map is touched.
        if (tag == null) {
            return 0;
        }
        // The map holds Integer values, so a miss comes back as null and is checked before
        // unboxing; unboxing it directly would throw a NullPointerException.
        Integer tmpVal = AccountbookLayoutIdMap.layoutIdByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Gives no BR field names: null for every id.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    /**
     * Tag text to resource id for the same sixteen layouts as INTERNAL_LAYOUT_ID_LOOKUP. Each key
     * is "layout/", then the layout name, then "_0", the same literal that the layout's case in
     * getDataBinder compares against, so the two tables must change together.
     */
    public static class AccountbookLayoutIdMap {
        /**
         * Filled once in the static block at class load, and afterwards only read in this class,
         * by getLayoutId. The 16 is the starting capacity, not a limit.
         */
        public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(16);

        static {
            layoutIdByName.put("layout/daily_record_frag_0", R.layout.daily_record_frag);
            layoutIdByName.put("layout/item_listquery_0", R.layout.item_listquery);
            layoutIdByName.put("layout/item_monthquerytotal_0", R.layout.item_monthquerytotal);
            layoutIdByName.put("layout/item_category_0", R.layout.item_category);
            layoutIdByName.put("layout/view_generic_info_item_0", R.layout.view_generic_info_item);
            layoutIdByName.put("layout/view_numeric_info_item_0", R.layout.view_numeric_info_item);
            layoutIdByName.put("layout/activity_record_voice_account_0", R.layout.activity_record_voice_account);
            layoutIdByName.put("layout/acc_alertdialog_common_0", R.layout.acc_alertdialog_common);
            layoutIdByName.put("layout/item_category_hor_0", R.layout.item_category_hor);
            layoutIdByName.put("layout/item_category_new_0", R.layout.item_category_new);
            layoutIdByName.put("layout/act_edit_category_0", R.layout.act_edit_category);
            layoutIdByName.put("layout/act_new_category_0", R.layout.act_new_category);
            layoutIdByName.put("layout/statistics_act_0", R.layout.statistics_act);
            layoutIdByName.put("layout/grid_detail_middle_0", R.layout.grid_detail_middle);
            layoutIdByName.put("layout/item_reportsummary_0", R.layout.item_reportsummary);
            layoutIdByName.put("layout/activity_pay_category_detail_0", R.layout.activity_pay_category_detail);
        }
    }
}
