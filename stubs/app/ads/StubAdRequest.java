// Stand-in for a Google Mobile Ads SDK internal: only the members this app calls.
package app.ads;

public class StubAdRequest {
    public StubAdLoader loader;
}
