package viewmodels;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.garredor.mylife.models.exchange.AllExchangeRateHeaderBean;
import com.garredor.mylife.models.exchange.AllExchangeRateItemBean;
import com.garredor.mylife.models.exchange.ExchangeRateTable;
import com.garredor.mylife.views.adapters.exchangerate.AllExchangeRateListAdapter;
import com.garredor.mylife.views.widget.slidebar.ZzLetterSideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ab.LetterSelectListener;
import me.zhouzhuo.zzletterssidebar.widget.ZzRecyclerView;

/**
 * The full list of currencies (AllExchangeRateListActivity): the common ones in the head, then all
 * of the shipped rates' currencies by the letter of their code, with the letter index bar. Tapping
 * one answers RESULT_OK with its code (CURRENCY_CODE) and closes the list.
 */
public class AllExchangeRateViewModel {

    public static final String CURRENCY_CODE = "currency_code";
    /** The currencies of the list's head, in this order (those the rates have). */
    public static final String[] COMMON = {"USD", "EUR", "JPY", "HKD", "GBP"};

    private final Activity activity;
    public AllExchangeRateListAdapter adapter;

    public AllExchangeRateViewModel(Activity activity) {
        this.activity = activity;
    }

    public void bindViews(ZzRecyclerView list, ZzLetterSideBar sidebar, TextView letterOverlay) {
        ExchangeRateTable table = ExchangeRateTable.load(activity);
        List<String> codes = new ArrayList<>(table.getCodes());
        Collections.sort(codes);
        final List<AllExchangeRateItemBean> items = new ArrayList<>();
        for (String code : codes) {
            items.add(new AllExchangeRateItemBean(code, table.nameOf(code)));
        }
        List<AllExchangeRateHeaderBean> common = new ArrayList<>();
        for (String code : COMMON) {
            if (table.has(code)) {
                common.add(new AllExchangeRateHeaderBean(code, table.nameOf(code)));
            }
        }
        adapter = new AllExchangeRateListAdapter(activity, items);
        adapter.setHeaderList(common);
        adapter.setHeaderClickListener(bean -> choose(bean.getCode()));
        adapter.setOnItemClickListener((view, position) -> choose(items.get(position).getCode()));
        list.setAdapter(adapter);
        sidebar.setupViews(list, adapter, letterOverlay, new LetterSelectListener() {
            @Override
            public void onLetterSelected(String letter, int index) {
            }

            @Override
            public void onTouchReleased() {
            }
        });
    }

    private void choose(String code) {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(CURRENCY_CODE, code));
        activity.finish();
    }
}
