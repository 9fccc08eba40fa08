/*
 * Binds the list screen, which holds a summary, the recycler list, an add button, a tip area and
 * an included toolbar. bind() wires the add button to the view model and applies three observed
 * colours of the settings. It also hands the same settings to the toolbar's own binding. Because
 * include() registers the toolbar, ThemedBinding rebinds it right after this layout's bind(),
 * counts its pending changes as this binding's own and passes it the same lifecycle owner.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import binding.BR;
import settings.AppSettings;
import viewmodel.RecordAction;

import com.alrelio.lyracss.note.R;

/**
 * note_reminder_fragment: the notes and the reminders lists. The add button calls the view
 * model's onAddClicked; the toolbar is the included nr_toolbar_rl.
 */
public class NoteReminderFragmentBinding extends ThemedBinding {
    /**
     * Seven bindings: the root, the included toolbar at index 1, and five views found by id.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar layout is included directly under the root (index 0), and its binding fills
        // index 1.
        sIncludes.setIncludes(0, new String[]{"nr_toolbar_rl"}, new int[]{1}, new int[]{R.layout.nr_toolbar_rl});
        sViewsWithIds.put(R.id.tv_summary, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.add_button, 4);
        sViewsWithIds.put(R.id.tip_layout, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final NrToolbarRlBinding toolbarLayout;
    @NonNull
    public final TextView tvSummary;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final ImageButton addButton;
    @NonNull
    public final LinearLayout tipLayout;
    @NonNull
    public final TextView tvTip;
    @Nullable
    public RecordAction viewModel;
    @Nullable
    public AppSettings theme;

    public NoteReminderFragmentBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    private NoteReminderFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Three LiveData slots, for the page background, secondary text and hint colours.
        super(component, root, 3);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Registered through include() so that it rebinds, reports pending bindings and takes the
        // lifecycle owner together with this binding.
        toolbarLayout = include((NrToolbarRlBinding) bindings[1]);
        tvSummary = (TextView) bindings[2];
        rvList = (RecyclerView) bindings[3];
        addButton = (ImageButton) bindings[4];
        tipLayout = (LinearLayout) bindings[5];
        tvTip = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable RecordAction viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    public void setTheme(@Nullable AppSettings theme) {
        this.theme = theme;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId == BR.viewModel) {
            setViewModel((RecordAction) value);
        } else if (variableId == BR.theme) {
            setTheme((AppSettings) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void bind() {
        RecordAction vm = viewModel;
        // A method reference to onAddClicked; a null view model removes the listener.
        addButton.setOnClickListener(vm == null ? null : vm::onAddClicked);
        AppSettings t = theme;
        int background = observe(0, t == null ? null : t.getPageBackgroundColor());
        int text = observe(1, t == null ? null : t.getSecondaryTextColor());
        int hint = observe(2, t == null ? null : t.getHintTextColor());
        if (t != null) {
            rootLayout.setBackgroundColor(background);
            tvSummary.setTextColor(text);
            tvTip.setTextColor(hint);
        }
        // The toolbar's setTheme calls invalidateAll, so it is called only when the theme differs;
        // otherwise every rebind here would mark the toolbar dirty again.
        if (toolbarLayout.theme != t) toolbarLayout.setTheme(t);
    }
}
