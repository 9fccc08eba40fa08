package com.alrelio.lyracss.basecomponent.utils;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.alrelio.lyracss.basecomponent.BaseApplication;

/** Whether the app holds the microphone permission that speech recognition needs. */
public class CheckPermission {
    public static boolean hasPermission() {
        return ContextCompat.checkSelfPermission(BaseApplication.getAppContext(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
    }
}
