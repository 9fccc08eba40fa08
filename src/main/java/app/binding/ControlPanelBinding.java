/*
 * Binds eight image buttons and nine divider views under a LinearLayout root to color LiveData
 * held by per-button records and by app settings, and sends button clicks back to the view model.
 * Each observed LiveData or record has a local field id from 0 to 41. A change reaches
 * onFieldChange, which sets bit 1L << id in dirtyFlags, and the library then calls
 * executeBindings. executeBindings snapshots and clears the flags, re-reads only the values whose
 * bits are set, re-registers observers for what it reads, and writes the values to the views. Bits
 * 42 and 43 mark a new settings object or view model, and bit 44 forces everything; the
 * constructor ends with invalidateAll so the first pass attaches the click listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Map;

import app.listener.ClickHandler;
import app.ui2.BindingAdapters;
import app.viewmodel.RecordViewModel;
import binding.BR;
import calculator.ui.CalculatorFragmentHandler;
import calculator.ui.CalculatorViewModel;
import settings.AppSettings;

public class ControlPanelBinding extends ControlPanelBindingBase implements ClickHandler.Listener {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
   @Nullable
   public static final SparseIntArray VIEWS_WITH_IDS = null;
   // One bit per observed field id, plus bits for the variables and a full rebind
   public long dirtyFlags;
   @NonNull
   public final LinearLayout rootLayout;
   @NonNull
   public final View firstDivider;
   @NonNull
   public final View sixthDivider;
   @NonNull
   public final View seventhDivider;
   @NonNull
   public final View eighthDivider;
   @NonNull
   public final View ninthDivider;
   @NonNull
   public final View secondDivider;
   @NonNull
   public final View thirdDivider;
   @NonNull
   public final View fourthDivider;
   @NonNull
   public final View fifthDivider;
   @Nullable
   public final View.OnClickListener fourthButtonListener;
   @Nullable
   public final View.OnClickListener thirdButtonListener;
   @Nullable
   public final View.OnClickListener fifthButtonListener;
   @Nullable
   public final View.OnClickListener firstButtonListener;
   @Nullable
   public final View.OnClickListener secondButtonListener;
   @Nullable
   public final View.OnClickListener eighthButtonListener;
   @Nullable
   public final View.OnClickListener sixthButtonListener;
   @Nullable
   public final View.OnClickListener seventhButtonListener;

   public ControlPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the root view and fills an array of 18 slots whose indexes are fixed by
      // the layout. The other constructor reads it by position, so adding or reordering tagged
      // views shifts every index it uses.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
   }

   public ControlPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 42 is the count of local observable ids the base class allocates, matching cases 0 to 41
      // of onFieldChange. The buttons sit at indexes 2, 4, 6, 8, 11, 13, 15 and 17.
      super(bindingComponent, root, 42, (AppCompatImageButton)bindings[2], (AppCompatImageButton)bindings[4], (AppCompatImageButton)bindings[6], (AppCompatImageButton)bindings[8], (AppCompatImageButton)bindings[11], (AppCompatImageButton)bindings[13], (AppCompatImageButton)bindings[15], (AppCompatImageButton)bindings[17]);
      // All bits set marks everything dirty while the fields are still being assigned;
      // invalidateAll at the end overwrites this with the single full-rebind bit.
      this.dirtyFlags = -1L;
      // Clearing each tag removes the binding marker that mapBindings used to find this view.
      this.firstButton.setTag(null);
      this.secondButton.setTag(null);
      this.thirdButton.setTag(null);
      this.fourthButton.setTag(null);
      this.fifthButton.setTag(null);
      this.sixthButton.setTag(null);
      this.seventhButton.setTag(null);
      this.eighthButton.setTag(null);
      // The root's marker is cleared the same way; setRootTag below then ties the root view to
      // this binding.
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      // The dividers come from indexes 1, 3, 5, 7, 9, 10, 12, 14 and 16, so sixthDivider at index
      // 10 follows fifthDivider at 9 even though they are assigned out of order here.
      this.firstDivider = (View)bindings[1];
      this.firstDivider.setTag(null);
      this.sixthDivider = (View)bindings[10];
      this.sixthDivider.setTag(null);
      this.seventhDivider = (View)bindings[12];
      this.seventhDivider.setTag(null);
      this.eighthDivider = (View)bindings[14];
      this.eighthDivider.setTag(null);
      this.ninthDivider = (View)bindings[16];
      this.ninthDivider.setTag(null);
      this.secondDivider = (View)bindings[3];
      this.secondDivider.setTag(null);
      this.thirdDivider = (View)bindings[5];
      this.thirdDivider.setTag(null);
      this.fourthDivider = (View)bindings[7];
      this.fourthDivider.setTag(null);
      this.fifthDivider = (View)bindings[9];
      this.fifthDivider.setTag(null);
      // setRootTag stores this binding on the root view so the library can find the binding from
      // the view later.
      this.setRootTag(root);
      // Each listener carries a fixed source id. handleClick switches on that id, so the number
      // passed here, not the field name, decides which record a button selects.
      this.fourthButtonListener = new ClickHandler(this, 4);
      this.thirdButtonListener = new ClickHandler(this, 3);
      this.fifthButtonListener = new ClickHandler(this, 5);
      this.firstButtonListener = new ClickHandler(this, 1);
      this.secondButtonListener = new ClickHandler(this, 2);
      this.eighthButtonListener = new ClickHandler(this, 8);
      this.sixthButtonListener = new ClickHandler(this, 6);
      this.seventhButtonListener = new ClickHandler(this, 7);
      // Requests the first executeBindings with the full-rebind bit set, which is the only case in
      // which the click listeners are attached.
      this.invalidateAll();
   }

   /**
    * Only a whole-value change (BR._all) marks the observable dirty. Any other field id
    * returns false and causes no rebind. Returning true asks the library to schedule
    * executeBindings. The same pattern repeats for every local id below, with bit value 1L << id.
    */
   public final boolean onChangeSecondSecondaryColor(MutableLiveData<Integer> secondaryColor, int fieldId) {
      // Bit 0 is read only by the second button's secondary-color step, together with the second
      // record's secondary registration at id 34.
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 1 re-reads and reapplies only the second button's background color.
    */
   public final boolean onChangeSecondBackgroundColor(MutableLiveData<Integer> backgroundColor, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 2 affects only the eighth button's image tint.
    */
   public final boolean onChangeEighthTintColor(MutableLiveData<Integer> tintColor, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 3 is the fourth record itself and re-reads both its tint and its background. The same map
    * entry is also registered under id 41 for its secondary color.
    */
   public final boolean onChangeFourthRecord(RecordViewModel record, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 4 (0x10) is the eighth record as registered for its secondary color only; its tint and
    * background use id 36.
    */
   public final boolean onChangeEighthRecordSecondary(RecordViewModel record, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x10L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 5 (0x20) affects only the seventh button's background.
    */
   public final boolean onChangeSeventhBackgroundColor(MutableLiveData<Integer> backgroundColor, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x20L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 6 (0x40) affects only the first button's secondary color.
    */
   public final boolean onChangeFirstSecondaryColor(MutableLiveData<Integer> secondaryColor, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x40L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 7 is the fifth record and re-reads both the fifth tint and background.
    */
   public final boolean onChangeFifthRecord(RecordViewModel record, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x80L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 8 affects only the fourth button's secondary color.
    */
   public final boolean onChangeFourthSecondaryColor(MutableLiveData<Integer> secondaryColor, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x100L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 9 affects only the eighth button's background.
    */
   public final boolean onChangeEighthBackgroundColor(MutableLiveData<Integer> backgroundColor, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x200L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 10 affects only the third button's secondary color.
    */
   public final boolean onChangeThirdSecondaryColor(MutableLiveData<Integer> secondaryColor, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x400L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 11 is the first record as registered for its secondary color; tint and background go
    * through id 32.
    */
   public final boolean onChangeFirstRecordSecondary(RecordViewModel record, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x800L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 12 is the third record as registered for its secondary color; tint and background go
    * through id 24.
    */
   public final boolean onChangeThirdRecordSecondary(RecordViewModel record, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x1000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 13 affects only the sixth button's background.
    */
   public final boolean onChangeSixthBackgroundColor(MutableLiveData<Integer> backgroundColor, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x2000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 14 affects only the seventh button's image tint.
    */
   public final boolean onChangeSeventhTintColor(MutableLiveData<Integer> tintColor, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x4000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 15 affects only the fifth button's secondary color.
    */
   public final boolean onChangeFifthSecondaryColor(MutableLiveData<Integer> secondaryColor, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x8000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 16 (0x10000) affects only the fourth button's image tint.
    */
   public final boolean onChangeFourthTintColor(MutableLiveData<Integer> tintColor, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x10000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 17 affects only the fifth button's image tint.
    */
   public final boolean onChangeFifthTintColor(MutableLiveData<Integer> tintColor, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x20000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 18 is the only field bit that changes divider visibility. It lies outside the record
    * mask, so a theme change re-reads no button colors.
    */
   public final boolean onChangeThemeMode(MutableLiveData<AppSettings.ThemeMode> themeMode, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x40000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 19 affects only the first button's image tint.
    */
   public final boolean onChangeFirstTintColor(MutableLiveData<Integer> tintColor, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x80000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 20 affects only the seventh button's secondary color.
    */
   public final boolean onChangeSeventhSecondaryColor(MutableLiveData<Integer> secondaryColor, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x100000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 21 is the sixth record and re-reads both the sixth background and tint.
    */
   public final boolean onChangeSixthRecord(RecordViewModel record, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x200000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 22 affects only the first button's background.
    */
   public final boolean onChangeFirstBackgroundColor(MutableLiveData<Integer> backgroundColor, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x400000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 23 affects only the second button's image tint.
    */
   public final boolean onChangeSecondTintColor(MutableLiveData<Integer> tintColor, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x800000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 24 is the third record and re-reads both the third tint and background.
    */
   public final boolean onChangeThirdRecord(RecordViewModel record, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x1000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 25 affects only the third button's image tint.
    */
   public final boolean onChangeThirdTintColor(MutableLiveData<Integer> tintColor, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x2000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 26 is the fifth record as registered for its secondary color.
    */
   public final boolean onChangeFifthRecordSecondary(RecordViewModel record, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x4000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 27 affects only the sixth button's image tint.
    */
   public final boolean onChangeSixthTintColor(MutableLiveData<Integer> tintColor, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x8000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 28 is the seventh record as registered for its secondary color.
    */
   public final boolean onChangeSeventhRecordSecondary(RecordViewModel record, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x10000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 29 affects only the fifth button's background.
    */
   public final boolean onChangeFifthBackgroundColor(MutableLiveData<Integer> backgroundColor, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x20000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 30 affects only the sixth button's secondary color.
    */
   public final boolean onChangeSixthSecondaryColor(MutableLiveData<Integer> secondaryColor, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x40000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 31 needs the long literal 0x80000000L. The int literal 0x80000000 is negative, and
    * widening it for |= would also set bits 32 to 63, marking every field dirty. This bit re-reads
    * the seventh background and tint.
    */
   public final boolean onChangeSeventhRecord(RecordViewModel record, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x80000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 32 and above cannot be written as an int at all. This bit is the first record and
    * re-reads the first tint and background.
    */
   public final boolean onChangeFirstRecord(RecordViewModel record, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x100000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 33 feeds the nine divider backgrounds. Like bit 18, it lies outside the record mask.
    */
   public final boolean onChangeDividerColor(MutableLiveData<Integer> dividerColor, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x200000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 34 is the second record as registered for its secondary color.
    */
   public final boolean onChangeSecondRecordSecondary(RecordViewModel record, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x400000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 35 is the second record and re-reads both the second background and tint.
    */
   public final boolean onChangeSecondRecord(RecordViewModel record, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x800000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 36 is the eighth record and re-reads both the eighth tint and background.
    */
   public final boolean onChangeEighthRecord(RecordViewModel record, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x1000000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 37 affects only the third button's background.
    */
   public final boolean onChangeThirdBackgroundColor(MutableLiveData<Integer> backgroundColor, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x2000000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 38 affects only the eighth button's secondary color.
    */
   public final boolean onChangeEighthSecondaryColor(MutableLiveData<Integer> secondaryColor, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x4000000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 39 is the sixth record as registered for its secondary color.
    */
   public final boolean onChangeSixthRecordSecondary(RecordViewModel record, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x8000000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 40 affects only the fourth button's background.
    */
   public final boolean onChangeFourthBackgroundColor(MutableLiveData<Integer> backgroundColor, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x10000000000L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 41 is the highest field id, directly below the itemState bit 42. Another field id would
    * overlap the variable bits unless those bits and every mask that tests them move up.
    */
   public final boolean onChangeFourthRecordSecondary(RecordViewModel record, int fieldId) {
      if(fieldId == BR._all) {
         synchronized(this) {
            this.dirtyFlags |= 0x20000000000L;
            return true;
         }
      }
      return false;
   }

   // Selects the record that belongs to the clicked button
   @Override
   public final void handleClick(int sourceId, View view) {
      // Source ids 1 to 8 come from the ClickHandler instances made in the constructor; any other
      // id reaches default and does nothing.
      switch(sourceId) {
      case 1: {
         // The view model is read at click time, so a view model set after the listeners were
         // attached is the one used.
         CalculatorViewModel model = this.viewModel;
         if(model != null) {
            Map<String, RecordViewModel> records = model.getRecordMap();
            // A null view model or a null record map makes the click a no-op. A key absent from
            // the map yields null, and that null is passed to selectRecord as is.
            if(records != null) {
               // Button 1 selects the entry under the key ending in 1, and each later case uses
               // the key ending in its own source id.
               model.selectRecord(records.get("intwovp_xwyd1"));
            }
         }
         break;
      }
      case 2: {
         CalculatorViewModel model = this.viewModel;
         if(model != null) {
            Map<String, RecordViewModel> records = model.getRecordMap();
            if(records != null) {
               model.selectRecord(records.get("intwovp_xwyd2"));
            }
         }
         break;
      }
      case 3: {
         CalculatorViewModel model = this.viewModel;
         if(model != null) {
            Map<String, RecordViewModel> records = model.getRecordMap();
            if(records != null) {
               model.selectRecord(records.get("intwovp_xwyd3"));
            }
         }
         break;
      }
      case 4: {
         CalculatorViewModel model = this.viewModel;
         if(model != null) {
            Map<String, RecordViewModel> records = model.getRecordMap();
            if(records != null) {
               model.selectRecord(records.get("intwovp_xwyd4"));
            }
         }
         break;
      }
      case 5: {
         CalculatorViewModel model = this.viewModel;
         if(model != null) {
            Map<String, RecordViewModel> records = model.getRecordMap();
            if(records != null) {
               model.selectRecord(records.get("intwovp_xwyd5"));
            }
         }
         break;
      }
      case 6: {
         CalculatorViewModel model = this.viewModel;
         if(model != null) {
            Map<String, RecordViewModel> records = model.getRecordMap();
            if(records != null) {
               model.selectRecord(records.get("intwovp_xwyd6"));
            }
         }
         break;
      }
      case 7: {
         CalculatorViewModel model = this.viewModel;
         if(model != null) {
            Map<String, RecordViewModel> records = model.getRecordMap();
            if(records != null) {
               model.selectRecord(records.get("intwovp_xwyd7"));
            }
         }
         break;
      }
      case 8: {
         CalculatorViewModel model = this.viewModel;
         if(model != null) {
            Map<String, RecordViewModel> records = model.getRecordMap();
            if(records != null) {
               model.selectRecord(records.get("intwovp_xwyd8"));
            }
         }
         break;
      }
      default:
         break;
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Dispatches by the local id under which executeBindings registered the object. Each case
      // casts to the type registered under that id, so an id used in a registration call and its
      // case here must change together.
      switch(localFieldId) {
      case 0:
         return this.onChangeSecondSecondaryColor((MutableLiveData<Integer>)object, fieldId);
      case 1:
         return this.onChangeSecondBackgroundColor((MutableLiveData<Integer>)object, fieldId);
      case 2:
         return this.onChangeEighthTintColor((MutableLiveData<Integer>)object, fieldId);
      case 3:
         return this.onChangeFourthRecord((RecordViewModel)object, fieldId);
      case 4:
         return this.onChangeEighthRecordSecondary((RecordViewModel)object, fieldId);
      case 5:
         return this.onChangeSeventhBackgroundColor((MutableLiveData<Integer>)object, fieldId);
      case 6:
         return this.onChangeFirstSecondaryColor((MutableLiveData<Integer>)object, fieldId);
      case 7:
         return this.onChangeFifthRecord((RecordViewModel)object, fieldId);
      case 8:
         return this.onChangeFourthSecondaryColor((MutableLiveData<Integer>)object, fieldId);
      case 9:
         return this.onChangeEighthBackgroundColor((MutableLiveData<Integer>)object, fieldId);
      case 10:
         return this.onChangeThirdSecondaryColor((MutableLiveData<Integer>)object, fieldId);
      case 11:
         return this.onChangeFirstRecordSecondary((RecordViewModel)object, fieldId);
      case 12:
         return this.onChangeThirdRecordSecondary((RecordViewModel)object, fieldId);
      case 13:
         return this.onChangeSixthBackgroundColor((MutableLiveData<Integer>)object, fieldId);
      case 14:
         return this.onChangeSeventhTintColor((MutableLiveData<Integer>)object, fieldId);
      case 15:
         return this.onChangeFifthSecondaryColor((MutableLiveData<Integer>)object, fieldId);
      case 16:
         return this.onChangeFourthTintColor((MutableLiveData<Integer>)object, fieldId);
      case 17:
         return this.onChangeFifthTintColor((MutableLiveData<Integer>)object, fieldId);
      case 18:
         // Id 18 is the only one holding a ThemeMode; every other MutableLiveData id holds an
         // Integer color.
         return this.onChangeThemeMode((MutableLiveData<AppSettings.ThemeMode>)object, fieldId);
      case 19:
         return this.onChangeFirstTintColor((MutableLiveData<Integer>)object, fieldId);
      case 20:
         return this.onChangeSeventhSecondaryColor((MutableLiveData<Integer>)object, fieldId);
      case 21:
         return this.onChangeSixthRecord((RecordViewModel)object, fieldId);
      case 22:
         return this.onChangeFirstBackgroundColor((MutableLiveData<Integer>)object, fieldId);
      case 23:
         return this.onChangeSecondTintColor((MutableLiveData<Integer>)object, fieldId);
      case 24:
         return this.onChangeThirdRecord((RecordViewModel)object, fieldId);
      case 25:
         return this.onChangeThirdTintColor((MutableLiveData<Integer>)object, fieldId);
      case 26:
         return this.onChangeFifthRecordSecondary((RecordViewModel)object, fieldId);
      case 27:
         return this.onChangeSixthTintColor((MutableLiveData<Integer>)object, fieldId);
      case 28:
         return this.onChangeSeventhRecordSecondary((RecordViewModel)object, fieldId);
      case 29:
         return this.onChangeFifthBackgroundColor((MutableLiveData<Integer>)object, fieldId);
      case 30:
         return this.onChangeSixthSecondaryColor((MutableLiveData<Integer>)object, fieldId);
      case 31:
         return this.onChangeSeventhRecord((RecordViewModel)object, fieldId);
      case 32:
         return this.onChangeFirstRecord((RecordViewModel)object, fieldId);
      case 33:
         return this.onChangeDividerColor((MutableLiveData<Integer>)object, fieldId);
      case 34:
         return this.onChangeSecondRecordSecondary((RecordViewModel)object, fieldId);
      case 35:
         return this.onChangeSecondRecord((RecordViewModel)object, fieldId);
      case 36:
         return this.onChangeEighthRecord((RecordViewModel)object, fieldId);
      case 37:
         return this.onChangeThirdBackgroundColor((MutableLiveData<Integer>)object, fieldId);
      case 38:
         return this.onChangeEighthSecondaryColor((MutableLiveData<Integer>)object, fieldId);
      case 39:
         return this.onChangeSixthRecordSecondary((RecordViewModel)object, fieldId);
      case 40:
         return this.onChangeFourthBackgroundColor((MutableLiveData<Integer>)object, fieldId);
      case 41:
         return this.onChangeFourthRecordSecondary((RecordViewModel)object, fieldId);
      // Any id outside 0 to 41 reports no change and schedules nothing.
      default:
         return false;
      }
   }

   @Override
   public void executeBindings() {
      long flags;
      synchronized(this) {
         // Copying and clearing under the lock means a change that arrives while views are being
         // written sets fresh bits for the next pass instead of being erased.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      AppSettings settings = this.itemState;
      CalculatorViewModel model = this.viewModel;
      int dividerColor;
      int dividerVisibility;
      // The mask 0x140200040000 is bits 44 (full rebind), 42 (new settings), 33 (divider color)
      // and 18 (theme mode); only these reach the divider section.
      if((0x140200040000L & flags) != 0L) {
         long themeFlags = flags & 0x140000040000L;
         // themeFlags drops bit 33, so a divider color change alone leaves dividerVisibility at 0,
         // and its visibility step at the end is skipped as well.
         if(themeFlags != 0L) {
            LiveData themeMode = settings != null ? settings.getThemeMode() : null;
            // Re-registers id 18 on the current settings' theme LiveData, so replacing the
            // settings moves the observer; with no settings, null is passed and id 18 stops
            // observing.
            this.updateLiveDataRegistration(18, themeMode);
            // A null LiveData or a null value does not equal LIGHTTHING, so it takes the non-light
            // branch.
            boolean light = (themeMode != null ? (AppSettings.ThemeMode)themeMode.getValue() : null) == AppSettings.ThemeMode.LIGHTTHING;
            if(themeFlags != 0L) {
               // Records the chosen branch in the local flags, bit 46 when light and bit 45
               // otherwise.
               flags |= light ? 0x400000000000L : 0x200000000000L;
            }
            // View.INVISIBLE hides each divider but keeps its space in the layout; 0 is
            // View.VISIBLE.
            dividerVisibility = light ? View.INVISIBLE : 0;
         } else {
            dividerVisibility = 0;
         }
         if((flags & 0x140200000000L) != 0L) {
            LiveData data = settings != null ? settings.getDividerColor() : null;
            this.updateLiveDataRegistration(33, data);
            // safeUnbox turns a null Integer into 0, so missing settings or a missing value give
            // color 0.
            dividerColor = ViewDataBinding.safeUnbox(data != null ? (Integer)data.getValue() : null);
         } else {
            dividerColor = 0;
         }
      } else {
         dividerColor = 0;
         dividerVisibility = 0;
      }
      int firstTint;
      int firstBackground;
      int firstSecondary;
      int secondTint;
      int secondBackground;
      int secondSecondary;
      int thirdTint;
      int thirdBackground;
      int thirdSecondary;
      int fourthTint;
      int fourthBackground;
      int fourthSecondary;
      int fifthTint;
      int fifthBackground;
      int fifthSecondary;
      int sixthTint;
      int sixthBackground;
      int sixthSecondary;
      int seventhTint;
      int seventhBackground;
      int seventhSecondary;
      int eighthTint;
      int eighthBackground;
      int eighthSecondary;
      // The record mask 0x1bfdfffbffff covers bits 0 to 44 except 42, 33 and 18. A new settings
      // object, a divider color change or a theme change therefore skips all button work.
      if((flags & 0x1bfdfffbffffL) != 0L) {
         // Each record is looked up fresh from the current map; a null view model or map gives
         // null records and so colors of 0.
         Map<String, RecordViewModel> records = model != null ? model.getRecordMap() : null;
         if((flags & 0x190000010008L) != 0L) {
            // Example: a new fourth tint sets bit 16, which is in this mask and in the tint mask
            // 0x180000010008 but not in the background mask 0x190000000008, so only the tint is
            // re-read and fourthBackground stays 0.
            RecordViewModel record = records != null ? records.get("intwovp_xwyd4") : null;
            // Registers the map entry under id 3 so a change to the record itself comes back
            // through onFieldChange case 3.
            this.updateRegistration(3, record);
            if((flags & 0x180000010008L) != 0L) {
               LiveData data = record != null ? record.getTintColor() : null;
               this.updateLiveDataRegistration(16, data);
               Integer value = data != null ? (Integer)data.getValue() : null;
               // Tints unbox by hand with the same rule as safeUnbox: a null value becomes 0.
               fourthTint = value != null ? value : 0;
            } else {
               fourthTint = 0;
            }
            if((flags & 0x190000000008L) != 0L) {
               LiveData data = record != null ? record.getBackgroundColor() : null;
               this.updateLiveDataRegistration(40, data);
               fourthBackground = ViewDataBinding.safeUnbox(data != null ? (Integer)data.getValue() : null);
            } else {
               // These 0 placeholders never reach a view, because each apply step at the end is
               // guarded by exactly the mask that guarded its read.
               fourthBackground = 0;
            }
         } else {
            fourthTint = 0;
            fourthBackground = 0;
         }
         if((flags & 0x184000000010L) != 0L) {
            RecordViewModel record = records != null ? records.get("intwovp_xwyd8") : null;
            this.updateRegistration(4, record);
            LiveData data = record != null ? record.getSecondaryColor() : null;
            this.updateLiveDataRegistration(38, data);
            eighthSecondary = ViewDataBinding.safeUnbox(data != null ? (Integer)data.getValue() : null);
         } else {
            eighthSecondary = 0;
         }
         if((0x180020020080L & flags) != 0L) {
            RecordViewModel record = records != null ? records.get("intwovp_xwyd5") : null;
            this.updateRegistration(7, record);
            if((flags & 0x180000020080L) != 0L) {
               LiveData data = record != null ? record.getTintColor() : null;
               this.updateLiveDataRegistration(17, data);
               Integer value = data != null ? (Integer)data.getValue() : null;
               fifthTint = value != null ? value : 0;
            } else {
               fifthTint = 0;
            }
            if((flags & 0x180020000080L) != 0L) {
               LiveData data = record != null ? record.getBackgroundColor() : null;
               this.updateLiveDataRegistration(29, data);
               fifthBackground = ViewDataBinding.safeUnbox(data != null ? (Integer)data.getValue() : null);
            } else {
               fifthBackground = 0;
            }
         } else {
            fifthTint = 0;
            fifthBackground = 0;
         }
         if((flags & 0x180000000840L) != 0L) {
            RecordViewModel record = records != null ? records.get("intwovp_xwyd1") : null;
            this.updateRegistration(11, record);
            LiveData data = record != null ? record.getSecondaryColor() : null;
            this.updateLiveDataRegistration(6, data);
            firstSecondary = ViewDataBinding.safeUnbox(data != null ? (Integer)data.getValue() : null);
         } else {
            firstSecondary = 0;
         }
         if((flags & 0x180000001400L) != 0L) {
            // The third entry is registered here under id 12 for its secondary color and again
            // below under id 24 for tint and background; a change to it sets the bit its
            // registration owns.
            RecordViewModel record = records != null ? records.get("intwovp_xwyd3") : null;
            this.updateRegistration(12, record);
            LiveData data = record != null ? record.getSecondaryColor() : null;
            this.updateLiveDataRegistration(10, data);
            thirdSecondary = ViewDataBinding.safeUnbox(data != null ? (Integer)data.getValue() : null);
         } else {
            thirdSecondary = 0;
         }
         if((flags & 0x180008202000L) != 0L) {
            RecordViewModel record = records != null ? records.get("intwovp_xwyd6") : null;
            this.updateRegistration(21, record);
            if((0x180000202000L & flags) != 0L) {
               LiveData data = record != null ? record.getBackgroundColor() : null;
               this.updateLiveDataRegistration(13, data);
               sixthBackground = ViewDataBinding.safeUnbox(data != null ? (Integer)data.getValue() : null);
            } else {
               sixthBackground = 0;
            }
            if((flags & 0x180008200000L) != 0L) {
               LiveData data = record != null ? record.getTintColor() : null;
               this.updateLiveDataRegistration(27, data);
               Integer value = data != null ? (Integer)data.getValue() : null;
               sixthTint = value != null ? value : 0;
            } else {
               sixthTint = 0;
            }
         } else {
            sixthBackground = 0;
            sixthTint = 0;
         }
         if((flags & 0x182003000000L) != 0L) {
            RecordViewModel record = records != null ? records.get("intwovp_xwyd3") : null;
            this.updateRegistration(24, record);
            if((flags & 0x180003000000L) != 0L) {
               LiveData data = record != null ? record.getTintColor() : null;
               this.updateLiveDataRegistration(25, data);
               Integer value = data != null ? (Integer)data.getValue() : null;
               thirdTint = value != null ? value : 0;
            } else {
               thirdTint = 0;
            }
            if((flags & 0x182001000000L) != 0L) {
               LiveData data = record != null ? record.getBackgroundColor() : null;
               this.updateLiveDataRegistration(37, data);
               thirdBackground = ViewDataBinding.safeUnbox(data != null ? (Integer)data.getValue() : null);
            } else {
               thirdBackground = 0;
            }
         } else {
            thirdTint = 0;
            thirdBackground = 0;
         }
         if((flags & 0x180004008000L) != 0L) {
            RecordViewModel record = records != null ? records.get("intwovp_xwyd5") : null;
            this.updateRegistration(26, record);
            LiveData data = record != null ? record.getSecondaryColor() : null;
            this.updateLiveDataRegistration(15, data);
            fifthSecondary = ViewDataBinding.safeUnbox(data != null ? (Integer)data.getValue() : null);
         } else {
            fifthSecondary = 0;
         }
         if((flags & 0x180010100000L) != 0L) {
            // The seventh entry is likewise registered twice: under 28 here for the secondary
            // color and under 31 below for background and tint.
            RecordViewModel record = records != null ? records.get("intwovp_xwyd7") : null;
            this.updateRegistration(28, record);
            LiveData data = record != null ? record.getSecondaryColor() : null;
            this.updateLiveDataRegistration(20, data);
            seventhSecondary = ViewDataBinding.safeUnbox(data != null ? (Integer)data.getValue() : null);
         } else {
            seventhSecondary = 0;
         }
         if((flags & 0x180080004020L) != 0L) {
            RecordViewModel record = records != null ? records.get("intwovp_xwyd7") : null;
            this.updateRegistration(31, record);
            if((flags & 0x180080000020L) != 0L) {
               LiveData data = record != null ? record.getBackgroundColor() : null;
               this.updateLiveDataRegistration(5, data);
               seventhBackground = ViewDataBinding.safeUnbox(data != null ? (Integer)data.getValue() : null);
            } else {
               seventhBackground = 0;
            }
            if((flags & 0x180080004000L) != 0L) {
               LiveData data = record != null ? record.getTintColor() : null;
               this.updateLiveDataRegistration(14, data);
               Integer value = data != null ? (Integer)data.getValue() : null;
               seventhTint = value != null ? value : 0;
            } else {
               seventhTint = 0;
            }
         } else {
            seventhBackground = 0;
            seventhTint = 0;
         }
         if((flags & 0x180100480000L) != 0L) {
            RecordViewModel record = records != null ? records.get("intwovp_xwyd1") : null;
            this.updateRegistration(32, record);
            if((flags & 0x180100080000L) != 0L) {
               LiveData data = record != null ? record.getTintColor() : null;
               this.updateLiveDataRegistration(19, data);
               Integer value = data != null ? (Integer)data.getValue() : null;
               firstTint = value != null ? value : 0;
            } else {
               firstTint = 0;
            }
            if((flags & 0x180100400000L) != 0L) {
               LiveData data = record != null ? record.getBackgroundColor() : null;
               this.updateLiveDataRegistration(22, data);
               firstBackground = ViewDataBinding.safeUnbox(data != null ? (Integer)data.getValue() : null);
            } else {
               firstBackground = 0;
            }
         } else {
            firstTint = 0;
            firstBackground = 0;
         }
         if((flags & 0x180400000001L) != 0L) {
            RecordViewModel record = records != null ? records.get("intwovp_xwyd2") : null;
            this.updateRegistration(34, record);
            LiveData data = record != null ? record.getSecondaryColor() : null;
            this.updateLiveDataRegistration(0, data);
            secondSecondary = ViewDataBinding.safeUnbox(data != null ? (Integer)data.getValue() : null);
         } else {
            secondSecondary = 0;
         }
         if((flags & 0x180800800002L) != 0L) {
            RecordViewModel record = records != null ? records.get("intwovp_xwyd2") : null;
            this.updateRegistration(35, record);
            if((flags & 0x180800000002L) != 0L) {
               LiveData data = record != null ? record.getBackgroundColor() : null;
               this.updateLiveDataRegistration(1, data);
               secondBackground = ViewDataBinding.safeUnbox(data != null ? (Integer)data.getValue() : null);
            } else {
               secondBackground = 0;
            }
            if((flags & 0x180800800000L) != 0L) {
               LiveData data = record != null ? record.getTintColor() : null;
               this.updateLiveDataRegistration(23, data);
               Integer value = data != null ? (Integer)data.getValue() : null;
               secondTint = value != null ? value : 0;
            } else {
               secondTint = 0;
            }
         } else {
            secondBackground = 0;
            secondTint = 0;
         }
         if((flags & 0x181000000204L) != 0L) {
            RecordViewModel record = records != null ? records.get("intwovp_xwyd8") : null;
            this.updateRegistration(36, record);
            if((flags & 0x181000000004L) != 0L) {
               LiveData data = record != null ? record.getTintColor() : null;
               this.updateLiveDataRegistration(2, data);
               Integer value = data != null ? (Integer)data.getValue() : null;
               eighthTint = value != null ? value : 0;
            } else {
               eighthTint = 0;
            }
            if((flags & 0x181000000200L) != 0L) {
               LiveData data = record != null ? record.getBackgroundColor() : null;
               this.updateLiveDataRegistration(9, data);
               eighthBackground = ViewDataBinding.safeUnbox(data != null ? (Integer)data.getValue() : null);
            } else {
               eighthBackground = 0;
            }
         } else {
            eighthTint = 0;
            eighthBackground = 0;
         }
         if((flags & 0x188040000000L) != 0L) {
            RecordViewModel record = records != null ? records.get("intwovp_xwyd6") : null;
            this.updateRegistration(39, record);
            LiveData data = record != null ? record.getSecondaryColor() : null;
            this.updateLiveDataRegistration(30, data);
            sixthSecondary = ViewDataBinding.safeUnbox(data != null ? (Integer)data.getValue() : null);
         } else {
            sixthSecondary = 0;
         }
         if((flags & 0x1a0000000100L) != 0L) {
            RecordViewModel record = records != null ? records.get("intwovp_xwyd4") : null;
            this.updateRegistration(41, record);
            LiveData data = record != null ? record.getSecondaryColor() : null;
            this.updateLiveDataRegistration(8, data);
            fourthSecondary = ViewDataBinding.safeUnbox(data != null ? (Integer)data.getValue() : null);
         } else {
            fourthSecondary = 0;
         }
      } else {
         // When no record-related bit is set, every button color is left unread. These zeros only
         // satisfy definite assignment and are never applied, since every apply mask lies inside
         // the record mask.
         sixthSecondary = 0;
         secondBackground = 0;
         secondSecondary = 0;
         thirdBackground = 0;
         sixthBackground = 0;
         thirdSecondary = 0;
         fourthSecondary = 0;
         fifthSecondary = 0;
         fourthTint = 0;
         fourthBackground = 0;
         fifthBackground = 0;
         firstSecondary = 0;
         firstBackground = 0;
         fifthTint = 0;
         sixthTint = 0;
         thirdTint = 0;
         seventhTint = 0;
         firstTint = 0;
         secondTint = 0;
         eighthTint = 0;
         seventhBackground = 0;
         seventhSecondary = 0;
         eighthBackground = 0;
         eighthSecondary = 0;
      }
      if((flags & 0x180100400000L) != 0L) {
         // This guard equals the first record's background read mask: bits 44, 43, 32 and 22.
         BindingAdapters.applyBackgroundColor(this.firstButton, firstBackground);
      }
      if((flags & 0x180000000840L) != 0L) {
         BindingAdapters.applySecondaryColor(this.firstButton, firstSecondary);
      }
      // Listeners are set only on a full rebind (bit 44), which invalidateAll sets. A later
      // setViewModel does not reattach them, and handleClick still reaches the new view model
      // because it reads the field at click time.
      if((0x100000000000L & flags) != 0L) {
         this.firstButton.setOnClickListener(this.firstButtonListener);
         this.secondButton.setOnClickListener(this.secondButtonListener);
         this.thirdButton.setOnClickListener(this.thirdButtonListener);
         this.fourthButton.setOnClickListener(this.fourthButtonListener);
         this.fifthButton.setOnClickListener(this.fifthButtonListener);
         this.sixthButton.setOnClickListener(this.sixthButtonListener);
         this.seventhButton.setOnClickListener(this.seventhButtonListener);
         this.eighthButton.setOnClickListener(this.eighthButtonListener);
      }
      // setImageTintList exists only from API level 21, so on older devices the tint is computed
      // but not applied.
      if((flags & 0x180100080000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
         this.firstButton.setImageTintList(Converters.convertColorToColorStateList(firstTint));
      }
      if((flags & 0x180800000002L) != 0L) {
         BindingAdapters.applyBackgroundColor(this.secondButton, secondBackground);
      }
      if((flags & 0x180400000001L) != 0L) {
         BindingAdapters.applySecondaryColor(this.secondButton, secondSecondary);
      }
      if((flags & 0x180800800000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
         this.secondButton.setImageTintList(Converters.convertColorToColorStateList(secondTint));
      }
      if((flags & 0x182001000000L) != 0L) {
         BindingAdapters.applyBackgroundColor(this.thirdButton, thirdBackground);
      }
      if((flags & 0x180000001400L) != 0L) {
         BindingAdapters.applySecondaryColor(this.thirdButton, thirdSecondary);
      }
      if((0x180003000000L & flags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
         this.thirdButton.setImageTintList(Converters.convertColorToColorStateList(thirdTint));
      }
      if((flags & 0x190000000008L) != 0L) {
         BindingAdapters.applyBackgroundColor(this.fourthButton, fourthBackground);
      }
      if((0x1a0000000100L & flags) != 0L) {
         BindingAdapters.applySecondaryColor(this.fourthButton, fourthSecondary);
      }
      if((flags & 0x180000010008L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
         this.fourthButton.setImageTintList(Converters.convertColorToColorStateList(fourthTint));
      }
      if((flags & 0x180020000080L) != 0L) {
         BindingAdapters.applyBackgroundColor(this.fifthButton, fifthBackground);
      }
      if((flags & 0x180004008000L) != 0L) {
         BindingAdapters.applySecondaryColor(this.fifthButton, fifthSecondary);
      }
      if((flags & 0x180000020080L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
         this.fifthButton.setImageTintList(Converters.convertColorToColorStateList(fifthTint));
      }
      if((0x180000202000L & flags) != 0L) {
         BindingAdapters.applyBackgroundColor(this.sixthButton, sixthBackground);
      }
      if((0x188040000000L & flags) != 0L) {
         BindingAdapters.applySecondaryColor(this.sixthButton, sixthSecondary);
      }
      if((0x180008200000L & flags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
         this.sixthButton.setImageTintList(Converters.convertColorToColorStateList(sixthTint));
      }
      if((0x180080000020L & flags) != 0L) {
         BindingAdapters.applyBackgroundColor(this.seventhButton, seventhBackground);
      }
      if((0x180010100000L & flags) != 0L) {
         BindingAdapters.applySecondaryColor(this.seventhButton, seventhSecondary);
      }
      if((0x180080004000L & flags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
         this.seventhButton.setImageTintList(Converters.convertColorToColorStateList(seventhTint));
      }
      if((0x181000000200L & flags) != 0L) {
         BindingAdapters.applyBackgroundColor(this.eighthButton, eighthBackground);
      }
      if((flags & 0x184000000010L) != 0L) {
         BindingAdapters.applySecondaryColor(this.eighthButton, eighthSecondary);
      }
      if((0x181000000004L & flags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
         this.eighthButton.setImageTintList(Converters.convertColorToColorStateList(eighthTint));
      }
      // One color goes to all nine dividers, under the same mask that guarded reading it.
      if((0x140200000000L & flags) != 0L) {
         BindingAdapters.applyBackgroundColor(this.firstDivider, dividerColor);
         BindingAdapters.applyBackgroundColor(this.sixthDivider, dividerColor);
         BindingAdapters.applyBackgroundColor(this.seventhDivider, dividerColor);
         BindingAdapters.applyBackgroundColor(this.eighthDivider, dividerColor);
         BindingAdapters.applyBackgroundColor(this.ninthDivider, dividerColor);
         BindingAdapters.applyBackgroundColor(this.secondDivider, dividerColor);
         BindingAdapters.applyBackgroundColor(this.thirdDivider, dividerColor);
         BindingAdapters.applyBackgroundColor(this.fourthDivider, dividerColor);
         BindingAdapters.applyBackgroundColor(this.fifthDivider, dividerColor);
      }
      // One visibility goes to all nine dividers, under the same mask as the theme read, so a
      // divider color change alone leaves visibility as it was.
      if((flags & 0x140000040000L) != 0L) {
         this.firstDivider.setVisibility(dividerVisibility);
         this.sixthDivider.setVisibility(dividerVisibility);
         this.seventhDivider.setVisibility(dividerVisibility);
         this.eighthDivider.setVisibility(dividerVisibility);
         this.ninthDivider.setVisibility(dividerVisibility);
         this.secondDivider.setVisibility(dividerVisibility);
         this.thirdDivider.setVisibility(dividerVisibility);
         this.fourthDivider.setVisibility(dividerVisibility);
         this.fifthDivider.setVisibility(dividerVisibility);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit counts as pending, including the bits set by the variable setters before
         // their rebind runs.
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 17592186044416 is 1L << 44, the full-rebind bit. Assigning rather than OR-ing loses
         // nothing, because every mask in executeBindings includes bit 44.
         this.dirtyFlags = 17592186044416L;
      }
      // requestRebind asks the library to run executeBindings.
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true only for the two variable ids this layout declares; any other id returns
      // false and changes nothing.
      if(BR.itemState == variableId) {
         this.setItemState((AppSettings)variable);
      } else if(BR.viewModel == variableId) {
         // A non-null value that is not a CalculatorFragmentHandler makes this cast throw
         // ClassCastException.
         this.setViewModel((CalculatorFragmentHandler)variable);
      } else {
         return false;
      }
      return true;
   }

   @Override
   public void setItemState(@Nullable AppSettings itemState) {
      this.itemState = itemState;
      synchronized(this) {
         // Bit 42 reaches only the divider section, so a new settings object re-reads the theme
         // and divider color but no button colors.
         this.dirtyFlags |= 0x40000000000L;
      }
      // notifyPropertyChanged reports the new variable to observers of this binding before the
      // rebind is requested.
      this.notifyPropertyChanged(BR.itemState);
      super.requestRebind();
   }

   @Override
   public void setViewModel(@Nullable CalculatorFragmentHandler viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 43 is in every record mask but not in the divider mask. A new view model therefore
         // re-reads all 24 button colors and re-registers their records, and leaves the dividers
         // alone.
         this.dirtyFlags |= 0x80000000000L;
      }
      this.notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }
}
