/*
 * Colours the toolbar shared by the note and reminder screens. The root background and the title
 * text take two observed colours of the settings, and the notepad button and spinner are only
 * exposed as fields. NoteReminderFragmentBinding includes this layout, sets its theme and runs its
 * bindings after its own.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import binding.BR;
import settings.AppSettings;

import com.alrelio.lyracss.note.R;

/** nr_toolbar_rl: the toolbar of the note and reminder screens, coloured by the theme. */
public class NrToolbarRlBinding extends ThemedBinding {
    /**
     * Index of each view in the mapBindings array, after the root at 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ib_notepads, 3);
        sViewsWithIds.put(R.id.sp_notepad, 4);
    }

    @NonNull
    public final RelativeLayout toolbarRoot;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageButton ibNotepads;
    @NonNull
    public final Spinner spNotepad;
    @Nullable
    public AppSettings theme;

    public NrToolbarRlBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private NrToolbarRlBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 holds the title background colour and slot 1 the title text colour.
        super(component, root, 2);
        toolbarRoot = (RelativeLayout) bindings[0];
        toolbarRoot.setTag(null);
        toolbar = (Toolbar) bindings[1];
        tvTitle = (TextView) bindings[2];
        ibNotepads = (ImageButton) bindings[3];
        spNotepad = (Spinner) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void setTheme(@Nullable AppSettings theme) {
        this.theme = theme;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // theme is the only variable; any other id gives false.
        if (variableId == BR.theme) {
            setTheme((AppSettings) value);
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        AppSettings t = theme;
        int background = observe(0, t == null ? null : t.getTitleBackgroundColor());
        int text = observe(1, t == null ? null : t.getTitleTextColor());
        // Colours are set only with a theme, so a null theme keeps the previous ones instead of
        // colour 0.
        if (t != null) {
            toolbarRoot.setBackgroundColor(background);
            tvTitle.setTextColor(text);
        }
    }
}
