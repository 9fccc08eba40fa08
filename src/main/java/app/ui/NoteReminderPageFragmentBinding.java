package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** note_reminder_page_fragment: listed by the note module's mapper; no screen shows it, and it binds nothing. */
public class NoteReminderPageFragmentBinding extends ThemedBinding {
    public NoteReminderPageFragmentBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void bind() {
    }
}
