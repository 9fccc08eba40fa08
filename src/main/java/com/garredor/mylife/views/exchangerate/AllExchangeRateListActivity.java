/*
 * Shows the list used to add a currency, with a letter side bar beside it. onCreate binds the
 * title bar, list, side bar and hint view from the layout. It then gives those three views to an
 * AllExchangeRateViewModel built with this activity, which is left to fill and drive them. The
 * left icon and the back area both just finish the activity.
 */
package com.garredor.mylife.views.exchangerate;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding2.LetterSidebarBinding;
import app.databinding2.TitleBarBinding;

import settings.AppSettings;

import com.garredor.mylife.R;
import com.garredor.mylife.views.BaseActivity;
import com.garredor.mylife.views.widget.slidebar.ZzLetterSideBar;

import listener.ClickListener;

import me.zhouzhuo.zzletterssidebar.widget.ZzRecyclerView;

import viewmodels.AllExchangeRateViewModel;

public class AllExchangeRateListActivity extends BaseActivity {

    /* View */
    TextView leftIcon;
    TextView middleTitle;
    ZzRecyclerView showAllExchange;
    TextView  tvDialog;
    ZzLetterSideBar sidebar;
    private LetterSidebarBinding mBinding;
    private AllExchangeRateViewModel allExchangeRateViewModel;

    public static void platformAdjust42(int i) {}

	
	
	
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		// The fields below are all read from this binding, so they cannot be set before
		// setContentView returns.
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_all_exchange_rate_list_layout);
        mBinding.setViewModel(AppSettings.instance.getViewModel());
        mBinding.setLifecycleOwner(this);

		TitleBarBinding headerBinding = mBinding.headerBinding;
		leftIcon = headerBinding.leftIcon;
		middleTitle = headerBinding.middleTitle;
		
		// The list, hint and side bar come from the layout here only to be handed to the view
		// model at the end of onCreate.
		showAllExchange = mBinding.contactList;
        tvDialog = mBinding.emptyHint;
        sidebar = mBinding.letterSideBar;

		//click the left icon to finish this activity
		leftIcon.setOnClickListener(new ClickListener() {
			@Override
			public void onViewClick(View v) {
				finish();
			}
		});
        mBinding.headerBinding.backArea.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                finish();
            }
        });

		rootView=getWindow().getDecorView();
        middleTitle.setText(getResources().getString(R.string.add_currency));

        //添加汇率适配及其他操作
        allExchangeRateViewModel=new AllExchangeRateViewModel(this);
        // Must come after the three views are taken from mBinding, since the view model works on
        // the views it is given here.
        allExchangeRateViewModel.bindViews(showAllExchange,sidebar,tvDialog);
        
    }
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
