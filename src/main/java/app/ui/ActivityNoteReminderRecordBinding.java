/*
 * Binds the note-and-reminder editor layout. The public constructor gathers the views into a
 * six-slot array: the root in slot 0, the included toolbar binding in slot 1, and the title, date,
 * content and voice views in slots 2 to 5. The private constructor takes each view out by its
 * slot. A theme given through setTheme, or through setVariable with BR.theme, is stored and
 * invalidateAll is called. bind then reads four colours through observe slots 0 to 3, applies them
 * and hands the same theme to the toolbar binding; with no theme no colour is set, but the toolbar
 * still receives null.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alrelio.lyracss.basecomponent.view.RecordRippleImageButton;

import binding.BR;
import settings.AppSettings;

import com.alrelio.lyracss.note.R;

/** activity_note_reminder_record: the note and reminder editor, coloured by the theme. */
public class ActivityNoteReminderRecordBinding extends ThemedBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The nr_toolbar_rl layout included under slot 0 goes to slot 1, which is why the ids
        // below are numbered from 2.
        sIncludes.setIncludes(0, new String[]{"nr_toolbar_rl"}, new int[]{1}, new int[]{R.layout.nr_toolbar_rl});
        sViewsWithIds.put(R.id.et_title, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.voice_view, 5);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final NrToolbarRlBinding toolbarLayout;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final RecordRippleImageButton voiceView;
    @Nullable
    public AppSettings theme;

    public ActivityNoteReminderRecordBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityNoteReminderRecordBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 4 is the number of observe slots that bind uses, 0 to 3.
        super(component, root, 4);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        toolbarLayout = include((NrToolbarRlBinding) bindings[1]);
        etTitle = (EditText) bindings[2];
        tvDate = (TextView) bindings[3];
        etContent = (EditText) bindings[4];
        voiceView = (RecordRippleImageButton) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void setTheme(@Nullable AppSettings theme) {
        this.theme = theme;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId == BR.theme) {
            setTheme((AppSettings) value);
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        AppSettings t = theme;
        // With no theme, observe is handed null and its results go unused, because every colour
        // call below is inside the t != null check.
        int background = observe(0, t == null ? null : t.getPageBackgroundColor());
        int text = observe(1, t == null ? null : t.getTextColor());
        int hint = observe(2, t == null ? null : t.getHintColor());
        int date = observe(3, t == null ? null : t.getAccentColor());
        if (t != null) {
            rootLayout.setBackgroundColor(background);
            etTitle.setTextColor(text);
            etTitle.setHintTextColor(hint);
            etContent.setTextColor(text);
            etContent.setHintTextColor(hint);
            tvDate.setTextColor(date);
            tvDate.setHintTextColor(hint);
        }
        // The theme is passed on only when the toolbar holds a different reference, so a repeated
        // bind with the same theme does not call the toolbar's setTheme again.
        if (toolbarLayout.theme != t) toolbarLayout.setTheme(t);
    }
}
