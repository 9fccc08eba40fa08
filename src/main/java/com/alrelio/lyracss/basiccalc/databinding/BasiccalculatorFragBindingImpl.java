/*
 * Binds the basic calculator's layout: it collects the views into slots, wires every key and
 * display control to the bound view model, and redraws them from LiveData. The constructor casts
 * the collected views, sets the click listeners, tags the root and calls invalidateAll to schedule
 * the first bind. The setters and any observed LiveData change set dirty and request a rebind;
 * executeBindings then reads every value again through read. Each read call owns a fixed slot
 * number, so the order of reads in executeBindings must stay the same from one bind to the next
 * and their count must not exceed SLOTS. Click handlers fetch the view model when clicked, so a
 * model set after construction is used and a missing one makes the click do nothing.
 */
package com.alrelio.lyracss.basiccalc.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alrelio.lyracss.basecomponent.view.resizingedittext.ResizingEditText;
import com.alrelio.lyracss.basiccalc.BaseCommonCaculatorViewModel;
import com.alrelio.lyracss.basiccalc.R;
import com.alrelio.lyracss.basiccalc.bean.KeyBean;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.Map;

import app.model.SettingsState;
import app.ui2.BindingAdapters;
import binding.BR;
import feedback.SoundFeedback;
import settings.AppSettings;

/**
 * Binding for R.layout.basiccalculator_frag. Each key shows its bean's glyph (altValue) tinted with
 * its value and laid on its state's colour, and a press hands the bean to the view model's
 * handleKeyPress. The display shows the finished expression, the last-result row ("2+3=5", shown
 * while resultShown is true and the settings' 显示上一次算式 is on) and its toggle arrow; the tool row shows the voice and vibration
 * switches.
 */
public class BasiccalculatorFragBindingImpl extends BasiccalculatorFragBinding {

    /** The views by slot: the root is slot 0, the base's views follow in its constructor's order. */
    private static final int[] IDS = {
            R.id.btn_clearhistory, R.id.btn_history, R.id.et_expresult, R.id.iv_lastresult,
            R.id.lay_display, R.id.ll_history_header, R.id.ll_keys, R.id.ll_tools,
            R.id.rl_expresult, R.id.rl_lastresult, R.id.rl_panel, R.id.rv_result, R.id.sd_handle,
            R.id.sv_exp, R.id.tv_expr, R.id.tv_lastresult, R.id.tv_noresult,
            R.id.xuweiyidai1, R.id.xuweiyidai10, R.id.xuweiyidai11, R.id.xuweiyidai12,
            R.id.xuweiyidai13, R.id.xuweiyidai14, R.id.xuweiyidai15, R.id.xuweiyidai16,
            R.id.xuweiyidai17, R.id.xuweiyidai18, R.id.xuweiyidai19, R.id.xuweiyidai2,
            R.id.xuweiyidai20, R.id.xuweiyidai3, R.id.xuweiyidai4, R.id.xuweiyidai5,
            R.id.xuweiyidai6, R.id.xuweiyidai7, R.id.xuweiyidai8, R.id.xuweiyidai9,
            R.id.xuweiyidaia, R.id.xuweiyidaib, R.id.xuweiyidaic, R.id.xuweiyidaie};
    /**
     * The root is slot 0 and the 17 ids before xuweiyidai1 in IDS take slots 1 to 17, so the 20
     * image keys fill slots 18 to 37 and the four text keys fill 38 to 41.
     */
    private static final int IMAGE_KEYS_FROM = 18;
    /**
     * Same order as these ids appear in IDS: imageKeys[i] comes from slot 18 + i, and
     * IMAGE_KEYS[i] names both its click and its KeyBean, so reordering one array without the
     * other gives a key another key's bean.
     */
    private static final String[] IMAGE_KEYS = {
            "xuweiyidai1", "xuweiyidai10", "xuweiyidai11", "xuweiyidai12", "xuweiyidai13",
            "xuweiyidai14", "xuweiyidai15", "xuweiyidai16", "xuweiyidai17", "xuweiyidai18",
            "xuweiyidai19", "xuweiyidai2", "xuweiyidai20", "xuweiyidai3", "xuweiyidai4",
            "xuweiyidai5", "xuweiyidai6", "xuweiyidai7", "xuweiyidai8", "xuweiyidai9"};
    /**
     * Text key names in IDS order; entries 0 and 1 get their labels from the voice and vibration
     * switches on each bind, entries 2 and 3 fixed labels in the constructor.
     */
    private static final String[] TEXT_KEYS = {"xuweiyidaia", "xuweiyidaib", "xuweiyidaic", "xuweiyidaie"};
    /** Three LiveData a key, two switches, four display values and four theme colours. */
    private static final int SLOTS = 3 * (IMAGE_KEYS.length + TEXT_KEYS.length) + 2 + 4 + 4;
    /**
     * View id to slot in the array mapBindings fills; a view whose id is not listed gets no slot
     * from this map.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The slot is i + 1 because mapBindings puts the root at index 0; for example IDS[0],
        // btn_clearhistory, lands in b[1].
        for (int i = 0; i < IDS.length; i++) VIEWS_WITH_IDS.put(IDS[i], i + 1);
    }

    /**
     * The 20 image keys in IMAGE_KEYS order, kept so executeBindings and the constructor can loop
     * over them by index.
     */
    private final AppCompatImageButton[] imageKeys;
    /**
     * The four text keys in TEXT_KEYS order.
     */
    private final Button[] textKeys;
    /**
     * Set by invalidateAll and onFieldChange, cleared at the start of executeBindings, and read by
     * hasPendingBindings; every access is inside synchronized (this).
     */
    private boolean dirty;
    /**
     * Row visibility applied by the previous bind; null until the first bind, which sets it
     * without animation.
     */
    private Boolean lastShown;
    /**
     * Arrow state applied by the previous bind, compared so the arrow is redrawn only when it or
     * the row state changes.
     */
    private boolean lastArrow;

