// Stand-in for CameraX's use-case config validation (no checks).
package z;

public final class T_2 {
    public static void e(Object config) {
    }
}
