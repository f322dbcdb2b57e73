// Stand-in for a Google datatransport internal: only the members this app calls.
package flow;

public class TransportData {
}
