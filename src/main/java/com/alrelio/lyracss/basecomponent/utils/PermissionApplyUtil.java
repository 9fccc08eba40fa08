/*
 * Starts a permission flow through a PermissionCallback: checkAndApply first calls onStart, then
 * either posts an AccountRefreshEvent and calls onGranted when permissionsGranted is true, or
 * shows an alert dialog whose two buttons both end in the callback's run method. A null callback
 * is accepted at every step and simply skipped.
 */
package com.alrelio.lyracss.basecomponent.utils;

import android.app.Activity;

import app.network.Dialogs;
import app.network.PermissionCallback;

import app.model.AccountRefreshEvent;

public class PermissionApplyUtil {
    public final void runCallback(PermissionCallback callback) {
        if (callback != null) {
            callback.run();
        }
    }

    public final void grantPermission(PermissionCallback callback) {
        AccountRefreshEvent.post();
        if (callback != null) callback.onGranted();
    }

    private void onSettingsClicked(PermissionCallback callback) {
        runCallback(callback);
    }

    private void onConfirmClicked(PermissionCallback callback) {
        runCallback(callback);
    }

    public void checkAndApply(Activity activity, boolean permissionsGranted, int requestCode, PermissionCallback callback) {
        if (callback != null) callback.onStart();
        if (permissionsGranted) {
            grantPermission(callback);
        } else {
            showPermissionDialog(activity, callback, requestCode);
        }
    }

    /**
     * The request code is not read, and both button actions go through runCallback, so either
     * button has the same effect.
     */
    public final void showPermissionDialog(Activity activity, PermissionCallback callback, int ignoredRequestCode) {
        PermissionApplyUtil self = this;
        Dialogs dialogs = new Dialogs();
        dialogs.createAlertDialog(
                activity,
                "如遇运行不畅，您可通过 \"个人中心(我的)->运行检测\" 根据检测结果授予相应模块所需的权限",
                "确认",
                () -> self.onConfirmClicked(callback),
                "授予权限说明",
                () -> self.onSettingsClicked(callback)
        );
    }
}
