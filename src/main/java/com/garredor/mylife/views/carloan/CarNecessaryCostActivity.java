/*
 * Builds the list of necessary costs for a fuel-car loan and sends their total back when the user
 * leaves. getIntentData reads the bare price, displacement, seat count and any vehicle and vessel
 * tax from the launching intent. initNecessaryCoastData then builds four rows with PriceCalculator
 * and shows them in a vertical RecyclerView. Only the vehicle tax row can be edited, and each edit
 * updates both that row and vehicleAndVesselTaxm. The back key, back area and left icon all call
 * calculateAllPrice. It checks the tax range, sums the rows and navigates to CarBuyingMainActivity
 * with the total and the tax.
 */
package com.garredor.mylife.views.carloan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ActivityNecessaryCostBinding;
import app.databinding2.TitleBarBinding;

import settings.AppSettings;

import com.garredor.mylife.R;
import com.garredor.mylife.models.carloan.NecessaryCostBean;
import com.garredor.mylife.views.BaseActivity;

import listener.ClickListener;

import toast.ToastUtil;

import costlistener.CostEditListener;

import navigation.ActivityNavigator;
import util.NavKeys;
import util.PriceCalculator;

import com.garredor.mylife.views.adapters.carloan.AdapterNecessaryCost;

import java.util.ArrayList;
import java.util.List;

/**
 * 油车贷款车辆必要费用测算
 */
public class CarNecessaryCostActivity extends BaseActivity {

    TextView leftIcon;
    FrameLayout backArea;
    TextView middleTitle;
    TextView rightText;
    RelativeLayout titleHoleBackground;
    RecyclerView necessaryCostList;
    private AdapterNecessaryCost adapterNecessaryCost;
    /**
     * Row list shared with the adapter; the order of the adds fixes index 2 as the vehicle and
     * vessel tax row, which the edit listener relies on.
     */
    private List<NecessaryCostBean> necessaryCostBeanList = new ArrayList<>();
    private float displacement; //排量
    private float totalPrivice;//裸车价
    private int seatNumer; //座位数
    /**
     * Zero means no tax came from the intent, so initNecessaryCoastData computes one; afterwards
     * it holds the latest edited value, which calculateAllPrice checks.
     */
    private int vehicleAndVesselTaxm = 0; //用户自己填入的车船税
    /**
     * Set once from the four new rows, then summed again from the current rows in
     * calculateAllPrice so that an edited tax is counted.
     */
    private int allNecessaryPrice; //所有必要费用的总价格

    public static void platformAdjust42(int i) {}

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityNecessaryCostBinding binding= DataBindingUtil.setContentView(this,R.layout.activity_show_necessary_cost);
        binding.setViewModel(AppSettings.instance.getViewModel());
        binding.setLifecycleOwner(this);

        TitleBarBinding titleBar=binding.titleBar;
        leftIcon=titleBar.leftIcon;
        backArea=titleBar.backArea;
        middleTitle=titleBar.middleTitle;
        rightText=titleBar.rightText;
        titleHoleBackground=titleBar.titleHoleBackground;
        necessaryCostList=binding.necessaryCostList;

