/*
 * Holds ad and tool settings in one shared instance whose public fields carry defaults, plus three
 * enums naming tool kinds. AdPolicy reads the disabled flag and the three preference key strings
 * from this instance, so changing those keys changes which stored preferences the ad checks see.
 * getInstance creates the object on its first call and returns that same object afterwards.
 */
package app.ads;

public class AdConfig
{
    
    /**
     * Set by getInstance on its first call; because it is public and not final, other code can
     * also replace it.
     */
    public static  AdConfig          instance;
    public         SecondaryTool     secondaryTool;
    public         FeatureTool       primaryFeature;
    public         FeatureTool       secondaryFeature;
    public         ToolKind          firstTool;
    public         ToolKind          secondTool;
    /**
     * When true, AdPolicy treats ads as blocked: isAdAllowed returns false and both
     * isAdDisabledBySettingTime and isInCsjCooldown return true.
     */
    public         boolean           disabled                = false;
    public         boolean           enabled                 = true;
    public         boolean           debugMode               = false;
    public         int               imageQuality            = 80;
    /**
     * Ten seconds, in milliseconds.
     */
    public         int               timeoutMs               = 10 * 1000;
    public static  int               baseWidth               = 1080;
    public         int               bannerHeight            = 857;
    public         int               retryCount              = 20;
    public         ToolKind          toolKind                = ToolKind.NONE;
    public         SecondaryTool     secondaryToolDefault    = SecondaryTool.NONE;
    public         FeatureTool       featureKind             = FeatureTool.NONE;
    /**
     * Preference key for the install time in epoch milliseconds; AdPolicy reads a missing value as
     * 0.
     */
    public final   String            installTimestampKey     = "INSTALLATIONTIMESTAMP";
    /**
     * Preference key caching whether the install grace period is still running; once AdPolicy
     * stores false there, it stops recomputing.
     */
    public final   String            notExpiredKey           = "IFINSTALLATIONTIMENOTEXPIRED";
    /**
     * Preference key for the time of the last ad in epoch milliseconds, which
     * AdPolicy.isInAdCooldown checks against a one-hour window.
     */
    public final   String            latestAdTimestampKey    = "LATESTADTIMESTAMP";
    public         boolean           showSplash              = true;
    public         boolean           showInterstitial        = true;
    public         boolean           forceInstall            = false;
    public         boolean           showBanner              = true;
    public         boolean           showReward              = false;
    public         boolean           showNative              = true;
    public         int               maxFailures             = 10;
    public         int               maxRetries              = 6;
    public         int               minDays                 = 1;
    public         int               installGraceDays        = 30;
    /** The request code with which the account book opens its statistics. */
    public         int               statisticsRequestCode   = 2000;
    
    
    public static AdConfig getInstance()
    {
        if (instance == null)
        {
            instance = new AdConfig();
        }
        return instance;
    }
    
    
    public AdConfig()
    {
        super();
    }
    
    
    
    public enum SecondaryTool
    {
        NONE, ACCOUNTBOOK, MONEYCACL, CURRENCYCALC, MULTITOOLS;
        
        
        
        /**
         * Builds a new array on each call, in declaration order, so a caller can change its copy
         * without affecting other callers.
         */
        public static SecondaryTool[] getAll()
        {
            return new SecondaryTool[]{NONE, ACCOUNTBOOK, MONEYCACL
                , CURRENCYCALC, MULTITOOLS};
        }
    }
    
    
    public enum FeatureTool
    {
        NONE, NOTE, REMINDER, MONEYCACL, CURRENCYCALC, MULTITOOLS;
        
        
        
        public static FeatureTool[] getAll()
        {
            
            return new FeatureTool[]{NONE, NOTE, REMINDER, MONEYCACL
                , CURRENCYCALC, MULTITOOLS};
        }
    }
    public enum ToolKind
    {
        NONE, BASICCACULATOR, SCIENCECACULATOR, VOICECACULATOR, ACCOUNTBOOK,
        NOTE, REMINDER, MONEYCACL, CURRENCYCALC, MULTITOOLS;
        
        public static  ToolKind[]           getAll ()
        {
            return new ToolKind[]{
                NONE
                , BASICCACULATOR
                , SCIENCECACULATOR
                , VOICECACULATOR
                , ACCOUNTBOOK
                , NOTE
                , REMINDER
                , MONEYCACL
                , CURRENCYCALC
                , MULTITOOLS
            };
        }
    }
    
    
}
