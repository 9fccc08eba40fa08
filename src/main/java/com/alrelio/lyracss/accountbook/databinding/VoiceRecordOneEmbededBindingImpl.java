/*
 * Binds a voice-record layout's views to a ThemeViewModel so that six color LiveData values set
 * the backgrounds and text colors of a title bar, a tag row, four buttons and a title text. The
 * constructors map the inflated view tree into a 26-slot array and take the bound views from it.
 * They then call invalidateAll so the first pass applies every color. setViewModel and the
 * onFieldNChanged callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, rereads only the LiveData whose bits are set,
 * renews their observation and pushes the values to the views.
 */
package com.alrelio.lyracss.accountbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.accountbook.R;

import binding.BR;
import theme.ThemeViewModel;

/**
 * The lock on this instance guards mDirtyFlags: setViewModel, invalidateAll and the change
 * callbacks write it, and executeBindings reads and clears it.
 */
public class VoiceRecordOneEmbededBindingImpl extends VoiceRecordOneEmbededBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 8 through 25 of the bindings array; these views have ids but
     * no binding expressions, while slots 0 to 7 hold the views the layout tags for binding.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_docker, 8);
        sViewsWithIds.put(R.id.ll_title, 9);
        sViewsWithIds.put(R.id.ll_title_top, 10);
        sViewsWithIds.put(R.id.tabs_type, 11);
        sViewsWithIds.put(R.id.tab_cost, 12);
        sViewsWithIds.put(R.id.tab_incoming, 13);
        sViewsWithIds.put(R.id.sv_content, 14);
        sViewsWithIds.put(R.id.et_numeric, 15);
        sViewsWithIds.put(R.id.tv_category, 16);
        sViewsWithIds.put(R.id.expand, 17);
        sViewsWithIds.put(R.id.flow_layout, 18);
        sViewsWithIds.put(R.id.ll_tag_btn, 19);
        sViewsWithIds.put(R.id.iv_expand, 20);
        sViewsWithIds.put(R.id.tv_time, 21);
        sViewsWithIds.put(R.id.view5, 22);
        sViewsWithIds.put(R.id.et_note, 23);
        sViewsWithIds.put(R.id.view4, 24);
        sViewsWithIds.put(R.id.tv_account, 25);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * The title bar gets the btnBgTitle color as its background, and so does tagContainer.
     */
    @NonNull
    public final android.widget.RelativeLayout titleTopLayout;
    /**
     * The primary button is the only button with its own pair of colors: its background comes from
     * btnBgPrimary and its text from textPrimaryButtonColor1.
     */
    @NonNull
    public final android.widget.Button primaryButton;
    /**
     * secondButton, firstButton and thirdButton share the btnBgFirst background; second and first
     * also share textFirstButtonColor, while thirdButton takes textThirdButtonColor.
     */
    @NonNull
    public final android.widget.Button secondButton;
    @NonNull
    public final android.widget.Button thirdButton;
    @NonNull
    public final android.widget.LinearLayout tagContainer;
    @NonNull
    public final android.widget.Button firstButton;

    /**
     * Walks the inflated tree under root into a 26-slot array, using sViewsWithIds to place
     * id-only views, and then hands the array to the other constructor.
     */
    public VoiceRecordOneEmbededBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 is the count of observable local fields, ids 0 to 5, used by
     * updateLiveDataRegistration and onFieldChange. The casts must follow the superclass
     * constructor's parameter order and the slot numbers from sViewsWithIds, or views land in the
     * wrong fields or fail with ClassCastException.
     */
    public VoiceRecordOneEmbededBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[15]
            , (com.alrelio.lyracss.basecomponent.view.expandlib.ExpandLayout) bindings[17]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ScrollView) bindings[14]
            , (com.google.android.material.tabs.TabItem) bindings[12]
            , (com.google.android.material.tabs.TabItem) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[22]
            );
        // Slots 0 to 6 are bound views kept in this class; clearing each tag removes the layout's
        // binding marker once the view has been resolved.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTopLayout = (android.widget.RelativeLayout) bindings[1];
        this.titleTopLayout.setTag(null);
        this.primaryButton = (android.widget.Button) bindings[2];
        this.primaryButton.setTag(null);
        this.secondButton = (android.widget.Button) bindings[3];
        this.secondButton.setTag(null);
        this.firstButton = (android.widget.Button) bindings[4];
        this.firstButton.setTag(null);
        this.thirdButton = (android.widget.Button) bindings[5];
        this.thirdButton.setTag(null);
        this.tagContainer = (android.widget.LinearLayout) bindings[6];
        this.tagContainer.setTag(null);
        // tvTitle (slot 7) is held by the superclass but gets its text color in executeBindings,
        // so its tag is cleared here too.
        this.tvTitle.setTag(null);
        // setRootTag links root to this binding; invalidateAll then schedules the first pass, so
        // every color is applied before any change arrives.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only flag 7; every mask in executeBindings includes 0x80, so this one bit makes all
        // six blocks run.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is waiting for executeBindings, including the all-ones
            // starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is handled; any other id returns false, so the caller knows this
        // layout has no such variable. A value for that id that is not a ThemeViewModel fails the
        // cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ThemeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ThemeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 6 (0x40) is in every mask, so a new view model, or null, makes all six LiveData
            // be read again and re-registered on the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings. Returning
        // true makes the framework schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onField0Changed((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onField1Changed((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onField2Changed((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onField3Changed((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onField4Changed((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onField5Changed((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onField0Changed(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTextFirstButtonColor, int fieldId) {
        // Only BR._all counts, which is the id that LiveData changes arrive with. Setting flag 0
        // reruns just the textFirstButtonColor block, which colors the text of firstButton and
        // secondButton.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField1Changed(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBtnBgFirst, int fieldId) {
        // Flag 1 reruns only the btnBgFirst block, which sets the backgrounds of second, first and
        // third buttons.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField2Changed(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTextThirdButtonColor, int fieldId) {
        // Flag 2 reruns the block that sets the text color of thirdButton and tvTitle.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField3Changed(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBtnBgTitle, int fieldId) {
        // Flag 3 reruns the block that sets the backgrounds of the title bar and the tag row.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField4Changed(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBtnBgPrimary, int fieldId) {
        // Flag 4 reruns only the primary button background block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onField5Changed(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTextPrimaryButtonColor1, int fieldId) {
        // Flag 5 reruns only the primary button text color block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int ViewModelTextFirstButtonColorValue = 0;
        int ViewModelBtnBgFirstValue = 0;
        int ViewModelTextThirdButtonColorValue = 0;
        int ViewModelBtnBgTitleValue = 0;
        int ViewModelBtnBgPrimaryValue = 0;
        int ViewModelTextPrimaryButtonColor1Value = 0;
        // Takes and clears the flags in one locked step, so a change that arrives during the pass
        // sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once; if it is null, each getter is skipped and its LiveData
        // stays null.
        ThemeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTextFirstButtonColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBtnBgFirst = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTextThirdButtonColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBtnBgTitle = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBtnBgPrimary = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTextPrimaryButtonColor1 = null;

            // 0xff covers all eight flags. Each inner mask is the block's own bit plus 0x40 (view
            // model) and 0x80 (invalidate all). For example, 0xc8 = 0x80|0x40|0x8, so a btnBgTitle
            // change on its own skips the other five reads.
            if ((dirtyFlags & 0xff) != 0) {
                        if ((dirtyFlags & 0xc1) != 0) {
                                if(viewModel != null) {
                                    ViewModelTextFirstButtonColor = viewModel.getTextFirstButtonColor();
                                }
                        // Registering under id 0 makes this LiveData's changes come back as
                        // onFieldChange(0, ...); passing null drops any earlier registration, as
                        // happens when the view model is set to null.
                        updateLiveDataRegistration(0, ViewModelTextFirstButtonColor);


                        // safeUnbox turns a null LiveData or a null value into 0, so the views
                        // then get color 0 instead of a NullPointerException.
                        ViewModelTextFirstButtonColorValue = safeUnbox(ViewModelTextFirstButtonColor != null ? ViewModelTextFirstButtonColor.getValue() : null);
                    }
                        if ((dirtyFlags & 0xc2) != 0) {
                                if(viewModel != null) {
                                    ViewModelBtnBgFirst = viewModel.getBtnBgFirst();
                                }
                        updateLiveDataRegistration(1, ViewModelBtnBgFirst);


                        ViewModelBtnBgFirstValue = safeUnbox(ViewModelBtnBgFirst != null ? ViewModelBtnBgFirst.getValue() : null);
                    }
                        if ((dirtyFlags & 0xc4) != 0) {
                                if(viewModel != null) {
                                    ViewModelTextThirdButtonColor = viewModel.getTextThirdButtonColor();
                                }
                        updateLiveDataRegistration(2, ViewModelTextThirdButtonColor);


                        ViewModelTextThirdButtonColorValue = safeUnbox(ViewModelTextThirdButtonColor != null ? ViewModelTextThirdButtonColor.getValue() : null);
                    }
                        if ((dirtyFlags & 0xc8) != 0) {
                                if(viewModel != null) {
                                    ViewModelBtnBgTitle = viewModel.getBtnBgTitle();
                                }
                        updateLiveDataRegistration(3, ViewModelBtnBgTitle);


                        ViewModelBtnBgTitleValue = safeUnbox(ViewModelBtnBgTitle != null ? ViewModelBtnBgTitle.getValue() : null);
                    }
                        if ((dirtyFlags & 0xd0) != 0) {
                                if(viewModel != null) {
                                    ViewModelBtnBgPrimary = viewModel.getBtnBgPrimary();
                                }
                        updateLiveDataRegistration(4, ViewModelBtnBgPrimary);


                        ViewModelBtnBgPrimaryValue = safeUnbox(ViewModelBtnBgPrimary != null ? ViewModelBtnBgPrimary.getValue() : null);
                    }
                        if ((dirtyFlags & 0xe0) != 0) {
                                if(viewModel != null) {
                                    ViewModelTextPrimaryButtonColor1 = viewModel.getTextPrimaryButtonColor1();
                                }
                        updateLiveDataRegistration(5, ViewModelTextPrimaryButtonColor1);


                        ViewModelTextPrimaryButtonColor1Value = safeUnbox(ViewModelTextPrimaryButtonColor1 != null ? ViewModelTextPrimaryButtonColor1.getValue() : null);
                    }
            }
        // The apply phase uses the same masks as the read phase, so a color is pushed only when it
        // was just read; otherwise its local would still hold the placeholder 0.
        if ((dirtyFlags & 0xc8) != 0) {
            // convertColorToDrawable wraps the int color in a drawable for setBackground; the
            // title bar and the tag row share one color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleTopLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewModelBtnBgTitleValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tagContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewModelBtnBgTitleValue));
        }
        if ((dirtyFlags & 0xd0) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.primaryButton, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewModelBtnBgPrimaryValue));
        }
        if ((dirtyFlags & 0xe0) != 0) {
            this.primaryButton.setTextColor(ViewModelTextPrimaryButtonColor1Value);
        }
        if ((dirtyFlags & 0xc2) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondButton, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewModelBtnBgFirstValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstButton, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewModelBtnBgFirstValue));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.thirdButton, androidx.databinding.adapters.Converters.convertColorToDrawable(ViewModelBtnBgFirstValue));
        }
        if ((dirtyFlags & 0xc1) != 0) {
            this.secondButton.setTextColor(ViewModelTextFirstButtonColorValue);
            this.firstButton.setTextColor(ViewModelTextFirstButtonColorValue);
        }
        if ((dirtyFlags & 0xc4) != 0) {
            this.thirdButton.setTextColor(ViewModelTextThirdButtonColorValue);
            // tvTitle shares the third button's text color.
            this.tvTitle.setTextColor(ViewModelTextThirdButtonColorValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textFirstButtonColor
        flag 1 (0x2L): viewModel.btnBgFirst
        flag 2 (0x4L): viewModel.textThirdButtonColor
        flag 3 (0x8L): viewModel.btnBgTitle
        flag 4 (0x10L): viewModel.btnBgPrimary
        flag 5 (0x20L): viewModel.textPrimaryButtonColor1
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
