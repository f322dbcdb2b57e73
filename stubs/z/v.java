// Stand-in for Google Mobile Ads AdRequest.Builder (obfuscated z.v): holds nothing, no ad is served.
package z;

public class v {
    public v(int flags) {
    }
}
