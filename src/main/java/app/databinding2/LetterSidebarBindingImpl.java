/*
 * Keeps the exchange-rate list page's background in step with the theme's background colour, and
 * the included title bar in step with the same settings. Setters and LiveData changes set a dirty
 * flag and ask for a rebind. executeBindings clears the flag, registers the colour LiveData again,
 * paints the root and then runs the bar's bindings.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.garredor.mylife.R;

import binding.BR;
import settings.AppSettings;

/**
 * activity_all_exchange_rate_list_layout: the title bar (activity_common_title_two, included as
 * title_bar), the letter-sorted list, the letter overlay and the side bar; the page follows the
 * theme's background colour and the bar takes the same view model.
 */
public class LetterSidebarBindingImpl extends LetterSidebarBinding {

    /**
     * Starts true so the first pass binds; it is read and written only under the instance lock, by
     * the setters, the change callback and the rebind pass.
     */
    private boolean dirty = true;

    public LetterSidebarBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root, 1, root.findViewById(R.id.contact_list), root.findViewById(R.id.letter_side_bar),
                DataBindingUtil.bind(root.findViewById(R.id.title_bar), component), root.findViewById(R.id.tv_dialog));
        setContainedBinding(headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable AppSettings viewModel) {
        this.viewModel = viewModel;
        headerBinding.setViewModel(viewModel);
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The bar observes LiveData too, so it needs the same owner to receive updates.
        headerBinding.setLifecycleOwner(owner);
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true while only the title bar is waiting to rebind.
            return dirty || headerBinding.hasPendingBindings();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        // Returning true makes the library schedule a rebind, whichever slot fired.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the values are read, so a change arriving during the pass sets it
            // again and gets its own rebind.
            dirty = false;
        }
        LiveData<Integer> background = viewModel == null ? null : viewModel.getBackgroundColor();
        // With no settings this registers null in slot 0, which drops the earlier observation.
        updateLiveDataRegistration(0, background);
        if (background != null && background.getValue() != null) {
            getRoot().setBackgroundColor(background.getValue());
        }
        executeBindingsOn(headerBinding);
    }
}
