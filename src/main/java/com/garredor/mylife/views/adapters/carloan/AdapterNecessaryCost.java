/*
 * Shows each required cost item with its name, description and amount. Editable items show an
 * input field and other items show plain text. Each text change in an input field is forwarded as
 * a raw string to an optional CostEditListener. Every bind first detaches the watcher left by the
 * previous bind of that recycled field, so only one watcher stays active per field.
 */
package com.garredor.mylife.views.adapters.carloan;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.alrelio.lyracss.basecomponent.adapters.MyQuickBaseViewAdapter;
import com.alrelio.lyracss.basecomponent.adapters.MyQuickViewHolder;
import com.garredor.mylife.R;
import com.garredor.mylife.models.carloan.NecessaryCostBean;

import java.util.List;

import costlistener.CostEditListener;

public class AdapterNecessaryCost extends MyQuickBaseViewAdapter<NecessaryCostBean> {

    public AdapterNecessaryCost(int layoutResId, List<NecessaryCostBean> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(MyQuickViewHolder helper, NecessaryCostBean item) {
        helper.setText(R.id.cost_name,item.getItemName());
        helper.setText(R.id.cost_introduce,item.getItemDescrption());
        helper.setText(R.id.cost_value,String.valueOf(item.getCost()));
        EditText e = (EditText) helper.getView(R.id.cost_edit_value);
        // Recycled rows keep the watcher from the row they showed before, and the watcher is
        // stored in the view's tag under the field's own id.
        Object oldWatcher = e.getTag(R.id.cost_edit_value);
        // This removal has to run before the setText below; otherwise filling the field would fire
        // the old watcher and report a false edit.
        if (oldWatcher instanceof TextWatcher) e.removeTextChangedListener((TextWatcher) oldWatcher);
        helper.setText(R.id.cost_edit_value,String.valueOf(item.getCost()));
        // Only one of the two cost views is ever visible, chosen by the item's edit flag.
        if (item.isCanEdit()){
            helper.getView(R.id.cost_value).setVisibility(View.GONE);
            helper.getView(R.id.cost_edit_value).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.cost_value).setVisibility(View.VISIBLE);
            helper.getView(R.id.cost_edit_value).setVisibility(View.GONE);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is passed on unparsed, so it may be empty or not a number, and it
                // carries no row position or item identity.
                String query = s.toString();
                if (costEditListener!=null){
                    costEditListener.onCostEdited(query);
                }
            }
        };
        e.addTextChangedListener(watcher);
        // The watcher is kept in the tag so the next bind of this view can find and remove it.
        e.setTag(R.id.cost_edit_value, watcher);

    }



    /**
     * This may be null; edits are then dropped without error.
     */
    public CostEditListener costEditListener;

    public void setCostEditListener(CostEditListener costEditListener) {
        this.costEditListener = costEditListener;
    }
}
