/*
 * Binds the exchange-rate frame to one variable, the settings. setViewModel stores them and
 * reports the change; bind passes the background LiveData to observe under id 0 and paints the
 * root with the value it returns, skipping null.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garredor.mylife.databinding.MylifeBinding;

import binding.BR;
import settings.AppSettings;

/** ExchangeRateActivity's frame (activity_exchange_rate_layout), in the theme's background colour. */
public class ActivityExchangeRateBinding extends MylifeBinding {

    @Nullable
    public AppSettings viewModel;

    public ActivityExchangeRateBinding(@Nullable DataBindingComponent component, View root) {
        // The count 1 matches the single id that bind passes to observe.
        super(component, root, 1);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable AppSettings viewModel) {
        this.viewModel = viewModel;
        changed(BR.viewModel);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Any other variable id is refused with false.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((AppSettings) value);
        return true;
    }

    @Override
    protected void bind() {
        Integer background = observe(0, viewModel == null ? null : viewModel.getBackgroundColor());
        if (background != null) {
            getRoot().setBackgroundColor(background);
        }
    }
}
