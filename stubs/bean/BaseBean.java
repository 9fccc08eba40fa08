/* Stand-in for ZzLettersSideBar's sortable model (me.zhouzhuo.zzletterssidebar; no Maven Central release), under the name the code uses. */
package bean;

import annotation.SortField;

import java.lang.reflect.Field;

/**
 * A bean of a letter-indexed list: its letter is the first letter of the field marked
 * {@code @SortField(isSortField = true)}, upper case, or "#" when that is not a letter A-Z.
 */
public class BaseBean {

    private String sortLetters;

    public String getSortLetters() {
        if (sortLetters == null) {
            sortLetters = letterOf(sortFieldValue());
        }
        return sortLetters;
    }

    /** The letter of a text: its first character upper-cased if A-Z, else "#". */
    public static String letterOf(String text) {
        if (text == null || text.isEmpty()) {
            return "#";
        }
        char first = Character.toUpperCase(text.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    private String sortFieldValue() {
        for (Class<?> c = getClass(); c != null && c != BaseBean.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                SortField mark = field.getAnnotation(SortField.class);
                if (mark != null && mark.isSortField()) {
                    try {
                        field.setAccessible(true);
                        Object value = field.get(this);
                        return value == null ? null : value.toString();
                    } catch (IllegalAccessException e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