        // Both back controls go through calculateAllPrice instead of finish, so the screen cannot
        // be left while the tax is out of range.
        backArea.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                calculateAllPrice();
            }
        });
        leftIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                calculateAllPrice();
            }
        });


        // Must run after the view fields above are bound, because it sets middleTitle and attaches
        // the adapter to necessaryCostList.
        getIntentData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获得Intent里的数据
     */
    private void getIntentData(){
        Intent intent=getIntent();
        totalPrivice = intent.getFloatExtra(ActivityNavigator.getInstance().totalPriceKey,0.0f);
        displacement = intent.getFloatExtra(ActivityNavigator.getInstance().displacementKey,0);
        // A missing seat count defaults to 5, which takes the under-six insurance description.
        seatNumer= intent.getIntExtra(ActivityNavigator.getInstance().seatNumberKey,5);
        vehicleAndVesselTaxm=intent.getIntExtra(ActivityNavigator.getInstance().vehicleTaxKey,0);
        initNecessaryCoastData();

        middleTitle.setText(getResources().getString(R.string.necessary_cost_title));
    }

    //获得实际排量
    private String getRealDisplacement(float displacement){
        // The caller passes the band's first figure plus 0.1 (FullCarBuyingViewModel.getRealDipacement);
        // 0.8f + 0.1f is not exactly 0.9f, so that band is matched within a small tolerance. Any
        // other value, including the default 0, falls back to "1.0-1.6L".
        if (Math.abs(displacement-0.9f)<0.001f)
            return "1.0L";
        if (displacement==1.1f)
            return "1.0-1.6L";
        if (displacement==1.7f)
            return "1.6-2.0L";
        if (displacement==2.1f)
            return "2.0-2.5L";
        if (displacement==2.6f)
            return "2.5-3.0L";
        if (displacement==3.1f)
            return "3.0-4.0L";
        if (displacement==4.1f)
            return "4.0L以上";
        return "1.0-1.6L";
    }

    //初始化一些必要的数据
    private void initNecessaryCoastData(){
        //设置购置税数据
        NecessaryCostBean purchaseBean=new NecessaryCostBean();
        purchaseBean.setItemName(getResources().getString(R.string.purchase_tax));
        purchaseBean.setCost(PriceCalculator.getInstance().getPurchaseTax(totalPrivice,displacement));

        //设置上牌费数据
        NecessaryCostBean brandFeeBean=new NecessaryCostBean();
        brandFeeBean.setItemName(getResources().getString(R.string.card_fee));
        brandFeeBean.setCost(PriceCalculator.getInstance().fixedFee);

        //设置车船使用税数据
        NecessaryCostBean vehileTaxBean=new NecessaryCostBean();
        vehileTaxBean.setItemName(getResources().getString(R.string.vehicle_and_vessel_tax));
        // With no tax from the intent, the computed tax is written back to the field so the later
        // range check sees it; a nonzero value from the intent is used as is, while the
        // description still comes from the displacement.
        if (vehicleAndVesselTaxm==0) {
            vehileTaxBean.setCost(PriceCalculator.getInstance().getVehicleAndVesselTax(displacement));
            vehicleAndVesselTaxm=vehileTaxBean.getCost();
        }else {
            vehileTaxBean.setCost(vehicleAndVesselTaxm);
        }
        vehileTaxBean.setItemDescrption(getRealDisplacement(displacement));
        vehileTaxBean.setCanEdit(true);

        //设置交强险数据
        NecessaryCostBean insuranceTaxBean=new NecessaryCostBean();
        insuranceTaxBean.setItemName(getResources().getString(R.string.compulsory_insurance));
        insuranceTaxBean.setCost(PriceCalculator.getInstance().getLicenseFee(seatNumer));

        // One to five seats take the first description and six or more take the second, e.g. 5
        // gives the first and 7 the second.
        if (seatNumer<6) {
            insuranceTaxBean.setItemDescrption(getResources().getString(R.string.compulsory_insurance_description));
        }else {
            insuranceTaxBean.setItemDescrption(getResources().getString(R.string.compulsory_insurance_description_two));
        }

        allNecessaryPrice=purchaseBean.getCost()+
                brandFeeBean.getCost()+
                vehileTaxBean.getCost()+
                insuranceTaxBean.getCost();

        // Added in this order, the rows sit at 0 purchase tax, 1 plate fee, 2 vehicle tax and 3
        // compulsory insurance.
        necessaryCostBeanList.add(purchaseBean);
        necessaryCostBeanList.add(brandFeeBean);
        necessaryCostBeanList.add(vehileTaxBean);
        necessaryCostBeanList.add(insuranceTaxBean);

        adapterNecessaryCost = new AdapterNecessaryCost(R.layout.adapter_necessary_cost_item,necessaryCostBeanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);//定义一个线性布局管理器
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
        necessaryCostList.setLayoutManager(layoutManager);
        necessaryCostList.setAdapter(adapterNecessaryCost);

        adapterNecessaryCost.setCostEditListener(new CostEditListener() {
            @Override
            public void onCostEdited(String s) {
                //车船税编辑框输入内容
                if (adapterNecessaryCost!=null&&adapterNecessaryCost.getItem(2)!=null){
                    // Clearing the box sets both the row and the field to 0, which
                    // calculateAllPrice then rejects as below 60, so leaving is refused until a
                    // value is entered.
                    if (TextUtils.isEmpty(s)) {
                        necessaryCostBeanList.get(2).setCost(0);
                        vehicleAndVesselTaxm=0;
                    }else{
                        try {

                            // Input such as "12a", or a number past the int range, makes parseInt
                            // throw before setCost runs, so the row and the field keep their
                            // previous values and only the toast appears.
                            necessaryCostBeanList.get(2).setCost(Integer.parseInt(s));
                            vehicleAndVesselTaxm=Integer.parseInt(s);

                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.getInstance().show("错误，输入项含非数字",Toast.LENGTH_SHORT);
                        }
                    }
                }

            }
        });

    }


    /**
     * 计算所有费用
     */
    public void calculateAllPrice(){

        // The accepted range is 60 to 5400 inclusive: 59 shows the error toast and returns without
        // navigating, while 60 goes on.
        if (vehicleAndVesselTaxm<60 ||vehicleAndVesselTaxm>5400 ) {
            Toast.makeText(CarNecessaryCostActivity.this, getResources().getString(R.string.vehicle_and_vessel_tax_error), Toast.LENGTH_SHORT).show();
            return;
        }


        // Reset before summing so the total reflects the current rows, e.g. an edited tax of 600
        // replaces the computed one in the sum.
        allNecessaryPrice=0;
        for (int i=0;i<necessaryCostBeanList.size();i++) {
            allNecessaryPrice=allNecessaryPrice+necessaryCostBeanList.get(i).getCost();
        }
        Log.e("info", "totalPrice:"+totalPrivice+"--vehicleAndVesselTax:"+vehicleAndVesselTaxm);
        // The total and the tax travel together, so the next screen gets the tax the user last
        // accepted along with the total.
        ActivityNavigator.getInstance().navigateTo(CarNecessaryCostActivity.this, CarBuyingMainActivity.class, NavKeys.necessaryCostKey,allNecessaryPrice,vehicleAndVesselTaxm);

    }

    /**
     * super is not called, so the system back never finishes the screen directly; leaving only
     * happens through the navigation in calculateAllPrice after a valid tax.
     */
    @Override
    public void onBackPressed() {
        calculateAllPrice();
    }
}
