/*
 * Binds a reminder row inside a swipe layout. The constructor maps the inflated views into fields
 * and marks the binding dirty. setItem and setBean, directly or through setVariable with their BR
 * ids, store a variable and mark it dirty again. bind() later copies the title, content and
 * schedule date from the reminder and observes four colour LiveData of the settings. A change in
 * any observed colour marks the binding dirty through ThemedBinding, so the whole row rebinds, not
 * only the view that changed.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.daimajia.swipe.SwipeLayout;

import java.text.SimpleDateFormat;
import java.util.Locale;

import binding.BR;
import reminder.ReminderBean;
import settings.AppSettings;

import com.alrelio.lyracss.note.R;

/**
 * item_recycler_view_horizontial: a reminder row (item) with its title, content and date, coloured
 * by the theme (bean).
 */
public class ItemRecyclerViewHorizontialBinding extends ThemedBinding {
    /**
     * Maps each view id to its index in the array that mapBindings fills; these indices must match
     * the casts in the private constructor, with index 0 left for the root SwipeLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.delete_button, 1);
        sViewsWithIds.put(R.id.edit_button, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.content_text, 6);
        sViewsWithIds.put(R.id.date_text, 7);
        sViewsWithIds.put(R.id.status_button, 8);
        sViewsWithIds.put(R.id.done_icon, 9);
        sViewsWithIds.put(R.id.pending_icon, 10);
        sViewsWithIds.put(R.id.overdue_icon, 11);
    }

    @NonNull
    public final SwipeLayout swipelayout;
    @NonNull
    public final Button deleteButton;
    @NonNull
    public final LinearLayout editButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final FrameLayout statusButton;
    @NonNull
    public final ImageView doneIcon;
    @NonNull
    public final ImageView pendingIcon;
    @NonNull
    public final ImageView overdueIcon;
    @Nullable
    public ReminderBean item;
    @Nullable
    public AppSettings bean;

    public ItemRecyclerViewHorizontialBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Twelve entries: the root plus the eleven mapped views, with no included layouts.
        this(component, root, mapBindings(component, root, 12, null, sViewsWithIds));
    }

    private ItemRecyclerViewHorizontialBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Four LiveData slots, the ones bind() passes to observe as 0 to 3.
        super(component, root, 4);
        swipelayout = (SwipeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root view.
        swipelayout.setTag(null);
        deleteButton = (Button) bindings[1];
        editButton = (LinearLayout) bindings[2];
        container = (LinearLayout) bindings[3];
        contentLayout = (LinearLayout) bindings[4];
        titleText = (TextView) bindings[5];
        contentText = (TextView) bindings[6];
        dateText = (TextView) bindings[7];
        statusButton = (FrameLayout) bindings[8];
        doneIcon = (ImageView) bindings[9];
        pendingIcon = (ImageView) bindings[10];
        overdueIcon = (ImageView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(@Nullable ReminderBean item) {
        this.item = item;
        invalidateAll();
    }

    public void setBean(@Nullable AppSettings bean) {
        this.bean = bean;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId == BR.item) {
            setItem((ReminderBean) value);
        } else if (variableId == BR.bean) {
            setBean((AppSettings) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void bind() {
        ReminderBean r = item;
        titleText.setText(r == null ? null : r.title);
        contentText.setText(r == null ? null : r.content);
        // Left empty when there is no reminder or it has no schedule date; otherwise the date is
        // written to the minute in 24-hour form with the default locale.
        dateText.setText(r == null || r.scheduleDate == null ? null
                : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(r.scheduleDate));
        AppSettings t = bean;
        // With no settings, observe drops the slot's registration and gives 0.
        int background = observe(0, t == null ? null : t.getItemBackgroundColor());
        int text = observe(1, t == null ? null : t.getItemTextColor());
        int secondary = observe(2, t == null ? null : t.getSecondaryTextColor());
        int hint = observe(3, t == null ? null : t.getHintTextColor());
        // Colours are applied only when settings are present, so clearing bean leaves the last
        // colours in place instead of painting with 0.
        if (t != null) {
            editButton.setBackgroundColor(background);
            titleText.setTextColor(text);
            contentText.setTextColor(secondary);
            dateText.setTextColor(hint);
        }
    }
}
