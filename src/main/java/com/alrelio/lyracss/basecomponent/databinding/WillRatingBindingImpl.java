/*
 * Implements the will_rating binding. It maps the inflated views into an array, passes them to
 * WillRatingBinding, and tracks pending work in one dirty-flag word. invalidateAll marks the
 * binding dirty and requests a rebind, and executeBindings clears the flags. setTheme only stores
 * the AppSettings, so executeBindings changes no view.
 */
package com.alrelio.lyracss.basecomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.basecomponent.R;
import com.alrelio.lyracss.baseutil.views.RatingMaterialCheckBox;

import settings.AppSettings;

import binding.BR;

public class WillRatingBindingImpl extends WillRatingBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Each id maps to its slot in the bindings array. Slot 0 is the root layout, which is why
		// mapBindings is asked for 4 entries.
		sViewsWithIds.put(R.id.mcb_checkbox, 1);
		sViewsWithIds.put(R.id.btn_rating, 2);
		sViewsWithIds.put(R.id.btn_cancel, 3);
	}
	@NonNull
	public final RelativeLayout rootLayout;
	/**
	 * Starts at -1 with all bits set, so the binding counts as pending until executeBindings
	 * clears it; invalidateAll narrows it to 0x2.
	 */
	public long mDirtyFlags = -1L;

	public WillRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	public WillRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots must match sViewsWithIds: 3 is btn_cancel, 2 is btn_rating and 1 is mcb_checkbox.
		// Passing 0 means no observable fields are tracked, which matches onFieldChange returning
		// false.
		super(bindingComponent, root, 0
			, (Button) bindings[3]
			, (Button) bindings[2]
			, (RatingMaterialCheckBox) bindings[1]
			);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
    // Only BR.theme is accepted; any other id returns false and leaves the binding unchanged.
    if (BR.theme == variableId) {
			setTheme((AppSettings) variable);
		}
		else {
			variableSet = false;
		}
    return variableSet;
	}

	@Override
	public void setTheme(@Nullable AppSettings Theme) {
		mTheme = Theme;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
