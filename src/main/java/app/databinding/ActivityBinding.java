package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alrelio.lyracss.accountbook.R;

import app.recordvoice.CategoryViewModel;
import settings.AppSettings;

/**
 * Binding of act_edit_category, the category editor: its title, its list of categories and the
 * view shown while the list is empty; the screen's model and the settings, whose colours it
 * takes. The buttons call the activity (android:onClick).
 */
public class ActivityBinding extends ViewDataBinding {
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.ll_title, 4);
    }

    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final View titleBar;
    @Nullable
    private CategoryViewModel viewModel;
    @Nullable
    private AppSettings settings;
    private boolean dirty = true;

    public ActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 the background colour, 1 the title colour, 2 the bar's colour.
        super(bindingComponent, root, 3);
        titleText = (TextView) bindings[1];
        rvList = (RecyclerView) bindings[2];
        emptyView = (TextView) bindings[3];
        titleBar = (View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    public CategoryViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable CategoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    public AppSettings getSettings() {
        return settings;
    }

    public void setSettings(@Nullable AppSettings settings) {
        this.settings = settings;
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
        LiveData<Integer> background = settings == null ? null : settings.getListBackColor();
        LiveData<Integer> title = settings == null ? null : settings.getTileTextColor();
        LiveData<Integer> bar = settings == null ? null : settings.getTileBackColor();
        updateLiveDataRegistration(0, background);
        updateLiveDataRegistration(1, title);
        updateLiveDataRegistration(2, bar);
        if (background != null && background.getValue() != null) getRoot().setBackgroundColor(background.getValue());
        if (title != null && title.getValue() != null) {
            titleText.setTextColor(title.getValue());
            emptyView.setTextColor(title.getValue());
        }
        if (bar != null && bar.getValue() != null) titleBar.setBackgroundColor(bar.getValue());
    }
}
