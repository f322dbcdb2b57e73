// Stand-in for Google Play services TaskExecutors (field a = MAIN_THREAD).
package z2;

import B.j_2;

public final class i_2 {
    public static final j_2 a = new j_2();
}
