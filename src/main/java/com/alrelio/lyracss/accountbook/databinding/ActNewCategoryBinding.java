/*
 * Abstract base for the new-category layout's binding. It holds the five views the layout names by
 * id and two bindable variables, and leaves their setters to the implementation. The constructor
 * passes the observable-slot count to ViewDataBinding and stores the views it is handed.
 */
package com.alrelio.lyracss.accountbook.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.accountbook.viewmodel.NewCategoryViewModel;

import settings.AppSettings;

/**
 * Holds the views of the new-category layout. The theme is stored in mCategory but is assigned
 * through the BR.viewState id.
 */
public abstract class ActNewCategoryBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final EditText etName;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final RelativeLayout rlTitle;
    /**
     * The list is only stored here. No binding in the implementation sets its content.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final TextView tvLabel;
    // variables
    @Bindable
    public AppSettings mCategory;

    /**
     * Kept for the layout, although the implementation never reads it while binding.
     */
    @Bindable
    public NewCategoryViewModel mViewModel;

    // methods
    public abstract void setCategory(@Nullable AppSettings Category);

    public abstract void setViewModel(@Nullable NewCategoryViewModel ViewModel);

    /**
     * _localFieldCount sizes ViewDataBinding's observer slots. The implementation passes 8, one
     * per observed theme LiveData.
     */
    public ActNewCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,EditText etName
        ,LinearLayout llRoot
        ,RelativeLayout rlTitle
        ,androidx.recyclerview.widget.RecyclerView rvList
        ,TextView tvLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.llRoot = llRoot;
        this.rlTitle = rlTitle;
        this.rvList = rvList;
        this.tvLabel = tvLabel;
    }

}
