/*
 * Concrete binding for the numeric info item that records changed inputs as bits in mDirtyFlags
 * and applies only the affected parts in executeBindings. Setters and property callbacks set bits
 * and request a rebind; executeBindings takes and clears the bits under the lock, then pushes the
 * item's type code to the edit text and divider, its image URI to the clear button, and a click
 * listener backed by the PhotoPickerViewModel. Bits: 0x1 item, 0x2 viewModel, 0x4 imageUri, 0x8
 * type, 0x10 full rebind.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import accountbook.reportlist.BindingAdapters;
import binding.BR;
import app.ledger.ImageInfoViewModel;
import app.record.RecordType;
import app.recordvoice.PhotoPickerViewModel;

public class NumericInfoItemBindingImpl extends NumericInfoItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Both null: the layout has no included layouts and no views looked up by id, so mapBindings
    // locates all four views by their binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View divider;

  // variables
  public RecordClickListener clickListenerProviderKtAppInfoItemClickKtAppInfoItemBindingRecordClickListenerImplKt;

  public NumericInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 is the view count; the array holds the root layout at 0, clear button at 1, input at 2
    // and divider at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public NumericInfoItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (EditText) bindings[2]
        , (ImageButton) bindings[1]
        );
    this.inputEdit.setTag(null);
    this.clearButton.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.divider = (View) bindings[3];
    this.divider.setTag(null);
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
        // Replaces the bits with only 0x10, which every mask in executeBindings includes, so the
        // next pass recomputes all outputs; in the constructor this also overwrites the all-ones
        // starting value.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((ImageInfoViewModel) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((PhotoPickerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PhotoPickerViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public void setItem(@Nullable ImageInfoViewModel item) {
    // Registers the item as local field 0 so its property changes reach onFieldChange; any
    // previously registered item is unregistered.
    updateRegistration(0, item);
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((ImageInfoViewModel) object, fieldId);
    }
    return false;
  }

  /**
   * Returns true only for the item's whole-object, imageUri or type notifications, which marks
   * this binding for a rebind; other property ids are ignored.
   */
  public final boolean onChangeItem(ImageInfoViewModel item, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.imageUri) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.type) {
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
    ImageInfoViewModel item = mItem;
    PhotoPickerViewModel viewModel = mViewModel;
    RecordClickListener viewModelShowCardPickerAndroidViewView = null;
    int itemTypeCode = 0;
    Uri itemImageUri;
    // 0x1d covers item, imageUri, type and full rebind. Example: an imageUri change alone sets
    // 0x4, so the URI is reread and only bindImageUri runs, while the type code stays 0 and its
    // adapters are skipped.
    if ((dirtyFlags & 0x1dL) != 0) {
      itemImageUri = ((dirtyFlags & 0x15L) != 0 && item != null) ? item.getImageUri() : null;
      if ((dirtyFlags & 0x19L) != 0) {
          RecordType itemType = (item != null) ? item.getType() : null;
          // A null item or type leaves the code at 0, which is still passed to both adapters.
          if (itemType != null) {
              itemTypeCode = itemType.getCode();
          }
      }
    } else {
      itemImageUri = null;
    }
    long listenerFlags = dirtyFlags & 0x12L;
    // When the viewModel is null the listener stays null, so the clear button's click listener is
    // removed at the end.
    if (listenerFlags != 0 && viewModel != null) {
      // reuse the cached click listener, creating it on first use
      RecordClickListener listener = clickListenerProviderKtAppInfoItemClickKtAppInfoItemBindingRecordClickListenerImplKt;
      if (listener == null) {
        listener = new RecordClickListener();
        clickListenerProviderKtAppInfoItemClickKtAppInfoItemBindingRecordClickListenerImplKt = listener;
      }
      viewModelShowCardPickerAndroidViewView = listener.setValue(viewModel);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      BindingAdapters.bindTypeToEditText(this.inputEdit, itemTypeCode);
      BindingAdapters.bindTypeToView(this.divider, itemTypeCode);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      BindingAdapters.bindImageUri(this.clearButton, itemImageUri);
    }
    if (listenerFlags != 0) {
      this.clearButton.setOnClickListener(viewModelShowCardPickerAndroidViewView);
    }
  }

  public static class RecordClickListener implements View.OnClickListener {
    public PhotoPickerViewModel value;
    public RecordClickListener setValue(PhotoPickerViewModel value) {
      this.value = value;
      // Returning null for a null value lets callers clear the view's listener instead of
      // installing one with no target.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.showCardPicker(arg0);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
