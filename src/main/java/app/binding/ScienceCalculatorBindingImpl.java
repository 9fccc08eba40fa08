package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alrelio.lyracss.basecomponent.view.resizingedittext.ResizingEditText;
import com.alrelio.lyracss.basiccalc.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.Map;

import app.model.SettingsState;
import app.ui2.BindingAdapters;
import app.viewmodel.RecordViewModel;
import binding.BR;
import calculator.ui.CalculatorFragmentHandler;
import settings.AppSettings;

/**
 * Binding for R.layout.sciencecalculator_frag. Each key shows its bean's glyph (month) tinted with
 * its payment on its year's colour, and a press hands the bean to the view model's onKeyClick; the
 * more button is the ib_sxwyd1 key. The voice and vibration keys and the panel's history button are
 * the fragment's: this binding only colours them. The display shows the finished expression (a tap
 * reuses it) and the last-expression row while resultShown is true.
 */
public class ScienceCalculatorBindingImpl extends ScienceCalculatorBinding {

    /** The views by slot: the root is slot 0, the base's views follow in its constructor's order. */
    private static final int[] IDS = {
            R.id.btn_history, R.id.btn_more, R.id.et_expresult, R.id.gl_divider, R.id.hl_display,
            R.id.ib_clearhistory,
            R.id.ib_sxwyd10, R.id.ib_sxwyd11, R.id.ib_sxwyd12, R.id.ib_sxwyd13, R.id.ib_sxwyd14,
            R.id.ib_sxwyd15, R.id.ib_sxwyd16, R.id.ib_sxwyd17, R.id.ib_sxwyd18, R.id.ib_sxwyd19,
            R.id.ib_sxwyd2, R.id.ib_sxwyd20, R.id.ib_sxwyd21, R.id.ib_sxwyd22, R.id.ib_sxwyd23,
            R.id.ib_sxwyd24, R.id.ib_sxwyd25, R.id.ib_sxwyd26, R.id.ib_sxwyd27, R.id.ib_sxwyd3,
            R.id.ib_sxwyd4, R.id.ib_sxwyd5, R.id.ib_sxwyd6, R.id.ib_sxwyd7, R.id.ib_sxwyd8,
            R.id.ib_sxwyd9,
            R.id.ib_sxwyda, R.id.ib_sxwydb, R.id.ib_sxwydc, R.id.ib_sxwydd, R.id.ib_sxwyde,
            R.id.ll_keys, R.id.ll_tools, R.id.rl_expresult, R.id.rl_lastresult, R.id.rl_panel,
            R.id.rv_result, R.id.sv_exp, R.id.tv_expr, R.id.tv_lastresult, R.id.tv_noresult,
            R.id.vp_buttons};
    private static final int IMAGE_KEYS_FROM = 7;
    private static final String[] IMAGE_KEYS = {
            "ib_sxwyd10", "ib_sxwyd11", "ib_sxwyd12", "ib_sxwyd13", "ib_sxwyd14", "ib_sxwyd15",
            "ib_sxwyd16", "ib_sxwyd17", "ib_sxwyd18", "ib_sxwyd19", "ib_sxwyd2", "ib_sxwyd20",
            "ib_sxwyd21", "ib_sxwyd22", "ib_sxwyd23", "ib_sxwyd24", "ib_sxwyd25", "ib_sxwyd26",
            "ib_sxwyd27", "ib_sxwyd3", "ib_sxwyd4", "ib_sxwyd5", "ib_sxwyd6", "ib_sxwyd7",
            "ib_sxwyd8", "ib_sxwyd9"};
    /** The tool row, then the more button; the first two are the fragment's voice and vibration keys. */
    private static final String[] TEXT_KEYS = {"ib_sxwyda", "ib_sxwydb", "ib_sxwydc", "ib_sxwydd", "ib_sxwyde", "ib_sxwyd1"};
    private static final String[] TEXT_LABELS = {null, null, "复制", "历史", "大写", "更多"};
    private static final int FRAGMENT_KEYS = 2;
    /** Three LiveData a key and three display values. */
    private static final int SLOTS = 3 * (IMAGE_KEYS.length + TEXT_KEYS.length) + 3;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        for (int i = 0; i < IDS.length; i++) VIEWS_WITH_IDS.put(IDS[i], i + 1);
    }

    private final AppCompatImageButton[] imageKeys;
    private final Button[] textKeys;
    private boolean dirty;
    private Boolean lastShown;

    public ScienceCalculatorBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, IDS.length + 1, null, VIEWS_WITH_IDS));
    }

    private ScienceCalculatorBindingImpl(DataBindingComponent component, View root, Object[] b) {
        super(component, root, SLOTS,
                (Button) b[1], (Button) b[2], (ResizingEditText) b[3], (View) b[4], (RelativeLayout) b[5],
                (Button) b[6],
                (AppCompatImageButton) b[7], (AppCompatImageButton) b[8], (AppCompatImageButton) b[9],
                (AppCompatImageButton) b[10], (AppCompatImageButton) b[11], (AppCompatImageButton) b[12],
                (AppCompatImageButton) b[13], (AppCompatImageButton) b[14], (AppCompatImageButton) b[15],
                (AppCompatImageButton) b[16], (AppCompatImageButton) b[17], (AppCompatImageButton) b[18],
                (AppCompatImageButton) b[19], (AppCompatImageButton) b[20], (AppCompatImageButton) b[21],
                (AppCompatImageButton) b[22], (AppCompatImageButton) b[23], (AppCompatImageButton) b[24],
                (AppCompatImageButton) b[25], (AppCompatImageButton) b[26], (AppCompatImageButton) b[27],
                (AppCompatImageButton) b[28], (AppCompatImageButton) b[29], (AppCompatImageButton) b[30],
                (AppCompatImageButton) b[31], (AppCompatImageButton) b[32],
                (Button) b[33], (Button) b[34], (Button) b[35], (Button) b[36], (Button) b[37],
                (LinearLayout) b[38], (LinearLayout) b[39], (RelativeLayout) b[40],
                (RelativeLayout) b[41], (RelativeLayout) b[42], (RecyclerView) b[43],
                (SlidingUpPanelLayout) b[0], (ScrollView) b[44], (TextView) b[45],
                (ResizingEditText) b[46], (TextView) b[47], (ViewPager) b[48]);
        imageKeys = new AppCompatImageButton[IMAGE_KEYS.length];
        for (int i = 0; i < imageKeys.length; i++) {
            imageKeys[i] = (AppCompatImageButton) b[IMAGE_KEYS_FROM + i];
            imageKeys[i].setOnClickListener(keyPress(IMAGE_KEYS[i]));
        }
        textKeys = new Button[]{digitButton7, digitButton8, digitButton9, digitButton4, digitButton5, clearButton};
        for (int i = FRAGMENT_KEYS; i < textKeys.length; i++) {
            textKeys[i].setText(TEXT_LABELS[i]);
            textKeys[i].setOnClickListener(keyPress(TEXT_KEYS[i]));
        }
        equalsButton.setOnClickListener(v -> {
            CalculatorFragmentHandler vm = viewModel;
            if (vm != null) vm.bindBasicLayout(v);
        });
        resultText.setOnClickListener(v -> {
            CalculatorFragmentHandler vm = viewModel;
            if (vm != null) vm.reuseResult(v);
        });
        slidingPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private View.OnClickListener keyPress(String name) {
        return v -> {
            CalculatorFragmentHandler vm = viewModel;
            if (vm != null) vm.onKeyClick(vm.getKeyBeans().get(name));
        };
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((CalculatorFragmentHandler) variable);
        } else if (variableId == BR.state) {
            setState((SettingsState) variable);
        } else if (variableId == BR.handler) {
            setHandler((AppSettings) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable CalculatorFragmentHandler viewModel) {
        this.viewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        invalidateAll();
    }

    @Override
    public void setState(@Nullable SettingsState state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
        invalidateAll();
    }

    @Override
    public void setHandler(@Nullable AppSettings handler) {
        this.handler = handler;
        notifyPropertyChanged(BR.handler);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        CalculatorFragmentHandler vm = viewModel;
        Map<String, RecordViewModel> beans = vm != null ? vm.getKeyBeans() : null;
        int slot = 0;
        for (int i = 0; i < imageKeys.length; i++) {
            RecordViewModel bean = beans != null ? beans.get(IMAGE_KEYS[i]) : null;
            Integer background = read(slot++, bean != null ? bean.getYear() : null);
            Integer glyph = read(slot++, bean != null ? bean.getMonth() : null);
            Integer tint = read(slot++, bean != null ? bean.getPayment() : null);
            AppCompatImageButton key = imageKeys[i];
            if (glyph != null && glyph > 0) key.setImageResource(glyph);
            key.setImageTintList(tint != null && tint != 0 ? ColorStateList.valueOf(tint) : null);
            if (background != null && background != 0) key.setBackgroundColor(background);
        }
        for (int i = 0; i < textKeys.length; i++) {
            RecordViewModel bean = beans != null ? beans.get(TEXT_KEYS[i]) : null;
            Integer background = read(slot++, bean != null ? bean.getYear() : null);
            read(slot++, bean != null ? bean.getMonth() : null);
            Integer color = read(slot++, bean != null ? bean.getPayment() : null);
            if (color != null && color != 0) textKeys[i].setTextColor(color);
            // The style's background tint (colorPrimary) would cover the key's own colour.
            if (background != null && background != 0) { textKeys[i].setBackgroundTintList(null); textKeys[i].setBackgroundColor(background); }
        }
        String expression = read(slot++, vm != null ? vm.getResultText() : null);
        String lastExpression = read(slot++, vm != null ? vm.getLastExpression() : null);
        Boolean shown = read(slot++, vm != null ? vm.getResultShown() : null);
        resultText.setText(expression);
        secondaryInput.setText(lastExpression);
        boolean show = Boolean.TRUE.equals(shown);
        if (lastShown == null) {
            panelSecondary.setVisibility(show ? View.VISIBLE : View.GONE);
        } else if (lastShown != show) {
            BindingAdapters.setVisibleWithAnimation(panelSecondary, show);
        }
        lastShown = show;
    }

    private <T> T read(int slot, LiveData<T> data) {
        updateLiveDataRegistration(slot, data);
        return data != null ? data.getValue() : null;
    }
}
