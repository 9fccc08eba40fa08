/*
 * Decides whether splash and interstitial ads may show from the server-supplied ad type and
 * platform names in AppConfig preferences, the AdConfig disabled flag, an install grace period and
 * a one-hour cooldown after the last ad. shouldShowSplash goes through isAdAllowed and
 * shouldShowInterstitial through isInCsjCooldown, and both reach isInstallationNotExpired, which
 * first asks isAdDisabledBySettingTime. Two results are cached in preferences, and one also in
 * hiddenBySetting; once they settle to false, later calls skip recomputing them.
 */
package app.ads;

import app.adtype.AdPlatform;
import app.adtype.AdType;
import app.livedata.AppConfig;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class AdPolicy
{
    
    public static AdPolicy instance;
    
    
    public static boolean isInAdCooldown()
    {
        AppConfig appConfig = AppConfig.getInstance();
        
        // A missing timestamp reads as 0, the epoch, so its one-hour window is long over and the
        // method returns false.
        long latestAdTimestamp = appConfig.getLongPref(
            AdConfig.getInstance().latestAdTimestampKey
            , 0);
        
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(latestAdTimestamp);
        cal.add(Calendar.HOUR_OF_DAY, 1);
        
        long latestAdTimestampPlus1Hour = cal.getTimeInMillis();// 获取添加时间之后的时间戳
        
        long nowTimestamp = System.currentTimeMillis();
        
        
        // Example: a last ad at 10:00 gives true until 11:00 and false from then on.
        return nowTimestamp < latestAdTimestampPlus1Hour;
    }
    
    
    public static AdPolicy getInstance()
    {
        
        if (instance == null)
        {
            
            instance = new AdPolicy();
        }
        return instance;
    }
    
    
    // AD System
    public AdPlatform getAdPlatform()
    {
        try
        {
            AppConfig appConfig = AppConfig.getInstance();
            String AD_Platform      = appConfig.getStringPref(
                "ADPlatformFromServer"
                , AdPlatform.DEFAULT.name());
            // valueOf throws for a name that is not a constant, and the catch then falls back to
            // DEFAULT, so a bad stored value does not escape as an exception.
            AdPlatform adPlatform   = AdPlatform.valueOf(AD_Platform);
            
            return adPlatform;
        }
        catch (Exception e)
        {
            return AdPlatform.DEFAULT;
        }
    }
    
    
    /**
     * Stores the string unchecked; an unknown name is only handled later, when getAdPlatform reads
     * it and falls back to DEFAULT.
     */
    public void setAdPlatform(String adType)
    {
        AppConfig appConfig = AppConfig.getInstance();
        appConfig.putStringSync("ADPlatformFromServer", adType);
    }
    
    
    public AdType getAdType()
    {
        try
        {
            AppConfig appConfig     = AppConfig.getInstance();
            String AD_Type          = appConfig.getStringPref(
                "ADTypeFromServer"
                , AdType.DEFAULT.name());
            AdType adType           = AdType.valueOf(AD_Type);
            
            return adType;
        }
        catch (Exception e)
        {
            return AdType.DEFAULT;
        }
    }
    
    
    public void setAdType(String adType)
    {
        AppConfig appConfig = AppConfig.getInstance();
        appConfig.putStringSync("ADTypeFromServer", adType);
    }
    
    
    public void setSplashClickEyeServer(String json)
    {
        AppConfig appConfig = AppConfig.getInstance();
        appConfig.putStringSync("SplashClickEyeServer", json);
    }
    
    
    public String getSourceName()
    {
        AppConfig appConfig = AppConfig.getInstance();
        
        // Only the listed vendor channels and the test channel report their own channel name;
        // every other channel is grouped as other.
        return appConfig.isXiaomi() ||
            appConfig.isOppo() ||
            appConfig.isHuawei() ||
            appConfig.isVivo() ||
            appConfig.isHonor() ||
            appConfig.isTestChannel()
            
            ? appConfig.getChannel()
            : "other";
    }
    
    
    public void setSkipServerInstallDate(boolean ifSkip)
    {
        AppConfig appConfig = AppConfig.getInstance();
        appConfig.putBoolean("IfNotGetServerInstallationDate"
            , ifSkip);
    }
    
    
    public boolean isSkipServerInstallDate()
    {
        AppConfig appConfig = AppConfig.getInstance();
        return appConfig.getBooleanPrefTrue("IfNotGetServerInstallationDate");
    }
    
    
    public final Date parseDate(String dateString)
    {
        // A new formatter is built on each call and parses in the default time zone.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        
        Date date = null;
        try
        {
            date = format.parse(dateString);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        
        // Null when the text does not match the pattern, so callers must check for it, as
        // isAdDisabledBySettingTime does.
        return date;
    }
    
    
    public boolean shouldShowSplash()
    {
        
        if (getAdType() == AdType.SPLASH)
        {
            
            return isAdAllowed();
        }
        else if (getAdType() == AdType.INTERSTITIAL)
        { // No ad space
            
            return false;
        }
        
        
        // For any other ad type, splash shows only on the channels isServerAdDisabled names, while
        // shouldShowInterstitial covers the remaining channels, so the two paths split devices by
        // vendor.
        return isAdAllowed() && isServerAdDisabled();
    }
    
    
    public boolean shouldShowInterstitial()
    {
        
        if (getAdType() == AdType.INTERSTITIAL)
        { // Interstitial ad space
            
            return !isInCsjCooldown();
        }
        else if (getAdType() == AdType.SPLASH)
        {
            
            return false;
        }
        
        
        return !isInCsjCooldown() && !isServerAdDisabled();
    }
    
    
    public boolean isAdAllowed()
    {
        
        if (AdConfig.getInstance().disabled)
        {
            return false;
        }
        
        // Ads are allowed only after the install grace period has ended and the setting-time
        // window is not active.
        return !isInstallationNotExpired();
    }
    
    
    public boolean isServerAdDisabled()
    {// Disable server ads
        
        return AppConfig.getInstance().isHuawei() || AppConfig.getInstance()
            .isOppo() || AppConfig.getInstance().isVivo();
    }
    
    
    /**
     * Null until a stored preference exists or isAdDisabledBySettingTime computes a value; it
     * mirrors the ifNotDisplayADBySettingTime preference.
     */
    public Boolean hiddenBySetting;
    
    
    public AdPolicy()
    {
        super();
        // Loads the stored flag only when present, leaving the field null so that the first check
        // computes it.
        if (AppConfig.getInstance()
            .hasPref("ifNotDisplayADBySettingTime"))
        {
            hiddenBySetting = AppConfig.getInstance()
                .getBooleanPref("ifNotDisplayADBySettingTime");
        }
    }
    
    
    public boolean isAdDisabledBySettingTime()
    {
        
        if (AdConfig.getInstance().disabled)
        {
            return true;
        }
        
        // Recomputes while the value is unknown or true; once false is cached, the method returns
        // it without further checks.
        if (Objects.equals(hiddenBySetting, null) || Objects.equals(Boolean
            .TRUE, hiddenBySetting))
        {
            
            if (AppConfig.getInstance().isTestChannel())
            {
                hiddenBySetting = false;
            }
            else
            {
                Date hiddenAfterDate = parseDate("2023-06-01 08:00:00");
                Date recoverAfterDate = parseDate("2024-08-30 13:00:00");
                // If either fixed instant fails to parse, ads are not hidden.
                if (hiddenAfterDate == null || recoverAfterDate == null)
                {
                    hiddenBySetting = false;
                }
                else
                {
                    Date nowDate = new Date();
                    // Ads are hidden only strictly between the two fixed instants; the bounds
                    // themselves count as outside.
                    if (nowDate.getTime() > hiddenAfterDate.getTime() && nowDate
                        .getTime() < recoverAfterDate.getTime())
                    {
                        hiddenBySetting = true;
                    }
                    else
                    {
                        hiddenBySetting = false;
                    }
                }
                
            }
            
            setAdDisabledBySettingTime(hiddenBySetting);
        }
        
        // Non-null here, because every branch above assigns it when it was null, so unboxing
        // cannot fail.
        return hiddenBySetting;
    }
    
    
    public boolean isInCsjCooldown()
    {
        
        if (AdConfig.getInstance().disabled)
        {
            return true;
        }
        
        if (isInstallationNotExpired())
        {
            return true;
        }
        // After the grace period, only the CSJ platform waits out the one-hour cooldown; other
        // platforms pass this check.
        return getAdPlatform() == AdPlatform.CSJ && isInAdCooldown();
    }
    
    
    public final boolean isInstallationNotExpired()
    {
        
        if (isAdDisabledBySettingTime())
        {
            return true;
        }
        
        AppConfig appConfig = AppConfig.getInstance();
        boolean notExpired  = appConfig.getBooleanPrefTrue(AdConfig
            .getInstance().notExpiredKey);
        
        
        // A stored false is final: the method stops here without recomputing, so an ended grace
        // period stays ended.
        if (!notExpired)
        {
            return false;
        }
        
        
        long installRecentTimestamp = appConfig
            .getLongPref(AdConfig.getInstance().installTimestampKey, 0);
        
        
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(installRecentTimestamp);
        // Expiry is local midnight at the start of the 30th day after install, so an install at
        // 15:30 gets 29 days 8.5 hours; a missing install time of 0 expires at once.
        cal.add(Calendar.DAY_OF_YEAR, 30);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        
        long expiryTimestamp = cal.getTimeInMillis();// 获取添加天数之后的时间戳
        
        long currentTimestamp = System.currentTimeMillis();
        
        boolean newNotExpired = currentTimestamp < expiryTimestamp;
        
        
        if (newNotExpired)
        {
            appConfig.putBoolean(AdConfig.getInstance().notExpiredKey, true);
            return true;
        }
        else
        {
            appConfig.putBoolean(AdConfig.getInstance().notExpiredKey, false);
            return false;
        }
    }
    
    
    public void setAdDisabledBySettingTime(boolean ifnotdisplay)
    {
        // Updates the in-memory copy and the preference together, so the constructor of a new
        // instance sees the same value.
        hiddenBySetting = ifnotdisplay;
        AppConfig.getInstance()
            .putBoolean("ifNotDisplayADBySettingTime", ifnotdisplay);
    }
    
    
}
