package app.network;

/** What a permission request reports: it starts, the permission is granted, or the caller's step runs. */
public interface PermissionCallback {
    void run();

    void onGranted();

    void onStart();
}
