/* Stand-in for RxPermissions' Permission (see b_2): the permission's name (a) and whether it is granted (b). */
package c.q.a;

public class a_2 {
    public final String a;
    public final boolean b;

    public a_2(String name, boolean granted) {
        this.a = name;
        this.b = granted;
    }
}
