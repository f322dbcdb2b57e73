// Stand-in for a Google Mobile Ads SDK internal: only the members this app calls.
package app.ads;

public class StubAdLoader {
    public AdLoadListener listener;
}
