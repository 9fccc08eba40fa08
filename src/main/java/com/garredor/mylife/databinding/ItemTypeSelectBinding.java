/*
 * Fills one cell of the calculator grid from a TypeSelectBean and an AppSettings. bind() reads the
 * cell's icon and colour LiveData and the theme's text colour, observing each. The cell therefore
 * repaints when any of the three changes, not only when a new item or theme is set. Colours the
 * name's text; its wording is not set here.
 */
package com.garredor.mylife.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;

import com.garredor.mylife.R;
import com.garredor.mylife.models.TypeSelectBean;

import binding.BR;
import settings.AppSettings;

/** A cell of the full-calculator grid (item_type_select): the cell's icon on its colour, and its name. */
public class ItemTypeSelectBinding extends MylifeBinding {

    public final LinearLayout typeContainer;
    public final ImageView ivIcon;
    public final TextView tvName;
    @Nullable
    public TypeSelectBean item;
    @Nullable
    public AppSettings themeViewModel;

    public ItemTypeSelectBinding(@Nullable DataBindingComponent component, View root) {
        // Three local field slots: 0 for the icon, 1 for the cell colour and 2 for the text
        // colour.
        super(component, root, 3);
        typeContainer = root.findViewById(R.id.type_container);
        ivIcon = root.findViewById(R.id.iv_icon);
        tvName = root.findViewById(R.id.tv_name);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(@Nullable TypeSelectBean item) {
        this.item = item;
        changed(BR.item);
    }

    public void setThemeViewModel(@Nullable AppSettings themeViewModel) {
        this.themeViewModel = themeViewModel;
        changed(BR.themeViewModel);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId == BR.item) {
            setItem((TypeSelectBean) value);
        } else if (variableId == BR.themeViewModel) {
            setThemeViewModel((AppSettings) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void bind() {
        // Icon and colour are observed from the item's own LiveData, so changing either value on
        // the bean repaints this cell in place.
        Integer icon = observe(0, item == null ? null : item.getIcon());
        Integer cellColor = observe(1, item == null ? null : item.getColor());
        Integer textColor = observe(2, themeViewModel == null ? null : themeViewModel.getPrimaryTextColor());
        if (icon != null) {
            ivIcon.setImageResource(icon);
        }
        // The item holds a colour resource id rather than a colour, so it is resolved against the
        // root's context before use. The icon likewise is a drawable resource id passed to
        // setImageResource.
        if (cellColor != null) {
            ivIcon.setBackgroundColor(ContextCompat.getColor(getRoot().getContext(), cellColor));
        }
        // With no theme or no colour yet, the name keeps its current text colour.
        if (textColor != null) {
            tvName.setTextColor(textColor);
        }
    }
}
