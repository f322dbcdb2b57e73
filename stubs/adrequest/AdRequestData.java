// Stand-in for a Google Mobile Ads SDK internal (ad request data): only the members this app calls.
package adrequest;

public class AdRequestData {
}
