// Stand-in for a Google Mobile Ads SDK internal (ad request parcels): only the members this app calls.
package adrequest;

public class AdRequestParcels {
    public static Object create(Object context, AdRequestData data) {
        return null;
    }
}