    /**
     * Collects IDS.length + 1 = 42 views, the root plus 41 ids, and hands the array to the private
     * constructor, which casts each slot to its view type.
     */
    public BasiccalculatorFragBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, IDS.length + 1, null, VIEWS_WITH_IDS));
    }

    /**
     * SLOTS, 82, is passed as the number of observable fields, which bounds the slot numbers read
     * may use.
     */
    private BasiccalculatorFragBindingImpl(DataBindingComponent component, View root, Object[] b) {
        super(component, root, SLOTS,
                (Button) b[1], (Button) b[2], (ResizingEditText) b[3], (AppCompatImageView) b[4],
                (RelativeLayout) b[5], (LinearLayoutCompat) b[6], (LinearLayoutCompat) b[7],
                (LinearLayoutCompat) b[8], (RelativeLayout) b[9], (RelativeLayout) b[10],
                (RelativeLayout) b[11], (RecyclerView) b[12], (AppCompatImageView) b[13],
                (SlidingUpPanelLayout) b[0], (ScrollView) b[14], (TextView) b[15],
                (ResizingEditText) b[16], (TextView) b[17],
                (AppCompatImageButton) b[18], (AppCompatImageButton) b[19], (AppCompatImageButton) b[20],
                (AppCompatImageButton) b[21], (AppCompatImageButton) b[22], (AppCompatImageButton) b[23],
                (AppCompatImageButton) b[24], (AppCompatImageButton) b[25], (AppCompatImageButton) b[26],
                (AppCompatImageButton) b[27], (AppCompatImageButton) b[28], (AppCompatImageButton) b[29],
                (AppCompatImageButton) b[30], (AppCompatImageButton) b[31], (AppCompatImageButton) b[32],
                (AppCompatImageButton) b[33], (AppCompatImageButton) b[34], (AppCompatImageButton) b[35],
                (AppCompatImageButton) b[36], (AppCompatImageButton) b[37],
                (Button) b[38], (Button) b[39], (Button) b[40], (Button) b[41]);
        // Image keys are b[18] to b[37]; each listener captures its key's name rather than its
        // bean.
        imageKeys = new AppCompatImageButton[IMAGE_KEYS.length];
        for (int i = 0; i < imageKeys.length; i++) {
            imageKeys[i] = (AppCompatImageButton) b[IMAGE_KEYS_FROM + i];
            imageKeys[i].setOnClickListener(keyPress(IMAGE_KEYS[i]));
        }
        // Text keys follow directly after the image keys, in b[38] to b[41].
        textKeys = new Button[TEXT_KEYS.length];
        for (int i = 0; i < textKeys.length; i++) {
            textKeys[i] = (Button) b[IMAGE_KEYS_FROM + IMAGE_KEYS.length + i];
            textKeys[i].setOnClickListener(keyPress(TEXT_KEYS[i]));
        }
        // Fixed labels for the third and fourth text keys; the first two are relabelled on every
        // bind.
        textKeys[2].setText("复制");
        textKeys[3].setText("大写");
        secondaryButton.setText(R.string.calc_history);
        slidingPanel.setTag(null);
        // The view model is read at click time; with none bound the click is dropped.
        primaryButton.setOnClickListener(v -> {
            BaseCommonCaculatorViewModel vm = mViewModel;
            if (vm != null) vm.setupClickListeners(v);
        });
        // One listener serves both secondaryButton and iconView, and both go to
        // setupLongClickListeners on the view model.
        View.OnClickListener togglePanel = v -> {
            BaseCommonCaculatorViewModel vm = mViewModel;
            if (vm != null) vm.setupLongClickListeners(v);
        };
        secondaryButton.setOnClickListener(togglePanel);
        iconView.setOnClickListener(togglePanel);
        resultText.setOnClickListener(v -> {
            BaseCommonCaculatorViewModel vm = mViewModel;
            if (vm != null) vm.reuseExpression(v);
        });
        imageIcon.setOnClickListener(v -> {
            BaseCommonCaculatorViewModel vm = mViewModel;
            if (vm != null) vm.toggleResultShown(v);
        });
        // Marks the root as owned by this binding; invalidateAll then schedules the first
        // executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Looks the bean up by name on each click, so a key always acts on whatever map getKeyBeans
     * returns at that moment.
     */
    private View.OnClickListener keyPress(String name) {
        return v -> {
            BaseCommonCaculatorViewModel vm = mViewModel;
            if (vm != null) vm.handleKeyPress(vm.getKeyBeans().get(name));
        };
    }

    /**
     * Every invalidation rebinds all views; requestRebind schedules the bind rather than running
     * it here.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    /**
     * True from an invalidation or observed change until executeBindings starts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    /**
     * Returns false for a variable id this layout does not declare, so generic callers know it was
     * not taken; a value of the wrong type throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((BaseCommonCaculatorViewModel) variable);
        } else if (variableId == BR.presenter) {
            setPresenter((SettingsState) variable);
        } else if (variableId == BR.theme) {
            setTheme((AppSettings) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Each of the three setters stores its value, notifies its BR id and invalidates the whole
     * binding, so there is no partial rebind.
     */
    @Override
    public void setViewModel(@Nullable BaseCommonCaculatorViewModel viewModel) {
        mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable SettingsState presenter) {
        mPresenter = presenter;
        notifyPropertyChanged(BR.presenter);
        invalidateAll();
    }

    @Override
    public void setTheme(@Nullable AppSettings theme) {
        mTheme = theme;
        notifyPropertyChanged(BR.theme);
        invalidateAll();
    }

    /**
     * Returns true for every slot, so a change in any observed LiveData, whatever its slot,
     * triggers a full rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    /**
     * Clearing dirty before reading means a change that arrives during the bind marks it again and
     * is not lost.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        BaseCommonCaculatorViewModel vm = mViewModel;
        SettingsState presenter = mPresenter;
        AppSettings theme = mTheme;
        // With no view model every bean is null, so read unregisters each key slot; the keys keep
        // their image, text colour and background, and only the image tint is cleared.
        Map<String, KeyBean> beans = vm != null ? vm.getKeyBeans() : null;
        // slot counts up through 82 reads: 60 for image keys, 12 for text keys, 2 switches, 4
        // display values and 4 theme colours, matching SLOTS.
        int slot = 0;
        for (int i = 0; i < imageKeys.length; i++) {
            KeyBean bean = beans != null ? beans.get(IMAGE_KEYS[i]) : null;
            Integer tint = read(slot++, bean != null ? bean.getValue() : null);
            Integer glyph = read(slot++, bean != null ? bean.getAltValue() : null);
            Integer background = read(slot++, bean != null ? bean.getState() : null);
            AppCompatImageButton key = imageKeys[i];
            // A glyph of 0 or less leaves the current image, and a tint of null or 0 clears the
            // tint list; a background of 0 keeps the current one.
            if (glyph != null && glyph > 0) key.setImageResource(glyph);
            key.setImageTintList(tint != null && tint != 0 ? ColorStateList.valueOf(tint) : null);
            if (background != null && background != 0) key.setBackgroundColor(background);
        }
        for (int i = 0; i < textKeys.length; i++) {
            KeyBean bean = beans != null ? beans.get(TEXT_KEYS[i]) : null;
            Integer color = read(slot++, bean != null ? bean.getValue() : null);
            // This read still takes its slot so that every later read keeps the same number from
            // bind to bind.
            read(slot++, bean != null ? bean.getAltValue() : null);
            Integer background = read(slot++, bean != null ? bean.getState() : null);
            // A colour of null or 0 leaves the key's current text colour.
            if (color != null && color != 0) textKeys[i].setTextColor(color);
            // The style's background tint (colorPrimary) would cover the key's own colour.
            if (background != null && background != 0) { textKeys[i].setBackgroundTintList(null); textKeys[i].setBackgroundColor(background); }
        }
        // Must come after the text key loop, which may just have recoloured textKeys[0].
        secondaryButton.setTextColor(textKeys[0].getTextColors()); // 历史, in the tool keys' colour
        Boolean voice = read(slot++, SoundFeedback.get().getVoiceEnabled());
        Boolean vibra = read(slot++, SoundFeedback.get().getVibraEnabled());
        // Each switch picks one of two fixed labels; anything but TRUE, including a null value,
        // picks the second.
        textKeys[0].setText(Boolean.TRUE.equals(voice) ? "声音开" : "声音关");
        textKeys[1].setText(Boolean.TRUE.equals(vibra) ? "震动开" : "震动关");

        String expression = read(slot++, vm != null ? vm.getExpression() : null);
        String lastResult = read(slot++, vm != null ? vm.getResultText() : null);
        Boolean shown = read(slot++, vm != null ? vm.getResultShown() : null);
        Boolean rowAllowed = read(slot++, presenter != null ? presenter.getFlagLiveData() : null);
        resultText.setText(expression);
        expressionInput.setText(lastResult);
        // The row needs both resultShown and the settings flag TRUE; the arrow needs the flag and
        // a non-empty last result, so the arrow can show while the row is hidden.
        boolean show = Boolean.TRUE.equals(shown) && Boolean.TRUE.equals(rowAllowed);
        boolean arrow = Boolean.TRUE.equals(rowAllowed) && lastResult != null && !lastResult.isEmpty();
        // First bind: set the row's visibility directly, with no animation.
        if (lastShown == null) {
            keypadRowTwo.setVisibility(show ? View.VISIBLE : View.GONE);
        } else if (lastShown != show) {
            // Later binds animate only when the row state differs from the last one.
            BindingAdapters.setVisibleWithAnimation(keypadRowTwo, show);
        }
        // Redrawn on the first bind or when the row or arrow state changed; setVisibleWithRotation
        // receives both values.
        if (lastShown == null || lastShown != show || lastArrow != arrow) {
            BindingAdapters.setVisibleWithRotation(imageIcon, arrow, show);
        }
        // Remembered for the next bind's comparisons.
        lastShown = show;
        lastArrow = arrow;

        // Theme colours are applied only when non-null; unlike the key colours, a value of 0 is
        // applied as well.
        Integer background = read(slot++, theme != null ? theme.getMainBackgroundColor() : null);
        Integer text = read(slot++, theme != null ? theme.getTextColor() : null);
        Integer hint = read(slot++, theme != null ? theme.getHintTextColor() : null);
        Integer panel = read(slot++, theme != null ? theme.getPanelBackgroundColor() : null);
        if (background != null) getRoot().setBackgroundColor(background);
        if (panel != null) keypadRowThree.setBackgroundColor(panel);
        if (text != null) {
            inputField.setTextColor(text);
            resultText.setTextColor(text);
            expressionInput.setTextColor(text);
        }
        if (hint != null) titleText.setTextColor(hint);
    }

    /**
     * updateLiveDataRegistration observes data in this slot while the binding has a lifecycle
     * owner and drops whatever LiveData held the slot before; null data just unregisters the slot
     * and yields null, and a LiveData with no value set yet also yields null.
     */
    private <T> T read(int slot, LiveData<T> data) {
        updateLiveDataRegistration(slot, data);
        return data != null ? data.getValue() : null;
    }
}
