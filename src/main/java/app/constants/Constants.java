/*
 * Holds one shared, mutable static integer, initially 19, that any code can read or overwrite.
 */
package app.constants;

public class Constants {

    public static int value = 19;
}
