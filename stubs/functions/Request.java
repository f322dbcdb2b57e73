// Stand-in for a Google datatransport internal (request type): only the members this app calls.
package functions;

public class Request {
}
