// Stand-in for a Google Mobile Ads SDK internal: only the members this app calls.
package app.banner;

public class BannerRefresher {
    public void refresh() {
    }
}
