/*
 * Binds a note card of the staggered list. The title, content and formatted date come from the
 * note, and two colours come from the settings. Those colours are observed, so a colour change
 * rebinds the whole card. Setting either variable, directly or through setVariable, marks the
 * binding dirty, and the views change on the next rebind.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import java.text.SimpleDateFormat;
import java.util.Locale;

import binding.BR;
import model.StaggeredNoteBean;
import settings.AppSettings;

import com.alrelio.lyracss.note.R;

/** item_recycler_view_vertical: a note card (item) of the staggered list, coloured by the theme (viewModel). */
public class ItemRecyclerViewVerticalBinding extends ThemedBinding {
    /**
     * Index of each view in the mapBindings array; index 0 is the root FrameLayout, and the casts
     * in the private constructor follow this order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_bng, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.content_text, 4);
        sViewsWithIds.put(R.id.date, 5);
    }

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView ivBng;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView date;
    @Nullable
    public StaggeredNoteBean item;
    @Nullable
    public AppSettings viewModel;

    public ItemRecyclerViewVerticalBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Six entries: the root and the five mapped views.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private ItemRecyclerViewVerticalBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Two LiveData slots, matching observe slots 0 and 1 in bind().
        super(component, root, 2);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        ivBng = (ImageView) bindings[1];
        container = (LinearLayout) bindings[2];
        titleText = (TextView) bindings[3];
        contentText = (TextView) bindings[4];
        date = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(@Nullable StaggeredNoteBean item) {
        this.item = item;
        invalidateAll();
    }

    public void setViewModel(@Nullable AppSettings viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId == BR.item) {
            setItem((StaggeredNoteBean) value);
        } else if (variableId == BR.viewModel) {
            setViewModel((AppSettings) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void bind() {
        StaggeredNoteBean n = item;
        titleText.setText(n == null ? null : n.getTitle());
        contentText.setText(n == null ? null : n.getContent());
        // Written to the minute in 24-hour form with the default locale.
        date.setText(n == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(n.getDate()));
        AppSettings t = viewModel;
        // The secondary colour serves both the content text and the date text.
        int text = observe(0, t == null ? null : t.getItemTextColor());
        int secondary = observe(1, t == null ? null : t.getSecondaryTextColor());
        // Skipped without settings, so a null viewModel does not paint the text with colour 0.
        if (t != null) {
            titleText.setTextColor(text);
            contentText.setTextColor(secondary);
            date.setTextColor(secondary);
        }
    }
}
