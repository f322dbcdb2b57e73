// Stand-in for Play services ConnectionResult: only the members this app calls.
package connection;

public class ConnectionStatus {
    public final int code;

    public ConnectionStatus(int code) {
        this.code = code;
    }
}
