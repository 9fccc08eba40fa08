/*
 * An image button that records a voice clip of up to 60 seconds inside a dialog, started and
 * stopped by clickButton. Starting shows the dialog, sets recordState on, launches a timer thread
 * and starts the injected AudioRecorder. Every 100 ms the timer adds 0.1 s and posts to
 * recordHandler, which updates the voice line from the amplitude and applies the countdown and the
 * 60-second cutoff. All stop paths end in dismissDialog: a second click, a cancelled dialog, or
 * the cutoff. It stops the recorder and either cancels the clip or passes its file path and length
 * to the OnRecordListener. recordState, recodPassedTime and isCanceled are shared by the UI thread
 * and the timer thread.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;

import app.ads.LifecycleHelper;
import app.network.DensityUtils;
import app.network.NetworkStateChecker;

import settings.AppSettings;

import com.alrelio.lyracss.basecomponent.R;
import com.carlos.voiceline.mylibrary.VoiceLineView;

import audio.AudioRecorder;

import databinding.DialogNewRecordBinding;
import databinding.ToastWarnBinding;

/**
 * A recorder must be supplied through setAudioRecord before recording for audio to be captured.
 * Without one the dialog and timer still run, but onRecordFinished is never called.
 */
public class RecordRippleImageButton extends AppCompatImageButton {
    private Context mContext;
    private Dialog mRecordDialog;
    private Thread mRecordThread;
    private AudioRecorder mAudioRecorder;

    /**
     * recordState takes one of these two values. RECORD_OFF is also passed to showVoiceDialog,
     * where 0 selects the default case.
     */
    private static final int RECORD_OFF = 0;
    private static final int RECORD_ON = 1;
    private static final int MAX_RECORD_TIME = 60; // 最长录制时间，单位秒
    private static final int MIN_RECORD_TIME = 1; // 最短录制时间，单位秒

    private int recordState = 0; // 录音状态
    /**
     * Advanced by 0.1 per tick and reset to 0 whenever the timer thread starts. dismissDialog
     * reports it as the clip length.
     */
    private float recodPassedTime = 0; // 录音的时间
    private double voiceValue = 0.0; // 录音的音量值

    private TextView dialogTextTime;
    private VoiceLineView voiceLineView;
    private float downY;
    /**
     * False only from a start in clickButton until the next dismissDialog. While true, no UI ticks
     * are posted, and dismissDialog cancels the clip.
     */
    private boolean isCanceled = false;

    private OnRecordListener listener;

    // 录音计时线程
    private Runnable recordThread = new Runnable() {

        public void run() {
            recodPassedTime = 0;
            // Loops while recordState is on. An interrupt only cuts the current sleep short; the
            // loop then ends because dismissDialog sets recordState off before interrupting.
            while (recordState == RECORD_ON) {
                try {
                    Thread.sleep(100);
                    recodPassedTime += 0.1;
                    if (!isCanceled)
                        recordHandler.sendEmptyMessage(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    // 录音时更新Dialog界面的音量和时间
    @SuppressLint("HandlerLeak")
    private Handler recordHandler = new Handler() {

        // Runs on the looper of the thread that built the view, so the dialog views are only
        // touched there. Each message reads the amplitude, then checks the time limits.
        public void handleMessage(Message msg) {
            if (mAudioRecorder != null) {
                voiceValue = mAudioRecorder.getAmplitude();
            }
            setDialogImage();
            setDialogTime();
        }

    };

    public RecordRippleImageButton(Context context) {
        super(context);
        init(context);
    }

    public RecordRippleImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public RecordRippleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    private void callRecordTimeThread() {
        mRecordThread = new Thread(recordThread);
        mRecordThread.start();
    }

    /**
     * Builds the dialog once; its content view must be set before findViewById can find the voice
     * line and countdown text. Back or an outside touch cancels the dialog and calls
     * dismissDialog. With isCanceled still false, that delivers any clip of at least one second.
     */
    private void init(Context context) {
        mContext=context;
        if (mRecordDialog == null) {
            mRecordDialog = new Dialog(mContext, R.style.Dialogstyle);
            DialogNewRecordBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_new_record, null, false);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    DensityUtils.dp2px(context, 240), ViewGroup.LayoutParams.WRAP_CONTENT);
            mRecordDialog.setContentView(dataBinding.getRoot(),layoutParams);
            dataBinding.setSettings(AppSettings.Companion.getInstance());
            LifecycleHelper lifecycleHelper = new LifecycleHelper();
            dataBinding.setLifecycleOwner(lifecycleHelper.getLifecycleOwner(context));

            voiceLineView = mRecordDialog.findViewById(R.id.voiceLine);
            dialogTextTime = mRecordDialog.findViewById(R.id.record_dialog_time);

            mRecordDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                 dismissDialog();
            }
            });
        }
    }

    private void setDialogImage() {
        // The amplitude is truncated to an int, e.g. 42.9 gives volume 42.
        voiceLineView.setVolume((int) voiceValue);
    }

