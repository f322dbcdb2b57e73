// Stand-in for a Google Mobile Ads SDK internal: only the members this app calls.
package adclient;

public class AdViewHolder {
    public Object container;
}
