/*
 * Binds a title bar and list layout to colours and drawables that an AppSettings item model
 * exposes as LiveData. Each of the seven LiveData sources, and the item model itself, owns one bit
 * in dirtyFlags. Change callbacks and setters set those bits, and executeBindings reads and clears
 * them in one step, then updates only the views whose bits are set. Setting viewModel only stores
 * it and schedules no rebind. dirtyFlags is always read and written under the binding's own lock.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import binding.BR;
import settings.AppSettings;
import viewmodel.ViewModelBase;

import com.alrelio.lyracss.note.R;

public class TitleBarBinding extends AbstractLayoutBinding {
	@Nullable
	public static final IncludedLayouts includedLayouts = null;
	/**
	 * Maps view ids to slots 7, 8 and 9 of the bindings array; slots 0 to 6 are filled from views
	 * found by their binding tags.
	 */
	@Nullable
	public static final SparseIntArray idViewIndex = new SparseIntArray();

	static {
		idViewIndex.put(R.id.ll_title, 7);
		idViewIndex.put(R.id.ll_title_top, 8);
		idViewIndex.put(R.id.rv_list, 9);
	}

	@NonNull
	public final LinearLayout titleLayout;
	@NonNull
	public final ImageButton leftIcon;
	@NonNull
	public final ImageButton rightIcon;
	@NonNull
	public final RelativeLayout headerLayout;
	/**
	 * Bits 0x1 to 0x40 stand for LiveData local fields 0 to 6, 0x80 for itemModel and 0x200 for a
	 * full refresh. The constructor's invalidateAll replaces this starting value.
	 */
	public long dirtyFlags = -1L;

	public TitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 10 is the size of the bindings array, one slot per view, indexed 0 to 9.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, idViewIndex));
	}

	public TitleBarBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
		// Passes 7 local fields, one for each LiveData registered in executeBindings. The array
		// indexes here must match the slots the layout assigns to each view.
		super(_bindingComponent, _root, 7, (Button) bindings[6], (LinearLayout) bindings[7], (RelativeLayout) bindings[8]
				, (RecyclerView) bindings[9], (TextView) bindings[5], (TextView) bindings[2]
		);
		// Clears the binding tags that mapBindings used to find these views.
		this.actionButton.setTag(null);
		this.titleLayout = (LinearLayout) bindings[0];
		this.titleLayout.setTag(null);
		this.leftIcon = (ImageButton) bindings[1];
		this.leftIcon.setTag(null);
		this.rightIcon = (ImageButton) bindings[3];
		this.rightIcon.setTag(null);
		this.headerLayout = (RelativeLayout) bindings[4];
		this.headerLayout.setTag(null);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		setRootTag(_root);
		// Schedules the first full pass so that every view receives its initial value.
		invalidateAll();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the index given to updateLiveDataRegistration, so case n must set the
		// same bit that executeBindings tests for field n.
		switch (localFieldId) {
			case 0: {
				return onChangeVisibility((MutableLiveData<Integer>) object, fieldId);
			}
			case 1: {
				return onChangeBgDrawable((MutableLiveData<Drawable>) object, fieldId);
			}
			case 2: {
				return onChangeTintValue((MutableLiveData<Integer>) object, fieldId);
			}
			case 3: {
				return onChangeTitleColor((MutableLiveData<Integer>) object, fieldId);
			}
			case 4: {
				return onChangeTopDrawable((MutableLiveData<Drawable>) object, fieldId);
			}
			case 5: {
				return onChangeTextColor((MutableLiveData<Integer>) object, fieldId);
			}
			case 6: {
				return onChangeSubColor((MutableLiveData<Integer>) object, fieldId);
			}
		}
		return false;
	}



	@Override
	public void setItemModel(@Nullable AppSettings itemModel) {
		this.itemModel = itemModel;
		synchronized (this) {
			// 0x80 is part of every mask in executeBindings, so a new item model rereads and
			// re-registers all seven LiveData sources.
			dirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(BR.itemModel);
		super.requestRebind();
	}
	@Override
	public void setViewModel(@Nullable ViewModelBase viewModel) {
		this.viewModel = viewModel;
	}
	public final boolean onChangeBgDrawable(MutableLiveData<Drawable> BgDrawable, int fieldId) {
		// LiveData changes arrive with BR._all. Any other field id is ignored and returns false,
		// so no rebind is requested.
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeTintValue(MutableLiveData<Integer> TintValue, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}


	public final boolean onChangeTopDrawable(MutableLiveData<Drawable> TopDrawable, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeTitleColor(MutableLiveData<Integer> TitleColor, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeVisibility(MutableLiveData<Integer> Visibility, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeSubColor(MutableLiveData<Integer> SubColor, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigned rather than OR-ed, since 0x200 alone already matches every mask.
			dirtyFlags = 0x200L;
		}
		super.requestRebind();
	}
	public final boolean onChangeTextColor(MutableLiveData<Integer> TextColor, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object value) {
		boolean variableSet = true;
		// Returns false for an unknown variable id so the caller knows the value was not applied.
		if (BR.itemModel == variableId) {
			setItemModel((AppSettings) value);
		} else if (BR.viewModel == variableId) {
			setViewModel((ViewModelBase) value);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
	@Override
	public void executeBindings() {
		// Takes a snapshot and clears the flags under the lock, so a change that arrives during a
		// pass sets a fresh bit for another pass instead of being wiped.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		AppSettings itemModel = this.itemModel;

		int titleBackgroundColor = 0;
		Drawable rightIconDrawable = null;
		int buttonTextColor = 0;
		int iconTintColor = 0;
		Drawable titleTopDrawable = null;
		int titleTextColor = 0;
		int headerBackgroundColor = 0;

		// 0x2ff is the union of the seven masks below.
		if ((dirtyFlags & 0x2ffL) != 0) {

			// Each mask combines one field bit with 0x80 and 0x200. A change to field 4 alone
			// leaves 0x10, which matches only 0x290, so only the top drawable is reread.
			if ((dirtyFlags & 0x281L) != 0) {
				LiveData<Integer> titleBackgroundColorData = (itemModel != null) ? itemModel.getTitleBackgroundColor() : null;
				// Moves the observer to the current LiveData, or drops it when the model or its
				// LiveData is null.
				updateLiveDataRegistration(0, titleBackgroundColorData);
				Integer titleBackgroundColorValue = (titleBackgroundColorData != null) ? titleBackgroundColorData.getValue() : null;
				// safeUnbox turns a null value into 0, so a missing colour binds as 0.
				titleBackgroundColor = ViewDataBinding.safeUnbox(titleBackgroundColorValue);
			}
			if ((dirtyFlags & 0x282L) != 0) {
				LiveData<Drawable> rightIconData = (itemModel != null) ? itemModel.getRightIconDrawable() : null;
				updateLiveDataRegistration(1, rightIconData);
				rightIconDrawable = (rightIconData != null) ? rightIconData.getValue() : null;
			}
			if ((dirtyFlags & 0x284L) != 0) {
				LiveData<Integer> buttonTextColorData = (itemModel != null) ? itemModel.getButtonTextColor() : null;
				updateLiveDataRegistration(2, buttonTextColorData);
				Integer buttonTextColorValue = (buttonTextColorData != null) ? buttonTextColorData.getValue() : null;
				buttonTextColor = ViewDataBinding.safeUnbox(buttonTextColorValue);
			}
			if ((dirtyFlags & 0x288L) != 0) {
				LiveData<Integer> iconTintColorData = (itemModel != null) ? itemModel.getIconTintColor() : null;
				updateLiveDataRegistration(3, iconTintColorData);
				Integer iconTintColorValue = (iconTintColorData != null) ? iconTintColorData.getValue() : null;
				iconTintColor = ViewDataBinding.safeUnbox(iconTintColorValue);
			}
			if ((dirtyFlags & 0x290L) != 0) {
				LiveData<Drawable> titleTopDrawableData = (itemModel != null) ? itemModel.getTitleTopDrawable() : null;
				updateLiveDataRegistration(4, titleTopDrawableData);
				titleTopDrawable = (titleTopDrawableData != null) ? titleTopDrawableData.getValue() : null;
			}
			if ((dirtyFlags & 0x2a0L) != 0) {
				LiveData<Integer> titleTextColorData = (itemModel != null) ? itemModel.getTitleTextColor() : null;
				updateLiveDataRegistration(5, titleTextColorData);
				Integer titleTextColorValue = (titleTextColorData != null) ? titleTextColorData.getValue() : null;
				titleTextColor = ViewDataBinding.safeUnbox(titleTextColorValue);
			}
			if ((dirtyFlags & 0x2c0L) != 0) {
				LiveData<Integer> headerBackgroundColorData = (itemModel != null) ? itemModel.getHeaderBackgroundColor() : null;
				updateLiveDataRegistration(6, headerBackgroundColorData);
				Integer headerBackgroundColorValue = (headerBackgroundColorData != null) ? headerBackgroundColorData.getValue() : null;
				headerBackgroundColor = ViewDataBinding.safeUnbox(headerBackgroundColorValue);
			}
		}

		if ((dirtyFlags & 0x281L) != 0) {

			// The action button and the title layout share one background colour, taken from field
			// 0.
			ViewBindingAdapter.setBackground(this.actionButton, Converters.convertColorToDrawable(titleBackgroundColor));

			ViewBindingAdapter.setBackground(this.titleLayout, Converters.convertColorToDrawable(titleBackgroundColor));
		}
		if ((dirtyFlags & 0x284L) != 0) {

			this.actionButton.setTextColor(buttonTextColor);
		}
		if ((dirtyFlags & 0x288L) != 0) {

			// setImageTintList exists only from API 21, so on older devices the icon stays
			// untinted while the subtitle colour is still applied.
			if (ViewDataBinding.getBuildSdkInt() >= 21) {
				this.leftIcon.setImageTintList(Converters.convertColorToColorStateList(iconTintColor));
			}

			// The subtitle text takes the same colour as the left icon's tint.
			this.subtitleText.setTextColor(iconTintColor);
		}
		if ((dirtyFlags & 0x282L) != 0) {

			ImageViewBindingAdapter.setImageDrawable(this.rightIcon, rightIconDrawable);
		}

		if ((dirtyFlags & 0x2c0L) != 0) {

			ViewBindingAdapter.setBackground(this.headerLayout, Converters.convertColorToDrawable(headerBackgroundColor));
		}

		if ((dirtyFlags & 0x2a0L) != 0) {

			this.titleText.setTextColor(titleTextColor);
		}
		if ((dirtyFlags & 0x290L) != 0) {

			TextViewBindingAdapter.setDrawableTop(this.titleText, titleTopDrawable);
		}
	}


}
