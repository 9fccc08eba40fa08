package com.ak.lyracss.scaleunit;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ak.lyracss.scaleunit.fragment.FragmentShoeSize;
import com.ak.lyracss.scaleunit.fragment.FragmentWeidu;
import com.garredor.mylife.views.BaseActivity;

/**
 * The unit tools of the full-calculator grid. The grid opens this screen with the ordinal of the
 * cell's PageType under the extra {@link #EXTRA_PAGE_TYPE}; it shows that page's fragment, whose
 * title bar's back button (or the back key) returns to the grid.
 */
public class ScaleCalculateActivity extends BaseActivity {

    public static final String EXTRA_PAGE_TYPE = "SCALEPAGETYPE";

    /** The screens that the grid opens; the order is that of the extra's ordinal. */
    public enum PageType {
        PERSONALTAX, CHEDAI, FANGDAI, LICAI, SHOESIZE, WEIDU
    }

    /** The grid's cells, in grid order: each opens its page, with its title, icon and colour. */
    public enum CalculatorType {
        CHEDAI(PageType.CHEDAI, R.string.calculator_car_loan, R.drawable.ic_calc_car, R.color.calc_cell_car),
        FANGDAI(PageType.FANGDAI, R.string.calculator_house_loan, R.drawable.ic_calc_house, R.color.calc_cell_house),
        LICAI(PageType.LICAI, R.string.calculator_money, R.drawable.ic_calc_money, R.color.calc_cell_money),
        PERSONALTAX(PageType.PERSONALTAX, R.string.calculator_income_tax, R.drawable.ic_calc_tax, R.color.calc_cell_tax),
        SHOESIZE(PageType.SHOESIZE, R.string.calculator_shoe_size, R.drawable.ic_calc_shoe, R.color.calc_cell_shoe),
        WEIDU(PageType.WEIDU, R.string.calculator_body_size, R.drawable.ic_calc_body, R.color.calc_cell_body);

        private final PageType pageType;
        private final int title;
        private final int iconRes;
        private final int colorRes;

        CalculatorType(PageType pageType, int title, int iconRes, int colorRes) {
            this.pageType = pageType;
            this.title = title;
            this.iconRes = iconRes;
            this.colorRes = colorRes;
        }

        public PageType getPageType() {
            return pageType;
        }

        /** The cell's name, a string resource. */
        public int getTitle() {
            return title;
        }

        public int getIconRes() {
            return iconRes;
        }

        public int getColorRes() {
            return colorRes;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scale_calculate);
        if (savedInstanceState == null) {
            PageType[] pages = PageType.values();
            int ordinal = getIntent().getIntExtra(EXTRA_PAGE_TYPE, PageType.SHOESIZE.ordinal());
            PageType page = ordinal >= 0 && ordinal < pages.length ? pages[ordinal] : PageType.SHOESIZE;
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.scale_fragment_container, fragmentFor(page), page.name())
                    .commitNow();
        }
    }

    /** The unit page's fragment: body measures for WEIDU, shoe sizes otherwise. */
    public static Fragment fragmentFor(PageType page) {
        return page == PageType.WEIDU ? new FragmentWeidu() : new FragmentShoeSize();
    }
}
