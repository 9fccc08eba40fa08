package viewmodels;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrelio.lyracss.basecomponent.adapters.MyQuickViewHolder;
import com.garredor.mylife.R;
import com.garredor.mylife.models.exchange.ExchangeRateTable;
import com.garredor.mylife.models.exchange.MySelectedExchangeRateBean;
import com.garredor.mylife.views.adapters.exchangerate.ExchangeRateListAdapter;
import com.garredor.mylife.views.exchangerate.AllExchangeRateListActivity;
import com.garredor.mylife.views.widget.SlideRecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import binding.BR;
import flagloader.CountryFlagLoader;
import listener.ClickListener;
import prefs.PreferenceStore;
import settings.AppSettings;
import toast.ToastUtil;

/**
 * The currency tool (MySelectedExchangeRateFragment). The selected currencies are kept in the
 * preferences ("EXCHANGE_RATE", key "selected": codes joined by commas), the base currency first.
 * The base shows on top with the amount the user typed (100 at first); the list shows the other
 * selected currencies, each with the amount converted by the shipped rates (ExchangeRateTable).
 * Tapping a row makes it the base, its delete button (uncovered by a swipe) drops it, the title's
 * right button adds one from the full list (AllExchangeRateListActivity), and pulling the list
 * down reads the rates again.
 */
public class ExchangeRatePresenter {

    public static final int REQUEST_ADD_CURRENCY = 21;
    public static final String PREFS = "EXCHANGE_RATE";
    public static final String KEY_SELECTED = "selected";
    public static final String DEFAULT_SELECTION = "CNY,USD,EUR,JPY,HKD,GBP";

    private final Activity activity;
    private final Fragment fragment;
    private ExchangeRateTable table;
    /** The selected codes, the base first. */
    private final List<String> selected = new ArrayList<>();
    private final List<MySelectedExchangeRateBean> rows = new ArrayList<>();
    private double amount = 100;

    private TextView titleText;
    private ImageView iconView;
    private TextView valueText;
    private TextView amountText;
    private TextView labelText;
    private SlideRecyclerView rateList;
    private ExchangeRateListAdapter adapter;

    public ExchangeRatePresenter(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /** Pulling the list down reads the rates again. */
    public void bindRefreshLayout(final SwipeRefreshLayout refreshLayout) {
        refreshLayout.setOnRefreshListener(() -> {
            table = ExchangeRateTable.load(activity);
            show();
            refreshLayout.setRefreshing(false);
        });
    }

    /** Reads the rates and the saved selection (the default one the first time). */
    public void init() {
        table = ExchangeRateTable.load(activity);
        selected.clear();
        String saved = PreferenceStore.getInstance().getPrefs(PREFS).getString(KEY_SELECTED, DEFAULT_SELECTION);
        for (String code : saved.split(",")) {
            code = code.trim();
            if (table.has(code) && !selected.contains(code)) {
                selected.add(code);
            }
        }
        if (selected.isEmpty() && !table.getCodes().isEmpty()) {
            selected.add(table.getCodes().get(0));
        }
    }

    public void bindViews(TextView titleText, ImageView iconView, TextView valueText, TextView amountText,
                          TextView labelText, SlideRecyclerView rateList) {
        this.titleText = titleText;
        this.iconView = iconView;
        this.valueText = valueText;
        this.amountText = amountText;
        this.labelText = labelText;
        this.rateList = rateList;
        rateList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ExchangeRateListAdapter(R.layout.adapter_selected_exchange_rate, rows) {
            @NonNull
            @Override
            public MyQuickViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                MyQuickViewHolder holder = super.onCreateViewHolder(parent, viewType);
                // The row's colours follow the theme (AdapterSelectedExchangeRateBindingImpl).
                ViewDataBinding row = DataBindingUtil.bind(holder.itemView);
                row.setVariable(BR.viewModel, AppSettings.instance);
                row.setLifecycleOwner(fragment);
                return holder;
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> makeBase(position));
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.txt_delete) {
                remove(position);
            }
        });
        rateList.setAdapter(adapter);
        show();
    }

    /** The title's right button opens the full list of currencies, to add one. */
    public void bindRightButton(TextView rightButton) {
        rightButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                fragment.startActivityForResult(new Intent(activity, AllExchangeRateListActivity.class), REQUEST_ADD_CURRENCY);
            }
        });
    }

    /** Asks for the amount of the base currency to convert. */
    public void onAmountClick(TextView amountText) {
        if (selected.isEmpty()) {
            return;
        }
        final EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        input.setText(amountText.getText());
        input.setSelectAllOnFocus(true);
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.exchange_amount_title, selected.get(0)))
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Double typed = parseAmount(input.getText().toString());
                    if (typed == null) {
                        ToastUtil.getInstance().show(activity.getString(R.string.exchange_amount_invalid), Toast.LENGTH_SHORT);
                        return;
                    }
                    amount = typed;
                    show();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** A currency chosen in the full list joins the selection (at its end) unless it is already in it. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_ADD_CURRENCY || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        String code = data.getStringExtra(AllExchangeRateViewModel.CURRENCY_CODE);
        if (code == null || !table.has(code) || selected.contains(code)) {
            return;
        }
        selected.add(code);
        save();
        show();
    }

    /** The row at position becomes the base; the old base heads the list. */
    private void makeBase(int position) {
        String code = rows.get(position).getCode();
        selected.remove(code);
        selected.add(0, code);
        save();
        show();
    }

    private void remove(int position) {
        selected.remove(rows.get(position).getCode());
        save();
        show();
    }

    private void save() {
        PreferenceStore.getInstance().getPrefs(PREFS).putString(KEY_SELECTED, TextUtils.join(",", selected));
    }

    /** Shows the base with the amount and the other selected currencies converted. */
    private void show() {
        if (adapter == null) {
            return;
        }
        rows.clear();
        if (!selected.isEmpty()) {
            String base = selected.get(0);
            titleText.setText(base);
            labelText.setText(table.nameOf(base));
            iconView.setImageBitmap(CountryFlagLoader.getInstance().getFlagBitmap(activity, base));
            for (String code : selected.subList(1, selected.size())) {
                rows.add(new MySelectedExchangeRateBean(code, table.nameOf(code), table.exchange(base, code)));
            }
        }
        valueText.setText(activity.getString(R.string.exchange_rate_date, table.getDate()));
        amountText.setText(formatAmount(amount));
        adapter.setQuantity(amount);
        rateList.closeSlidingView();
        adapter.notifyDataSetChanged();
    }

    /** The amount typed: a number of zero or more, else null. */
    public static Double parseAmount(String text) {
        if (text == null) {
            return null;
        }
        try {
            double value = Double.parseDouble(text.trim());
            return value >= 0 && !Double.isInfinite(value) ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** An amount as typed: no trailing zeros, no exponent (100, 12.5). */
    public static String formatAmount(double amount) {
        return BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString();
    }
}
