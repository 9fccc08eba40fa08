/* Stand-in for ZzLettersSideBar's sort-field annotation (me.zhouzhuo.zzletterssidebar; no Maven Central release), under the name the code uses. */
package annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the field of a BaseBean whose first letter files the bean under a letter of the index. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SortField {
    boolean isSortField() default false;
}
