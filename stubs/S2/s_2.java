// Stand-in for Material TextInputLayout's password-toggle end-icon delegate.
package S2;

public class s_2 extends n_2 {
    // Whether the password is currently hidden.
    public static boolean d(s_2 delegate) {
        return false;
    }
}