    // 录音时间太短时Toast显示
    public void showWarnToast(int tipsResId) {
        // Builds a centred 200 × 200 dp toast. With no network connection reported, the
        // network-down text replaces the requested tip.
        Toast toast = new Toast(mContext);
        ToastWarnBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.toast_warn, null, false);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                DensityUtils.dp2px(mContext, 200), DensityUtils.dp2px(mContext, 200));

        View v = dataBinding.getRoot();
        v.setLayoutParams(layoutParams);
        if (new NetworkStateChecker().isNetworkConnected() == false) {
            ((TextView) v.findViewById(R.id.tips)).setText(R.string.tips_recordtime_network_down);
        } else {
            ((TextView) v.findViewById(R.id.tips)).setText(tipsResId);
        }

        toast.setView(v);
        dataBinding.setSettings(AppSettings.Companion.getInstance());
        LifecycleHelper lifecycleHelper = new LifecycleHelper();
        dataBinding.setLifecycleOwner(lifecycleHelper.getLifecycleOwner(mContext));
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    // 录音时显示的dialog实现
    private void setDialogTime() {
        // Between 50 s and 60 s every tick shows the countdown. At 60 s or more dismissDialog ends
        // the recording as a normal finish, since isCanceled is still false.
        if (recodPassedTime < MAX_RECORD_TIME && recodPassedTime >= (MAX_RECORD_TIME - 10)) {
            if (mRecordDialog.isShowing()) {
                showVoiceDialog(2);
            }
        }

        if (recodPassedTime >= MAX_RECORD_TIME) {
            if (mRecordDialog.isShowing()) {
                dismissDialog();
            }
        }
    }

    /**
     * Flag 2 hides the voice line and shows (int)(60 - elapsed) + 1 seconds left, e.g. 50.3 s
     * gives 10 and 59.95 s gives 1. Flag 1 only hides the text, and any other value restores the
     * voice line. A hidden dialog is shown and made cancelable so back or an outside touch reaches
     * the cancel listener.
     */
    private void showVoiceDialog(int flag) {
        switch (flag) {
            case 1:
                dialogTextTime.setVisibility(View.GONE);
                break;
            case 2:
                voiceLineView.setVisibility(View.GONE);
                dialogTextTime.setVisibility(View.VISIBLE);
                dialogTextTime.setText(((int) (MAX_RECORD_TIME - recodPassedTime) + 1) + "");
                break;
            default:
                voiceLineView.setVisibility(View.VISIBLE);
                dialogTextTime.setVisibility(View.GONE);
                break;
        }
        if (mRecordDialog != null
                && !mRecordDialog.isShowing()) {
            mRecordDialog.show();
            mRecordDialog.setCancelable(true);
            mRecordDialog.setCanceledOnTouchOutside(true);
        }
    }

    /**
     * Toggles recording. With the dialog hidden it clears isCanceled and starts. With it showing
     * it stops through dismissDialog, or does nothing if recordState is already off.
     */
    public void clickButton() {
        if(!mRecordDialog.isShowing()) {
            isCanceled=false;
        } else {
            if(recordState==RECORD_ON) {
                dismissDialog();
            }
            return;
        }
        if (recordState != RECORD_ON) {
            // The listener is told of the start before the dialog opens and before the recorder is
            // prepared.
            if (listener != null) {
                listener.onRecordStart();
            }
            showVoiceDialog(RECORD_OFF);
            // Must be on before the timer thread starts, or its loop would exit immediately.
            recordState = RECORD_ON;
            callRecordTimeThread();         //启动录音计时线程
            if(mAudioRecorder!=null) {
                mAudioRecorder.prepare();
                mAudioRecorder.start();
            }
        }
    }

    /**
     * Stops the recorder before choosing the outcome. A set isCanceled cancels the clip.
     * Otherwise, while the timer thread is alive, under one second warns and cancels, and one
     * second or more reaches the listener. A null or finished timer thread delivers the clip
     * regardless of length.
     */
    public void dismissDialog() {
        if (mRecordDialog.isShowing()) {
            try {
                mRecordDialog.dismiss();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if(mAudioRecorder!=null)
        mAudioRecorder.stop();

        voiceValue = 0.0;

        if (isCanceled) {
            if(mAudioRecorder!=null)
            mAudioRecorder.cancel();
        } else {
            if(mRecordThread!=null&&mRecordThread.isAlive()) {
                // Under one second, a warning is shown and the recording is cancelled, and the
                // listener below is not called.
                if (recodPassedTime < MIN_RECORD_TIME) {
                    showWarnToast(R.string.tips_recordtime_length_short);
                    if(mAudioRecorder!=null)
                    mAudioRecorder.cancel();
                } else if (listener != null) {
                    if(mAudioRecorder!=null)
                    listener.onRecordFinished(mAudioRecorder.getFilePath(), recodPassedTime);
                }
            }else {
                if (listener != null) {
                    if(mAudioRecorder!=null)
                    listener.onRecordFinished(mAudioRecorder.getFilePath(), recodPassedTime);
                }
            }
        }
        // Both flags are set before interrupting, so the timer loop stops posting and exits. join
        // waits up to 500 ms, and an interrupt of the caller during the wait is rethrown
        // unchecked.
        isCanceled = true;
        recordState = RECORD_OFF;
        if(mRecordThread!=null) {
            mRecordThread.interrupt();
            try {
                mRecordThread.join(500);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public Dialog getmRecordDialog() {
        return mRecordDialog;
    }

    /**
     * Passing null stops the current recorder before it is dropped.
     */
    public void setAudioRecord(AudioRecorder audioRecorder) {
        if(audioRecorder==null){
            if(mAudioRecorder!=null)
            mAudioRecorder.stop();
        }
        mAudioRecorder=audioRecorder;
    }

    public void setRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    /**
     * onRecordFinished gets the recorder's file path and the elapsed seconds, e.g. 7.5 for a 7.5 s
     * clip.
     */
    public interface OnRecordListener {
        void onRecordStart();

        void onRecordFinished(String filePath, float recordTime);
    }


}
