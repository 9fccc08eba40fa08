/*
 * Shows a notepad's name as an entry of the open spinner list. The item text and background
 * colours of the settings are observed, so a theme change redraws the entry.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import binding.BR;
import settings.AppSettings;

import com.alrelio.lyracss.note.beans.NotepadBean;

/** item_spinner_new: a notepad in the open spinner's list (item), coloured by the theme. */
public class ItemSpinnerNewBinding extends ThemedBinding {
    @NonNull
    public final TextView nameText;
    @Nullable
    public NotepadBean item;
    @Nullable
    public AppSettings theme;

    public ItemSpinnerNewBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The root TextView is the single bound view, at index 0.
        this(component, root, mapBindings(component, root, 1, null, null));
    }

    private ItemSpinnerNewBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Two slots: the item text colour in 0 and the item background colour in 1.
        super(component, root, 2);
        nameText = (TextView) bindings[0];
        nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(@Nullable NotepadBean item) {
        this.item = item;
        invalidateAll();
    }

    public void setTheme(@Nullable AppSettings theme) {
        this.theme = theme;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId == BR.item) {
            setItem((NotepadBean) value);
        } else if (variableId == BR.theme) {
            setTheme((AppSettings) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void bind() {
        nameText.setText(item == null ? null : item.getName());
        AppSettings t = theme;
        int text = observe(0, t == null ? null : t.getItemTextColor());
        int background = observe(1, t == null ? null : t.getItemBackgroundColor());
        // Both colours are set only when a theme exists; a null theme leaves the view as it is
        // instead of using 0.
        if (t != null) {
            nameText.setTextColor(text);
            nameText.setBackgroundColor(background);
        }
    }
}
