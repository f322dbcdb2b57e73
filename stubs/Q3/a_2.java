// Stand-in for CameraX Threads.checkMainThread (no check).
package Q3;

public final class a_2 {
    public static void a() {
    }
}
