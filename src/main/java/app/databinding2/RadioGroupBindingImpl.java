/*
 * Paints the house-loan home page from the theme settings: the bar's background, the title and
 * footer text colours and the page background. The setter announces the variable and invalidates,
 * which sets a dirty flag and requests a rebind. executeBindings clears the flag, registers the
 * three colour LiveData in slots 0 to 2 and applies the values that are not null. These bindings
 * don't touch the loan radio group or the tabs' container.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garredor.mylife.R;

import binding.BR;
import settings.AppSettings;

/**
 * The house-loan home (mortgage_calculator_layout): its own title bar (optionRoot, the back area
 * optionFrame with the arrow optionTitle, the title optionHint, the rate-table text optionFooter),
 * the three loan kinds in optionGroup (optionOne commercial, optionThree provident fund, optionTwo
 * mixed) and the tabs' container optionsLayout. The theme colours the bar and the page.
 */
public class RadioGroupBindingImpl extends RadioGroupBinding {

    private boolean dirty = true;

    public RadioGroupBindingImpl(@Nullable DataBindingComponent component, View root) {
        // The 3 is the slot count that executeBindings uses, for the theme, title text and
        // background colours.
        super(component, root, 3, root.findViewById(R.id.back_area), root.findViewById(R.id.commercial_loans),
                root.findViewById(R.id.fragment_area), root.findViewById(R.id.loan_mode_group),
                root.findViewById(R.id.left_icon), root.findViewById(R.id.middle_title),
                root.findViewById(R.id.portfolio_loan), root.findViewById(R.id.provident_fund_loans),
                root.findViewById(R.id.right_text), root.findViewById(R.id.title_hole_background));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable AppSettings viewModel) {
        this.viewModel = viewModel;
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
        // requestRebind schedules executeBindings, so several changes before the next frame end up
        // in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        // Any slot's change marks the page dirty, and returning true schedules a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the values are read, so a change during the pass triggers another
            // pass.
            dirty = false;
        }
        AppSettings settings = viewModel;
        // All three slots are registered before the null check, so clearing the settings also
        // drops the earlier observations.
        updateLiveDataRegistration(0, settings == null ? null : settings.getThemeColor());
        updateLiveDataRegistration(1, settings == null ? null : settings.getTitleTextColor());
        updateLiveDataRegistration(2, settings == null ? null : settings.getBackgroundColor());
        if (settings == null) {
            return;
        }
        // The current values are read from the settings' getters; a value not yet set is null, and
        // that colour is skipped.
        Integer bar = settings.getThemeColor().getValue();
        Integer title = settings.getTitleTextColor().getValue();
        Integer background = settings.getBackgroundColor().getValue();
        if (bar != null) {
            optionRoot.setBackgroundColor(bar);
        }
        if (title != null) {
            optionHint.setTextColor(title);
            optionFooter.setTextColor(title);
        }
        if (background != null) {
            getRoot().setBackgroundColor(background);
        }
    }
}
