/*
 * Binds a list screen layout to an AppSettings whose colors and one drawable are exposed as
 * LiveData. Setting the AppSettings, or a change in any of its eight observed LiveData, ORs a bit
 * into dirtyFlags and requests a rebind. executeBindings then takes and clears those bits,
 * re-reads only the sources whose bits are set, and re-registers observers under local ids 0 to 7.
 * It then applies text colors, a hint color, backgrounds, button tints and a button image. The
 * layout has no included bindings, so pending state and invalidation involve only this object's
 * flags.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.BR;
import settings.AppSettings;
import app.recordvoice.ListViewModel;

public class ListLayoutBindingImpl extends ListLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has no include tags; only the two views located by id are added, in slots 9
        // and 10.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.ll_title_top,9);
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.rv_list,10);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.ImageButton imageButtonOne;

    @NonNull
    public final android.widget.ImageButton imageButtonTwo;

    @NonNull
    public final android.widget.TextView textViewTitle;

    @NonNull
    public final android.view.View dividerView;

    @NonNull
    public final android.widget.TextView textViewSubtitle;

    /**
     * Bits of pending work: 0x1 to 0x80 track the LiveData registered under local ids 0 to 7
     * (tileBackColor, tileTextHintColor, listImageButton, tileTextColor, detailTextColor,
     * listBackColor, dividerColor, listImageButtonTwoColor), 0x100 the AppSettings setter, and
     * 0x400 a full invalidate. The starting value -1 is replaced by the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings returns 11 slots: 0 to 8 are tagged views, and 9 and 10 come from the ids
        // registered in the static block.
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,11,sIncludes,sViewsWithIds));
    }

    public ListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,android.view.View root,java.lang.Object[] bindings) {
        // localFieldCount 8 matches local ids 0 to 7, the ids used by onFieldChange and by the
        // registration calls in executeBindings.
        super(bindingComponent,root,8,(android.widget.EditText)bindings[6],(android.widget.LinearLayout)bindings[1],(android.widget.RelativeLayout)bindings[9],(androidx.recyclerview.widget.RecyclerView)bindings[10],(android.widget.TextView)bindings[3]);
        // The binding tag used to find each captured view is cleared once the view is held.
        this.inputEditText.setTag(null);
        this.tileLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.imageButtonOne = (android.widget.ImageButton)bindings[2];
        this.imageButtonOne.setTag(null);
        this.imageButtonTwo = (android.widget.ImageButton)bindings[4];
        this.imageButtonTwo.setTag(null);
        this.textViewTitle = (android.widget.TextView)bindings[5];
        this.textViewTitle.setTag(null);
        this.dividerView = (android.view.View)bindings[7];
        this.dividerView.setTag(null);
        this.textViewSubtitle = (android.widget.TextView)bindings[8];
        this.textViewSubtitle.setTag(null);
        this.detailTextView.setTag(null);
        setRootTag(root);
        // Forces a full first pass so that each view gets its colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x400 rather than ORing it. 0x400 is in every mask in executeBindings, so
            // every branch runs on the next pass.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, pending work means a nonzero flag set and nothing else.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not bind. A value of the wrong type fails at
        // the cast with ClassCastException.
        if (BR.detailViewModel == variableId) {
            setDetailViewModel((AppSettings) variable);
        }
        else if (BR.viewModel == variableId) {
            setListViewModel((ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailViewModel(@Nullable AppSettings DetailViewModel) {
        this.detailViewModel = DetailViewModel;
        synchronized(this) {
            // 0x100 is in all eight source masks, so a new AppSettings re-reads every LiveData and
            // moves each observer from the old instance to the new one; passing null clears them
            // all.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.detailViewModel);
        super.requestRebind();
    }

    @Override
    public void setListViewModel(@Nullable ListViewModel ListViewModel) {
        this.listViewModel = ListViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id the observable was registered under; a true result lets
        // the base class request a rebind. Example: a new dividerColor value arrives as id 6 and
        // sets 0x40, so the next pass runs only the 0x540 branch and the divider background write.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData0((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLiveData1((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                // Id 2 carries a drawable rather than a color; it is the one source whose value is
                // not unwrapped to an int.
                return onChangeLiveDataDrawable2((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeLiveData3((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeLiveData4((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeLiveData5((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeLiveData6((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeLiveData7((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData0(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData0, int fieldId) {
        // Work is marked only for a whole-object change (BR._all); any other field id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData1(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataDrawable2(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> LiveDataDrawable2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData3(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData4(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData5(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData6(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData7(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are swapped to zero under the lock, so changes that land during the view
        // updates are kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass uses the same AppSettings even if the setter replaces it
        // meanwhile.
        AppSettings detailViewModel = this.detailViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> detailViewModelTileBackColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> detailViewModelTileTextHintColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> detailViewModelListImageButtonColor = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> detailViewModelListImageButton = null;

        int detailViewModelTileBackColorColor = 0;
        java.lang.Integer detailViewModelTileTextHintColorGetValue = null;
        android.graphics.drawable.Drawable detailViewModelListImageButtonGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> detailViewModelListTextColor = null;
        int detailViewModelListBackColorColor = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> detailViewModelListImageButtonTwoColor = null;

        java.lang.Integer detailViewModelListImageButtonColorGetValue = null;
        java.lang.Integer detailViewModelListBackColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> detailViewModelListImageButtonOneColor = null;
        java.lang.Integer detailViewModelListImageButtonOneColorGetValue = null;
        int detailViewModelListImageButtonColorColor = 0;
        java.lang.Integer detailViewModelListTextColorGetValue = null;
        int detailViewModelListTextColorColor = 0;
        int detailViewModelListImageButtonOneColorColor = 0;
        int detailViewModelListImageButtonTwoColorColor = 0;
        java.lang.Integer detailViewModelListImageButtonTwoColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> detailViewModelDividerColor = null;
        int detailViewModelDividerColorColor = 0;
        java.lang.Integer detailViewModelDividerColorGetValue = null;

        // 0x5ff is the union of all eight source masks. Each bit a setter, change handler or
        // invalidateAll sets falls inside it, so the block is skipped only when no work was
        // flagged.
        if ((dirtyFlags & 0x5ffL) != 0) {


            if ((dirtyFlags & 0x501L) != 0) {

                    // A null AppSettings leaves the LiveData null, so the registration for id 0 is
                    // dropped and the color stays 0, which as an ARGB value is fully transparent.
                    if (detailViewModel != null) {
                        // read detailViewModel.tileBackColor
                        detailViewModelTileBackColor = detailViewModel.getTileBackColor();
                    }
                    // Registering on each pass moves the observer to whatever LiveData the current
                    // AppSettings returns.
                    updateLiveDataRegistration(0, detailViewModelTileBackColor);


                if (detailViewModelTileBackColor != null) {
                    // read detailViewModel.tileBackColor.getValue()
                    detailViewModelListBackColorGetValue = detailViewModelTileBackColor.getValue();
                }

                // A LiveData with no value posted yet also leaves the color at 0.
                if (detailViewModelListBackColorGetValue != null) {
                    // read detailViewModel.tileBackColor.getValue().intValue()
                    detailViewModelListBackColorColor = detailViewModelListBackColorGetValue.intValue();
                }
            }
            // Example: after a hint color change, dirtyFlags is 0x2, and 0x2 & 0x502 is nonzero.
            // This branch reads tileTextHintColor while the other seven are skipped, and their
            // writes below are skipped by the same masks, so the untouched zero locals are never
            // applied.
            if ((dirtyFlags & 0x502L) != 0) {

                    if (detailViewModel != null) {
                        // read detailViewModel.tileTextHintColor
                        detailViewModelTileTextHintColor = detailViewModel.getTileTextHintColor();
                    }
                    updateLiveDataRegistration(1, detailViewModelTileTextHintColor);


                if (detailViewModelTileTextHintColor != null) {
                    // read detailViewModel.tileTextHintColor.getValue()
                    detailViewModelTileTextHintColorGetValue = detailViewModelTileTextHintColor.getValue();
                }

                if (detailViewModelTileTextHintColorGetValue != null) {
                    // read detailViewModel.tileTextHintColor.getValue().intValue()
                    detailViewModelTileBackColorColor = detailViewModelTileTextHintColorGetValue.intValue();
                }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (detailViewModel != null) {
                        // read detailViewModel.listImageButton
                        detailViewModelListImageButton = detailViewModel.getListImageButton();
                    }
                    // The drawable is not unwrapped; a null value is passed straight on to the
                    // image view below.
                    updateLiveDataRegistration(2, detailViewModelListImageButton);


                if (detailViewModelListImageButton != null) {
                    // read detailViewModel.listImageButton.getValue()
                    detailViewModelListImageButtonGetValue = detailViewModelListImageButton.getValue();
                }
            }
            // The tileTextColor read here feeds three views below, so one change recolors the
            // input, the title and the subtitle together.
            if ((dirtyFlags & 0x508L) != 0) {

                    if (detailViewModel != null) {
                        // read detailViewModel.tileTextColor
                        detailViewModelListTextColor = detailViewModel.getTileTextColor();
                    }
                    updateLiveDataRegistration(3, detailViewModelListTextColor);


                if (detailViewModelListTextColor != null) {
                    // read detailViewModel.tileTextColor.getValue()
                    detailViewModelListTextColorGetValue = detailViewModelListTextColor.getValue();
                }

                if (detailViewModelListTextColorGetValue != null) {
                    // read detailViewModel.tileTextColor.getValue().intValue()
                    detailViewModelListTextColorColor = detailViewModelListTextColorGetValue.intValue();
                }
            }
            // The detailTextColor read here drives both the first button's tint and
            // detailTextView's text color.
            if ((dirtyFlags & 0x510L) != 0) {

                    if (detailViewModel != null) {
                        // read detailViewModel.detailTextColor
                        detailViewModelListImageButtonColor = detailViewModel.getDetailTextColor();
                    }
                    updateLiveDataRegistration(4, detailViewModelListImageButtonColor);


                if (detailViewModelListImageButtonColor != null) {
                    // read detailViewModel.detailTextColor.getValue()
                    detailViewModelListImageButtonColorGetValue = detailViewModelListImageButtonColor.getValue();
                }

                if (detailViewModelListImageButtonColorGetValue != null) {
                    // read detailViewModel.detailTextColor.getValue().intValue()
                    detailViewModelListImageButtonColorColor = detailViewModelListImageButtonColorGetValue.intValue();
                }
            }
            // The listBackColor read here becomes the root layout's background.
            if ((dirtyFlags & 0x520L) != 0) {

                    if (detailViewModel != null) {
                        // read detailViewModel.listBackColor
                        detailViewModelListImageButtonOneColor = detailViewModel.getListBackColor();
                    }
                    updateLiveDataRegistration(5, detailViewModelListImageButtonOneColor);


                if (detailViewModelListImageButtonOneColor != null) {
                    // read detailViewModel.listBackColor.getValue()
                    detailViewModelListImageButtonOneColorGetValue = detailViewModelListImageButtonOneColor.getValue();
                }

                if (detailViewModelListImageButtonOneColorGetValue != null) {
                    // read detailViewModel.listBackColor.getValue().intValue()
                    detailViewModelListImageButtonOneColorColor = detailViewModelListImageButtonOneColorGetValue.intValue();
                }
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (detailViewModel != null) {
                        // read detailViewModel.dividerColor
                        detailViewModelDividerColor = detailViewModel.getDividerColor();
                    }
                    updateLiveDataRegistration(6, detailViewModelDividerColor);


                if (detailViewModelDividerColor != null) {
                    // read detailViewModel.dividerColor.getValue()
                    detailViewModelDividerColorGetValue = detailViewModelDividerColor.getValue();
                }

                if (detailViewModelDividerColorGetValue != null) {
                    // read detailViewModel.dividerColor.getValue().intValue()
                    detailViewModelDividerColorColor = detailViewModelDividerColorGetValue.intValue();
                }
            }
            // This tint is kept apart from the button image (0x504), so changing the drawable does
            // not resend the tint and the reverse holds too.
            if ((dirtyFlags & 0x580L) != 0) {

                    if (detailViewModel != null) {
                        // read detailViewModel.listImageButtonTwoColor
                        detailViewModelListImageButtonTwoColor = detailViewModel.getListImageButtonTwoColor();
                    }
                    updateLiveDataRegistration(7, detailViewModelListImageButtonTwoColor);


                if (detailViewModelListImageButtonTwoColor != null) {
                    // read detailViewModel.listImageButtonTwoColor.getValue()
                    detailViewModelListImageButtonTwoColorGetValue = detailViewModelListImageButtonTwoColor.getValue();
                }

                if (detailViewModelListImageButtonTwoColorGetValue != null) {
                    // read detailViewModel.listImageButtonTwoColor.getValue().intValue()
                    detailViewModelListImageButtonTwoColorColor = detailViewModelListImageButtonTwoColorGetValue.intValue();
                }
            }
        }
        // Reads and writes share each mask, so a view is written only on a pass that also re-read
        // its source.
        if ((dirtyFlags & 0x508L) != 0) {
            this.inputEditText.setTextColor(detailViewModelListTextColorColor);
            this.textViewTitle.setTextColor(detailViewModelListTextColorColor);
            this.textViewSubtitle.setTextColor(detailViewModelListTextColorColor);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            // The hint color is the tileTextHintColor value read in the 0x502 branch.
            this.inputEditText.setHintTextColor(detailViewModelTileBackColorColor);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // convertColorToDrawable wraps the color int in a ColorDrawable before it is set as
            // the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tileLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(detailViewModelListBackColorColor));
        }
        if ((dirtyFlags & 0x520L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(detailViewModelListImageButtonOneColorColor));
        }
        if ((dirtyFlags & 0x510L) != 0) {
            // setImageTintList needs API 21. Older builds skip the tint, and only the text color
            // is applied.
            if (getBuildSdkInt() >= 21) { this.imageButtonOne.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(detailViewModelListImageButtonColorColor)); }
            this.detailTextView.setTextColor(detailViewModelListImageButtonColorColor);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            // On a pass that touches both the image and the tint of imageButtonTwo, the drawable
            // is replaced before the tint block below runs.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageButtonTwo, detailViewModelListImageButtonGetValue);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            // Below API 21, imageButtonTwo stays untinted.
            if (getBuildSdkInt() >= 21) { this.imageButtonTwo.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(detailViewModelListImageButtonTwoColorColor)); }
        }
        if ((dirtyFlags & 0x540L) != 0) {
            // The divider background follows dividerColor alone.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerView, androidx.databinding.adapters.Converters.convertColorToDrawable(detailViewModelDividerColorColor));
        }
    }
}
