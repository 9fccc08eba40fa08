/*
 * Relaunches an app after a short delay: on each start it reads the "Delayed" extra (50 ms if
 * absent) and the "PackageName" extra, then posts a runnable that starts that package's launch
 * intent and stops the service. The package is kept in a field so the runnable reads it when it
 * fires.
 */
package com.alrelio.lyracss.basecomponent.utils;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

public class killSelfService extends Service {
    public Handler handler;
    public static long delayMillis = 50L;
    public String targetPackage;
    public killSelfService() {
        this.handler = new Handler();
    }

    public static String getTargetPackage(killSelfService service) {
        return service.targetPackage;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives no package to launch, so the service stops without scheduling
        // anything.
        if (intent == null) {
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
        delayMillis = intent.getLongExtra("Delayed", 50L);
        targetPackage = intent.getStringExtra("PackageName");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent it = getPackageManager().getLaunchIntentForPackage(getTargetPackage(killSelfService.this));
                startActivity(it);
                // 关闭 Service
                stopSelf();
            }
        }, delayMillis);
        return super.onStartCommand(intent, flags, startId);
    }
}
