/*
 * Keeps two lookups for this module's five layouts: resource id to a local index used by the
 * switch, and view tag to resource id for getLayoutId. getDataBinder builds a binding only when
 * the root view's tag is the one expected for its layout; any other tag throws. The multi-view
 * overload and convertBrIdToString answer null.
 */
package com.alrelio.lyracss.basecomponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import com.alrelio.lyracss.basecomponent.databinding.WillRatingBindingImpl;

/**
 * Maps this module's layout ids and view tags to binding classes; the app mapper
 * (com.alrelio.lyracss.angketools.DataBinderMapperImpl) collects it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The indices must stay above 0, because 0 is what the lookup returns for an unknown id.
     */
    private static final int LAYOUT_WILLRATING = 1;
    private static final int LAYOUT_DIALOGRECORD = 2;
    private static final int LAYOUT_DIALOGNEWRECORD = 3;
    private static final int LAYOUT_TOASTWARN = 4;
    private static final int LAYOUT_ACTIVITYIMAGEVIEW = 5;

    /**
     * To add a layout here, it needs a constant, a put below, a case in the switch and an entry in
     * BasecomponentLayoutIdMap.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.will_rating, LAYOUT_WILLRATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_record, LAYOUT_DIALOGRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_record, LAYOUT_DIALOGNEWRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_warn, LAYOUT_TOASTWARN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_view, LAYOUT_ACTIVITYIMAGEVIEW);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id from outside this module reads as 0 and gives null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Data binding tags the root of each layout it inflates, so a missing tag means the
            // view was not inflated through data binding.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_WILLRATING: {
                    // The tag is the layout's name with a "_0" suffix. For example, will_rating
                    // carries "layout/will_rating_0" and gets a WillRatingBindingImpl.
                    if ("layout/will_rating_0".equals(tag)) {
                        return new WillRatingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for will_rating is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGRECORD: {
                    if ("layout/dialog_record_0".equals(tag)) {
                        return new binding.DialogRecordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_record is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGNEWRECORD: {
                    if ("layout/dialog_new_record_0".equals(tag)) {
                        return new databinding.DialogNewRecordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_new_record is invalid. Received: " + tag);
                }
                case  LAYOUT_TOASTWARN: {
                    if ("layout/toast_warn_0".equals(tag)) {
                        return new databinding.ToastWarnBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toast_warn is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYIMAGEVIEW: {
                    if ("layout/activity_image_view_0".equals(tag)) {
                        return new binding.ImageViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_view is invalid. Received: " + tag);
                }
            }
        }
        // Reached for any layout id that maps to no local index.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views get no binding from this module.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, or a tag missing from the map, gives 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = BasecomponentLayoutIdMap.layoutIdByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // This module gives no name for any BR id.
        return null;
    }

    /**
     * Holds the same five layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tags that
     * getDataBinder expects.
     */
    public static class BasecomponentLayoutIdMap {
        public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(5);

        static {
            layoutIdByName.put("layout/will_rating_0", R.layout.will_rating);
            layoutIdByName.put("layout/dialog_record_0", R.layout.dialog_record);
            layoutIdByName.put("layout/dialog_new_record_0", R.layout.dialog_new_record);
            layoutIdByName.put("layout/toast_warn_0", R.layout.toast_warn);
            layoutIdByName.put("layout/activity_image_view_0", R.layout.activity_image_view);
        }
    }
}
