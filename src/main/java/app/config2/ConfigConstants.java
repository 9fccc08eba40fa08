/*
 * Holds ONLINE_CODE, 0, which ApiEnvironment.ONLINE uses as its code.
 */
package app.config2;

public class ConfigConstants {
    public static final int
            ONLINE_CODE = 0;
}
