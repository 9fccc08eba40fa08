/*
 * Hosts a two-tab screen where a radio group chooses between a full-payment purchase fragment and
 * a loan fragment, both shown in one container through a shared FragmentSwitcher. onCreate binds
 * the layout, wires the title bar's close actions and the tab listener, and gets the switcher. It
 * then calls init, which creates or recovers the two fragments and shows the full-payment one
 * first. currentFragment records which fragment is on screen and is passed as the outgoing one on
 * every switch. Results from activities started for tax or insurance input are routed to the
 * fragment that owns each request code.
 */
package com.garredor.mylife.views.carloan;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding2.CarBuyingBudgetBinding;
import app.databinding2.TitleBarBinding;
import app.network.StatusBarUtils;

import settings.AppSettings;

import com.garredor.mylife.R;
import com.garredor.mylife.views.BaseActivity;

import com.garredor.mylife.views.carloan.fragments.CarLoanFragment;
import com.garredor.mylife.views.carloan.fragments.FullCarBuyingFragment;

import listener.ClickListener;

import utils.FragmentSwitcher;
import navigation.RequestCodes;

public class CarBuyingMainActivity extends BaseActivity {

    public View rootView;
    /**
     * A-全款购车
     * B-车贷计算
     */
    RadioButton fullCarBuying;
    RadioButton carLoan;
    LinearLayout fragmentLocation;
    //title
    FrameLayout backArea;
    TextView middleTitle;
    TextView rightText;
    RelativeLayout titleHoleBackground;
    private CarLoanFragment carLoanFragment;
    private FullCarBuyingFragment fullCarBuyingFragment;
    /**
     * Null until init's first switch; after that it is only ever set to one of the two fragment
     * fields above.
     */
    private Fragment currentFragment;
    /**
     * Assigned in onCreate before init runs, because init and the tab listener both call
     * switchFragment on it.
     */
    private FragmentSwitcher uiUtil;

    public static void platformAdjust45(int i) {
    }

    public static void platformAdjust42(int i) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CarBuyingBudgetBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_car_buying_budget);
        binding.setAppSettings(AppSettings.Companion.getInstance());
        binding.setLifecycleOwner(this);

        rootView = getWindow().getDecorView();

        fullCarBuying = binding.fullCarBuying;
        carLoan = binding.carLoan;
        fragmentLocation = binding.fragmentLocation;
        TitleBarBinding titleBar = binding.titleBar;
        backArea = titleBar.backArea;
        middleTitle = titleBar.middleTitle;
        rightText = titleBar.rightText;
        titleHoleBackground = titleBar.titleHoleBackground;

        // Both the back area and the left icon finish the activity, so either tap target leaves
        // the screen.
        backArea.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                finish();
            }
        });

        binding.titleBar.leftIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                finish();
            }
        });

        RadioGroup.OnCheckedChangeListener rl = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Resolves the checked button from its id and compares it with the two tab views
                // to choose which fragment to show.
                RadioButton checkedIdBtn = group.findViewById(checkedId);
                boolean isChecked = checkedIdBtn.isChecked();
                if (checkedIdBtn == findViewById(R.id.full_car_buying)) {
                    if (isChecked) {
                        // Skipping when the chosen fragment is already on screen avoids handing
                        // the same fragment to switchFragment as both target and outgoing
                        // fragment.
                        if (currentFragment != fullCarBuyingFragment) {
                            // The selected tab gets the larger sp_8 text and the other tab sp_6,
                            // the same pair init sets for the default tab.
                            fullCarBuying.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_8));
                            carLoan.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_6));
                            // Tag "0" is the tag init looks up to recover the full-payment
                            // fragment, so the two places must use the same value.
                            uiUtil.switchFragment(CarBuyingMainActivity.this, fullCarBuyingFragment,
                                    currentFragment, R.id.fragment_location, "0");
                            // Updated after the switch, so the next switch receives this fragment
                            // as the one leaving.
                            currentFragment = fullCarBuyingFragment;
                        }
                    }
                } else if (checkedIdBtn == findViewById(R.id.car_loan)) {
                    if (isChecked) {
                        if (currentFragment != carLoanFragment) {
                            fullCarBuying.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_6));
                            carLoan.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_8));
                            // Tag "1" matches the lookup for the loan fragment in init.
                            uiUtil.switchFragment(CarBuyingMainActivity.this, carLoanFragment,
                                    currentFragment, R.id.fragment_location, "1");
                            currentFragment = carLoanFragment;
                        }
                    }
                }
            }
        };

        //对Radiogroup进行事件监听
        binding.radioGroup.setOnCheckedChangeListener(rl);
        // Must be set before init below, which calls switchFragment right away.
        uiUtil = FragmentSwitcher.getInstance();

        // A failure in status bar setup is printed and does not stop the rest of the screen from
        // being built.
        try {
            StatusBarUtils.initStatusBar(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        init();
    }

    public void init() {
        fullCarBuying.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_8));
        carLoan.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_6));
        middleTitle.setText(getResources().getString(R.string.by_car_calculate));
        middleTitle.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff));
        // Title text, its white color and the title bar background are set in code here rather
        // than left to the layout.
        titleHoleBackground.setBackgroundColor(ContextCompat.getColor(this, R.color.color_4e4e75));

        // Both fragments live as long as the activity, so input on one tab survives a switch to
        // the other. After a recreation the fragments restored under their tags are reused, so no
        // second copy is added over them.
        carLoanFragment = (CarLoanFragment) getSupportFragmentManager().findFragmentByTag("1");
        fullCarBuyingFragment = (FullCarBuyingFragment) getSupportFragmentManager().findFragmentByTag("0");
        if (carLoanFragment == null) {
            carLoanFragment = new CarLoanFragment();
        }
        if (fullCarBuyingFragment == null) {
            fullCarBuyingFragment = new FullCarBuyingFragment();
        }
        // On the first run currentFragment is still null, so the switcher gets no outgoing
        // fragment and only the full-payment fragment is placed in fragment_location.
        uiUtil.switchFragment(CarBuyingMainActivity.this, fullCarBuyingFragment,
                currentFragment, R.id.fragment_location, "0");
        currentFragment = fullCarBuyingFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code pair belongs to one tab: the full-car tax and insurance codes go to
        // the full-payment fragment, the loan pair goes to the loan fragment, and other codes
        // reach only super. Both fragment fields are set by init during onCreate, so they are
        // non-null here.
        if (requestCode == RequestCodes.REQUEST_FULL_CAR_TAX || requestCode == RequestCodes.REQUEST_FULL_CAR_INSURANCE) {
            fullCarBuyingFragment.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == RequestCodes.REQUEST_CAR_LOAN_TAX || requestCode == RequestCodes.REQUEST_CAR_LOAN_INSURANCE) {
            carLoanFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
