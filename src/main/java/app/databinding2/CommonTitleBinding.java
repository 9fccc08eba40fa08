/*
 * Concrete binding that colours a page of rows, labels and values from AppSettings and has an
 * included title bar layout. Each of five colour LiveData values owns one dirty bit and one
 * observer slot: 0x1 secondary text (slot 0), 0x2 item background (slot 1), 0x4 primary text (slot
 * 2), 0x8 section background (slot 3) and 0x10 page background (slot 4). The title sets 0x20, a
 * new model sets 0x40 and full invalidation sets 0x80. Setters and observers set bits and request
 * a rebind; executeBindings consumes the bits, recolours only the affected views and then rebinds
 * the title.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garredor.mylife.R;

import binding.BR;
import settings.AppSettings;

public class CommonTitleBinding extends BaseItemBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are 26 binding slots; slot 25 is filled from the activity_common_title_two layout
    // included in the root (slot 0), and no extra views are looked up by id.
    sIncludes = new IncludedLayouts(26);
    sIncludes.setIncludes(0, 
        new String[] {"activity_common_title_two"},
        new int[] {25},
        new int[] {R.layout.activity_common_title_two});
    sViewsWithIds = null;
  }

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelTen;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final TextView labelEleven;

  @NonNull
  public final TextView labelTwelve;

  @NonNull
  public final LinearLayout rowSix;

  @NonNull
  public final TextView labelThirteen;

  @NonNull
  public final TextView labelFourteen;

  @NonNull
  public final LinearLayout rowSeven;

  @NonNull
  public final LinearLayout rowEight;

  @NonNull
  public final LinearLayout rowNine;

  /**
   * All bits are set at first, so the binding reports pending work until the constructor's
   * invalidateAll replaces them with 0x80.
   */
  public long mDirtyFlags = -1L;

  public CommonTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root into 26 slots, and the other constructor casts each slot to its
    // field.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  public CommonTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six local field slots: five hold the model's colour LiveData, and slot 5 is handled as the
    // title binding in onFieldChange.
    super(bindingComponent, root, 6
        , (TitleBarBinding) bindings[25]
        );
    // Slot indices follow the layout's binding order, not the field names: for example, rowThree
    // is slot 10 while valueOne is slot 2, so check both when editing the layout.
    this.rowOne = (LinearLayout) bindings[0];
    this.rowOne.setTag(null);
    this.rowTwo = (LinearLayout) bindings[1];
    this.rowTwo.setTag(null);
    this.rowThree = (LinearLayout) bindings[10];
    this.rowThree.setTag(null);
    this.labelOne = (TextView) bindings[11];
    this.labelOne.setTag(null);
    this.labelTwo = (TextView) bindings[12];
    this.labelTwo.setTag(null);
    this.rowFour = (LinearLayout) bindings[13];
    this.rowFour.setTag(null);
    this.labelThree = (TextView) bindings[14];
    this.labelThree.setTag(null);
    this.labelFour = (TextView) bindings[15];
    this.labelFour.setTag(null);
    this.rowFive = (LinearLayout) bindings[16];
    this.rowFive.setTag(null);
    this.labelFive = (TextView) bindings[17];
    this.labelFive.setTag(null);
    this.labelSix = (TextView) bindings[18];
    this.labelSix.setTag(null);
    this.rowSix = (LinearLayout) bindings[19];
    this.rowSix.setTag(null);
    this.valueOne = (TextView) bindings[2];
    this.valueOne.setTag(null);
    this.labelSeven = (TextView) bindings[20];
    this.labelSeven.setTag(null);
    this.labelEight = (TextView) bindings[21];
    this.labelEight.setTag(null);
    this.rowSeven = (LinearLayout) bindings[22];
    this.rowSeven.setTag(null);
    this.labelNine = (TextView) bindings[23];
    this.labelNine.setTag(null);
    this.labelTen = (TextView) bindings[24];
    this.labelTen.setTag(null);
    this.valueTwo = (TextView) bindings[3];
    this.valueTwo.setTag(null);
    this.rowEight = (LinearLayout) bindings[4];
    this.rowEight.setTag(null);
    this.labelEleven = (TextView) bindings[5];
    this.labelEleven.setTag(null);
    this.labelTwelve = (TextView) bindings[6];
    this.labelTwelve.setTag(null);
    this.rowNine = (LinearLayout) bindings[7];
    this.rowNine.setTag(null);
    this.labelThirteen = (TextView) bindings[8];
    this.labelThirteen.setTag(null);
    this.labelFourteen = (TextView) bindings[9];
    this.labelFourteen.setTag(null);
    // Links the included title binding to this binding as its container.
    setContainedBinding(this.includedTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x80L;
    }
    // Invalidation cascades to the title binding, so a full rebind also refreshes the included
    // layout.
    includedTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending only in the included title still counts as pending for this binding.
    if (includedTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((AppSettings) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable AppSettings Model) {
    this.model = Model;
    synchronized(this) {
      // Bit 0x40 is in every branch mask of executeBindings, so a new model re-reads all five
      // colours, re-registers their observers and is passed to the title.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on, so the title binding's LiveData observers follow the same lifecycle as
    // this binding's observers.
    includedTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that executeBindings gives to updateLiveDataRegistration: 0
    // secondary text, 1 item background, 2 primary text, 3 section background, 4 page background.
    // Go by the slot rather than the handler name.
    switch (localFieldId) {
      case 0 :
        return onViewThreeChanged((MutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onViewFiveChanged((MutableLiveData<Integer>) object, fieldId);
      case 2 :
        return onViewFourChanged((MutableLiveData<Integer>) object, fieldId);
      case 3 :
        return onViewOneChanged((MutableLiveData<Integer>) object, fieldId);
      case 4 :
        return onViewTwoChanged((MutableLiveData<Integer>) object, fieldId);
      case 5 :
        return onTitleChanged((TitleBarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onViewOneChanged(MutableLiveData<Integer> ViewLiveData, int fieldId) {
    // Ignores field-specific notifications; only BR._all sets bit 0x8 (section background), and
    // the change is then reported as handled.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onViewTwoChanged(MutableLiveData<Integer> ViewLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onViewThreeChanged(MutableLiveData<Integer> ViewLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onViewFourChanged(MutableLiveData<Integer> ViewLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onViewFiveChanged(MutableLiveData<Integer> ViewLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onTitleChanged(TitleBarBinding includedTitle, int fieldId) {
    // Whatever this bit holds, executeBindingsOn rebinds the included title at the end of every
    // executeBindings pass.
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
    synchronized(this) {
      // The bits are taken and cleared together under the lock, so bits set during the pass
      // survive for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewThreeColor = 0;
    int viewFiveColor = 0;
    int viewFourColor = 0;
    int viewOneColor = 0;
    int viewTwoColor = 0;
    AppSettings model = this.model;
    int viewLabelColor = 0;
    int viewValueColor = 0;

    // 0xdf is every bit except 0x20, so a title-only change skips all model reads.
    if ((dirtyFlags & 0xdfL) != 0) {

        // Each branch mask is its own bit plus 0x40 and 0x80. For example, a secondary text colour
        // change sets 0x1, which matches only 0xc1, so only valueOne and valueTwo are recoloured.
        if ((dirtyFlags & 0xc1L) != 0) {
          LiveData<Integer> modelSecondaryTextColor = null;
          if (model != null) {
            modelSecondaryTextColor = model.getSecondaryTextColor();
          }
          // Ties slot 0 to the LiveData just read, so later changes to it set bit 0x1 through
          // onFieldChange.
          updateLiveDataRegistration(0, modelSecondaryTextColor);

          // safeUnbox gives 0 for a null model, a null LiveData or a null value.
          viewValueColor = ViewDataBinding.safeUnbox(modelSecondaryTextColor != null ? modelSecondaryTextColor.getValue() : null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
          LiveData<Integer> modelviewBackgroundColorOne = null;
          Integer viewBackgroundColorOneGetValue = null;
          if (model != null) {
            modelviewBackgroundColorOne = model.getItemBackgroundColor();
          }
          updateLiveDataRegistration(1, modelviewBackgroundColorOne);

          viewBackgroundColorOneGetValue = modelviewBackgroundColorOne != null ? modelviewBackgroundColorOne.getValue() : null;
          // Background values are unboxed by hand, unlike the text colours; a null value leaves
          // the colour at 0.
          if (viewBackgroundColorOneGetValue != null) {
            viewThreeColor = viewBackgroundColorOneGetValue;
          }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
          LiveData<Integer> modelPrimaryTextColor = null;
          if (model != null) {
            modelPrimaryTextColor = model.getPrimaryTextColor();
          }
          updateLiveDataRegistration(2, modelPrimaryTextColor);

          viewLabelColor = ViewDataBinding.safeUnbox(modelPrimaryTextColor != null ? modelPrimaryTextColor.getValue() : null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
          LiveData<Integer> modelviewBackgroundColorTwo = null;
          Integer viewBackgroundColorTwoGetValue = null;
          if (model != null) {
            // The section background feeds viewFourColor, which colours rowTwo; the page
            // background below feeds viewFiveColor for rowOne.
            modelviewBackgroundColorTwo = model.getSectionBackgroundColor();
          }
          updateLiveDataRegistration(3, modelviewBackgroundColorTwo);

          viewBackgroundColorTwoGetValue = modelviewBackgroundColorTwo != null ? modelviewBackgroundColorTwo.getValue() : null;
          if (viewBackgroundColorTwoGetValue != null) {
            viewFourColor = viewBackgroundColorTwoGetValue;
          }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
          LiveData<Integer> modelviewBackgroundColorThree = null;
          Integer viewBackgroundColorThreeGetValue = null;
          if (model != null) {
            modelviewBackgroundColorThree = model.getPageBackgroundColor();
          }
          updateLiveDataRegistration(4, modelviewBackgroundColorThree);

          viewBackgroundColorThreeGetValue = modelviewBackgroundColorThree != null ? modelviewBackgroundColorThree.getValue() : null;
          if (viewBackgroundColorThreeGetValue != null) {
            viewFiveColor = viewBackgroundColorThreeGetValue;
          }
        }
    }  
    if ((dirtyFlags & 0xd0L) != 0) {
      // rowOne is the root view (slot 0) and takes the page background.
      ViewBindingAdapter.setBackground(this.rowOne, Converters.convertColorToDrawable(viewFiveColor));
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      ViewBindingAdapter.setBackground(this.rowTwo, Converters.convertColorToDrawable(viewFourColor));
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      // rowThree through rowNine share the item background colour, which is read once as
      // viewThreeColor.
      ViewBindingAdapter.setBackground(this.rowThree, Converters.convertColorToDrawable(viewThreeColor));
      ViewBindingAdapter.setBackground(this.rowFour, Converters.convertColorToDrawable(viewThreeColor));
      ViewBindingAdapter.setBackground(this.rowFive, Converters.convertColorToDrawable(viewThreeColor));
      ViewBindingAdapter.setBackground(this.rowSix, Converters.convertColorToDrawable(viewThreeColor));
      ViewBindingAdapter.setBackground(this.rowSeven, Converters.convertColorToDrawable(viewThreeColor));
      ViewBindingAdapter.setBackground(this.rowEight, Converters.convertColorToDrawable(viewThreeColor));
      ViewBindingAdapter.setBackground(this.rowNine, Converters.convertColorToDrawable(viewThreeColor));
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      // All fourteen labels share the primary text colour; valueOne and valueTwo below take the
      // secondary colour.
      this.labelOne.setTextColor(viewLabelColor);
      this.labelTwo.setTextColor(viewLabelColor);
      this.labelThree.setTextColor(viewLabelColor);
      this.labelFour.setTextColor(viewLabelColor);
      this.labelFive.setTextColor(viewLabelColor);
      this.labelSix.setTextColor(viewLabelColor);
      this.labelSeven.setTextColor(viewLabelColor);
      this.labelEight.setTextColor(viewLabelColor);
      this.labelNine.setTextColor(viewLabelColor);
      this.labelTen.setTextColor(viewLabelColor);
      this.labelEleven.setTextColor(viewLabelColor);
      this.labelTwelve.setTextColor(viewLabelColor);
      this.labelThirteen.setTextColor(viewLabelColor);
      this.labelFourteen.setTextColor(viewLabelColor);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      this.valueOne.setTextColor(viewValueColor);
      this.valueTwo.setTextColor(viewValueColor);
    }
    // 0xc0 means the model was replaced or everything was invalidated; only then is the model
    // handed to the title binding.
    if ((dirtyFlags & 0xc0L) != 0) {

        includedTitle.setViewModel(model);
    }
    // Runs on every pass, so the title's own pending changes are bound in the same pass.
    ViewDataBinding.executeBindingsOn(includedTitle);
  }
}
