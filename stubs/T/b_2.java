// Stand-in for Compose (a UI toolkit and renderer, not rebuilt), under the shortened name the UI
// files call: the Alignment constants Center (h), CenterVertically (m, n) and Start (o).
package T;

public final class b_2 {
    public static final f_2 h = new f_2();
    public static final f_2 m = new f_2();
    public static final f_2 n = new f_2();
    public static final f_2 o = new f_2();
}
