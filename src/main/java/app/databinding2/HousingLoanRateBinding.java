/*
 * Binds the house-loan rate table screen to the shared theme settings. setViewModel stores the
 * settings, hands them to the title bar and flags the change. bind then reads the background and
 * primary text colours and paints the page with the ones that are present. The title bar's own
 * pending bindings run at the end of each pass.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garredor.mylife.R;
import com.garredor.mylife.databinding.MylifeBinding;

import binding.BR;
import settings.AppSettings;

/** The house-loan rate table (activity_housing_loan_rate): the title bar, the column heads and the rows' list. */
public class HousingLoanRateBinding extends MylifeBinding {

    public final TitleBarBinding titleBar;
    public final RecyclerView rateDataList;
    @Nullable
    public AppSettings viewModel;

    public HousingLoanRateBinding(@Nullable DataBindingComponent component, View root) {
        // The 2 equals the number of observe slots that bind uses (0 and 1); keep the two in step
        // when another colour is observed.
        super(component, root, 2);
        titleBar = DataBindingUtil.bind(root.findViewById(R.id.title_bar), component);
        setContainedBinding(titleBar);
        rateDataList = root.findViewById(R.id.rate_data_list);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable AppSettings viewModel) {
        this.viewModel = viewModel;
        // The title bar gets the same settings object, so it follows the same theme.
        titleBar.setViewModel(viewModel);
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
        Integer background = observe(0, viewModel == null ? null : viewModel.getBackgroundColor());
        Integer text = observe(1, viewModel == null ? null : viewModel.getPrimaryTextColor());
        // A null colour, from missing settings or a value not yet set, leaves the page as it was.
        if (background != null) {
            getRoot().setBackgroundColor(background);
        }
        if (text != null) {
            tintTexts(getRoot(), text, titleBar.getRoot(), rateDataList);
        }
        executeBindingsOn(titleBar);
    }
}
