// Stand-in for a Google datatransport internal (sender): only the members this app calls.
package transport;

import flow.TransportData;
import requests.RequestWrapper;

public class Sender {
    public TransportData data;

    public Object dispatch(RequestWrapper request, Object continuation) {
        return null;
    }
}
