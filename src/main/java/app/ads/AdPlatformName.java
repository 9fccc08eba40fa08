/*
 * Turns the static platformId into a display name: ids 9528 and 9529 share one name, 9527 gets
 * another, and every other id gets a fallback name.
 */
package app.ads;

public class AdPlatformName
{
    
    
    public static int platformId = 9528;
    
    
    // Display name of the configured ad platform id
    public static String getPlatformName()
    {
        if (platformId == 9528 || platformId == 9529)
        {
            return "百度";
        }
        else if (platformId == 9527)
        {
            return "云知声";
        }
        else
        {
            return "未知";
        }
    }
    
    
}
