/*
 * Binds one notepad row of the notepad editor: a name field in slot 1 and a delete button in slot
 * 2 of a three-slot view array, with the root in slot 0. It takes two variables, the item and the
 * theme, through their setters or through setVariable, and each setter calls invalidateAll. When a
 * theme is set, bind applies the item text colour and the hint colour from observe slots 0 and 1.
 * The name text is written by setItem, never by bind.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import binding.BR;
import notepad.NotepadItem;
import settings.AppSettings;

import com.alrelio.lyracss.note.R;

/** item_notepad_hor: a notepad's name (item) in the notepad editor, coloured by the theme. */
public class ItemNotepadHorBinding extends ThemedBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.delete, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final EditText etName;
    @NonNull
    public final ImageButton delete;
    @Nullable
    public NotepadItem item;
    @Nullable
    public AppSettings theme;

    public ItemNotepadHorBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ItemNotepadHorBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 2);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        etName = (EditText) bindings[1];
        delete = (ImageButton) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(@Nullable NotepadItem item) {
        NotepadItem old = this.item;
        this.item = item;
        // The field is rewritten only when a different item object arrives, so setting the same
        // item again keeps whatever the user has typed; a null item empties the field.
        if (old != item) etName.setText(item == null ? null : item.getContent());
        invalidateAll();
    }

    public void setTheme(@Nullable AppSettings theme) {
        this.theme = theme;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId == BR.item) {
            setItem((NotepadItem) value);
        } else if (variableId == BR.theme) {
            setTheme((AppSettings) value);
        } else {
            return false;
        }
        // Both known variable ids reach this line and return true; any other id has already
        // returned false.
        return true;
    }

    @Override
    protected void bind() {
        AppSettings t = theme;
        int text = observe(0, t == null ? null : t.getItemTextColor());
        int hint = observe(1, t == null ? null : t.getHintTextColor());
        if (t != null) {
            etName.setTextColor(text);
            etName.setHintTextColor(hint);
        }
    }
}
