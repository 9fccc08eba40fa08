/*
 * Holds app-wide settings: the release channel, and the privacy, notification, recommendation and
 * device-id values kept in one SharedPreferences file. It also holds network state, manifest
 * meta-data and a fixed table of ad slot ids. getInstance must run first, because it is the only
 * place that sets the static application and prefs used by every preference and system lookup.
 * Most flags are nullable Booleans cached on first read: null means not yet loaded, and the
 * matching setter updates both the cache and the stored value. init fills these caches in one pass
 * at startup.
 */
package app.livedata;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;


import com.alrelio.lyracss.basecomponent.BaseApplication;

public class AppConfig {

    /**
     * Null until set by setChannel or resolved lazily by getChannel or getChannelFromContext; it
     * is never written to prefs.
     */
    public String channel;
    public static BaseApplication application;
    public ApplicationInfo appInfo;

    public static AppConfig instance;
    public static SharedPreferences prefs;

    /**
     * Null means not yet read from prefs; each of these flags is filled by its getter on the first
     * call.
     */
    public Boolean privacyAgreed;
    public Boolean notificationEnabled;
    public String oaid;
    public Boolean recommendEnabled;
    public Boolean recommendComputed;

    /**
     * Only updateNetworkState writes this, so it keeps its last snapshot until that method is
     * called again.
     */
    public boolean networkConnected;

    public String adSlotThree = "AD_ID_PLACEHOLDER_01";
    public String adSlotTwo = "AD_ID_PLACEHOLDER_02";
    public String adSlotOne = "AD_ID_PLACEHOLDER_01";
    public String adSlotFour = "AD_ID_PLACEHOLDER_03";
    public String adSlotFive = "AD_ID_PLACEHOLDER_04";
    public String adSlotSix = "AD_ID_PLACEHOLDER_05";

    public String adSlotSeven = "AD_ID_PLACEHOLDER_06";
    public String adSlotEight = "AD_ID_PLACEHOLDER_07";
    public String adSlotNine = "AD_ID_PLACEHOLDER_08";
    public String adSlotTen = "AD_ID_PLACEHOLDER_09";
    public String adSlotEleven = "AD_ID_PLACEHOLDER_10";
    public String adSlotTwelve = "AD_ID_PLACEHOLDER_11";
    public String adSlotThirteen = "AD_ID_PLACEHOLDER_12";
    public String adSlotFourteen = "AD_ID_PLACEHOLDER_13";
    public String adSlotFifteen = "AD_ID_PLACEHOLDER_14";
    public String adSlotSixteen = "AD_ID_PLACEHOLDER_15";
    public String adSlotSeventeen = "AD_ID_PLACEHOLDER_16";
    public String adSlotEighteen = "AD_ID_PLACEHOLDER_17";
    public String adSlotNineteen = "AD_ID_PLACEHOLDER_18";
    public String adSlotTwenty = "AD_ID_PLACEHOLDER_19";


    public String metaDataValue;
    /**
     * Both start at -1 and are handed out unchanged by getAdLevel and getAdLevelGroup.
     */
    public Observable<Integer> adLevel;
    public Observable<Integer> adLevelGroup;
    public String channelOverride;
    public String oaidOverride;



    public AppConfig() {
        adLevel = new Observable<>(-1);
        adLevelGroup = new Observable<>(-1);
        channelOverride = "";
        oaidOverride = "";
    }

    public static AppConfig getInstance() {
        if (instance == null) {
            application = BaseApplication.instance;
            // Mode 0 is Context.MODE_PRIVATE.
            prefs = application.getSharedPreferences(
                    "APP_PREFERENCES", 0);
            // application and prefs are static and set only in this branch, so every preference
            // method throws a NullPointerException until getInstance has run once.
            instance = new AppConfig();
        }
        return instance;
    }

    public boolean isTestChannel() {
        // Compares the default channel, passed through resolveChannel, with a fixed name, ignoring
        // case; the cached channel field and setChannel do not affect the result.
        return resolveChannel(application, BaseApplication.instance.getDefaultChannel()).equalsIgnoreCase("aainternaltest");
    }

    /**
     * A null channelOverride falls back to the default channel, but only if no channel is cached
     * yet. The getter calls that follow discard their results and only load each cached flag.
     */
    public void init(String channelOverride) {
        isPrivacyAgreed();
        if (channelOverride != null) {
            setChannel(channelOverride);
        } else {
            getChannelFromContext(BaseApplication.instance);
        }
        computeRecommend();
        updateNetworkState();
        isNotificationEnabled();
        isRecommendEnabled();
    }


