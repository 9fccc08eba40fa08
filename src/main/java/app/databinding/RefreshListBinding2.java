/*
 * Concrete binding for a refresh-list page that colors the root, toolbar and list from an
 * AppSettings and shows a title from a PayCategoryViewModel. Setters and change callbacks only set
 * dirty bits and request a rebind; executeBindings then reads the current LiveData values,
 * re-registers the observed sources and applies just the outputs whose bits changed. The title is
 * observed on two levels, a LiveData holding an ObservableField, so both a new field and a new
 * string inside it update the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alrelio.lyracss.accountbook.R;
import com.alrelio.lyracss.basecomponent.view.MyClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.BR;
import com.alrelio.lyracss.accountbook.viewmodel.PayCategoryViewModel;
import settings.AppSettings;

/**
 * Binds the page colors from an AppSettings and the title from a PayCategoryViewModel. Dirty bits:
 * 0x1 background-color LiveData (local field 0), 0x2 title ObservableField (field 1), 0x4 title
 * LiveData (field 2), 0x8 text-color LiveData (field 3), 0x10 pageModel, 0x20 itemsModel, 0x40
 * full rebind.
 */
public class RefreshListBinding2 extends RefreshListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the refresh layout and footer are found by id, at indexes 4 and 5; the other views
        // come from binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.footer, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView valueText;

    public RefreshListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views: root 0, toolbar 1, title text 2, list 3, refresh layout 4, footer 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per observed LiveData or ObservableField listed in the dirty-bit
        // comment above.
        super(bindingComponent, root, 4
            , (MyClassicsFooter) bindings[5]
            , (Toolbar) bindings[1]
            , (SmartRefreshLayout) bindings[4]
            , (RecyclerView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        toolbar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                return mDirtyFlags != 0;
            }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so the next pass recomputes
                // colors and title and re-registers all four sources.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.pageModel == variableId) {
                    setPageModel((AppSettings) variable);
            }
            else if (BR.viewModel == variableId) {
                    // The viewModel variable id feeds the items model, so layouts set the category
                    // model under that name.
                    setItemsModel((PayCategoryViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setPageModel(@Nullable AppSettings PageModel) {
        // Only the reference is stored here; the LiveData registrations for the new settings are
        // made in the next executeBindings, which reads their current values at that point.
        this.pageModel = PageModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pageModel);
        super.requestRebind();
    }
    @Override
    public void setItemsModel(@Nullable PayCategoryViewModel ItemsModel) {
        this.itemsModel = ItemsModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case casts to the type registered at that index in executeBindings; the
                // index order must match those registration calls.
                return onChangeCount((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeLabel((MutableLiveData<ObservableField<String>>) object, fieldId);
            case 3 :
                return onChangeStatus((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the other three handlers, sets the bit for its source only on whole-value notifications
     * and ignores any other property id.
     */
    public final boolean onChangeCount(MutableLiveData<Integer> count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeText(ObservableField<String> text, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLabel(MutableLiveData<ObservableField<String>> Label, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatus(MutableLiveData<Integer> status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppSettings pageModel = this.pageModel;
        PayCategoryViewModel itemsModel = this.itemsModel;
        int textColor = 0;
        String titleText = null;
        int backgroundColor;

        // 0x59 = full rebind 0x40, pageModel 0x10, text color 0x8 and background 0x1; the inner
        // masks split it so a text-color update alone (0x8) skips the background work.
        if ((dirtyFlags & 0x59L) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                    // background color of the page
                    LiveData<Integer> pageModelBackgroundColor = (pageModel != null) ? pageModel.getBackgroundColor() : null;
                    // Re-registering on each pass moves the observer to the current settings'
                    // LiveData, or drops it when pageModel or its LiveData is null.
                    updateLiveDataRegistration(0, pageModelBackgroundColor);
                    Integer backgroundColorValue = (pageModelBackgroundColor != null) ? pageModelBackgroundColor.getValue() : null;
                    // A missing value yields 0, so the background becomes a fully transparent
                    // ColorDrawable.
                    backgroundColor = (backgroundColorValue != null) ? backgroundColorValue : 0;
            } else {
                    backgroundColor = 0;
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    // text color of the title
                    LiveData<Integer> pageModelTextColor = (pageModel != null) ? pageModel.getTextColor() : null;
                    updateLiveDataRegistration(3, pageModelTextColor);
                    Integer textColorValue = (pageModelTextColor != null) ? pageModelTextColor.getValue() : null;
                    if (textColorValue != null) {
                        textColor = textColorValue;
                    }
            }
        } else {
            backgroundColor = 0;
        }
        // 0x66 = full rebind, itemsModel 0x20, title LiveData 0x4 and title field 0x2.
        long titleFlags = dirtyFlags & 0x66L;
        if (titleFlags != 0) {
                    LiveData<ObservableField<String>> itemsModelTitle = (itemsModel != null) ? itemsModel.getCategoryName() : null;
                    updateLiveDataRegistration(2, itemsModelTitle);
                    ObservableField<String> itemsModelTitleValue = (itemsModelTitle != null) ? itemsModelTitle.getValue() : null;
                    // Registering the inner ObservableField as field 1 makes a new string inside
                    // it set bit 0x2; when the LiveData emits a different field, this call
                    // switches the registration to it.
                    updateRegistration(1, itemsModelTitleValue);
                    if (itemsModelTitleValue != null) {
                        titleText = itemsModelTitleValue.get();
                    }
        }
        if ((dirtyFlags & 0x51L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(backgroundColor));
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(backgroundColor));
            ViewBindingAdapter.setBackground(this.recyclerView, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.valueText.setTextColor(textColor);
        }
        if (titleFlags != 0) {
            // A null title from any missing level clears the text.
            TextViewBindingAdapter.setText(this.valueText, titleText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
