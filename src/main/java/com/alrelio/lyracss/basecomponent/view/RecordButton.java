/*
 * Image button that records voice through an AudioRecorder while showing a dialog with a volume
 * image and a countdown. A first clickButton opens the dialog, sets recording on, starts a timer
 * thread and starts the recorder. A second click, cancelling the dialog, or reaching 60 s goes
 * through dismissDialog, which stops the recorder and either discards the file or passes its path
 * and duration to the RecordListener. The timer thread and the handler share recordState,
 * isCanceled and recodPassedTime. Every 100 ms the thread adds 0.1 s, and the handler reads the
 * amplitude and updates the dialog. Without a recorder set through setAudioRecord, the dialog and
 * timer still run but no file is reported.
 */
package com.alrelio.lyracss.basecomponent.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;

import binding.DialogRecordBinding;
import databinding.ToastWarnBinding;

import com.alrelio.lyracss.basecomponent.R;

import app.network.DensityUtils;
import app.network.NetworkStateChecker;

import audio.AudioRecorder;

import settings.AppSettings;

import app.ads.LifecycleHelper;

public class RecordButton extends androidx.appcompat.widget.AppCompatImageButton {
    private static final int RECORD_OFF = 0;  //不在录音
    private static final int RECORD_ON  = 1;	//正在录音
    /**
     * RECORD_ON while the timer thread should keep looping; dismissDialog sets it back to
     * RECORD_OFF, which ends the loop.
     */
    private int recordState = 0; //录音状态
    private static final int MIN_RECORD_TIME = 1;
    private static final int MAX_RECORD_TIME = 60;
    /**
     * Seconds elapsed in the current recording, grown by 0.1 per timer tick and reset to 0 when
     * the thread starts.
     */
    private float recodPassedTime = 0.0f;
    private double voiceValue = 0.0;
    private float downY;
    /**
     * While true, the thread stops sending updates and dismissDialog discards the file;
     * clickButton clears it on start and dismissDialog sets it again at the end.
     */
    private boolean isCanceled = false;
    private RecordListener listener;
    private Context mContext;
    private Thread mRecordThread;
    private ImageView dialogImg;
    private ImageView dialogImgSize;
    private TextView dialogTextView;
    private TextView dialogTextTime;
    private Dialog mRecordDialog;
    private AudioRecorder mAudioRecorder;
    private Runnable recordThread = new Runnable() {
        @Override
        public void run() {
            recodPassedTime = 0.0f;
            // The loop ends only when recordState becomes RECORD_OFF; the interrupt from
            // dismissDialog just cuts a sleep short, and the caught exception lets the loop
            // recheck the state.
            while( recordState == RECORD_ON ) {
                try{
                    Thread.sleep(100);
                    recodPassedTime += 0.1;
                    if(!isCanceled){
                        // Messages go to recordHandler, which handles them on the thread that
                        // created it, so view updates run there rather than on this worker thread.
                        recordHandler.sendEmptyMessage(1);
                    }
                }catch( InterruptedException e ){
                    e.printStackTrace();
                }
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler recordHandler = new Handler(){
        @Override
        public void handleMessage(Message msg)  {
            if( mAudioRecorder != null ){
                //获得录音时分贝值计数
                voiceValue = mAudioRecorder.getAmplitude();
            }
            setDialogImage();
            setDialogTime();
        }
    };

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecordButton(Context context) {
        super(context);
        init(context);
    }

    /**
     * Returns its input unchanged, so the thresholds in setDialogImage are compared against raw
     * amplitude values.
     */
    private double amplitudeToDB(double amplitudeva){
        return amplitudeva;
    }

    //设置声音大小阈值
    private void setDialogImage() {
       new StringBuilder().append("setDialogImage: voiceValue-->").append(voiceValue);
        // Twelve bands whose bounds grow by a factor of about 3.16 each step; an amplitude of 50
        // lies between 31.6228 and 100 and picks volume_04. A value exactly equal to a bound
        // matches no branch and keeps the previous image.
        if (voiceValue < amplitudeToDB(3.1623)) {
            dialogImgSize.setBackgroundResource(R.mipmap.chat_volume_01);
        } else if (voiceValue > amplitudeToDB(3.1623) && voiceValue < amplitudeToDB(10)) {
            dialogImgSize.setBackgroundResource(R.mipmap.chat_volume_02);
        } else if (voiceValue > amplitudeToDB(10) && voiceValue < amplitudeToDB(31.6228)) {
            dialogImgSize.setBackgroundResource(R.mipmap.chat_volume_03);
        } else if (voiceValue > amplitudeToDB(31.6228) && voiceValue < amplitudeToDB(100)) {
            dialogImgSize.setBackgroundResource(R.mipmap.chat_volume_04);
        } else if (voiceValue > amplitudeToDB(100) && voiceValue < amplitudeToDB(316.2278)) {
            dialogImgSize.setBackgroundResource(R.mipmap.chat_volume_05);
        } else if (voiceValue > amplitudeToDB(316.2278) && voiceValue < amplitudeToDB(1000.0)) {
            dialogImgSize.setBackgroundResource(R.mipmap.chat_volume_06);
        } else if (voiceValue > amplitudeToDB(1000.0) && voiceValue < amplitudeToDB(3162.28)) {
            dialogImgSize.setBackgroundResource(R.mipmap.chat_volume_07);
        } else if (voiceValue > amplitudeToDB(3162.28) && voiceValue < amplitudeToDB(10000.0)) {
            dialogImgSize.setBackgroundResource(R.mipmap.chat_volume_08);
        } else if (voiceValue > amplitudeToDB(10000.0) && voiceValue < amplitudeToDB(31622.8)) {
            dialogImgSize.setBackgroundResource(R.mipmap.chat_volume_09);
        } else if (voiceValue > amplitudeToDB(31622.8) && voiceValue < amplitudeToDB(100000.0)) {
            dialogImgSize.setBackgroundResource(R.mipmap.chat_volume_10);
        } else if (voiceValue > amplitudeToDB(100000.0) && voiceValue < amplitudeToDB(316228)) {
            dialogImgSize.setBackgroundResource(R.mipmap.chat_volume_11);
        } else if (voiceValue > amplitudeToDB(316228)) {
            dialogImgSize.setBackgroundResource(R.mipmap.chat_volume_12);
        }
        dialogImgSize.requestLayout();
    }

    public Dialog getmRecordDialog() {
        return mRecordDialog;
    }

    public boolean isCanceled() {
        return isCanceled;
    }

    public void setRecordListener(RecordListener listener) {
        this.listener = listener;
    }

    private void callRecordTimeThread(){
        mRecordThread = new Thread(recordThread);
        mRecordThread.start();
    }

    public void dismissDialog() {
        // The check avoids dismissing twice, since the cancel listener calls this after the dialog
        // has already closed itself.
        if (mRecordDialog.isShowing()) {
            try {
                mRecordDialog.dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        if( mAudioRecorder != null ) {
            mAudioRecorder.stop();
        }
        voiceValue = 0.0;
        if (isCanceled){
            if(mAudioRecorder!=null){
                mAudioRecorder.discard();
            }
        }else{
            // If the timer thread has already ended, the recording is reported as is. While it is
            // still running, a time under 1 s shows a warning and discards the file, and otherwise
            // the listener is called.
            if(mRecordThread ==null||!mRecordThread.isAlive()){
                if (listener!=null&& mAudioRecorder !=null){
                    listener.onRecordFinish(mAudioRecorder.getFilePath(),recodPassedTime);
                }
            }else{
                // With 6 ticks (0.6 s) this branch runs; showWarnToast may replace the message
                // with the network-down tip when there is no connection.
                if(recodPassedTime<MIN_RECORD_TIME){
                    showWarnToast(R.string.tips_recordtime_length_short);
                    if (mAudioRecorder !=null){
                        mAudioRecorder.discard();
                    }
                }else if (listener!=null&& mAudioRecorder !=null){
                    listener.onRecordFinish(mAudioRecorder.getFilePath(),recodPassedTime);
                }
            }
        }
        // Setting isCanceled and RECORD_OFF stops the timer loop and any further dialog updates;
        // join then waits up to 500 ms for the thread to end.
        isCanceled=true;
        recordState = RECORD_OFF;
        if (mRecordThread != null){
            mRecordThread.interrupt();
            try {
                mRecordThread.join(500);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }

    }

    public void clickButton(){
        // Whether the dialog is showing acts as the toggle: closed starts a new recording, open
        // stops the current one.
        if(!mRecordDialog.isShowing()) {
            isCanceled = false;
            if(recordState != RECORD_ON){
                if(listener!=null){
                    listener.onRecordStart();
                }
                // The dialog is shown and recordState is set before the thread starts, because the
                // thread's loop exits at once if it sees RECORD_OFF.
                showVoiceDialog(0);
                recordState = RECORD_ON;
                callRecordTimeThread();
                if(mAudioRecorder!=null){mAudioRecorder.prepare();}
                if(mAudioRecorder!=null){mAudioRecorder.start();}
            }
        } else {
            if (recordState == RECORD_ON) {
                dismissDialog();
            }
        }
    }

    public void setAudioRecord(AudioRecorder mAudioRecorder) {
        // Passing null stops the current recorder first; replacing one recorder with another
        // non-null recorder does not stop the old one.
        if (mAudioRecorder==null&& this.mAudioRecorder !=null){
            this.mAudioRecorder.stop();
        }
        this.mAudioRecorder = mAudioRecorder;
    }

    private void init(final Context context){
        mContext = context;
        // mRecordDialog is null only on the first call, so the dialog and its views are built once
        // per button.
        if( mRecordDialog == null ){
            mRecordDialog = new Dialog(mContext, R.style.Dialogstyle);
            LayoutInflater factory = LayoutInflater.from(getContext());
            DialogRecordBinding binding = DataBindingUtil.inflate(factory, R.layout.dialog_record, null, false);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtils.dp2px(context,200),ViewGroup.LayoutParams.WRAP_CONTENT);
            mRecordDialog.setContentView(binding.getRoot(),layoutParams);
            binding.setSettings(AppSettings.instance.getSettings());
            binding.setLifecycleOwner(new LifecycleHelper().getLifecycleOwner(context));

            dialogImg = mRecordDialog.findViewById(R.id.record_dialog_img);
            dialogTextView = mRecordDialog.findViewById(R.id.record_dialog_txt);
            dialogImgSize = mRecordDialog.findViewById(R.id.record_dialog_img_size);
            dialogTextTime = mRecordDialog.findViewById(R.id.record_dialog_time);
            mRecordDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dismissDialog();
                }
            });
        }
    }

    private void setDialogTime() {
        // From 50 s up to 60 s the dialog switches to the countdown; at 60 s or more the recording
        // ends through dismissDialog.
        if(recodPassedTime< MAX_RECORD_TIME &&recodPassedTime>= (MAX_RECORD_TIME- 10) && mRecordDialog.isShowing()){
            showVoiceDialog( 2 );
        }
        if(recodPassedTime>= MAX_RECORD_TIME && mRecordDialog.isShowing()){
            dismissDialog();
        }
    }

    private void showVoiceDialog( int flag ) {
        switch(flag){
            case 1:
                dialogImg.setVisibility(View.VISIBLE);
                dialogTextTime.setVisibility(View.GONE);
                dialogTextView.setText("正在识别");
                break;
            case 2:
                dialogImg.setVisibility(View.GONE);
                dialogTextTime.setVisibility(View.VISIBLE);
                // Shows the whole seconds left plus one: at 52.3 s, (int)(60 − 52.3) = 7, so 8 is
                // shown.
                dialogTextTime.setText(""+(((int)(MAX_RECORD_TIME - recodPassedTime))+1));
                break;
            default:
                dialogImg.setVisibility(View.VISIBLE);
                dialogTextTime.setVisibility(View.GONE);
                dialogTextView.setText("正在识别");
        }
        dialogTextView.setTextSize(14);
        // Showing the dialog and its cancel settings happen only when it is closed; later calls
        // with flag 2 only update the text.
        if(mRecordDialog!=null && !mRecordDialog.isShowing()) {
            mRecordDialog.show();
            mRecordDialog.setCancelable( true );
            mRecordDialog.setCanceledOnTouchOutside( true );
        }
    }

    public void setCanceled( boolean canceled ) {
        isCanceled = canceled;
    }

    public void showWarnToast(int resId){
        Toast toast=new Toast(mContext);
        LayoutInflater factory = LayoutInflater.from(getContext());
        ToastWarnBinding binding = DataBindingUtil.inflate(factory, R.layout.toast_warn, null, false);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(DensityUtils.dp2px(mContext,200),DensityUtils.dp2px(mContext,200));
        View v = binding.getRoot();
        v.setLayoutParams(layoutParams);
        // Without a network connection, the toast replaces the given message with the network-down
        // tip.
        boolean isConnected = new NetworkStateChecker().isNetworkConnected();
        if (!isConnected){
            ((TextView) v.findViewById( R.id.tips )).setText(R.string.tips_recordtime_network_down);
        }else{
            ((TextView) v.findViewById( R.id.tips )).setText(resId);
        }
        toast.setView(v);
        binding.setSettings(AppSettings.instance.getSettings());
        binding.setLifecycleOwner(new LifecycleHelper().getLifecycleOwner(mContext));
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }

    /**
     * onRecordStart fires before the dialog opens; onRecordFinish receives the recorder's file
     * path and the elapsed seconds.
     */
    public interface RecordListener {
        void onRecordStart();
        void onRecordFinish (String filePath,float voiceTime);
    }
}
