// Stand-in for CameraX OptionsBundle.from.
package z;

public final class f0_2 {
    public static Object c(x.A_2.Options options) {
        return options;
    }
}
