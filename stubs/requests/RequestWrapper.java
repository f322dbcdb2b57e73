// Stand-in for a Google datatransport internal: only the members this app calls.
package requests;

import functions.Request;

public class RequestWrapper {
    public RequestWrapper(Request request, Object extra) {
    }
}
