/*
 * Binds the single-loan result page and its included title bar to the theme. The setter passes the
 * settings to the bar and flags a full rebind. executeBindings observes the background, primary
 * text and accent colours in slots 0 to 2, paints the page and tints its texts, then gives the
 * monthly payment the accent colour. The bar's own bindings run at the end of every pass, whether
 * or not settings are present.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.garredor.mylife.R;
import com.garredor.mylife.databinding.MylifeBinding;

import binding.BR;
import settings.AppSettings;

/**
 * The result of one house loan (activity_show_interest_result): the title bar (includedBar); the
 * monthly payment (footerText), the loan (summaryText), its rate (subtitleText) and years
 * (emptyText), the interest (titleText) and all that is repaid (totalText); the schedule
 * (recyclerList). The theme colours the page and the figures.
 */
public class RecyclerBindingImpl extends RecyclerBinding {

    private boolean dirty = true;

    public RecyclerBindingImpl(@Nullable DataBindingComponent component, View root) {
        // The 3 matches the three colour slots that executeBindings registers.
        super(component, root, 3, root.findViewById(R.id.accumulated_interest), root.findViewById(R.id.loan_rate_value),
                root.findViewById(R.id.loan_time_of_year), root.findViewById(R.id.repayment_list),
                root.findViewById(R.id.show_monthly_supply),
                DataBindingUtil.bind(root.findViewById(R.id.title_bar), component),
                root.findViewById(R.id.total_accumulated_repayment), root.findViewById(R.id.total_loan));
        setContainedBinding(includedBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable AppSettings viewModel) {
        this.viewModel = viewModel;
        includedBar.setViewModel(viewModel);
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        // Invalidating the bar as well means a full rebind redraws it too, not only this page.
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirty) {
                return true;
            }
        }
        // The bar is asked outside this binding's lock, once this binding's own flag is found
        // clear.
        return includedBar.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        // Any slot change marks the page dirty, and returning true asks the library for a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared first, so a change during the pass causes another pass.
            dirty = false;
        }
        AppSettings settings = viewModel;
        // Registered even when the settings are null, which drops the earlier observations.
        updateLiveDataRegistration(0, settings == null ? null : settings.getBackgroundColor());
        updateLiveDataRegistration(1, settings == null ? null : settings.getPrimaryTextColor());
        updateLiveDataRegistration(2, settings == null ? null : settings.getAccentColor());
        if (settings != null) {
            Integer background = settings.getBackgroundColor().getValue();
            Integer text = settings.getPrimaryTextColor().getValue();
            Integer accent = settings.getAccentColor().getValue();
            if (background != null) {
                getRoot().setBackgroundColor(background);
            }
            if (text != null) {
                MylifeBinding.tintTexts(getRoot(), text, includedBar.getRoot(), recyclerList);
            }
            if (accent != null) {
                // Applied after tintTexts, so footerText ends up with the accent colour whatever
                // tintTexts gave it.
                footerText.setTextColor(accent);
            }
        }
        executeBindingsOn(includedBar);
    }
}
