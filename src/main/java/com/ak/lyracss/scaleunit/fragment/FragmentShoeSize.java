/*
 * Converts a foot length typed in millimetres into shoe sizes of several standards, and lets the
 * user pick a size in any standard to fill in the others. Typing into the length field runs a text
 * watcher that maps the value to one of nine 5 mm buckets for the current gender. It passes that
 * bucket index to applyConvertedSize, which asks the SizeConverter for one row of sizes and writes
 * each entry to its result view. Tapping a result row instead loads that standard's list into a
 * single-choice dialog, and the chosen position goes to the same method. The gender field, set by
 * the radio group, selects the table for both paths, and the static editingFootLength flag decides
 * whether the converted length may overwrite the input hint.
 */
package com.ak.lyracss.scaleunit.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.livedata.Analytics;
import databinding.BaseControlsBinding;
import app.core.SdkVersion;
import settings.AppSettings;
import app.network.StatusBarUtils;

import com.ak.lyracss.scaleunit.R;
import com.alrelio.lyracss.basecomponent.BaseApplication;
import com.alrelio.lyracss.basecomponent.view.BaseFragment;

import converter.SizeConverter;

public class FragmentShoeSize extends BaseFragment {
    public BaseControlsBinding binding;
    /**
     * Shared by both paths: the watcher path calls convert and the dialog path calls getSizeList,
     * each time passing the gender code 1 or 2.
     */
    public SizeConverter converter = new SizeConverter();

