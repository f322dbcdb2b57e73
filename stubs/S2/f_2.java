// Stand-in for Material TextInputLayout's clear-text end-icon delegate.
package S2;

public class f_2 extends n_2 {
}
