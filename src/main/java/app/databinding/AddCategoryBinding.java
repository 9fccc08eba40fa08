package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.alrelio.lyracss.accountbook.R;

import settings.AppSettings;

/**
 * Binding of acc_add_category, the dialog that adds a category by name: its title, name field and
 * two buttons, coloured by the settings.
 */
public class AddCategoryBinding extends ViewDataBinding {
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.et_input, 2);
        sViewsWithIds.put(R.id.posBtn, 3);
        sViewsWithIds.put(R.id.negBtn, 4);
    }

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button btnCancel;
    @Nullable
    public AppSettings mAppSettings;
    private boolean dirty = true;

    public AddCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AddCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 the dialog's background colour, 1 its text colour.
        super(bindingComponent, root, 2);
        tvTitle = (TextView) bindings[1];
        etInput = (EditText) bindings[2];
        btnConfirm = (Button) bindings[3];
        btnCancel = (Button) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static AddCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.acc_add_category, root, attachToRoot);
    }

    public void setAppSettings(@Nullable AppSettings settings) {
        mAppSettings = settings;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
            dirty = false;
        }
        LiveData<Integer> background = mAppSettings == null ? null : mAppSettings.getBackgroundColor();
        LiveData<Integer> text = mAppSettings == null ? null : mAppSettings.getDialogTextColor();
        updateLiveDataRegistration(0, background);
        updateLiveDataRegistration(1, text);
        if (background != null && background.getValue() != null) getRoot().setBackgroundColor(background.getValue());
        if (text != null && text.getValue() != null) {
            tvTitle.setTextColor(text.getValue());
            etInput.setTextColor(text.getValue());
        }
    }
}
