/*
 * Shows a list of strings in a fixed-width drop-down popup and reports the tapped one. The
 * constructor inflates the layout, binds the strings to a vertical RecyclerView through
 * ShowListStringAdapter, and then configures the window. Tapping a row dismisses the popup and
 * then passes that row's string to the callback, if one is set. showPopupWindow toggles the popup
 * between shown and dismissed.
 */
package com.garredor.mylife.views.widget.custompopwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garredor.mylife.R;

import java.util.List;

import callback.ListSelectCallback;


public class ShowListStringPop extends PopupWindow {

    private View popView;
    private ShowListStringAdapter showListStringPopAdapter;
    private RecyclerView recyclerView;
    private Context context;
    private List<String> showDatas;
    private ListSelectCallback showStringListPopCallBack;

    public ShowListStringPop(Context context,List<String> showDatas) {
        super(context);
        this.context=context;
        this.showDatas=showDatas;
        initView();
        setPopupWindow();
    }

    private void initView() {
        popView= LayoutInflater.from(context).inflate(R.layout.popwindow_show_list_string,null);
        recyclerView=popView.findViewById(R.id.string_list);
        showListStringPopAdapter=new ShowListStringAdapter(R.layout.adapter_show_list_pop_item,showDatas);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager((context));
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(showListStringPopAdapter);
        showListStringPopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The window closes before the callback runs, so the callback sees it dismissed;
                // with no callback set, a tap only closes it.
                dismiss();
                if(showStringListPopCallBack!=null){
                    showStringListPopCallBack.onSelected(showDatas.get(position));
                }
            }
        });
    }

    public static void platformAdjust42(int i) {}

    private void setPopupWindow() {
        this.setContentView(popView);
        // The width is a fixed 500 pixels, while the height follows the list content.
        this.setWidth(500);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //可点击
        this.setFocusable(true);
        //背景色
        this.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context,R.color.color_E7E6E6)));
        // The content root consumes every touch that reaches it, so touches there go no further.
        popView.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    public void setShowStringListPopCallBack(ListSelectCallback showStringListPopCallBack) {
        this.showStringListPopCallBack = showStringListPopCallBack;
    }

    public void showPopupWindow(View view) {
        if(!this.isShowing()){
            // The x offset is half the anchor's layout width; a fixed width of 200 gives 100 px
            // right, and the y offset is 18 px down. With MATCH_PARENT (-1) or WRAP_CONTENT (-2),
            // integer division gives 0 or -1.
            this.showAsDropDown(view,view.getLayoutParams().width / 2,18);
        }else {
            this.dismiss();
        }
    }
}