    public boolean isPrivacyAgreed() {
        if (this.privacyAgreed == null) {
            this.privacyAgreed = getBooleanPref("isAgreePrivacy");
        }
        // getBooleanPref returns a primitive, so after the first call the cache is never null and
        // this unboxing cannot fail.
        return this.privacyAgreed;
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        // apply() queues the disk write and returns at once; the Sync variants use commit(), which
        // finishes writing before it returns.
        editor.apply();
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void putLongSync(String key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void putStringSync(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Updates the cache and the stored value together, so isPrivacyAgreed sees the new value
     * without rereading prefs.
     */
    public void setPrivacyAgreed(boolean agreed) {
        this.privacyAgreed = agreed;
        putBoolean("isAgreePrivacy", agreed);
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        putString("thisPhoneOAID", oaid);
    }

    public void setRecommendEnabled(Boolean enabled) {
        this.recommendEnabled = enabled;
        // enabled is unboxed here, so a null argument throws a NullPointerException after the
        // cache has already been set to null.
        putBoolean("setIfRecommend", enabled);
    }

    public String getAdSlotTwelve() {
        return adSlotTwelve;
    }

    /** The ad SDK's app id (slot five) and the interstitial's position id (slot eight). */
    public String getSdkIdE() {
        return adSlotFive;
    }

    public String getSdkIdH() {
        return adSlotEight;
    }

    public String getAdSlotOne() {
        return adSlotOne;
    }

    public String getAdSlotSix() {
        return adSlotSix;
    }

    public void updateNetworkState() {
        ConnectivityManager connectivityManager =(ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and that counts as
        // disconnected.
        networkConnected =  ( info != null && info.isConnected() );
    }

    public ApplicationInfo getAppInfo() {
        // Locks on the singleton so that concurrent callers load the ApplicationInfo only once. If
        // the package lookup fails, the field stays null and the next call tries again.
        synchronized (AppConfig.getInstance()) {
            if (appInfo == null) {
                try {
                    appInfo = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return appInfo;
    }

    public String getChannel() {
        if (channel == null) {
            channel = resolveChannel(BaseApplication.instance, BaseApplication.instance.getDefaultChannel());
        }
        return channel;
    }

    public String getChannelFromContext(Context context) {
        if (channel == null) {
            channel = resolveChannel(context, BaseApplication.instance.getDefaultChannel());
        }
        return channel;
    }

    /**
     * Returns defaultChannel unchanged without reading context, so every channel lookup resolves
     * to BaseApplication's default.
     */
    public String resolveChannel(Context context, String defaultChannel) {
        return defaultChannel;
    }

    /**
     * Returns "" when application is null or key is empty. A missing app info, meta-data bundle or
     * key also gives "". Such an empty result is looked up again on the next call, because only a
     * non-empty value skips the lookup.
     */
    public String getMetaData(String key) {
        if (TextUtils.isEmpty(metaDataValue)) {
            if (application == null || TextUtils.isEmpty(key)) return "";
            metaDataValue = "";
            if(application.getPackageManager() != null && getAppInfo() != null &&  (getAppInfo().metaData != null)) {
                metaDataValue = getAppInfo().metaData.getString(key);
            }else {
                metaDataValue = "";
            }
            if(metaDataValue == null) metaDataValue = "";
        }
        return metaDataValue;
    }

    public boolean getBooleanPref(String name) {
        return prefs.getBoolean(name, false);
    }

    /**
     * Same as getBooleanPref, but a key that was never stored reads as true.
     */
    public boolean getBooleanPrefTrue(String name) {
        return prefs.getBoolean(name, true);
    }

    public int getIntPref(String name, int defValue) {
        return prefs.getInt(name, defValue);
    }

    public long getLongPref(String name, long defValue) {
        return prefs.getLong(name, defValue);
    }

    public Boolean isNotificationEnabled() {
        if (this.notificationEnabled == null) {
            this.notificationEnabled = getBooleanPref("notificationenable");
        }
        return this.notificationEnabled;
    }

    public String getOaid() {
        if (this.oaid == null) {
            this.oaid = getStringPref("thisPhoneOAID", "");
        }
        return this.oaid;
    }

    public Boolean isRecommendEnabled() {
        if (this.recommendEnabled == null) {
            // Defaults to true when never stored, unlike the privacy and notification flags, which
            // default to false.
            this.recommendEnabled = getBooleanPrefTrue("setIfRecommend");
        }
        return this.recommendEnabled;
    }


    public Boolean computeRecommend() {
        if (this.recommendComputed == null) {
            // True if BaseApplication reports any of its five modes. It is evaluated once, so mode
            // changes after the first call are not seen.
            this.recommendComputed = (BaseApplication.instance.isRestrictedMode() || BaseApplication.instance.isReviewMode() || BaseApplication.instance.isLiteMode() || BaseApplication.instance.isTrialMode() || BaseApplication.instance.isSafeMode());
        }
        return this.recommendComputed;
    }



    public String getStringPref(String name, String defValue) {
        return prefs.getString(name, defValue);
    }

    public Observable<Integer> getAdLevel(){
        return adLevel;
    }

    public Observable<Integer> getAdLevelGroup(){
        return adLevelGroup;
    }

    public boolean hasPref(String name) {
        return prefs.contains(name);
    }

    public boolean isHuawei() {
        return resolveChannel(application, BaseApplication.instance.getDefaultChannel()).equalsIgnoreCase("huawei");
    }

    public boolean isXiaomi() {
        // Reads the channel from manifest meta-data instead of resolveChannel, so this check and
        // the next can disagree with the checks based on the default channel.
        return getMetaData("BaiduMobAd_CHANNEL").equalsIgnoreCase("xiaomi");
    }

    public boolean isVivo() {
        return getMetaData("BaiduMobAd_CHANNEL").equalsIgnoreCase("vivo");
    }

    public boolean isOppo() {
        return resolveChannel(application, BaseApplication.instance.getDefaultChannel()).equalsIgnoreCase("oppo");
    }

    public boolean isHonor() {
        return resolveChannel(application, BaseApplication.instance.getDefaultChannel()).equalsIgnoreCase("honor");
    }


}