    public TextView titleView;
    public TextView cnOldResult, cnNewResult, usResult, ukResult, euResult, jpResult;
    public TextView lengthRangeText, cnOldRangeText, cnNewRangeText, usRangeText, ukRangeText,
            euRangeText, jpRangeText;
    public TextView measureHelp;
    public TextView linkStandard, linkBaike, linkChildShoe;
    public RadioGroup genderGroup;
    public RadioButton manButton, womanButton;
    public EditText footLengthInput;
    public RelativeLayout cnOldLayout, cnNewLayout, usLayout, ukLayout, euLayout, jpLayout;
    public LinearLayout shoeLayout;
    /**
     * Gender code passed to the converter: 1 for the men's table, 2 for the women's. It starts at
     * 1 to agree with the man button checked in initViews; any other value skips the converter
     * calls in the watcher, convertSizes and applyConvertedSize.
     */
    public int gender = 1;
    /**
     * Length of the fallback array in convertSizes; it matches the nine bucket indices 0 to 8 that
     * the watcher can produce.
     */
    public final int sizeCount = 9;// 9种号码
    //US,UK,JP,CN1,CN2,FL,EU.
    public String[] convertedSizes;//[0]代表美国号码,[1]英国号码,[2]日本号码,[3]中国新号码,[4]中国旧号码,[5]脚的长度,[6]欧洲号码
    /**
     * Options of the dialog opened last; singleChoiceListener passes on the tapped position, not
     * the text.
     */
    public String[] currentSizes;
    /**
     * True only from a tap on the input until the next tap on any other view registered with
     * ViewClickListener. While it is set, applyConvertedSize leaves the input hint alone. Being
     * static, it is shared by every instance of this fragment.
     */
    public static boolean editingFootLength;
    /**
     * Used by all six size dialogs: the tapped position is taken as the row index for
     * applyConvertedSize, so a pick in any standard refreshes every result view for the current
     * gender.
     */
    public DialogInterface.OnClickListener singleChoiceListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            applyConvertedSize(which);
            dialog.dismiss();
        }
    };


    public FragmentShoeSize() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so getView() returns the binding root. initViews must come
        // first because initListeners and bindLengthWatcher use the fields it fills; the status
        // bar is then styled from the dark-mode value in the app settings.
        super.onActivityCreated(savedInstanceState);
        titleView = (TextView) getView().findViewById(R.id.titleTv);
        titleView.setText("鞋码换算");
        initViews();
        initListeners();
        bindLengthWatcher();
        StatusBarUtils.applyDarkMode(getActivity(), AppSettings.Companion.getInstance().getDarkMode().getValue());
        StatusBarUtils.applyThemeColor(getActivity());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding root is the view this fragment returns, and every later lookup goes through
        // it; the settings singleton becomes its view model.
        binding = BaseControlsBinding.inflate(inflater);
        binding.setViewModel(AppSettings.Companion.getInstance());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume; both use the same simple class name as the page
        // key.
        Analytics.getInstance().onPageEnd(BaseApplication.h, getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.getInstance().onPageStart(BaseApplication.h, getClass().getSimpleName());
    }

    public final void initViews() {
        // Keeps the soft keyboard hidden when the window takes focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        lengthRangeText = (TextView) binding.getRoot().findViewById(R.id.jiaochangfanwei);
        cnOldRangeText = (TextView) binding.getRoot().findViewById(R.id.zhongguojiuxiemafanwei);
        cnNewRangeText = (TextView) binding.getRoot().findViewById(R.id.zhongguoxinxiemafanwei);
        usRangeText = (TextView) binding.getRoot().findViewById(R.id.meiguoxiemafanwei);
        ukRangeText = (TextView) binding.getRoot().findViewById(R.id.yingguoxiemafanwei);
        euRangeText = (TextView) binding.getRoot().findViewById(R.id.ouzhouxiemafanwei);
        jpRangeText = (TextView) binding.getRoot().findViewById(R.id.ribenxiemafanwei);

        shoeLayout = (LinearLayout) binding.getRoot().findViewById(R.id.ll_shoe);
        // On API levels below 14 the shoe panel gets a solid gainsboro background colour in place
        // of its layout background.
        if (SdkVersion.getSdkVersion() < 14)
            shoeLayout.setBackgroundColor(getResources().getColor(R.color.gainsboro));

        genderGroup = (RadioGroup) binding.getRoot().findViewById(R.id.radiogroup);
        manButton = (RadioButton) binding.getRoot().findViewById(R.id.man);
        womanButton = (RadioButton) binding.getRoot().findViewById(R.id.woman);
        // Checked before initListeners attaches GenderCheckListener, so no change event fires here
        // and setMenRanges is not called at start; gender already holds 1 to agree with this
        // button.
        manButton.setChecked(true);
        womanButton.setChecked(false);

        footLengthInput = (EditText) binding.getRoot().findViewById(R.id.jiaochangshuru);
        cnOldResult = (TextView) binding.getRoot().findViewById(R.id.zhongguojiuxiemashuru);
        cnNewResult = (TextView) binding.getRoot().findViewById(R.id.zhongguoxinxiemashuru);
        usResult = (TextView) binding.getRoot().findViewById(R.id.meiguoxiemashuru);
        ukResult = (TextView) binding.getRoot().findViewById(R.id.yingguoxiemashuru);
        euResult = (TextView) binding.getRoot().findViewById(R.id.ouzhouxiemashuru);
        jpResult = (TextView) binding.getRoot().findViewById(R.id.ribenxiemashuru);

        // OR-ing the underline flag into the current flags keeps the paint's other flags as they
        // were.
        cnOldResult.getPaint().setFlags(cnOldResult.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG); //下划线
        cnNewResult.getPaint().setFlags(cnNewResult.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        usResult.getPaint().setFlags(usResult.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ukResult.getPaint().setFlags(ukResult.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        euResult.getPaint().setFlags(euResult.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        jpResult.getPaint().setFlags(jpResult.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

        cnOldLayout = (RelativeLayout) binding.getRoot().findViewById(R.id.zhongguojiuxiemalayout);
        cnNewLayout = (RelativeLayout) binding.getRoot().findViewById(R.id.zhongguoxinxiemalayout);
        usLayout = (RelativeLayout) binding.getRoot().findViewById(R.id.meiguoxiemalayout);
        ukLayout = (RelativeLayout) binding.getRoot().findViewById(R.id.yingguoxiemalayout);
        euLayout = (RelativeLayout) binding.getRoot().findViewById(R.id.ouzhouxiemalayout);
        jpLayout = (RelativeLayout) binding.getRoot().findViewById(R.id.ribenxiemalayout);

        measureHelp = (TextView) binding.getRoot().findViewById(R.id.fangliangshuoming);
        linkStandard = (TextView) binding.getRoot().findViewById(R.id.superlink);
        linkBaike = (TextView) binding.getRoot().findViewById(R.id.superlink1);
        linkChildShoe = (TextView) binding.getRoot().findViewById(R.id.superlink2);
        Linkify.addLinks(linkStandard, Linkify.WEB_URLS);
        Linkify.addLinks(linkBaike, Linkify.WEB_URLS);
        // The anchor becomes a clickable span in the text; the LinkMovementMethod set below is
        // what makes a tap on it open the link.
        linkStandard.setText(Html
                .fromHtml("<u><a href=\"http://wenku.baidu.com/link?url=xAomGed9J3k2JekxOfPb3UGD-NAVieRGUf3QKDcGlLj6PxdLBg8nF_3WG9jylrLXoUt-f2rUMYlxb7Y_AsE02l47UCMU_JUbnqv-C7NyHMW\">鞋码标准</a> "));
        linkBaike.setText(Html
                .fromHtml("<u><a href=\"http://baike.baidu.com/link?url=jODOpVZO5fG8ip70SBw-vfUNFSJ8dpEWTSEnIbvsQRaeBegIZe1EadIUg_TcBkvVmO6-0y_3D1gVFZuRRGP_V_\">鞋码百科</a> "));
        linkChildShoe.setText(Html
                .fromHtml("<u><a href=\"http://wenku.baidu.com/view/03ef3dbefd0a79563c1e7237.html\">童鞋鞋码</a> "));
        linkStandard.setMovementMethod(LinkMovementMethod.getInstance());
        linkBaike.setMovementMethod(LinkMovementMethod.getInstance());
        linkChildShoe.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Accepts whatever Double.parseDouble accepts, including surrounding whitespace, exponent
     * forms such as 2.5e2, and the words NaN and Infinity; empty or null text throws and is
     * reported as false.
     */
    public final boolean isNumeric(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public final void bindLengthWatcher() {
        // Attached once from onActivityCreated. All the work happens in onTextChanged, so every
        // keystroke, paste or setText from code on the field recomputes the results.
        footLengthInput.addTextChangedListener(new TextWatcher() {

            /***
             * 输入框文字改变前的回调函数
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Reads the field rather than the callback's CharSequence. Clearing the field from
                // code, as resetFields and a tap on the input both do, also lands here with empty
                // text.
                String footlengthString = String.valueOf(footLengthInput.getText());

                if (isNumeric(footlengthString)) {
                    double footlengthString_num = Double.parseDouble(footlengthString);

                    // Each gender spans 40 mm split into nine buckets: the lower limit alone is
                    // bucket 0, then each half-open 5 mm step up to the upper limit is the next
                    // index. For a man, 252 is above 250 and at most 255, so it gives index 3;
                    // 240.1 gives index 1; 239 or 281 is out of range.
                    switch (gender) {
                        case 1:// boy
                            // Infinity lands here as out of range. NaN fails every comparison, so
                            // no branch runs and the results keep their previous text.
                            if ((footlengthString_num < 240) | (footlengthString_num > 280)) {
                                setAllResultTexts("超出范围");
                            } else if (footlengthString_num == 240) {
                                applyConvertedSize(0);
                            } else if ((footlengthString_num > 240) & (footlengthString_num <= 245)) {
                                applyConvertedSize(1);
                            } else if ((footlengthString_num > 245) & (footlengthString_num <= 250)) {
                                applyConvertedSize(2);
                            } else if ((footlengthString_num > 250) & (footlengthString_num <= 255)) {
                                applyConvertedSize(3);
                            } else if ((footlengthString_num > 255) & (footlengthString_num <= 260)) {
                                applyConvertedSize(4);
                            } else if ((footlengthString_num > 260) & (footlengthString_num <= 265)) {
                                applyConvertedSize(5);
                            } else if ((footlengthString_num > 265) & (footlengthString_num <= 270)) {
                                applyConvertedSize(6);
                            } else if ((footlengthString_num > 270) & (footlengthString_num <= 275)) {
                                applyConvertedSize(7);
                            } else if ((footlengthString_num > 275) & (footlengthString_num <= 280)) {
                                applyConvertedSize(8);
                            }
                            break;
                        case 2:// girl
                            // The same scheme shifted 20 mm lower: 220 gives index 0, 221 gives
                            // index 1 and 258 gives index 8.
                            if ((footlengthString_num < 220) | (footlengthString_num > 260)) {
                                setAllResultTexts("超出范围");
                            } else if (footlengthString_num == 220) {
                                applyConvertedSize(0);
                            } else if ((footlengthString_num > 220) & (footlengthString_num <= 225)) {
                                applyConvertedSize(1);
                            } else if ((footlengthString_num > 225) & (footlengthString_num <= 230)) {
                                applyConvertedSize(2);
                            } else if ((footlengthString_num > 230) & (footlengthString_num <= 235)) {
                                applyConvertedSize(3);
                            } else if ((footlengthString_num > 235) & (footlengthString_num <= 240)) {
                                applyConvertedSize(4);
                            } else if ((footlengthString_num > 240) & (footlengthString_num <= 245)) {
                                applyConvertedSize(5);
                            } else if ((footlengthString_num > 245) & (footlengthString_num <= 250)) {
                                applyConvertedSize(6);
                            } else if ((footlengthString_num > 250) & (footlengthString_num <= 255)) {
                                applyConvertedSize(7);
                            } else if ((footlengthString_num > 255) & (footlengthString_num <= 260)) {
                                applyConvertedSize(8);
                            }
                            break;
                        default:
                            break;
                    }

                } else {
                    // Empty or non-numeric text shows the waiting message in all six result views.
                    setAllResultTexts("等待输入");
                }
            }

            // Used for both the out-of-range and the waiting message, so the six result views show
            // the same status.
            private void setAllResultTexts(String text) {
                cnNewResult.setText(text);
                cnOldResult.setText(text);
                usResult.setText(text);
                ukResult.setText(text);
                euResult.setText(text);
                jpResult.setText(text);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    public final void initListeners() {

        // One listener instance serves the input, the six result rows, the help text and the
        // return button, telling them apart by view id in onClick.
        GenderCheckListener gc = new GenderCheckListener();
        genderGroup.setOnCheckedChangeListener(gc);

        ViewClickListener vc = new ViewClickListener();
        footLengthInput.setOnClickListener(vc);
        cnNewLayout.setOnClickListener(vc);
        cnOldLayout.setOnClickListener(vc);
        usLayout.setOnClickListener(vc);
        ukLayout.setOnClickListener(vc);
        euLayout.setOnClickListener(vc);
        jpLayout.setOnClickListener(vc);
        measureHelp.setOnClickListener(vc);

        binding.getRoot().findViewById(R.id.mReturntoMainpage).setOnClickListener(vc);

    }

    public class GenderCheckListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Range labels and cleared fields are switched before gender changes. The watcher run
            // by the cleared input does not read gender, so this order is harmless.
            if (checkedId == R.id.man) {
                setMenRanges();
                resetFields();
                gender = 1;// 男性
            } else if (checkedId == R.id.woman) {
                setWomenRanges();
                resetFields();
                gender = 2;// 女性
            }
        }
    }

    public class ViewClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Cleared on every tap, so the flag stays true only until some other registered view
            // is tapped after the input.
            editingFootLength = false;
            int id = v.getId();
            if (id == R.id.jiaochangshuru) {
                // Clearing the text fires the watcher, so all result views switch to the waiting
                // message as the field empties.
                footLengthInput.setText("");
                footLengthInput.setHint("输入脚长");
                editingFootLength = true;
            } else if (id == R.id.zhongguoxinxiemalayout) {
                // Index 3 picks the new Chinese column in the order documented on
                // applyConvertedSize. Each branch below passes its own column (4 old Chinese, 0
                // US, 1 UK, 6 European, 2 Japanese) and opens the list with the first entry
                // preselected.
                currentSizes = convertSizes(3);
                System.out.println("zhongguoxin"+currentSizes[0]+","+currentSizes[6]);
                new AlertDialog.Builder(getActivity())
                        .setIcon(R.drawable.ic_foot)
                        .setTitle("中国新鞋码")
                        .setSingleChoiceItems(currentSizes, 0,
                                singleChoiceListener)
                        .setNegativeButton("关闭", null).show();
            } else if (id == R.id.zhongguojiuxiemalayout) {
                currentSizes = convertSizes(4);
                System.out.println("zhongguojiu"+currentSizes[0]+","+currentSizes[6]);
                new AlertDialog.Builder(getActivity())
                        .setIcon(R.drawable.ic_foot)
                        .setTitle("中国旧鞋码")
                        .setSingleChoiceItems(currentSizes, 0,
                                singleChoiceListener)
                        .setNegativeButton("关闭", null).show();
            } else if (id == R.id.meiguoxiemalayout) {
                currentSizes = convertSizes(0);
                System.out.println("meiguo"+currentSizes[0]+","+currentSizes[6]);
                new AlertDialog.Builder(getActivity())
                        .setIcon(R.drawable.ic_foot)
                        .setTitle("美国鞋码")
                        .setSingleChoiceItems(currentSizes, 0,
                                singleChoiceListener)
                        .setNegativeButton("关闭", null).show();
            } else if (id == R.id.yingguoxiemalayout) {
                currentSizes = convertSizes(1);
                System.out.println("yingguo"+currentSizes[0]+","+currentSizes[6]);
                new AlertDialog.Builder(getActivity())
                        .setIcon(R.drawable.ic_foot)
                        .setTitle("英国鞋码")
                        .setSingleChoiceItems(currentSizes, 0,
                                singleChoiceListener)
                        .setNegativeButton("关闭", null).show();
            } else if (id == R.id.ouzhouxiemalayout) {
                currentSizes = convertSizes(6);
                System.out.println("ouzhou"+currentSizes[0]+","+currentSizes[6]);
                new AlertDialog.Builder(getActivity())
                        .setIcon(R.drawable.ic_foot)
                        .setTitle("欧洲鞋码")
                        .setSingleChoiceItems(currentSizes, 0,
                                singleChoiceListener)
                        .setNegativeButton("关闭", null).show();
            } else if (id == R.id.ribenxiemalayout) {
                currentSizes = convertSizes(2);
                System.out.println("riben"+currentSizes[0]+","+currentSizes[6]);
                new AlertDialog.Builder(getActivity())
                        .setIcon(R.drawable.ic_foot)
                        .setTitle("日本鞋码")
                        .setSingleChoiceItems(currentSizes, 0,
                                singleChoiceListener)
                        .setNegativeButton("关闭", null).show();
            } else if (id == R.id.fangliangshuoming) {//量脚说明
                new AlertDialog.Builder(getActivity())
                        .setIcon(R.drawable.ic_foot)
                        .setTitle("填写脚长说明").setMessage(R.string.fangliangshuomingmessage)
                        .setNegativeButton("关闭", null).show();
            } else if (id == R.id.mReturntoMainpage) {
                // Finishes the host only when it is still attached and not already finishing.
                if (getActivity() != null && !getActivity().isFinishing())
                    getActivity().finish();
            }
        }

        /**
         * parameter:[0]代表美国号码,[1]英国号码,[2]日本号码,[3]中国新号码,[4]中国旧号码,[5]脚的长度,[6]欧洲号码
         */
        public String[] convertSizes(int whichSizeToConvert) {
            // This nine-slot array of nulls is returned only if gender is neither 1 nor 2;
            // otherwise it is replaced by the converter's list for the chosen column and gender.
            String[] convResults = new String[sizeCount];

            System.out.println("genderFlag1:"+gender);
            switch (gender) {
                case 1:// boy
                    convResults = converter.getSizeList(whichSizeToConvert, 1);
                    break;
                case 2:// girl
                    convResults = converter.getSizeList(whichSizeToConvert, 2);
                    break;
                default:
                    break;
            }
            return convResults;
        }

    }

    /**
     * 男女sizes范围
     */
    public final void setMenRanges() {
        // Range labels come from paired string resources, one set per gender; setWomenRanges
        // mirrors this with the women's set.
        lengthRangeText.setText(R.string.jiaochangfanweinan);
        cnOldRangeText.setText(R.string.zhongguojiuxiemafanweinan);
        cnNewRangeText.setText(R.string.zhongguoxinxiemafanweinan);
        usRangeText.setText(R.string.meiguoxiemafanweinan);
        ukRangeText.setText(R.string.yingguoxiemafanweinan);
        euRangeText.setText(R.string.ouzhouxiemafanweinan);
        jpRangeText.setText(R.string.ribenxiemafanweinan);
    }

    public final void setWomenRanges() {
        lengthRangeText.setText(R.string.jiaochangfanweinv);
        cnOldRangeText.setText(R.string.zhongguojiuxiemafanweinv);
        cnNewRangeText.setText(R.string.zhongguoxinxiemafanweinv);
        usRangeText.setText(R.string.meiguoxiemafanweinv);
        ukRangeText.setText(R.string.yingguoxiemafanweinv);
        euRangeText.setText(R.string.ouzhouxiemafanweinv);
        jpRangeText.setText(R.string.ribenxiemafanweinv);
    }

    public final void resetFields() {
        // The empty input makes the watcher show the waiting message first; the lines below then
        // replace it with the choose prompt in the six result views.
        footLengthInput.setText("");
        footLengthInput.setHint(R.string.hint);
        cnOldResult.setText("请选择");
        cnNewResult.setText("请选择");
        usResult.setText("请选择");
        ukResult.setText("请选择");
        euResult.setText("请选择");
        jpResult.setText("请选择");
    }

    /**
     * size[0]代表美国号码,[1]英国号码,[2]日本号码,[3]中国新号码,[4]中国旧号码,[5]脚的长度,[6]欧洲号码
     */

    public void applyConvertedSize(int convertWhich) {
        // The index means a row of the gender's table, whether it came from a foot-length bucket
        // or a dialog position; with a gender other than 1 or 2 the converter is not called.
        if (gender == 1) {
            convertedSizes = converter.convert(convertWhich, 1);
        } else if (gender == 2) {
            convertedSizes = converter.convert(convertWhich, 2);
        }

        // The switch routes each position of the returned row to one view. Positions past 6 have
        // no case and are ignored, and a shorter row leaves the later views unchanged.
        for (int i = 0; i < convertedSizes.length; i++) {
            switch (i) {
                case 0:
                    usResult.setText("鞋码为:" + convertedSizes[0]);
                    break;
                case 1:
                    ukResult.setText("鞋码为:" + convertedSizes[1]);
                    break;
                case 2:
                    // The Japanese entry is parsed as a number and rounded to the nearest whole
                    // value, so 24.5 shows as 25 and 24.4 as 24.
                    jpResult.setText("鞋码为:" + Math.round(Double.valueOf(convertedSizes[2])));
                    break;
                case 3:
                    cnNewResult.setText("鞋码为:" + convertedSizes[3]);
                    break;
                case 4:
                    cnOldResult.setText("鞋码为:" + convertedSizes[4]);
                    break;
                case 5:
                    // Entry 5 is the foot length, shown as the input's hint, so picking from a
                    // dialog fills in the matching length; this step is skipped while the user is
                    // editing the field.
                    if (!editingFootLength)
                        footLengthInput.setHint(convertedSizes[5]);
                    break;
                case 6:
                    euResult.setText("鞋码为:" + convertedSizes[6]);
                    break;
            }
        }
    }

}
