/*
 * Turns an inflated view of one of this module's six data-binding layouts into its binding object,
 * and turns a root tag back into its layout id. getDataBinder first translates the resource id
 * into a local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag against
 * that layout's "layout/<name>_0" tag before constructing the binding. getLayoutId does the
 * reverse lookup through BasiccalcLayoutIdMap. Both tables are filled in static blocks and must
 * list the same six layouts, or a tag that resolves to an id would not bind.
 */
package com.alrelio.lyracss.basiccalc;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.basiccalc.databinding.BasiccalculatorFragBindingImpl;
import com.alrelio.lyracss.basiccalc.databinding.ItemListresultBinding;

import java.util.HashMap;

import app.binding.ControlPanelBinding;
import app.binding.InThreeVpBinding;
import app.binding.PlayerControlsBinding;
import app.binding.ScienceCalculatorBindingImpl;

/**
 * Maps this module's layout ids and view tags to binding classes; the app mapper
 * (com.alrelio.lyracss.angketools.DataBinderMapperImpl) collects it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers run from 1 to 6 for the switch below, starting at 1 because SparseIntArray.get
     * returns 0 for a missing key.
     */
    private static final int LAYOUT_BASICCALCULATORFRAG = 1;

    private static final int LAYOUT_INNERFRAGMENTSCIENCEPAGEONE = 2;

    private static final int LAYOUT_INNERFRAGMENTSCIENCEPAGETHREE = 3;

    private static final int LAYOUT_INNERFRAGMENTSCIENCEPAGETWO = 4;

    private static final int LAYOUT_ITEMLISTRESULT = 5;

    private static final int LAYOUT_SCIENCECALCULATORFRAG = 6;

    /**
     * Resource id to local number, sized for the six entries put in the static block below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basiccalculator_frag, LAYOUT_BASICCALCULATORFRAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.innerfragment_sciencepageone, LAYOUT_INNERFRAGMENTSCIENCEPAGEONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.innerfragment_sciencepagethree, LAYOUT_INNERFRAGMENTSCIENCEPAGETHREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.innerfragment_sciencepagetwo, LAYOUT_INNERFRAGMENTSCIENCEPAGETWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_listresult, LAYOUT_ITEMLISTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sciencecalculator_frag, LAYOUT_SCIENCECALCULATORFRAG);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id from outside this module reads as 0 and gives null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For example, R.layout.item_listresult maps to 5, so the view's tag must equal
        // "layout/item_listresult_0" and an ItemListresultBinding is built on it.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view of one of these layouts without a tag cannot be matched to a binding, so the
            // call fails rather than returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its own layout's tag; the root of a different layout passed
            // with this id throws IllegalArgumentException naming the tag received.
            switch(localizedLayoutId) {
                case LAYOUT_BASICCALCULATORFRAG: {
                    if ("layout/basiccalculator_frag_0".equals(tag)) {
                        return new BasiccalculatorFragBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for basiccalculator_frag is invalid. Received: " + tag);
                }
                case LAYOUT_INNERFRAGMENTSCIENCEPAGEONE: {
                    // The science page one, page three and page two layouts bind to
                    // PlayerControlsBinding, InThreeVpBinding and ControlPanelBinding from
                    // app.binding, not to classes named after the layouts.
                    if ("layout/innerfragment_sciencepageone_0".equals(tag)) {
                        return new PlayerControlsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for innerfragment_sciencepageone is invalid. Received: " + tag);
                }
                case LAYOUT_INNERFRAGMENTSCIENCEPAGETHREE: {
                    if ("layout/innerfragment_sciencepagethree_0".equals(tag)) {
                        return new InThreeVpBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for innerfragment_sciencepagethree is invalid. Received: " + tag);
                }
                case LAYOUT_INNERFRAGMENTSCIENCEPAGETWO: {
                    if ("layout/innerfragment_sciencepagetwo_0".equals(tag)) {
                        return new ControlPanelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for innerfragment_sciencepagetwo is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMLISTRESULT: {
                    if ("layout/item_listresult_0".equals(tag)) {
                        return new ItemListresultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_listresult is invalid. Received: " + tag);
                }
                case LAYOUT_SCIENCECALCULATORFRAG: {
                    if ("layout/sciencecalculator_frag_0".equals(tag)) {
                        return new ScienceCalculatorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sciencecalculator_frag is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Always null, so binding several root views of any of these layouts at once yields no binding
     * from this mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Reverse of the tag check above: "layout/sciencecalculator_frag_0" gives
     * R.layout.sciencecalculator_frag, while a null or unlisted tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = BasiccalcLayoutIdMap.layoutIdByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * This mapper supplies no names for BR ids; every id converts to null.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    /**
     * Tag to R.layout id; its keys must stay identical to the tag strings getDataBinder compares,
     * or getLayoutId and getDataBinder disagree about a view.
     */
    public static class BasiccalcLayoutIdMap {
        public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(6);

        static {
            layoutIdByName.put("layout/basiccalculator_frag_0", R.layout.basiccalculator_frag);
            layoutIdByName.put("layout/innerfragment_sciencepageone_0", R.layout.innerfragment_sciencepageone);
            layoutIdByName.put("layout/innerfragment_sciencepagethree_0", R.layout.innerfragment_sciencepagethree);
            layoutIdByName.put("layout/innerfragment_sciencepagetwo_0", R.layout.innerfragment_sciencepagetwo);
            layoutIdByName.put("layout/item_listresult_0", R.layout.item_listresult);
            layoutIdByName.put("layout/sciencecalculator_frag_0", R.layout.sciencecalculator_frag);
        }
    }
}
