/*
 * Binds the currency screen's views and colours them from AppSettings. There are no handlers here;
 * the list, refresh layout and amount button are exposed for the fragment to wire. Five colour
 * LiveData are observed, each in its own slot, and bind() applies a colour only when it has a
 * value, so a missing colour leaves the layout's own colour in place.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garredor.mylife.R;
import com.garredor.mylife.databinding.MylifeBinding;
import com.garredor.mylife.views.widget.SlideRecyclerView;

import binding.BR;
import settings.AppSettings;

/**
 * The currency tool (fragment_selected_exchange_rate): the toolbar, the base currency (flag, code,
 * name, amount and the rates' date) and the list of the other selected currencies, in the theme's
 * colours.
 */
public class FragmentExchangeRateBinding extends MylifeBinding {

    public final View toolbarArea;
    public final TextView titleTextView;
    public final ImageView iconImageView;
    public final TextView valueTextView;
    public final TextView amountTextView;
    public final TextView labelTextView;
    public final SlideRecyclerView rateListView;
    public final SwipeRefreshLayout refreshLayoutView;
    public final View amountButton;
    @Nullable
    public AppSettings viewModel;

    public FragmentExchangeRateBinding(@Nullable DataBindingComponent component, View root) {
        // Five observed slots, matching slots 0 to 4 used in bind.
        super(component, root, 5);
        toolbarArea = root.findViewById(R.id.rl_toolbar);
        titleTextView = root.findViewById(R.id.base_code);
        iconImageView = root.findViewById(R.id.base_flag);
        valueTextView = root.findViewById(R.id.rates_date);
        amountTextView = root.findViewById(R.id.base_amount);
        labelTextView = root.findViewById(R.id.base_name);
        rateListView = root.findViewById(R.id.rate_list);
        refreshLayoutView = root.findViewById(R.id.refresh_layout);
        amountButton = root.findViewById(R.id.amount_button);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Inflates fragment_selected_exchange_rate through DataBindingUtil, so the returned binding is
     * created by the data-binding machinery rather than by calling the constructor directly.
     */
    public static FragmentExchangeRateBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_selected_exchange_rate, parent, attachToParent);
    }

    public void setViewModel(@Nullable AppSettings viewModel) {
        this.viewModel = viewModel;
        changed(BR.viewModel);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((AppSettings) value);
        return true;
    }

    @Override
    protected void bind() {
        // Each observe call reads one colour and keeps its slot watched; with no settings all five
        // are null and nothing is recoloured.
        Integer background = observe(0, viewModel == null ? null : viewModel.getBackgroundColor());
        Integer bar = observe(1, viewModel == null ? null : viewModel.getThemeColor());
        Integer text = observe(2, viewModel == null ? null : viewModel.getTextColor());
        Integer second = observe(3, viewModel == null ? null : viewModel.getHintColor());
        Integer amount = observe(4, viewModel == null ? null : viewModel.getFiveColor());
        if (background != null) {
            getRoot().setBackgroundColor(background);
        }
        if (bar != null) {
            // The toolbar takes the theme colour, not the page background.
            toolbarArea.setBackgroundColor(bar);
        }
        if (text != null) {
            titleTextView.setTextColor(text);
        }
        if (second != null) {
            // The base currency's name and the rates' date share the hint colour, while the code
            // uses the main text colour.
            labelTextView.setTextColor(second);
            valueTextView.setTextColor(second);
        }
        if (amount != null) {
            // Only the amount uses getFiveColor.
            amountTextView.setTextColor(amount);
        }
    }
}
