/*
 * Hosts MySelectedExchangeRateFragment in fragment_area and passes activity results on to it.
 * After recreation the fragment manager restores the existing fragment, so onCreate only adds a
 * new one when none is found by id.
 */
package com.garredor.mylife.views.exchangerate;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding2.ActivityExchangeRateBinding;

import settings.AppSettings;

import com.garredor.mylife.R;
import com.garredor.mylife.views.BaseActivity;

public class ExchangeRateActivity extends BaseActivity {
    /**
     * Kept so that onActivityResult can hand results to the same fragment instance that is on
     * screen.
     */
    private MySelectedExchangeRateFragment mySelectedExchangeRateFragment;

    public static void platformAdjust42(int i) {}

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityExchangeRateBinding exchangeRateBinding= DataBindingUtil.setContentView(this,R.layout.activity_exchange_rate_layout);
        exchangeRateBinding.setViewModel(AppSettings.instance.getViewModel());
        exchangeRateBinding.setLifecycleOwner(this);

        rootView=getWindow().getDecorView();

        mySelectedExchangeRateFragment=(MySelectedExchangeRateFragment)getSupportFragmentManager().findFragmentById(R.id.fragment_area);
        // When the activity is recreated, findFragmentById returns the restored fragment; adding
        // without this check would stack a second copy in the same container.
        if(mySelectedExchangeRateFragment==null){
            mySelectedExchangeRateFragment=new MySelectedExchangeRateFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_area,mySelectedExchangeRateFragment).commit();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Explicit forwarding passes results for requests started by this activity to the
        // fragment; it relies on the fragment found or created in onCreate.
        mySelectedExchangeRateFragment.onActivityResult(requestCode, resultCode, data);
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
