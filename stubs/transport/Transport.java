// Stand-in for a Google datatransport internal (transport): only the members this app calls.
package transport;

import coroutines.Continuation;
import flow.TransportData;
import functions.Request;

public interface Transport {
    TransportData getData();

    Object send(Request request, Continuation continuation);
}
