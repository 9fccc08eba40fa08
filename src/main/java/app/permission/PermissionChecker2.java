package app.permission;

import android.app.Activity;
import android.widget.Toast;

import com.alrelio.lyracss.asr.engine.AsrEngine;
import com.alrelio.lyracss.asr.engine.ISpeechHandler;
import com.alrelio.lyracss.basecomponent.utils.CheckPermission;

import toast.ToastUtil;

/**
 * The check before a screen starts listening: it sets up the speech engine for the screen's
 * handler and stops the start (with a word to the user) when that cannot be done.
 */
public class PermissionChecker2 {

    /** The microphone permission is granted. */
    public boolean isGranted() {
        return CheckPermission.hasPermission();
    }

    /**
     * True when listening must not start: the microphone permission is missing, or the device has
     * no speech recognizer. Otherwise the engine is ready and results go to handler.
     */
    public boolean shouldIntercept(ISpeechHandler handler, Activity activity) {
        AsrEngine engine = AsrEngine.getInstance();
        if (!engine.setupASRSDK(handler)) {
            ToastUtil.getInstance().show("未获得麦克风权限，无法进行语音识别", Toast.LENGTH_LONG);
            return true;
        }
        if (!engine.is_initialized()) {
            ToastUtil.getInstance().show(engine.isCanNotFindRecognizer()
                    ? "未找到可用的语音识别服务" : "语音识别初始化失败", Toast.LENGTH_LONG);
            return true;
        }
        return false;
    }
}
