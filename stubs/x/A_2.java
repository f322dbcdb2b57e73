// Stand-in for a CameraX use-case builder with its options bundle.
package x;

public class A_2 {
    public final Options b = new Options();

    public A_2(int kind) {
    }

    /** MutableOptionsBundle; the stand-in camera ignores the options. */
    public static final class Options {
        public void i(Object option, Object value) {
        }
    }
}
