package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import settings.AppSettings;

/**
 * Binding of dialog_record, a record button's recording dialog: its views are looked up by id, and the settings
 * (setSettings) are held for its colours.
 */
public class DialogRecordBinding extends ViewDataBinding {
    @Nullable
    public AppSettings mSettings;

    public DialogRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    public void setSettings(@Nullable AppSettings settings) {
        mSettings = settings;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
