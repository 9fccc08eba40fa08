/*
 * Binds the reminder dialog layout. The public constructor gathers its views into a seven-slot
 * array, with the root in slot 0 and the ids listed in sViewsWithIds in slots 1 to 6. The private
 * constructor casts each view out by its slot. A theme given by setTheme, or by setVariable with
 * BR.theme, is stored and the binding is invalidated. bind reads the background colour and the
 * dialog text colour through observe slots 0 and 1. Only the root background and the two check
 * boxes' text follow the theme; the pickers and buttons are not recoloured.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import binding.BR;
import settings.AppSettings;

import com.alrelio.lyracss.note.R;

/** dialog_reminder: the reminder date dialog, coloured by the theme. */
public class DialogReminderBinding extends ThemedBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.date_picker, 1);
        sViewsWithIds.put(R.id.time_picker, 2);
        sViewsWithIds.put(R.id.cb_alarm, 3);
        sViewsWithIds.put(R.id.cb_agenda, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
        sViewsWithIds.put(R.id.btn_ok, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final DatePicker datePicker;
    @NonNull
    public final TimePicker timePicker;
    @NonNull
    public final CheckBox cbAlarm;
    @NonNull
    public final CheckBox cbAgenda;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOk;
    @Nullable
    public AppSettings theme;

    public DialogReminderBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 7 is slot 0 plus the six ids above; the include table is null because this layout
        // includes no other binding.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private DialogReminderBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 2 is the number of observe slots that bind uses, 0 and 1.
        super(component, root, 2);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        datePicker = (DatePicker) bindings[1];
        timePicker = (TimePicker) bindings[2];
        cbAlarm = (CheckBox) bindings[3];
        cbAgenda = (CheckBox) bindings[4];
        btnCancel = (Button) bindings[5];
        btnOk = (Button) bindings[6];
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
        int background = observe(0, t == null ? null : t.getBackgroundColor());
        int text = observe(1, t == null ? null : t.getDialogTextColor());
        // With no theme, both colours go unused and the views keep the colours they already have.
        if (t != null) {
            rootLayout.setBackgroundColor(background);
            cbAlarm.setTextColor(text);
            cbAgenda.setTextColor(text);
        }
    }
}
