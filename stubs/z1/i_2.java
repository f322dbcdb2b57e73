// Stand-in for Google Mobile Ads LoadAdError (obfuscated z1.i): the error a failed load reports.
package z1;

public class i_2 {
    public final int code;
    public final String message;

    public i_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
