/*
 * Shows a notepad's name in the closed spinner, in the settings' title text colour. That colour is
 * observed, so a theme change recolours the name on the next rebind.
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

/** item_spinner: the chosen notepad as the closed spinner shows it (item), coloured by the theme. */
public class ItemSpinnerBinding extends ThemedBinding {
    @NonNull
    public final TextView nameText;
    @Nullable
    public NotepadBean item;
    @Nullable
    public AppSettings theme;

    public ItemSpinnerBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // No id map: the root is the only bound view, so the name TextView is the root itself, at
        // index 0.
        this(component, root, mapBindings(component, root, 1, null, null));
    }

    private ItemSpinnerBinding(DataBindingComponent component, View root, Object[] bindings) {
        // One LiveData slot, for the title text colour observed in bind().
        super(component, root, 1);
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
        int text = observe(0, t == null ? null : t.getTitleTextColor());
        // Applied only with a theme set, so a null theme keeps the current colour instead of 0.
        if (t != null) {
            nameText.setTextColor(text);
        }
    }
}
