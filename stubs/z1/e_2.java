// Stand-in for Google Mobile Ads AdRequest (obfuscated z1.e): built from a builder, carries nothing.
package z1;

public class e_2 {
    public e_2(z.v builder) {
    }
}
