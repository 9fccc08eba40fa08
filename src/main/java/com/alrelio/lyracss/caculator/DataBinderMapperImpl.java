/*
 * Resolves data binding objects for the two layouts of the caculator module and answers the
 * reverse lookups a DataBinderMapper must provide. getDataBinder turns an R.layout id into a local
 * code through INTERNAL_LAYOUT_ID_LOOKUP, requires the root view's tag to equal that layout's
 * "layout/<name>_0" string, and then builds the matching binding class. getLayoutId maps such a
 * tag back to the R.layout id through CaculatorLayoutIdMap, and convertBrIdToString names binding
 * variable ids through CaculatorBrNames. The static tables are filled once when their classes
 * load, and collectDependencies returns three other mappers.
 */
package com.alrelio.lyracss.caculator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.calculator.databinding.CalculatorFragmentBindingImpl;
import app.calculator.databinding.VoiceCalculatorFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
     * mean the layout is not registered here.
     */
    private static final int LAYOUT_CALCULATORFRAGMENT = 1;

    private static final int LAYOUT_VOICECALCULATORFRAG = 2;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.caculator_fragment, LAYOUT_CALCULATORFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voicecalculator_frag, LAYOUT_VOICECALCULATORFRAG);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered id gives 0, which fails the check below and makes the method return null
        // without reading the view.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view of a registered layout must carry a tag, so a null tag throws before the
            // switch runs.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_CALCULATORFRAGMENT: {
                    // The literal is the receiver of equals, so a tag of any other type compares
                    // false, and a tag such as "layout/caculator_fragment_1" throws the
                    // IllegalArgumentException below.
                    if ("layout/caculator_fragment_0".equals(tag)) {
                        return new CalculatorFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for caculator_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_VOICECALCULATORFRAG: {
                    if ("layout/voicecalculator_frag_0".equals(tag)) {
                        return new VoiceCalculatorFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for voicecalculator_frag is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same as an unregistered tag such as "layout/unknown_0".
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = CaculatorLayoutIdMap.layoutIdByName.get(tag);
        // Unboxes only when the map holds the tag, because unboxing a null Integer would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for an absent key, so id 0 gives "_all" and id 20 gives
        // null.
        return CaculatorBrNames.brNameById.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.alrelio.lyracss.basecomponent.DataBinderMapperImpl());
        result.add(new com.alrelio.lyracss.basiccalc.DataBinderMapperImpl());
        return result;
    }

    public static class CaculatorLayoutIdMap {

        /**
         * The keys must be the exact tags getDataBinder checks and the values the R.layout ids in
         * INTERNAL_LAYOUT_ID_LOOKUP, so that lookups in both directions agree.
         */
        public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(2);

        static {
            layoutIdByName.put("layout/caculator_fragment_0", R.layout.caculator_fragment);
            layoutIdByName.put("layout/voicecalculator_frag_0", R.layout.voicecalculator_frag);
        }
    }

    public static class CaculatorBrNames {

        /**
         * Covers ids 0 to 19; SparseArray keeps its keys sorted, so putting 1 before 0 does not
         * change lookups.
         */
        public static final SparseArray<String> brNameById = new SparseArray<String>(20);

        static {
            brNameById.put(1, "RecyclerViewBean");
            brNameById.put(0, "_all");
            brNameById.put(2, "balancetype");
            brNameById.put(3, "basicviewmodel");
            brNameById.put(4, "content");
            brNameById.put(5, "date");
            brNameById.put(6, "exp");
            brNameById.put(7, "icon");
            brNameById.put(8, "result");
            brNameById.put(9, "scienceviewmodel");
            brNameById.put(10, "setting");
            brNameById.put(11, "showSplitLine");
            brNameById.put(12, "showTitleBar");
            brNameById.put(13, "theme");
            brNameById.put(14, "time");
            brNameById.put(15, "title");
            brNameById.put(16, "totalCost");
            brNameById.put(17, "totalIncoming");
            brNameById.put(18, "value");
            brNameById.put(19, "voiceviewmodel");
        }
    }
}
