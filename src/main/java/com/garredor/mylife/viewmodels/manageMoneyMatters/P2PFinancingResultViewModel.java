/*
 * Fills the P2P financing result screen from the Intent that P2PFinancingViewModel starts.
 * loadResult copies the summary fields of a P2PFinancingInfoBean into resultModel and then chooses
 * where the repayment schedule comes from. For monthly interest with principal at maturity it
 * builds the schedule itself; for the two equal-instalment types it takes the list from a
 * HouseLoanResutlModel extra. setupList binds the chosen list to the RecyclerView, and a short
 * delayed task scrolls the page back to the top. setResultModel must be called before loadResult.
 */
package com.garredor.mylife.viewmodels.manageMoneyMatters;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garredor.mylife.R;
import com.garredor.mylife.models.houseloan.HouseLoanResutlModel;
import com.garredor.mylife.models.houseloan.HouseLoanResutlModel.mounthSupplyDetailBean;
import com.garredor.mylife.models.manageMoneyMatters.P2PFinancingInfoBean;
import com.garredor.mylife.models.manageMoneyMatters.P2PFinancingResultModel;
import com.garredor.mylife.views.adapters.p2pfinancing.P2PResultAdapter;

import toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import navigation.IntentNavigator;

public class P2PFinancingResultViewModel extends BaseObservable {

    public P2PFinancingResultModel resultModel;
    public Activity activity;
    public P2PResultAdapter adapter;

    public P2PFinancingResultViewModel(Activity activity) {
        this.activity = activity;
    }

    public static Activity getActivity(P2PFinancingResultViewModel viewModel) {
        return viewModel.activity;
    }

    public P2PFinancingResultModel getResultModel() {
        return resultModel;
    }

    public void setResultModel(P2PFinancingResultModel resultModel) {
        this.resultModel = resultModel;
    }

    public void loadResult(Intent intent, RecyclerView recyclerView, NestedScrollView scrollView) {
        // Both extras are read with keys held by IntentNavigator; the schedule extra is expected
        // only for the equal-instalment types.
        P2PFinancingInfoBean bean = (P2PFinancingInfoBean) intent.getSerializableExtra(IntentNavigator.getInstance().infoExtraKey);
        HouseLoanResutlModel loanResutlModel = (HouseLoanResutlModel) intent.getSerializableExtra(IntentNavigator.getInstance().resultExtraKey);
        if (bean != null) {
            resultModel.setAmount(bean.getAmount());
            // Time and unit are joined as text, so "3" and "年" give "3年"; the rate gets a "%"
            // suffix.
            resultModel.setTime(bean.getTime() + bean.getTimeType());
            resultModel.setRate(bean.getRate() + "%");
            resultModel.setRepayWay(bean.getRepayWay());
            resultModel.setInterest(bean.getInterest());
            resultModel.setInterestAndPrinciple(bean.getInterestAndPrinciple());
        }
        /**
         * 1.按月付息到期还本也算等额本息，自己弄出总期数，然后把 每个月的利息和 每个月的本金和利息 设置进去
         * 2.先解决时间类型是日的时候，不能用月来计算了
         */
        if (TextUtils.equals(resultModel.getRepayWay(), "按月付息到期还本") && !TextUtils.equals(bean.getTimeType(), "日")) {
            // The period count is the time as months, or the time times 12 when the unit is "年":
            // "2" years gives 24 periods.
            int total = Integer.parseInt(bean.getTime());
            if (TextUtils.equals(bean.getTimeType(), "年")) {
                total = total * 12;
            }

            HouseLoanResutlModel model = new HouseLoanResutlModel();
            List<mounthSupplyDetailBean> list = new ArrayList<>();
            // Interest is spread evenly, rounded once and reused for every row, so interest "100"
            // over 3 periods shows 33.33 in each row.
            double mountInterest = Double.valueOf(bean.getInterest()) / total;

            String mountInterestStr = String.format("%.2f", mountInterest);
            for (int i = 0; i < total; i++) {
                mounthSupplyDetailBean supplyDetailBean = new mounthSupplyDetailBean();
                supplyDetailBean.setRepaymentPeriod((i + 1) + "期");
                // Only the last period repays the principal. With amount "10000", interest "600"
                // and 12 periods, rows 1 to 11 show 50.00 paid with principal "0", and row 12
                // shows 10050.00.
                if (i == total - 1) {
                    supplyDetailBean.setRepaymentOfInterest(mountInterestStr);
                    double pp = mountInterest + Double.valueOf(bean.getAmount());
                    supplyDetailBean.setMounthSupplyall(String.format("%.2f", pp));
                    supplyDetailBean.setRepaymentOfPrincipal(bean.getAmount());//本金 最后一期还
                } else {
                    supplyDetailBean.setRepaymentOfInterest(mountInterestStr);
                    supplyDetailBean.setMounthSupplyall(mountInterestStr);
                    supplyDetailBean.setRepaymentOfPrincipal("0");
                }
                list.add(supplyDetailBean);
            }
            model.setMounthSupplyDetailList(list);
            setupList(recyclerView, list);
            // The list header is shown only when at least one period was built.
            if (list.size() > 0) {
                resultModel.setListTitleShow(View.VISIBLE);
            }
        }
        // For these types the schedule must come from the extra. Without it the user is told the
        // result is wrong and the screen closes, and the scroll task below is skipped.
        if (TextUtils.equals(bean.getRepayWay(), "等额本息")
                || TextUtils.equals(bean.getRepayWay(), "等额本金")) {

            //等额本息  等额本金 数据处理
            if (loanResutlModel == null) {
                ToastUtil.getInstance().show("计算结果错误，请重新输入", Toast.LENGTH_SHORT);
                activity.finish();
                return;
            } else {
                setupList(recyclerView, loanResutlModel.getMounthSupplyDetailList());
                resultModel.setListTitleShow(View.VISIBLE);
            }
        }
        // Waits 100 ms on a background thread and then posts the scroll to the UI thread, since
        // views may only be touched there; the wait makes the scroll run after the list has been
        // attached.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(100);
                    getActivity(P2PFinancingResultViewModel.this).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.scrollTo(0, 0);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Each call builds a new adapter and a new vertical layout manager, replacing whatever the
     * RecyclerView showed; the adapter field keeps the latest one.
     */
    public void setupList(RecyclerView recyclerView, List<mounthSupplyDetailBean> list) {
        adapter = new P2PResultAdapter(R.layout.adapter_p2p_financing_result, list);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void onBackClick(View view) {
        activity.finish();
    }

}
