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

    private static final int LAYOUT_WILLRATING = 1;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.will_rating, LAYOUT_WILLRATING);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id from outside this module reads as 0 and gives null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_WILLRATING: {
                    if ("layout/will_rating_0".equals(tag)) {
                        return new WillRatingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for will_rating is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = BasecomponentLayoutIdMap.layoutIdByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    public static class BasecomponentLayoutIdMap {
        public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(1);

        static {
            layoutIdByName.put("layout/will_rating_0", R.layout.will_rating);
        }
    }
}
