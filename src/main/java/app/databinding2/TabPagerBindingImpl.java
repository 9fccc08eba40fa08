/*
 * Paints a tabbed screen with the theme colours of an AppSettings view model. setViewModel or
 * setVariable stores the model and marks the binding dirty, and requestRebind later runs
 * executeBindings. executeBindings registers the four colour LiveData values under local field ids
 * 0 to 3 and applies each colour that has a value. A change to any registered value reaches
 * onFieldChange, which marks the binding dirty so the next pass repaints. Every method that reads
 * or writes the dirty flag does so under the instance lock.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garredor.mylife.R;

import binding.BR;
import settings.AppSettings;

/**
 * The money-matters home (activity_manage_money_matters): its title bar (tabContainer, the back
 * area contentFrame with the arrow titleView, the title subtitleView, the rate-table text
 * footerView), the tabs (tabLayout) and their pager (viewPager). The theme colours the bar, the
 * tabs and the page.
 */
public class TabPagerBindingImpl extends TabPagerBinding {

    /**
     * Starts true, so hasPendingBindings reports work until the first executeBindings clears it.
     */
    private boolean dirty = true;

    public TabPagerBindingImpl(@Nullable DataBindingComponent component, View root) {
        // The 4 is the number of local field ids, one for each LiveData registration in
        // executeBindings.
        super(component, root, 4, root.findViewById(R.id.back_area), root.findViewById(R.id.left_icon),
                root.findViewById(R.id.manage_money_items), root.findViewById(R.id.middle_title),
                root.findViewById(R.id.right_text), root.findViewById(R.id.title_hole_background),
                root.findViewById(R.id.title_tabs));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable AppSettings viewModel) {
        this.viewModel = viewModel;
        // Observers of the viewModel property hear of the new model, and invalidateAll then
        // schedules the repaint.
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Any other id returns false so that the caller can try another binding.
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    /**
     * Every field id counts the same way, so a change in any of the four colours marks the binding
     * dirty. Returning true makes ViewDataBinding request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before painting, so a colour change that arrives during the
            // paint sets it again.
            dirty = false;
        }
        // The model is read once, so the registrations and the reads below all use the same model.
        AppSettings settings = viewModel;
        // Passing null drops the registration for that id, so a null model stops observing the old
        // colours before the early return.
        updateLiveDataRegistration(0, settings == null ? null : settings.getThemeColor());
        updateLiveDataRegistration(1, settings == null ? null : settings.getTitleTextColor());
        updateLiveDataRegistration(2, settings == null ? null : settings.getBackgroundColor());
        updateLiveDataRegistration(3, settings == null ? null : settings.getPrimaryTextColor());
        if (settings == null) {
            return;
        }
        // Each null value leaves its views unchanged. For example, a theme colour with no title
        // colour repaints only tabContainer.
        Integer bar = settings.getThemeColor().getValue();
        Integer title = settings.getTitleTextColor().getValue();
        Integer background = settings.getBackgroundColor().getValue();
        Integer text = settings.getPrimaryTextColor().getValue();
        if (bar != null) {
            tabContainer.setBackgroundColor(bar);
        }
        if (title != null) {
            subtitleView.setTextColor(title);
            footerView.setTextColor(title);
        }
        if (background != null) {
            getRoot().setBackgroundColor(background);
            tabLayout.setBackgroundColor(background);
        }
        if (text != null) {
            // Normal and selected tabs get the same text colour.
            tabLayout.setTabTextColors(text, text);
        }
    }
}
