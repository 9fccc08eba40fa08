/*
 * Carries out the full-purchase screen's actions on one Activity. It adds up the total price and
 * reports it through a callback, opens the necessary-cost and commercial-insurance screens through
 * ActivityNavigator with their own request codes, and shows short toasts.
 */
package com.garredor.mylife.models.carloan;

import android.app.Activity;
import android.widget.Toast;

import com.garredor.mylife.views.carloan.CarCommercialInsuranceActivity;
import com.garredor.mylife.views.carloan.CarNecessaryCostActivity;

import navigation.ActivityNavigator;
import navigation.RequestCodes;

public class FullCarBuyingModel {

    private Activity context;

    public interface CallBack{
        public void getTotalPrice(float sum);
    }


    public FullCarBuyingModel(Activity activity){
        this.context =activity;
    }

    public static void platformAdjust(int i) {}

    /**
     * The sum goes to the callback synchronously: for example, 100000 + 15000 + 5000 gives
     * 120000.0. A null callback throws NullPointerException.
     */
    public void calculatedTotalPrice(float nakedPrice,int necessaryCost,int unnecessaryFee,CallBack back){
         float totalPrice = nakedPrice+necessaryCost+unnecessaryFee;
         back.getTotalPrice(totalPrice);
    }

    public void toNecessaryCost(float displacement,float nakePrice,int necessaryCost,int seatNum){
        ActivityNavigator.getInstance().startWithTax(context, CarNecessaryCostActivity.class, RequestCodes.REQUEST_FULL_CAR_TAX,displacement,nakePrice,necessaryCost,seatNum);
    }

    public void toCommercialInsurance(float displacement,float nakePrice,int seatNum,CarInsurancePriviceBean carInsurancePriviceBean){
        ActivityNavigator.getInstance().startWithInsurance(context, CarCommercialInsuranceActivity.class, RequestCodes.REQUEST_FULL_CAR_INSURANCE,displacement,nakePrice,seatNum,carInsurancePriviceBean);
    }

    public void showToast(String txt){
        // Uses the stored Activity as the context, so call it only while that Activity is alive.
        Toast.makeText(context,txt,Toast.LENGTH_SHORT).show();
    }
}
