/*
 * Abstract data-binding base with two bindable model slots, an AppSettings viewModel and a
 * CategoryCheckState summaryModel; subclasses must implement setViewModel, and the constructor
 * passes its arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ledger.CategoryCheckState;
import settings.AppSettings;

public abstract class AbstractViewModelBinding extends ViewDataBinding {
    @Bindable
    public AppSettings viewModel;
    @Bindable
    public CategoryCheckState summaryModel;

    public abstract void setViewModel(@Nullable AppSettings appSettings);

    public AbstractViewModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
