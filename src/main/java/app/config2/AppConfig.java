/*
 * Holds process-wide configuration: the Application reference, the API and bizcache URLs, and a
 * lazily created singleton carrying tracking and version strings.
 */
package app.config2;

import android.app.Application;

public class AppConfig {
    public static Application application;
    public static AppConfig instance;

    public static String apiUrl;
    public static String bizCacheUrl;
    public String ttid;
    public String channelId;
    public String appVersion;

    static {
        // Runs once at class load, so both URLs point at the ONLINE environment unless a caller
        // reassigns the public statics.
        ApiEnvironment apiEnvironment = ApiEnvironment.ONLINE;
        apiUrl = apiEnvironment.getApiUrl();
        bizCacheUrl = apiEnvironment.getBizCacheUrl();
    }

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public synchronized static AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    public String getTtid() {
        return ttid;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getAppVersion() {
        return appVersion;
    }
}
