/*
 * Screen that turns a typed height into six estimated body measurements and looks up bra and
 * garment sizes in a SizeTable. onCreateView inflates the binding. onActivityCreated then fills
 * the lists, finds the views and attaches listeners, in that order: the size spinner's adapter is
 * built from sizeItems, and the listeners use the views found in initViews. Typing a height
 * recomputes values from fixed ratios. Picking a band position swaps the cup list and then
 * resolves band plus cup in the bra columns. Picking a size item formats the ranges in size
 * columns 11 and 12.
 */
package com.ak.lyracss.scaleunit.fragment;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.livedata.Analytics;
import settings.AppSettings;
import databinding.FragmentWeiduBinding;
import app.core.SdkVersion;
import sizes.SizeTable;
import app.network.StatusBarUtils;

import com.ak.lyracss.scaleunit.R;
import com.alrelio.lyracss.basecomponent.BaseApplication;
import com.alrelio.lyracss.basecomponent.view.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentWeidu extends BaseFragment {

    /**
     * Set in onCreateView; every view field below is found through binding.getRoot(), so it must
     * exist before initViews runs.
     */
    public FragmentWeiduBinding binding;
    public Spinner bustSpinner;
    public Spinner cupSpinner;
    public EditText heightInput;
    public LinearLayout rootLayout;
    public TextView weightView;
    public TextView bustView;
    public TextView hipView;
    public ArrayAdapter<CharSequence> sizeAdapter;
    /**
     * Cup letter lists. updateCupOptions picks one of them for the cup spinner based on the band
     * spinner position.
     */
    public List<String> cupsBasic;
    public ArrayAdapter<String> cupAdapter;
    public List<String> cupsFull;
    public List<String> cupsPlus;
    public TextView bandSizeView;
    public TextView cupDepthView;
    public TextView bandCmView;
    public TextView sizeCodeView;
    /**
     * Source of both tables: getBraColumn for band and cup lookups, getSizeColumn for the garment
     * size spinner and its ranges.
     */
    public SizeTable sizeTable = new SizeTable();
    /**
     * Filled from size column 10 in initLists, and used as the size spinner's data, so row i of
     * columns 11 and 12 is read for spinner position i.
     */
    public List<String> sizeItems;
    public Spinner sizeSpinner;
    public ArrayAdapter<String> sizeItemAdapter;
    public TextView labelCView;
    public TextView labelDView;
    public TextView waistView;
    public TextView shoulderView;
    public TextView thighView;

    public TextView titleView;

    /**
     * Double.parseDouble throws on empty, null and non-numeric text; catching Exception turns
     * every such case into false. Text like "NaN" still returns true.
     */
    public final boolean isNumeric(String str){
        try {
            Double.parseDouble(str);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Writes the same text into all six height-result views.
     */
    public void setAllResults(String s){
        weightView.setText(s);
        bustView.setText(s);
        waistView.setText(s);
        hipView.setText(s);
        shoulderView.setText(s);
        thighView.setText(s);
    }

    /**
     * Weight uses (height-100)*0.8 and the other values are fixed fractions of height, each
     * rounded to a whole number. For 160: weight 48, bust 85, waist 59, hip 86, shoulder 42, thigh
     * 48.
     */
    public void showSizesForHeight(float height){
        long b_result = Math.round((height-100) * 0.8);
        weightView.setText(String.valueOf(b_result)+"公斤");
        b_result = Math.round(height * 0.53);
        bustView.setText(String.valueOf(b_result)+"厘米");
        b_result = Math.round(height * 0.37);
        waistView.setText(String.valueOf(b_result)+"厘米");
        b_result = Math.round(height * 0.54);
        hipView.setText(String.valueOf(b_result)+"厘米");
        b_result = Math.round(height * 0.26);
        shoulderView.setText(String.valueOf(b_result)+"厘米");
        b_result = Math.round(height * 0.3);
        thighView.setText(String.valueOf(b_result)+"厘米");
    }

    public void initViews(){
        // Keeps the soft keyboard hidden when the screen opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        rootLayout = (LinearLayout)binding.getRoot().findViewById(R.id.ll_weidu);
        // Below API level 14 the layout root gets a solid gainsboro background.
        if( SdkVersion.getSdkVersion()< 14 ) {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.gainsboro));
            Log.i("sdk version", String.valueOf(SdkVersion.getSdkVersion()));
        }
        heightInput = (EditText)binding.getRoot().findViewById(R.id.et1);
        // ORs in the underline flag so the paint's existing flags are kept.
        heightInput.getPaint().setFlags(heightInput.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG );
        weightView = (TextView)binding.getRoot().findViewById(R.id.daijisuan1);
        bustView = (TextView)binding.getRoot().findViewById(R.id.daijisuan2);
        waistView = (TextView)binding.getRoot().findViewById(R.id.daijisuan3);
        hipView = (TextView)binding.getRoot().findViewById(R.id.daijisuan4);
        shoulderView = (TextView)binding.getRoot().findViewById(R.id.daijisuan5);
        thighView = (TextView)binding.getRoot().findViewById(R.id.daijisuan6);

        bustSpinner = (Spinner)binding.getRoot().findViewById(R.id.spinner1);
        cupSpinner = (Spinner)binding.getRoot().findViewById(R.id.spinner2);

        // Band sizes come from the R.array.sizes resource. Positions 0 to 4 in it drive
        // updateCupOptions.
        sizeAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.sizes, R.layout.spinner_textview);
        sizeAdapter.setDropDownViewResource(R.layout.spinner_layout_item);

        bustSpinner.setAdapter(sizeAdapter);
        bustSpinner.setPrompt("请选择您的下胸围(欧洲尺码):");
        cupSpinner.setPrompt("请选择您的罩杯(欧洲尺码)");

        bandSizeView = (TextView)binding.getRoot().findViewById(R.id.daijisuan7);
        cupDepthView = (TextView)binding.getRoot().findViewById(R.id.daijisuan8);
        bandCmView = (TextView)binding.getRoot().findViewById(R.id.daijisuan9);
        sizeCodeView = (TextView)binding.getRoot().findViewById(R.id.daijisuan10);
        sizeSpinner = (Spinner)binding.getRoot().findViewById(R.id.spinner3);
        labelCView = (TextView)binding.getRoot().findViewById(R.id.daijisuan11);
        labelDView = (TextView)binding.getRoot().findViewById(R.id.daijisuan12);

        // sizeItems must already be filled by initLists, or this adapter has no data source.
        sizeItemAdapter = new ArrayAdapter<String>
                (getActivity(), R.layout.spinner_textview, sizeItems);
        sizeItemAdapter.setDropDownViewResource(R.layout.spinner_layout_item);
        sizeSpinner.setAdapter(sizeItemAdapter);
        sizeSpinner.setPrompt("请选择您的尺码");
    }

    public void initLists(){
        List<String> cups = new ArrayList<>(); //basic cups
        cups.add("A");
        cups.add("B");
        cups.add("C");
        cups.add("D");
        // Basic list for band position 0. Full list (A to E) for positions 1 to 3, and the plus
        // list (B to E) for position 4.
        cupsBasic = cups;

        cups = new ArrayList<>(); //full cups
        cups.add("A");
        cups.add("B");
        cups.add("C");
        cups.add("D");
        cups.add("E");
        cupsFull = cups;

        cups = new ArrayList<>(); //plus
        cups.add("B");
        cups.add("C");
        cups.add("D");
        cups.add("E");
        cupsPlus = cups;

        // Copies the size column into a list, because ArrayAdapter takes a List here.
        String[] sizeLabels = sizeTable.getSizeColumn(10);
        final List<String> sizeItems = new ArrayList<String>();
        for(int i = 0; i < sizeLabels.length; i++){
            sizeItems.add(sizeLabels[i]);
        }
        this.sizeItems = sizeItems;
    }

    /**
     * Same effect as setAllResults. The callers use it to show a status word in all six result
     * views.
     */
    public void showMessage(String mesg){
        weightView.setText(mesg);
        bustView.setText(mesg);
        waistView.setText(mesg);
        hipView.setText(mesg);
        shoulderView.setText(mesg);
        thighView.setText(mesg);
    }

    /**
     * 更新罩杯选项
     */
    public boolean updateCupOptions(int p){
        // Each branch builds a new adapter over one cup list and replaces the cup spinner's
        // adapter. Positions outside 0 to 4 leave the current adapter unchanged. The result is
        // always true.
        if(0 == p) {
            cupAdapter = new ArrayAdapter<String>
                    (getActivity(), R.layout.spinner_textview, cupsBasic);

            cupAdapter.setDropDownViewResource(R.layout.spinner_layout_item);
            cupSpinner.setAdapter(cupAdapter);
        }
        else if( (1==p)|
                (2==p)|
                (3==p))  {
            cupAdapter = new ArrayAdapter<String>
                    (getActivity(), R.layout.spinner_textview, cupsFull);
            cupAdapter.setDropDownViewResource(R.layout.spinner_layout_item);
            cupSpinner.setAdapter(cupAdapter);
        }
        else if(4 == p){
            cupAdapter = new ArrayAdapter<String>
                    (getActivity(), R.layout.spinner_textview, cupsPlus);
            cupAdapter.setDropDownViewResource(R.layout.spinner_layout_item);
            cupSpinner.setAdapter(cupAdapter);
        }
        return true;
    }

    /**
     * 更新size view
     */
    public void updateSizeFromSpinners(){
        // Both spinners need adapters with a selection, which holds once the band listener has run
        // updateCupOptions.
        String bustLabel = bustSpinner.getSelectedItem().toString();
        String cupLabel =cupSpinner.getSelectedItem().toString();
        // The query is the band label followed by the cup letter. It is compared exactly against
        // the bra key column 3.
        String queryLabel = bustLabel + cupLabel;
        int index = 0;

        // Columns 0, 1 and 2 are indexed by the row found in column 3, so all four columns must
        // have the same row order.
        String[] bandSizes = sizeTable.getBraColumn(0);
        String[] bandCms = sizeTable.getBraColumn(1);
        String[] keys = sizeTable.getBraColumn(3);
        String[] sizeCodes = sizeTable.getBraColumn(2);

        // 未找到匹配项时使用第一项
        for(int i = 0; i< keys.length; i++){
            String key = keys[i];
            if(queryLabel.equals(key)){
                index = i;
                break;
            }
        }

        bandSizeView.setText(bandSizes[index]+"厘米");
        bandCmView.setText(bandCms[index] + "厘米");
        sizeCodeView.setText(sizeCodes[index]);


        //更新罩杯
        if( cupLabel.equals("A")) {
            cupDepthView.setText("10厘米");
        }
        else if(cupLabel.equals("B")) {
            cupDepthView.setText("12.5厘米");
        }
        else if(cupLabel.equals("C")) {
            cupDepthView.setText("15厘米");
        }
        else if(cupLabel.equals("D")) {
            cupDepthView.setText("17.5厘米");
        }
        else if(cupLabel.equals("E")) {
            cupDepthView.setText("20厘米");
        }
    }

    /**
     * 将尺寸范围格式化为尺寸与厘米
     */
    public String formatSizeRange(String s){
        // Expects "a-b" in 尺 with one decimal. For "2.1-2.2" the first loop gives "2尺1寸到2尺2寸". The
        // second loop adds "     69.99厘米-73.33厘米", using 33.33 cm per 尺 rounded to two decimals.
        String[] parts = s.split("-");
        String result = null;

        for(int i = 0; i < parts.length; i++) {
            if (0 == i) {
                int cheek = (int)Math.floor(Float.valueOf(parts[i]));
                // The decimal digit times ten becomes the 寸 count. Rounding absorbs float error,
                // so for 2.1 the value 0.999… becomes 1.
                int inch = (int)Math.round((Float.valueOf(parts[i]) - Math.floor(Float.valueOf(parts[0]))) * 10.0);
                // A zero 寸 count drops the 寸 part, so "3.0" gives just "3尺".
                if(0 == inch) { //整数的case
                    result = String.valueOf(cheek) + "尺";
                }else{
                    result = String.valueOf(cheek) + "尺"+String.valueOf(inch)+"寸";
                }
            }
            else if(1 == i) {
                // The second half reads the last part. With only two parts, that is parts[1].
                int cheek = (int)Math.floor(Float.valueOf(parts[parts.length-1]));
                int inch = (int)Math.round((Float.valueOf(parts[parts.length-1]) - Math.floor(Float.valueOf(parts[parts.length-1]))) * 10.0);
                if(0 == inch) {
                    result += "到" + String.valueOf(cheek)+ "尺";
                }else{
                    result += "到" + String.valueOf(cheek)+ "尺"+ String.valueOf(inch)+ "寸";
                }
            }
        }

        // Without a "-" only the first value is written, and no "到" or second cm value is added.
        for(int i = 0; i < parts.length; i++) {
            if (0 == i) {
                result += "     " + String.valueOf((float) (Math.round(Float.valueOf(parts[i]) * 100 * 33.33f) / 100.0f)) + "厘米";
            }
            else if(1 == i) {
                result += "-" + String.valueOf((float) (Math.round(Float.valueOf(parts[i]) * 100 * 33.33f) / 100.0f)) + "厘米";
            }
        }

        return result;
    }

    /**
     * set listeners
     */
    public void setListeners(){
        // setText("") fires the text watcher first, which shows 请输入身高. The next two calls then
        // overwrite the result views, so 待计算 is what remains.
        heightInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHeightInput().setText("");
                setAllResults("");
                showMessage("待计算");
            }
        });

        binding.getRoot().findViewById(R.id.mReturntoMainpage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = v.getId();
                if (i == R.id.mReturntoMainpage) {
                    // Finishes only when attached to a live activity. This guards against taps
                    // during teardown.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        getActivity().finish();
                    }
                }
            }
        });

        heightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every edit and reads the field directly rather than the changed range.
                String heightStr = String.valueOf(getHeightInput().getText());
                if(isNumeric(heightStr)){
                    float height = Float.valueOf(heightStr);
                    // Heights below 140 or above 230 show the out-of-range message. 140 to 230
                    // computes results. NaN fails every comparison and leaves the views as they
                    // were.
                    if(height < 140) {
                        setAllResults("");
                        showMessage("超出范围啦");
                    }
                    else if(height > 230) {
                        setAllResults("");
                        showMessage("超出范围啦");
                    }
                    else if(height >= 140 & height <= 245){
                        showSizesForHeight(height);
                    }
                }else{
                    showMessage("请输入身高");
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        bustSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Positions 0 to 4 pass straight to updateCupOptions. Any higher position resets
                // the band spinner to 0 and loads the basic cup list.
                if(0 == i) {
                    updateCupOptions(i);
                }
                else if( (1 == i)|
                        (2 == i)|
                        (3 == i)) {
                    updateCupOptions(i);
                }
                else if(4 == i) {
                    updateCupOptions(i);
                }
                else {
                    getBustSpinner().setSelection(0);
                    updateCupOptions(0);
                }
                // Runs after the cup adapter has been replaced, so the lookup reads a cup letter
                // from the current list.
                updateSizeFromSpinners();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Toast.makeText(getActivity(),
                        "请点击选择适合您的下胸围",
                        Toast.LENGTH_LONG).show();
            }
        });

        cupSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Any cup change re-resolves the band and cup row and the cup depth.
                updateSizeFromSpinners();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        sizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Columns 11 and 12 are indexed by the spinner position, which matches the order
                // of sizeItems built from column 10.
                String[] bandSizes = getSizeTable().getSizeColumn(11);
                String content = formatSizeRange(bandSizes[i]);
                getLabelCView().setText(content);

                String[] cupSizes = getSizeTable().getSizeColumn(12);
                content = formatSizeRange(cupSizes[i]);
                getLabelDView().setText(content);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    private EditText getHeightInput(){
        return heightInput;
    }

    private Spinner getBustSpinner() {
        return bustSpinner;
    }

    private SizeTable getSizeTable(){
        return sizeTable;
    }

    private TextView getLabelCView(){
        return  labelCView;
    }

    private TextView getLabelDView(){
        return  labelDView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // binding already exists here because onCreateView runs before onActivityCreated.
        titleView = (TextView)binding.getRoot().findViewById(R.id.titleTv);
        titleView.setText("三围换算");
        // Must come before initViews, which builds the size adapter from sizeItems. setListeners
        // comes last because it uses the views found in initViews.
        initLists();
        initViews();
        setListeners();
        // The dark mode flag is read from the settings LiveData and unboxed from Boolean.
        StatusBarUtils.applyDarkMode(getActivity(), (Boolean) AppSettings.Companion.getInstance().getDarkMode().getValue());
        StatusBarUtils.applyThemeColor(getActivity());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, the class's simple name.
        Analytics.getInstance().onPageStart(BaseApplication.appContext, this.getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.getInstance().onPageEnd(BaseApplication.appContext, this.getClass().getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentWeiduBinding.inflate(inflater);
        // Gives the layout's data binding access to the app settings instance.
        binding.setAppSettings(AppSettings.Companion.getInstance());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
